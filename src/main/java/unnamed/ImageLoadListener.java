/*
 * Told how loading a picture ended: the event carries the URL and, after success, the drawable.
 */
package unnamed;

public interface ImageLoadListener {

    void onSuccess(ImageLoadEvent event);

    void onFailure(ImageLoadEvent event);
}
