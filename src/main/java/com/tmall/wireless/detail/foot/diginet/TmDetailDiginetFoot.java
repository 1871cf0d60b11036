/*
 * Holds one foot's measurement, built from two image measurements: one for the toe and one for the
 * heel. Length and width live in mMeasureSize, filled either from the heel image by Measure or
 * from text by setLength and setWidth. A flag records whether a result exists and decides whether
 * getFootInfo returns data. Side (left or right) and the self-photo flag are passed down to both
 * images so they stay in agreement, and clone deep-copies the images and the size array.
 */
package com.tmall.wireless.detail.foot.diginet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class TmDetailDiginetFoot implements Cloneable {

    private TmDetailDiginetCurTakeType mcurType;
    private boolean mHasResult = false;

    /**
     * Index 0 is length and index 1 is width, both in centimetres; both start at 0.
     */
    public float[] mMeasureSize = new float[2];
    private TmDetailDiginetMeasureImg mTiptol; // 脚尖的检测
    private TmDetailDiginetMeasureImg mTail; // 脚跟的检测
    private boolean mIsMan;
    private boolean mIsSelf;

    private boolean mTipType = false;

    /**
     * Both images get the same folder, file path and self flag; the boolean argument marks one as
     * the toe image and the other as the heel image.
     */
    public TmDetailDiginetFoot(String sFolder, boolean manflag, boolean selfTakeflag, String filePath, boolean bIsLeft) {
        mIsMan = manflag;
        mIsSelf = selfTakeflag;
        mTiptol = new TmDetailDiginetMeasureImg(sFolder, mIsSelf, true, filePath);
        mTail = new TmDetailDiginetMeasureImg(sFolder, mIsSelf, false, filePath);

        mMeasureSize[0] = 0;
        mMeasureSize[1] = 0;

        mHasResult = false;
        if (bIsLeft) {
            setLeft();
        } else {
            setRight();
        }
    }

    /**
     * Copies the sizes from the heel image into mMeasureSize; the code as shown always returns 0,
     * so the result flag is set to true.
     */
    public int Measure() {
        int iCheckReturnValue = 0;

        // 尺寸从脚跟图片的结果中读取
        mTail.getSize(mMeasureSize);

        if (iCheckReturnValue == 0) {
            mHasResult = true;
        } else {
            mHasResult = false;
        }
        return iCheckReturnValue;
    }

    /**
     * TAKE_TIP picks the toe image; any other type, including a null type before setCurType, picks
     * the heel image.
     */
    public TmDetailDiginetMeasureImg getCurImg() {
        return mcurType == TmDetailDiginetCurTakeType.TAKE_TIP ? mTiptol : mTail;
    }

    /**
     * Float.valueOf throws NumberFormatException if the stripped text is not a number; setting
     * only the length is enough to mark a result as present.
     */
    public void setLength(String len) {
        mMeasureSize[0] = Float.valueOf(TmDetailDiginetFEETDATA.DelCmFromValue(len));
        mHasResult = true;
    }

    public String getLength() {
        // HALF_UP with pattern ".00" turns 25.456 into "25.46"; values below 1 lose the leading
        // zero, so 0.5 gives ".50".
        DecimalFormat df = new DecimalFormat(".00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(mMeasureSize[0]);
    }

    public double getLengthValue() {
        // Rounds to two decimals: 25.456 gives 2545.6 + 0.5 = 2546.1, truncated to 2546, then
        // 25.46.
        return (int) (mMeasureSize[0] * 100 + 0.5f) * 1.0 / 100;
    }

    public String getMeasureSize() {
        // Returns text only when both length and width are positive, e.g. "25.5x9.8cm"; otherwise
        // it returns an empty string.
        if (mMeasureSize[0] > 0 && mMeasureSize[1] > 0) {
            return mMeasureSize[0] + "x" + mMeasureSize[1] + "cm";
        }
        return "";
    }

    public TmDetailDiginetMeasureImg getTail() {
        return mTail;
    }

    public TmDetailDiginetMeasureImg getTiptol() {
        return mTiptol;
    }

    public String getWidth() {
        // Rounded like getLengthValue, but the double's own string form is used, so 9.804 gives
        // "9.8cm" with no trailing zero.
        return (int) (mMeasureSize[1] * 100 + 0.5f) * 1.0 / 100 + "cm";
    }

    public void setWidth(String width) {
        mMeasureSize[1] = Float.valueOf(TmDetailDiginetFEETDATA.DelCmFromValue(width));
        mHasResult = true;
    }

    public boolean hasResult() {
        return mHasResult;
    }

    public boolean getTipType() {
        return mTipType;
    }

    // 要设置两个
    private void setLeft() {
        mTiptol.setLeft();
        mTail.setLeft();
    }

    private void setRight() {
        mTiptol.setRight();
        mTail.setRight();
    }

    /**
     * Reading the heel image is enough, because setLeft and setRight always set both images
     * together.
     */
    public boolean isLeft() {
        return mTail.isLeft();
    }

    public boolean isRight() {
        return mTail.isRight();
    }

    public boolean isMan() {
        return mIsMan;
    }

    public boolean isSelf() {
        return mIsSelf;
    }

    public void setIsSelf(boolean flag) {
        mIsSelf = flag;
        mTiptol.setIsSelf(mIsSelf);
        mTail.setIsSelf(mIsSelf);
    }

    public TmDetailDiginetCurTakeType getCurType() {
        return mcurType;
    }

    public void setCurType(TmDetailDiginetCurTakeType mcurType) {
        this.mcurType = mcurType;
    }

    /**
     * Builds the message from the heel image's info, then the toe processing info, then the heel
     * processing info, skipping any image that is null.
     */
    public void showInformation(Context cont) {
        String title = "";
        if (isLeft()) {
            title = "左脚信息";
        } else {
            title = "右脚信息";
        }
        String info = "";
        if (mTail != null) {
            info = mTail.getImgInfo();
        }
        if (mTiptol != null) {
            info = info + mTiptol.getTipImgProcessInfo();
        }
        if (mTail != null) {
            info = info + mTail.getHeelImgProcessInfo();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(cont);
        builder.setTitle(title);
        builder.setCancelable(true);
        builder.setMessage(info);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected TmDetailDiginetFoot clone() throws CloneNotSupportedException {
        // super.clone copies the fields shallowly and shares mcurType; the images and the size
        // array are replaced so that changes to the copy do not reach the original.
        TmDetailDiginetFoot out = (TmDetailDiginetFoot) super.clone();
        out.mTail = mTail.clone();
        out.mTiptol = mTiptol.clone();
        out.mMeasureSize = new float[2];
        out.mMeasureSize[0] = mMeasureSize[0];
        out.mMeasureSize[1] = mMeasureSize[1];
        return out;
    }

    public void ClearResult() {
        mHasResult = false;
    }

    /**
     * 得到jason格式脚部信息
     * 
     * @return 脚部信息，没有测量结果时返回 null
     */

    public JSONObject getFootInfo() throws JSONException {
        // The heel image supplies the JSON; without a result this returns null.
        if (mHasResult) {
            return mTail.getFootInfo();
        } else {
            return null;
        }
    }

    /**
     * A null object clears the result. Otherwise the heel image loads the data, and Measure then
     * reloads the sizes from it and sets the result flag that is returned.
     */
    public boolean setFootInfo(JSONObject obj) {
        if (obj == null) {
            mHasResult = false;
            return false;
        }
        mHasResult = mTail.setFootInfo(obj);
        Measure();
        return mHasResult;
    }

    public boolean bNoFeetData() {
        boolean bIsNoFeetData = false;
        // A length under 0.1 cm, such as the 0 of a new object, counts as having no foot data.
        if (mMeasureSize[0] < 0.1f) {
            bIsNoFeetData = true;
        }
        return bIsNoFeetData;
    }

}
