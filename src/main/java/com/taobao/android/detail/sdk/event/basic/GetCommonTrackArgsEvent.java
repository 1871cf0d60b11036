/*
 * Asks for the page's common tracking arguments (id 20023, CommonTrackArgsHandler); it is posted
 * with EventBusProvider.request and answered with a CommonArgsResult.
 */
package com.taobao.android.detail.sdk.event.basic;

import unnamed.Event;

public class GetCommonTrackArgsEvent implements Event {

    @Override
    public int getEventId() {
        return 20023;
    }

    @Override
    public Object getParam() {
        return null;
    }
}
