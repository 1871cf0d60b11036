/*
 * Base task that runs on a supplied pool and passes its lifecycle to a UI callback; subclasses
 * override doInBackground to produce the response.
 */
package com.tmall.wireless.detail.task.taskEngine;

import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.ThreadPoolExecutor;

import unnamed.MtopApiResponse;

public class TMbaseAsynTask extends AsyncTask<Object, String, MtopApiResponse> {
  private ThreadPoolExecutor pool;
  private TMTaskinUIInterface inUIInterface;

  public TMbaseAsynTask(ThreadPoolExecutor pool,
      TMTaskinUIInterface inUIinterface) {
    this.pool = pool;
    this.inUIInterface = inUIinterface;
  }

  @Override
  protected MtopApiResponse doInBackground(Object... params) {
    return null;
  }

  @Override
  protected void onPostExecute(MtopApiResponse result) {
    // A null result, which the base doInBackground always returns, skips the callback; exceptions
    // thrown by the callback are printed rather than propagated.
    if (inUIInterface != null && result != null) {
      try {
        inUIInterface.OnPostExe(result);
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  protected void onPreExecute() {
    if (inUIInterface != null) {
      try {
        inUIInterface.OnPreExe();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }

  public void executeWithExecutor(Object... params) {
    if (this.pool != null) {
      // Above ICE_CREAM_SANDWICH the task runs on the given pool, while older levels use the
      // platform default through execute. Without a pool, nothing runs.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        executeOnExecutor(pool, params);
      } else {
        execute(params);
      }
    }
  }

  /**
   * cancel(true) may interrupt a running background step, and clearing the callback keeps later
   * lifecycle calls from reaching it.
   */
  public void release() {
    this.cancel(true);
    this.pool = null;
    this.inUIInterface = null;
  }

}
