/*
 * A piece of work to run off the main thread, named so that it can be told apart while it runs
 * (TaskRunner gives the worker thread this name).
 */
package unnamed;

public abstract class Task implements Runnable {
    public final String name;

    public Task(String name) {
        this.name = name;
    }
}
