/*
 * Process-wide singleton that keeps the left foot, the right foot and a working "current" foot
 * (TmDetailDiginetFoot), all sharing one folder path. The first getInstance call creates a
 * timestamped folder under the app's external "common/feet_btm" directory. The record-based init
 * instead reuses a saved record's folder name and loads its measurements. Callers edit the current
 * foot, copy it into a side slot with SaveCurrent or SaveCurrentData, and swap sides with
 * changeCurrent. Gender and foot info can also be imported from and exported to JSON.
 */
package com.tmall.wireless.detail.foot.diginet;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class TmDetailDiginetFeet {

	private static TmDetailDiginetFeet instance = null;
	private TmDetailDiginetFoot mCur;
	private TmDetailDiginetFoot mLeft;
	private TmDetailDiginetFoot mRight;
	private String FolderPath;
	private String mTimePath;
	/**
	 * Static although every other field is per instance. Each init overwrites it.
	 */
	private static boolean mIsMan = false;
	private String feet_data_name;
	private int feetSize;
	private String sizeMatchComment;

	private TmDetailDiginetFeet(Context context) {
		mCur = null;
		mLeft = null;
		mRight = null;
		FolderPath = "";
		mTimePath = "";
		feet_data_name = "";
		feetSize = 0;
		sizeMatchComment = "";

		init(context);
	}

	/**
	 * The context only matters on the first call; later calls return the existing object and
	 * ignore their argument.
	 */
	public static TmDetailDiginetFeet getInstance(Context context) {

		if (instance == null)
			instance = new TmDetailDiginetFeet(context);
		return instance;
	}

	/**
	 * The format is a four-digit year, then month and day, an underscore, and hour, minute and
	 * second. Each part is two digits.
	 */
	public String getFeetDataTimeName() {

		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
		return sdf.format(date).toString();
	}

	/**
	 * When external storage is not mounted, nothing happens and FolderPath stays "". The loop ends
	 * as soon as the directory exists or mkdirs fails. After a successful mkdirs it runs once more
	 * and then stops on the existence check.
	 */
	private void createFeetFolder(Context context) {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Date date = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
			mTimePath = sdf.format(date).toString();
			File file = context.getExternalFilesDir("common");
			if (file != null) {
				FolderPath = file.getAbsolutePath() + File.separator
						+ "feet_btm" + File.separator + mTimePath;
			} else {
				Toast.makeText(context, "获得路径失败!", Toast.LENGTH_LONG).show();
				return;
			}

			File newfile;
			do {
				newfile = new File(FolderPath);
				if (newfile.exists())
					break;
				boolean isSuccess = newfile.mkdirs();
				if (!isSuccess)
					break;
				String path = "===" + "isSuccess:" + isSuccess + "path:"
						+ FolderPath;
			} while (true);
		}

	}

	private void createOldFeetFolder(String mfoldername, Context context) {
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Toast.makeText(context, "没有找到SDCard!", Toast.LENGTH_LONG).show();
			return;
		}

		// mTimePath is assigned before the directory lookup, so it changes even when the lookup
		// fails and FolderPath keeps its old value.
		mTimePath = mfoldername;
		File file = context.getExternalFilesDir("common");
		if (file != null) {
			FolderPath = file.getAbsolutePath() + File.separator + "feet_btm"
					+ File.separator + mTimePath;
		} else {
			Toast.makeText(context, "获得路径失败!", Toast.LENGTH_LONG).show();
			return;
		}
		File newfile;
		do {
			newfile = new File(FolderPath);
			if (newfile.exists())
				break;
			boolean isSuccess = newfile.mkdirs();
			if (!isSuccess)
				break;
			String path = "===" + "isSuccess:" + isSuccess + "path:"
					+ FolderPath;

		} while (true);

	}

	public TmDetailDiginetFoot getCurrent() {
		return mCur;
	}


	public String getFeetDataUrl()
	{
		return "";
	}
	public TmDetailDiginetFoot getLeft() {
		return mLeft;
	}

	public TmDetailDiginetFoot getRight() {
		return mRight;
	}

	public void init(Context context) {
		createFeetFolder(context);

		mLeft = new TmDetailDiginetFoot(FolderPath, false,
				false, "Left", true);
		mRight = new TmDetailDiginetFoot(FolderPath, false,
				false, "Right", false);
		mIsMan = false;
		// The current foot is a separate object from mLeft, starting on the left side.
		mCur = new TmDetailDiginetFoot(FolderPath, false,
				false, "Left", true);

	}

	public void init(TmDetailDiginetFEETDATA fedata,
			Context cont) {

		createOldFeetFolder(fedata.getFolderName(), cont);
		feet_data_name = fedata.feet_data_name;
		// Any positive sex value counts as man; zero or a negative value does not.
		if (fedata.feet_data_sex > 0)
			mIsMan = true;
		else
			mIsMan = false;
		mLeft = new TmDetailDiginetFoot(FolderPath,
				mIsMan, false, "Left", true);
		// The record's values still carry the "cm" suffix added by its fromJson.
		mLeft.setLength(fedata.left_l);
		mLeft.setWidth(fedata.left_w);
		mLeft.setIsSelf(false);
		mRight = new TmDetailDiginetFoot(FolderPath,
				mIsMan, false, "Right", false);
		mRight.setLength(fedata.right_l);
		mRight.setWidth(fedata.right_w);
		mRight.setIsSelf(false);
		mCur = new TmDetailDiginetFoot(FolderPath, mIsMan,
				false, "Left", true);

	}

	public boolean isMan() {
		return mIsMan;
	}

	public boolean sendFeetData() {
		return true;
	}

	/**
	 * mCur must be non-null; both init variants set it. A failed clone is ignored, and the slot
	 * keeps its previous object.
	 */
	public void SaveCurrentData() {
		if (mCur.isLeft()) {
			try {
				mLeft = mCur.clone();
			} catch (CloneNotSupportedException e) {

			}
		} else {
			try {
				mRight = mCur.clone();
			} catch (CloneNotSupportedException e) {

			}
		}
	}

	public void SaveCurrent(boolean bLeft) {
		if (bLeft) {
			try {
				mLeft = mCur.clone();
			} catch (CloneNotSupportedException e) {

			}
		} else {
			try {
				mRight = mCur.clone();
			} catch (CloneNotSupportedException e) {

			}
		}
	}

	/**
	 * Edits on mCur are discarded here unless SaveCurrentData or SaveCurrent ran first, because
	 * mCur is replaced by a copy of the other side.
	 */
	public void changeCurrent() {
		if (mCur.isLeft()) {
			try {
				mCur = mRight.clone();
			} catch (CloneNotSupportedException e) {

			}
		} else {
			try {
				mCur = mLeft.clone();
			} catch (CloneNotSupportedException e) {

			}
		}
	}

	public void setIsMan(boolean isman) {
		mIsMan = isman;
	}

	/**
	 * Only the two side slots are updated; mCur keeps its own setting.
	 */
	public void setIsSelf(boolean isself) {
		mLeft.setIsSelf(isself);
		mRight.setIsSelf(isself);
	}

	public String getmTimePath() {
		return mTimePath;
	}

	/**
	 * The path is built under the external storage root, not under the app files directory used by
	 * the init methods. No directory is created here.
	 */
	public void setmTimePath(String mTimePath) {
		this.mTimePath = mTimePath;
		this.FolderPath = Environment.getExternalStorageDirectory()
				+File.separator +"com_zhizu_feet.ecmobile" + File.separator + "feet_btm"
				+ File.separator + this.mTimePath;
	}

	public String getFeet_data_name() {
		return feet_data_name;
	}

	public void setFeet_data_name(String feet_data_name) {
		this.feet_data_name = feet_data_name;
	}

	/**
	 * mCur is not cleared.
	 */
	public void ClearResult() {
		mLeft.ClearResult();
		mRight.ClearResult();
	}

	public boolean FeetLengthIsNormal() {
		if (mLeft.hasResult() && mRight.hasResult()) {
			double dLeft = mLeft.getLengthValue();
			double dRight = mRight.getLengthValue();
			// Lengths of 24.5 and 25.2 differ by 0.7 and pass; 24.5 and 25.5 differ by 1.0 and
			// fail. The result is false until both sides have a result.
			if (Math.abs(dLeft - dRight) < 0.8)
				return true;
		}
		return false;
	}

	public boolean setUserFeetInfo(String info) {
		try {
			JSONObject object = new JSONObject(info);
			// A missing gender counts as 0, so not man; any other value means man.
			if (object.optInt("gender", 0) == 0)
				mIsMan = false;
			else
				mIsMan = true;
			feetSize = object.optInt("size", 0);
			sizeMatchComment = object.optString("tip", "");
			JSONObject left = object.optJSONObject("leftFootInfo");
			JSONObject right = object.optJSONObject("rightFootInfo");
			// Gender, size and tip are already updated before this line, even when it returns
			// false. If the left foot fails, the right foot is not set at all.
			if (mLeft.setFootInfo(left) && mRight.setFootInfo(right))
				return true;
			else
				return false;
		} catch (JSONException e) {
			return false;
		}
	}

	/**
	 * Size and tip are not written, so passing this output back to setUserFeetInfo resets feetSize
	 * to 0 and the tip to "".
	 */
	public String getUserFeetInfo() throws JSONException {
		JSONObject object = new JSONObject();
		if (mIsMan)
			object.put("gender", 1);
		else
			object.put("gender", 0);
		JSONObject left = mLeft.getFootInfo();
		JSONObject right = mRight.getFootInfo();
		object.put("leftFootInfo", left);
		object.put("rightFootInfo", right);
		return object.toString();
	}

	public int getFeetSize() {
		return feetSize;
	}

	public void setFeetSize(int feetSize) {
		this.feetSize = feetSize;
	}

	public String getSizeMatchComment() {
		return sizeMatchComment;
	}

	public void setSizeMatchComment(String sizeMatchComment) {
		this.sizeMatchComment = sizeMatchComment;
	}

	public boolean isNewUser() {
		// A user counts as new only when no positive size is known and both sides report no foot
		// data.
		return (feetSize <= 0 && mLeft.bNoFeetData() && mRight.bNoFeetData());
	}

}
