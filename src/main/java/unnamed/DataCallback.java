/*
 * Answer of an asynchronous data request: onSuccess gets the parsed data, onFailure the failed
 * response or error.
 */
package unnamed;

public interface DataCallback<T, E> {

    void onSuccess(T data);

    void onFailure(E error);
}
