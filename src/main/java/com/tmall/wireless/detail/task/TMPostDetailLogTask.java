/*
 * Runs a detail log request on a background thread and returns its response as the task result,
 * for the base class to hand to the UI callback.
 */
package com.tmall.wireless.detail.task;

import com.tmall.wireless.detail.task.taskEngine.TMTaskinUIInterface;
import com.tmall.wireless.detail.task.taskEngine.TMbaseAsynTask;

import java.util.concurrent.ThreadPoolExecutor;

import unnamed.BaseResponse;
import unnamed.DetailLogRequest;
import unnamed.DetailLogResponse;

public class TMPostDetailLogTask extends TMbaseAsynTask {

  public TMPostDetailLogTask(ThreadPoolExecutor pool,
      TMTaskinUIInterface inUIinterface) {
    super(pool, inUIinterface);
  }

  @Override
  protected BaseResponse doInBackground(Object... params) {
    // String.valueOf turns a null first parameter into the text "null" rather than failing, but a
    // call with no parameters at all throws here.
    DetailLogRequest request = new DetailLogRequest(String.valueOf(params[0]));
    DetailLogResponse respone = (DetailLogResponse)request.sendRequest();
    return respone;
  }

}
