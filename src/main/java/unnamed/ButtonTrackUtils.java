/*
 * Sends button-click tracking events, silently ignoring null or empty control names.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.protocol.model.constant.TrackType;

public class ButtonTrackUtils {
	/**
	 * Behaves the same as trackButtonEvent: it forwards a non-empty name as a BUTTON click.
	 */
	public static void trackButtonClick(String arg1) {
		if (!TextUtils.isEmpty(arg1)) {
			TrackDispatcher.trackControlClick(TrackType.BUTTON, arg1);
		}
	}
	
	public static void trackButtonEvent(String arg1) {
		if (!TextUtils.isEmpty(arg1)) {
			TrackDispatcher.trackControlClick(TrackType.BUTTON, arg1);
        }
	}
}
