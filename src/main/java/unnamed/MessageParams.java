/*
 * Holds item id, url, title, images, and start, end and alert times.
 */
package unnamed;

import java.util.ArrayList;

public class MessageParams {

    public String itemId;
    public String itemUrl;
    public String title;
    public ArrayList<String> images;
    public long startTime;
    public long endTime;
    public long alertTime;
    public int badgeCount;
    /**
     * The argument order puts title before itemUrl. badgeCount is not a parameter and starts at 0.
     */
    public MessageParams(String itemId, String title, String itemUrl, ArrayList<String> images, long startTime, long endTime, long alertTime) {
        this.itemId = itemId;
        this.title = title;
        this.images = images;
        this.startTime = startTime;
        this.endTime = endTime;
        this.alertTime = alertTime;
        this.itemUrl = itemUrl;
    }

}
