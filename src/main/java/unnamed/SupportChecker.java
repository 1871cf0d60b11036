/*
 * Single-method contract answering yes or no for a Context's device.
 */
package unnamed;

import android.content.Context;

public interface SupportChecker {

	/**
	 * check the support state of the device
	 * @param context 上下文 context
	 * @return 是否支持
	 */
	boolean isSupported(Context context);
}
