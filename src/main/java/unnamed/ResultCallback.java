/*
 * Single-method callback that receives the typed result of finished work.
 */
package unnamed;

public interface ResultCallback<Result> {
    void onResult(Result result);
}
