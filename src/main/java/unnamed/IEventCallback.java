/*
 * Gets the answers to an event posted with EventBusProvider.request. onResult is called with the
 * result object of each subscriber that answered with one, on that subscriber's thread; onFailure
 * is called when no subscriber is registered for the event, or a subscriber failed, threw or
 * answered without a result object.
 */
package unnamed;

public abstract class IEventCallback<R> {

    public abstract void onResult(R result, EventSubscriber subscriber);

    public void onFailure(EventSubscriber subscriber) {
    }
}
