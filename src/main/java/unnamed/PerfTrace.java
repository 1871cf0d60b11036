/*
 * Times named steps held in a static map. Each call ends one step and logs its elapsed
 * milliseconds, then starts the next step from the same timestamp, so back-to-back steps leave no
 * gap.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

// 结束endStep的计时并输出耗时，同时开始startStep的计时
public class PerfTrace {
	private static Map<String, Long> startTimes = new HashMap<String, Long>();
	
	public static void switchTimer(String endStep, String startStep) {
		long curTime = System.currentTimeMillis();
		// A step that was never started, or an empty name, is skipped silently; restarting a
		// running step overwrites its start time.
		if(!TextUtils.isEmpty(endStep) && startTimes.containsKey(endStep)) {
			long startTime = startTimes.get(endStep);
			startTimes.remove(endStep);
			ErrorLogger.verbose("CostTracker", endStep + "  " + (curTime-startTime));
		}
		
		if(!TextUtils.isEmpty(startStep)) {
			startTimes.put(startStep, Long.valueOf(curTime));
		}
	}
}
