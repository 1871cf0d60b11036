/*
 * A subscriber whose answer to an event of type T is a result object of type R, read by the poster
 * of a request through an IEventCallback.
 */
package unnamed;

public interface IResultEventHandler<T, R> extends EventSubscriber<T> {
}
