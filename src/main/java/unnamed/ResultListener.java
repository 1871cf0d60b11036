/*
 * Callback extending CookbookDataCallback with priority-tagged data and request-error
 * notifications.
 */
package unnamed;

import mtopsdk.mtop.domain.MtopResponse;

public interface ResultListener<T> extends MtopCallback<T> {

    void onData(int priority, T data);

    void onMtopError(int priority,MtopResponse mtopResponse);
}
