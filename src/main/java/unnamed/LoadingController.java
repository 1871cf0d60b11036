/*
 * A loading indicator that a bar item shows while it waits for an answer and hides afterwards.
 */
package unnamed;

public interface LoadingController {
    void show();

    void hide();
}
