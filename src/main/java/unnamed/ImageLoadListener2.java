/*
 * Told how an image load ended; the event carries the URL and, after success, the drawable.
 */
package unnamed;

public interface ImageLoadListener2 {

    void onSuccess(ImageLoadEvent event);

    void onFailure(ImageLoadEvent event);
}
