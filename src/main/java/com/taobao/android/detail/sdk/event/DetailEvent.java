/*
 * An event whose id and parameter are set by the poster.
 */
package com.taobao.android.detail.sdk.event;

import unnamed.Event;

public class DetailEvent implements Event {

    public int eventId;
    public Object params;

    @Override
    public int getEventId() {
        return eventId;
    }

    @Override
    public Object getParam() {
        return params;
    }
}
