/*
 * The figures of one video load for the player's debug listeners: how long the first frame took,
 * the surface size, the scale, the address and its file extension.
 */
package unnamed;

public class VideoLoadInfo {
    public long loadTime;
    public int width;
    public int height;
    public float scale;
    public String url;
    public String extension;
}
