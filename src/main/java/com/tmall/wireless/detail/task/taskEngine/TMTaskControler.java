/*
 * Holds one process-wide thread pool and starts tasks on it, building each task by reflection from
 * its class. startTask passes the shared pool and a UI callback to the class's constructor and
 * then runs the task. One variant also adds a weak reference to a list owned by the caller, so
 * releaseByPage can later cancel whatever is still alive. release shuts the pool down and clears
 * the singleton, so getTMTaskControler returns null afterwards.
 */
package com.tmall.wireless.detail.task.taskEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TMTaskControler {

  private static final int CORE_POOL_SIZE = 2;
  private static final int MAXIMUM_POOL_SIZE = 128;
  private static final int KEEP_ALIVE = 1;

  private static final ThreadFactory sThreadFactory = new ThreadFactory() {
    private final AtomicInteger threadCounter = new AtomicInteger(1);

    public Thread newThread(Runnable r) {
      return new Thread(r, "AsyncTask #" + threadCounter.getAndIncrement());
    }
  };

  // must be created after sThreadFactory is initialized
  private static TMTaskControler taskControler = new TMTaskControler();

  /**
   * With room for 10 queued tasks, the first 2 tasks run on core threads and the next 10 wait in
   * the queue. Only then are threads added, so the 13th concurrent task starts a third thread, up
   * to 128. Threads above the core count stop after 1 idle second.
   */
  private BlockingQueue<Runnable> sPoolWorkQueue =
      new LinkedBlockingQueue<Runnable>(10);

  public ThreadPoolExecutor THREAD_POOL_EXECUTOR;

  private TMTaskControler() {
    THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
        KEEP_ALIVE, TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory);
  }

  public static TMTaskControler getTMTaskControler() {
    return taskControler;
  }

  public ThreadPoolExecutor getPool() {
    return THREAD_POOL_EXECUTOR;
  }

  public void shutDown() {
    THREAD_POOL_EXECUTOR.shutdown();

  }

  /**
   * Cancels each task that can still be reached through the list, skips ones already collected,
   * then empties the list.
   */
  public static void releaseByPage(ArrayList<WeakReference<TMbaseAsynTask>> weakTaskList) {
    for (WeakReference<TMbaseAsynTask> taskWeakRef : weakTaskList) {
      if (weakTaskList != null) {
        TMbaseAsynTask task = taskWeakRef.get();
        if (task != null) {
          System.out.println("the weak task released when exit activity");
          task.release();
        } else {
          System.out.println("the weak task has released");
        }
      }
    }
    weakTaskList.clear();
  }

  public void release() {
    shutDown();
    sPoolWorkQueue = null;
    THREAD_POOL_EXECUTOR = null;
    taskControler = null;
  }

  public void startTask(Class<?> myClass,
      ArrayList<WeakReference<TMbaseAsynTask>> weakTaskList, TMTaskinUIInterface inUiInterface,
      Object... params) {
    TMbaseAsynTask mtask = null;
    if (myClass != null) {
      try {
        // Uses the first public constructor, so the class must declare one that takes a
        // ThreadPoolExecutor and a TMTaskinUIInterface. Any reflection or cast failure is printed
        // and nothing starts, and the weak reference is added only once construction succeeds.
        mtask =
            (TMbaseAsynTask) myClass.getConstructors()[0].newInstance(getPool(),
                inUiInterface);
        addWeakReference(mtask, weakTaskList);
      } catch (Exception e) {
        e.printStackTrace();
        return;
      }
    }
    if (mtask != null) {
      mtask.executeWithExecutor(params);
    }
  }

  private void addWeakReference(TMbaseAsynTask task,
      ArrayList<WeakReference<TMbaseAsynTask>> weakTaskList) {
    WeakReference<TMbaseAsynTask> softTaskReference = new WeakReference<TMbaseAsynTask>(task);
    weakTaskList.add(softTaskReference);
  }

  public void startTask(Class<?> myClass,
      TMTaskinUIInterface inUiInterface,
      Object... params) {
    TMbaseAsynTask mtask = null;
    if (myClass != null) {
      try {
        mtask =
            (TMbaseAsynTask) myClass.getConstructors()[0].newInstance(getPool(),
                inUiInterface);
      } catch (Exception e) {
        e.printStackTrace();
        return;
      }
    }
    if (mtask != null) {
      mtask.executeWithExecutor(params);
    }
  }

}
