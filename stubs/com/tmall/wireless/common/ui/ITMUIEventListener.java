// Stands in for the shell app's UI event interface that page models implement.
package com.tmall.wireless.common.ui;

public interface ITMUIEventListener {
    Object onTrigger(int eventId, Object data);
}
