/*
 * Holds a single shared instance that decides whether to show a guide, based on a start count
 * passed to setAssistStartTimes. getAndChangeShowGuidState returns true at most once after each
 * setAssistStartTimes call with a count below 4. bNeedSave reports whether the incremented count
 * should be stored.
 */
package com.tmall.wireless.detail.foot.diginet;

public class TmDetailDgiConstants {
	public static String COUNT="count";
	public static String IS_FRIST_CONING="is_frist_coning";
	private static int nStartTimes = 0;
	private static int nTimes = 0;
	private static boolean nGuidStart=false;

	static TmDetailDgiConstants instatce = new TmDetailDgiConstants();

	public boolean bShowGuid = false;
	public boolean bFirst = false;

	private TmDetailDgiConstants() {

	}

	public static TmDetailDgiConstants getInstance() {
		return (instatce);
	}

	public int getSaveTimes() {
		return nStartTimes + 1;
	}

	/**
	 * For example, a stored 2 becomes nTimes 3, which is true; a stored 4 becomes 5, which is
	 * false. It is also false before getAndChangeShowGuidState has moved nTimes past the stored
	 * count.
	 */
	public boolean bNeedSave() {
		if (nTimes == nStartTimes)
			return false;

		return (nTimes < 5) ? true : false;
	}

	/**
	 * Both branches re-arm bFirst, so the next getAndChangeShowGuidState call decides afresh.
	 */
	public void setAssistStartTimes(int nTimes) {
		nStartTimes = nTimes;
		if (nTimes < 4) {
			bShowGuid = true;
			bFirst = true;
		} else {
			bShowGuid = false;
			bFirst = true;
		}
	}

	public boolean getAndChangeShowGuidState() {
		boolean bShow = false;
		nTimes = nStartTimes + 1;
		if (bShowGuid && bFirst) {
			bFirst = false;
			bShow = true;
		} else {
			bFirst = false;
		}

		return (bShow);
	}

	public static boolean isnGuidStart() {
		return nGuidStart;
	}

	public static void setnGuidStart(boolean nGuidStart) {
		TmDetailDgiConstants.nGuidStart = nGuidStart;
	}
	
}
