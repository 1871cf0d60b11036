/*
 * Keeps a counter in private SharedPreferences that callers raise before a risky step and lower
 * after it, so a count left raised records runs that died in between.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class CrashCounter {

	private SharedPreferences prefs;

	private static volatile CrashCounter instance;

	private CrashCounter(Context context) {
		prefs = context.getSharedPreferences("panorama_shared_preferences", Context.MODE_PRIVATE);
	}

	/**
	 * The first caller's Context picks the preferences file.
	 */
	public static CrashCounter getInstance(Context context) {
		if (instance == null) {
			synchronized (CrashCounter.class) {
				if (instance == null) {
					instance = new CrashCounter(context);
				}
			}
		}
		return instance;
	}

	public int getCrashTimes() {
		return prefs.getInt("panorama_crash_times", 0);
	}

	public void incrementCrashTimes() {
		int curCrashTimes = getCrashTimes();
		String str = "increment panorama crashTimes: " + curCrashTimes;
		// commit writes synchronously, so the raised count is stored before the next step runs.
		prefs.edit().putInt("panorama_crash_times", curCrashTimes + 1).commit();
	}

	public void decrementCrashTimes() {
		int curCrashTimes = getCrashTimes();
		String str = "decrement panorama crashTimes: " + curCrashTimes;
		prefs.edit().putInt("panorama_crash_times", curCrashTimes - 1).commit();
	}
}
