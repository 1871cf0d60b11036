// Stands in for the video player SDK's tracking adapter: the player hands each user action (page, control,
// action name, the caller's parameters and extra values) to the host's analytics.
package com.taobao.avplayer;

import java.util.Map;

public interface IDWUserTrackAdapter {

    void commit(String page, String control, String action, Map<String, String> params, Map<String, String> extra);
}
