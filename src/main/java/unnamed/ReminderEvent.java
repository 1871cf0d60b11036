/*
 * Carries ReminderParams, either passed in or built from a JSON node's itemId, startTime, endTime,
 * itemUrl, title and salesSite; getParam returns it.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;

public class ReminderEvent implements Event {

    public ReminderParams reminderParams;

    public ReminderEvent(ReminderParams params) {
        this.reminderParams = params;
    }

    public ReminderEvent(JSONObject data) {
        String itemId = data.getString("itemId");
        // getLongValue yields 0 for an absent key, so missing times become 0 instead of failing.
        long startTime = data.getLongValue("startTime");
        long endTime = data.getLongValue("endTime");

        String itemUrl = data.getString("itemUrl");
        String title = data.getString("title");
        String salesSite = data.getString("salesSite");
        this.reminderParams = new ReminderParams(itemId, startTime, endTime);
        this.reminderParams.title = title;
        this.reminderParams.itemUrl = itemUrl;
        this.reminderParams.salesSite = salesSite;
    }

    @Override
    public int getEventId() {
        return 20702;
    }

    @Override
    public Object getParam() {
        return reminderParams;
    }
}
