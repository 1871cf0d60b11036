/*
 * Turns a numeric code from foot-photo processing into a user-facing message and shows it in a
 * modal dialog. One lazily created shared instance fills two code-to-message tables on first use.
 * Each display method picks the left or right table from the current foot of the
 * TmDetailDiginetFeet instance, so that foot must be set before a dialog is shown. The caller's
 * listener runs on the button only for codes that ask for a retake, or always in the
 * end-of-process variant, which also closes the activity on Back.
 */
package com.tmall.wireless.detail.foot.diginet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import java.util.HashMap;

public class TmDetailDiginetFeetDataImgProcessInfo {
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static TmDetailDiginetFeetDataImgProcessInfo instance = null;

    private Context mContext;
    HashMap<Integer, String> tempMapLeft = new HashMap<Integer, String>(15);
    HashMap<Integer, String> tempMapRight = new HashMap<Integer, String>(15);

    /**
     * Fills the message tables only when the instance is created, so later calls reuse the same
     * tables.
     */
    public static TmDetailDiginetFeetDataImgProcessInfo getInstance() {
        if (instance == null) {
            instance = new TmDetailDiginetFeetDataImgProcessInfo();
            instance.initStrMap();
        }
        return instance;
    }

    private TmDetailDiginetFeetDataImgProcessInfo() {
    }

    /**
     * The two tables hold the same codes and differ only at 105, whose text names the left or the
     * right foot; clearing first means a repeated call cannot leave stale entries.
     */
    private void initStrMap() {
        tempMapLeft.clear();
        tempMapLeft.put(0, "正确结果");
        tempMapLeft.put(1, "请使用完整A4纸,且A4纸的上顶边在取景框中。");
        tempMapLeft.put(2, "请使用完整A4纸,且A4纸的上顶边在取景框中。");
        tempMapLeft.put(3, "请使用完整A4纸,且A4纸的上顶边在取景框中。");
        tempMapLeft.put(4, "没找到A4纸,请仔细阅读攻略。");
        tempMapLeft.put(5, "请使用完整A4纸,且A4纸的上顶边在取景框中。");
        tempMapLeft.put(6, "请使用完整A4纸,且A4纸的上顶边在取景框中。");
        tempMapLeft.put(7, "请使用完整A4纸,且A4纸的上顶边在取景框中。");
        tempMapLeft.put(8, "请使用完整A4纸,且A4纸的上顶边在取景框中。");
        tempMapLeft.put(9, "没有检测到您的脚哦~，请参考取景框中的图示");
        tempMapLeft.put(10, "没有检测到您的脚哦~，请参考取景框中的图示");
        tempMapLeft.put(11, "没有检测到您的脚哦~，请参考取景框中的图示");
        tempMapLeft.put(50, "没找到A4纸,请仔细阅读攻略。");
        tempMapLeft.put(51, "算法过期");
        tempMapLeft.put(100, "其他未知错误");
        tempMapLeft.put(101, "其他未知应用处理错误。");
        tempMapLeft.put(102, "您的袜子颜色太浅了，请穿深色纯色袜子。");
        tempMapLeft.put(103, "您的脚站歪了，请将二脚趾与A4对折线对齐。");
        tempMapLeft.put(104, "脚尖站的偏左，请稍微向右偏立");
        tempMapLeft.put(105, "请确认您当前是左脚，并确认二脚趾与A4对折线对齐。");
        tempMapLeft.put(110, "脚部数据异常，请重新测量。");

        tempMapRight.clear();
        tempMapRight.put(0, "正确结果");
        tempMapRight.put(1, "请使用完整A4纸,且A4纸的上顶边在取景框中。");
        tempMapRight.put(2, "请使用完整A4纸,且A4纸的上顶边在取景框中。");
        tempMapRight.put(3, "请使用完整A4纸,且A4纸的上顶边在取景框中。");
        tempMapRight.put(4, "没找到A4纸,请仔细阅读攻略。");
        tempMapRight.put(5, "请使用完整A4纸,且A4纸的上顶边在取景框中。");
        tempMapRight.put(6, "请使用完整A4纸,且A4纸的上顶边在取景框中。");
        tempMapRight.put(7, "请使用完整A4纸,且A4纸的上顶边在取景框中。");
        tempMapRight.put(8, "请使用完整A4纸,且A4纸的上顶边在取景框中。");
        tempMapRight.put(9, "没有检测到您的脚哦~，请参考取景框中的图示");
        tempMapRight.put(10, "没有检测到您的脚哦~，请参考取景框中的图示");
        tempMapRight.put(11, "没有检测到您的脚哦~，请参考取景框中的图示");
        tempMapRight.put(50, "没找到A4纸,请仔细阅读攻略。");
        tempMapRight.put(51, "算法过期");
        tempMapRight.put(100, "其他未知错误");
        tempMapRight.put(101, "其他未知应用处理错误。");
        tempMapRight.put(102, "您的袜子颜色太浅了，请穿深色纯色袜子。");
        tempMapRight.put(103, "您的脚站歪了，请将二脚趾与A4对折线对齐。");
        tempMapRight.put(104, "脚尖站的偏左，请稍微向右偏立");
        tempMapRight.put(105, "请确认您当前是右脚，并确认二脚趾与A4对折线对齐。");
        tempMapRight.put(110, "脚部数据异常，请重新测量。");
    }

    /**
     * Only codes 102 and 103 count as retake errors; every other code, including 0, returns false.
     */
    public boolean bIsReturnError(int error) {
        return error == 102 || error == 103;
    }

    /**
     * The message comes from the left table when the current foot is left, otherwise from the
     * right table; the button runs reTakePick only for retake errors and otherwise just closes the
     * dialog.
     */
    public void ShowProcessErrorMessage(Context cont, DialogInterface.OnClickListener reTakePick, int error) {
        mContext = cont;
        String info = "";
        if (TmDetailDiginetFeet.getInstance(mContext).getCurrent().isLeft()) {
            info = tempMapLeft.get(error);
        } else {
            info = tempMapRight.get(error);
        }
        // Codes missing from both tables, such as 12 or 200, fall back to a generic unknown-error
        // text instead of a null message.
        if (info == null) {
            info = "未知的错误信息！";
        }
        TmDetailDiginetModalAlertDialog.Builder customBuilder = new TmDetailDiginetModalAlertDialog.Builder(mContext);
        customBuilder.setMessage(info);
        if (bIsReturnError(error)) {
            customBuilder.setPositiveButton("重新拍摄", reTakePick);
        } else {
            // For non-retake codes the button only closes the dialog and the caller's listener is
            // never called.
            customBuilder.setPositiveButton("重新拍摄", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        Dialog dialog = customBuilder.create();
        // With both touch-outside and Back cancellation turned off, the dialog closes only through
        // its button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // Cleared after show so the shared instance does not keep the Context between calls.
        mContext = null;
    }

    /**
     * Same message lookup as ShowProcessErrorMessage, but the button always runs endProcess
     * whatever the code, and Back closes both the dialog and act.
     */
    public void ShowProcessErrorMessageEnd(final TmDetailDiginetTakeActivity act, DialogInterface.OnClickListener endProcess, int error) {
        mContext = act;
        String info = "";
        if (TmDetailDiginetFeet.getInstance(mContext).getCurrent().isLeft()) {
            info = tempMapLeft.get(error);
        } else {
            info = tempMapRight.get(error);
        }
        if (info == null) {
            info = "未知的错误信息！";
        }
        TmDetailDiginetModalAlertDialog.Builder customBuilder = new TmDetailDiginetModalAlertDialog.Builder(mContext);
        customBuilder.setMessage(info);
        customBuilder.setPositiveButton("重新拍摄", endProcess);
        Dialog dialog = customBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Because setCancelable(false) stops Back from cancelling, this listener is the only thing
        // that reacts to Back.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A zero repeat count skips the auto-repeat events sent while Back is held down.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                    dialog.dismiss();
                    act.finish();
                }
                // Returning false leaves the key event marked as not consumed.
                return false;
            }
        });

        dialog.show();
        mContext = null;
    }
}
