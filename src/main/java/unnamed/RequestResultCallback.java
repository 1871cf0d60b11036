/*
 * Result callback with a success path typed T1 and a failure path typed T2.
 */
package unnamed;

public interface RequestResultCallback<T1, T2> {

    void onSuccess(T1 response);

    void onFailure(T2 response);

}
