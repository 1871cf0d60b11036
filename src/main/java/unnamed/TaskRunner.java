/*
 * Runs tasks on a shared pool of background threads; each runs under its task's name.
 */
package unnamed;

import android.os.AsyncTask;

public class TaskRunner {

    public static void execute(final Task task) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Thread thread = Thread.currentThread();
                String oldName = thread.getName();
                thread.setName(task.name);
                try {
                    task.run();
                } finally {
                    thread.setName(oldName);
                }
            }
        });
    }
}
