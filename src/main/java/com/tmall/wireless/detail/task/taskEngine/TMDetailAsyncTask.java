/*
 * Base for detail-page background tasks that reports the start and end of each task to an optional
 * TMTaskUIInterface. Exceptions thrown by either callback are logged through ErrorLogger and are
 * not rethrown.
 */
package com.tmall.wireless.detail.task.taskEngine;

import com.tmall.wireless.executor.task.TMAsyncTask;

import unnamed.ErrorLogger;

/**
 * 详情异步Task封装
 * 
 */
public abstract class TMDetailAsyncTask<Params, Result> extends TMAsyncTask<Params, String, Result> {

    private TMTaskUIInterface uiInterface;

    public TMDetailAsyncTask(TMTaskUIInterface uiInterface) {
        super();
        this.uiInterface = uiInterface;
    }

    @Override
    protected void onPostExecute(Result result) {
        // A null result or a missing interface skips OnPostExe, so a subclass that returns null
        // produces no UI update.
        if (uiInterface != null && result != null) {
            try {
                uiInterface.OnPostExe(result);
            } catch (Throwable e) {
                ErrorLogger.logException(e);
            }
        }
    }

    @Override
    protected void onPreExecute() {
        if (uiInterface != null) {
            try {
                uiInterface.OnPreExe();
            } catch (Throwable e) {
                ErrorLogger.logException(e);
            }
        }
    }
}
