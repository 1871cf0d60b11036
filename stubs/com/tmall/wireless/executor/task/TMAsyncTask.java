// Stands in for the shell app's task executor: Android's AsyncTask does the work (execute, the static
// execute(Runnable), onPreExecute/doInBackground/onPostExecute, Status).
package com.tmall.wireless.executor.task;

import android.os.AsyncTask;

public abstract class TMAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
