/*
 * Holds an item id string and a time range; url, title and sales site are assigned after
 * construction.
 */
package unnamed;

public class ReminderParams {

    public String itemNumId;
    public String itemUrl;
    public String title;
    public long startTime;
    public long endTime;
    public String salesSite;

    public ReminderParams(String itemNumId, long startTime, long endTime) {
        this.itemNumId = itemNumId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

}
