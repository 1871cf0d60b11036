/*
 * Runs a foot-measuring screen. The user picks a sex, photographs each foot in a capture activity,
 * and gets a recommended size back from a size service. A tap on a foot starts capture. The
 * returned photo is measured on a worker thread, and the result code is posted to mHandler. When
 * both lengths are normal, readWebData uploads them, and sizeRequest turns the reply into a screen
 * state. mDigiFeetData, isWoman, bInitRequest and mTipState are shared by the listeners, handler
 * and callbacks. onCreate must bind the views and the handler before the first setUiState and the
 * first request.
 */
package com.tmall.wireless.detail.foot;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.detail.foot.diginet.TmDetailDgiConstants;
import com.tmall.wireless.detail.foot.diginet.TmDetailDiginetBaseActivity;
import com.tmall.wireless.detail.foot.diginet.TmDetailDiginetFeet;
import com.tmall.wireless.detail.foot.diginet.TmDetailDiginetFoot;
import com.tmall.wireless.detail.foot.diginet.TmDetailDiginetModalAlertDialog;
import com.tmall.wireless.detail.foot.diginet.TmDetailDiginetSharedPrefUtil;
import com.tmall.wireless.detail.foot.diginet.TmDetailDiginetTakeActivity;
import com.tmall.wireless.detail.foot.inject.IFootSizeCallback;
import com.tmall.wireless.detail.foot.inject.IFootSizeRequest;
import com.tmall.wireless.detail.foot.inject.SizeAssistantManager;
import com.tmall.wireless.detail.foot.inject.network.BaseRespModel;
import com.tmall.wireless.detail.foot.inject.network.RequestListener;
import com.tmall.wireless.detail.foot.inject.network.SizeRespModel;

import org.json.JSONException;

import unnamed.PermissionUtil;

public class TmDetailDiginetHomePageActivity extends TmDetailDiginetBaseActivity implements PermissionUtil.Callback {
    /**
     * Request code for the capture activity. startTakePicture and onRequestPermissionsResult both
     * pass it, and onActivityResult matches it.
     */
    protected static final int TAKE_PICTURE = 1233666;
    /**
     * Request code that onRequestPermissionsResult checks before it starts capture.
     */
    private static final int PERMISSION_REQUEST = 23;
    /**
     * Both permissions are requested together, and onRequestPermissionsResult proceeds only when
     * both come back granted.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Selected sex on screen. Every change is followed by mDigiFeetData.setIsMan(!isWoman), so the
     * feet model always holds the inverse flag.
     */
    private boolean isWoman = true;

    /**
     * HTML tip shown in the NO_DATA_NO_VALUE state. Html.fromHtml renders its font tag as coloured
     * text.
     */
    private String strNoDataNoValue = "请准备<font color='#dd2828'>纯白A4纸、深色纯色袜子、颜色较深的地板、找他人拍摄</font>，这样数据才能精准哦~";
    /**
     * HTML tip shown in the NO_DATA_ONE_VALUE state, when only one foot has a result.
     */
    private String strNoDataOneValue = "每个人两只脚长度 会有些偏差,<font color='#dd2828'>测量两只脚</font>才能获取准确数据哦~";

    /**
     * Item and user ids read from the intent extras and forwarded to every size and clean request.
     * They stay null when the intent has no extras.
     */
    private String itmId = null;
    private String userId = null;
    /**
     * Current screen state. setTipData reads it to choose the tip views, and the handler checks it
     * for NO_DATA_TWO_VALUE to decide whether to upload.
     */
    private UI_SHOW_STATE mTipState = UI_SHOW_STATE.NO_DATA_NO_VALUE;
    /**
     * Shared feet model from TmDetailDiginetFeet.getInstance(this). It holds the current foot,
     * both measurement results and the parsed server data.
     */
    private TmDetailDiginetFeet mDigiFeetData = null;

    private TextView leftFootValue;
    private TextView rightFootValue;
    private TextView resultSizeValue;
    private Button rightFoot;
    private Button leftFoot;
    private TextView leftFootCm;
    private TextView rightFootCm;
    private ImageView btExit;
    private ImageView sexWomanImg;
    private ImageView sexManImg;
    private TextView sexWomanText;
    private TextView sexManText;
    private TextView clearData;

    private LinearLayout sexBtnBackground;
    private LinearLayout sexManSelect;
    private LinearLayout sexWomanSelect;

    /**
     * Screen states. START_IDLE is set once in onCreate. The NO_DATA states track how many feet
     * have results. EX_DATA means both lengths are present but fail FeetLengthIsNormal. NORMAL_*
     * follow a successful size reply. NO_MATCH_INFO means the reply had a size below 1.
     */
    enum UI_SHOW_STATE {
        START_IDLE,
        NO_DATA_NO_VALUE,
        NO_DATA_ONE_VALUE,
        NO_DATA_TWO_VALUE,
        NORMAL_DATA_NO_COMM,
        NORMAL_DATA_WITH_COMM,
        EX_DATA,
        NO_MATCH_INFO,
    }

    /**
     * The back button goes through returnCheck, so leaving with one foot measured first shows a
     * warning.
     */
    private OnClickListener onClickExit = new OnClickListener() {
        @Override
        public void onClick(View v) {
            returnCheck();
        }
    };

    private TextView topOfTipsContent;
    private TextView sizeMatchInfo = null;

    /**
     * Asks for confirmation before wiping stored foot data. The positive slot carries the cancel
     * label and only dismisses. The negative slot carries the ok label and sends the clean
     * request, whose outcome clearListern handles.
     */
    private OnClickListener onClickClearData = new OnClickListener() {
        @Override
        public void onClick(View v) {
            TmDetailDiginetModalAlertDialog.Builder customBuilder = new TmDetailDiginetModalAlertDialog.Builder(TmDetailDiginetHomePageActivity.this);
            customBuilder.setMessage(R.string.tm_detail_digi_sure_clear_value);
            customBuilder.setPositiveButton(android.R.string.cancel,
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            customBuilder.setNegativeButton(android.R.string.ok,
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // iWebRequest is only set by readWebData. If it is still null, nothing
                            // is sent, but the dialog still closes.
                            if (iWebRequest != null) {
                                iWebRequest.sendUserInfoCleanRequest(userId, clearListern);
                            }
                            dialog.dismiss();
                        }
                    });
            Dialog dialog = customBuilder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    };

    /**
     * Acts only when the sex actually changes, so tapping the already-selected option does
     * nothing.
     */
    private OnClickListener onClickWoman = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isWoman == false) {
                chageSexReconfirm();
            }
        }
    };


    /**
     * Mirror of the woman listener. It reacts only while the woman option is selected.
     */
    private OnClickListener onClickMan = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isWoman == true) {
                chageSexReconfirm();
            }
        }
    };

    /**
     * Marks that a server clean was sent because of a sex change. clearListern flips the sex only
     * on success, and resets this flag on either outcome.
     */
    private boolean bChangeSexClear = false;

    /**
     * Set in onDestroy. The handler then drops late measurement results, which can arrive after
     * the screen has gone.
     */
    private boolean bDestroyed = false;

    /**
     * If the current foot is the left one, it is switched before capture. onActivityResult later
     * uses getCurrent to choose which foot's Measure to run.
     */
    private OnClickListener onClickRightFoot = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mDigiFeetData.getCurrent().isLeft()) {
                mDigiFeetData.changeCurrent();
            }

            startTakePicture();

        }
    };

    /**
     * Same as the right-foot listener, but switches away from the right foot.
     */
    private OnClickListener onClickLeftFoot = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mDigiFeetData.getCurrent().isRight()) {
                mDigiFeetData.changeCurrent();
            }

            startTakePicture();
        }
    };

    /**
     * Runs on a new thread started from onActivityResult, because Measure is not run on the UI
     * thread. Its return code becomes msg.what: 0 is handled as success and any other value opens
     * the failure dialog.
     */
    Runnable readLeftInfoRunnable = new Runnable() {
        public void run() {
            int res = mDigiFeetData.getLeft().Measure();
            Message msg = mHandler.obtainMessage();
            msg.what = res;
            mHandler.sendMessage(msg);
        }
    };

    /**
     * Right-foot twin of readLeftInfoRunnable. It posts the same kind of result code to mHandler.
     */
    Runnable readRightInfoRunnable = new Runnable() {
        public void run() {
            int res = mDigiFeetData.getRight().Measure();
            Message msg = mHandler.obtainMessage();
            msg.what = res;
            mHandler.sendMessage(msg);
        }
    };

    /**
     * Receives the result of sendUserInfoCleanRequest, whether it came from the clear-data dialog
     * or from a sex change.
     */
    private RequestListener<BaseRespModel, BaseRespModel> clearListern = new RequestListener<BaseRespModel, BaseRespModel>() {
        @Override
        public void onFailure(BaseRespModel value) {
            onClearFailure(value);
        }

        @Override
        public void onSuccess(BaseRespModel value) {
            onClearSuccess(value);
        }

        // The sex flips here, not when the dialog is confirmed, so it changes only after the
        // server has confirmed the clean. Then local results and rows are wiped, the screen
        // returns to NO_DATA_NO_VALUE, and any registered callback is told to refresh.
        public void onClearSuccess(BaseRespModel respData) {
            if (bChangeSexClear) {

                isWoman = !isWoman;
                mDigiFeetData.setIsMan(!isWoman);
                bChangeSexClear = false;
            }

            clearUiInfo();
            setUiState(UI_SHOW_STATE.NO_DATA_NO_VALUE);

            IFootSizeCallback callback = SizeAssistantManager.getInstance().getFootSizeCallback();
            if (null != callback) {
                callback.refreshData();
            }
        }

        // A pending sex change is dropped, so the sex stays as it was. The state is chosen by
        // whether the initial request phase is still open. The message is the server's retMsg when
        // it is non-empty, otherwise the generic network text. A non-null reply also closes the
        // initial phase.
        public void onClearFailure(BaseRespModel respData) {
            if (bChangeSexClear) {
                bChangeSexClear = false;
            }
            String strNetWorkFail = getString(R.string.tm_detail_digi_str_web_erro_info);
            if (bInitRequest) {
                setUiState(UI_SHOW_STATE.NO_DATA_NO_VALUE);
            } else {
                setUiState(UI_SHOW_STATE.NO_DATA_TWO_VALUE);
            }
            if (null == respData) {
                showErrMessage(strNetWorkFail);
            } else {
                bInitRequest = false;
                if (null != respData.retMsg && !respData.retMsg.isEmpty()) {
                    showErrMessage(respData.retMsg);
                } else {
                    showErrMessage(strNetWorkFail);
                }
            }
        }
    };

    private boolean bInitRequest = true;

    IFootSizeRequest iWebRequest = null;

    /**
     * Receives replies to sendSizeRequest. This covers both the initial fetch of stored data and
     * later uploads of measured lengths.
     */
    private RequestListener<SizeRespModel, BaseRespModel> sizeRequest = new RequestListener<SizeRespModel, BaseRespModel>() {
        @Override
        public void onFailure(BaseRespModel value) {
            onSizeFailure(value);
        }

        @Override
        public void onSuccess(SizeRespModel value) {
            onSizeSuccess(value);
        }

        // bInitRequest is cleared first, so later failures and readWebData calls take the upload
        // path. An empty content, a false return from setUserFeetInfo, or a new user all give
        // NO_DATA_NO_VALUE. Otherwise the server's sex replaces the on-screen choice.
        public void onSizeSuccess(SizeRespModel respData) {
            bInitRequest = false;
            if (null == respData.content || respData.content.isEmpty()) {
                setUiState(UI_SHOW_STATE.NO_DATA_NO_VALUE);
            } else {
                if (true == mDigiFeetData.setUserFeetInfo(respData.content)) {
                    isWoman = mDigiFeetData.isMan() == false;

                    if (mDigiFeetData.isNewUser()) {
                        setUiState(UI_SHOW_STATE.NO_DATA_NO_VALUE);
                    } else {

                        // A size below 1, for example 0, means no matching size, so NO_MATCH_INFO
                        // is shown instead of a number.
                        if (mDigiFeetData.getFeetSize() < 1) {
                            setUiState(UI_SHOW_STATE.NO_MATCH_INFO);
                            IFootSizeCallback callback = SizeAssistantManager.getInstance().getFootSizeCallback();
                            if (null != callback) {
                                callback.refreshData();
                            }
                        } else {

                            // Goes through setUiState, which refreshes the foot rows from the
                            // parsed data. The tip state it sets is replaced just below.
                            checkFeetDataInfo();

                            // Appending "" builds a String, so setText shows the size as text.
                            resultSizeValue.setText(mDigiFeetData.getFeetSize() + "");

                            // A non-empty comment is written into the comment view before
                            // NORMAL_DATA_WITH_COMM makes it visible.
                            if (mDigiFeetData.getSizeMatchComment().isEmpty()) {
                                setUiState(UI_SHOW_STATE.NORMAL_DATA_NO_COMM);
                            } else {
                                sizeMatchInfo.setText(mDigiFeetData.getSizeMatchComment());
                                setUiState(UI_SHOW_STATE.NORMAL_DATA_WITH_COMM);
                            }

                            IFootSizeCallback callback = SizeAssistantManager.getInstance().getFootSizeCallback();
                            if (null != callback) {
                                callback.refreshData();
                            }
                        }
                    }
                } else {
                    setUiState(UI_SHOW_STATE.NO_DATA_NO_VALUE);
                }
            }
        }

        // The state is chosen before bInitRequest is cleared, so a failed first fetch shows
        // NO_DATA_NO_VALUE and a failed upload shows NO_DATA_TWO_VALUE. The generic network text
        // replaces the server message for the three listed save, clean and parse codes, and when
        // retMsg is missing or empty.
        public void onSizeFailure(BaseRespModel respData) {
            String strNetWorkFail = getString(R.string.tm_detail_digi_str_web_erro_info);
            if (bInitRequest) {
                setUiState(UI_SHOW_STATE.NO_DATA_NO_VALUE);
            } else {
                setUiState(UI_SHOW_STATE.NO_DATA_TWO_VALUE);
            }
            bInitRequest = false;
            if (null == respData) {
                showErrMessage(strNetWorkFail);
            } else {
                if (respData.retCode.contains("FAIL_BIZ_SAVE_USER_FOOT_ERROR") ||
                        respData.retCode.contains("FAIL_BIZ_CLEAN_USER_FOOT_ERROR") ||
                        respData.retCode.contains("FAIL_BIZ_PARSE_USER_FOOT_ERROR") || null == respData.retMsg || respData.retMsg.isEmpty()) {
                    showErrMessage(strNetWorkFail);
                } else {
                    if (null != respData.retMsg && !respData.retMsg.isEmpty()) {
                        showErrMessage(respData.retMsg);
                    } else {
                        showErrMessage(strNetWorkFail);
                    }
                }
            }
        }
    };

    /**
     * Packs the extras that onCreate reads back. isMan arrives inverted into isWoman.
     */
    public static void startActivity(Context context, String itemId, String userId, boolean isMan) {
        Intent intentExamine = new Intent(context, TmDetailDiginetHomePageActivity.class);
        intentExamine.putExtra("itmId", itemId);
        intentExamine.putExtra("userId", userId);
        intentExamine.putExtra("isMan", isMan);
        context.startActivity(intentExamine);
    }


    /**
     * All setup runs inside the try, and any Throwable, such as a missing action bar, finishes the
     * screen. mDigiFeetData and initView must both come before setUiState, which touches the model
     * and the views. readWebData runs last, with bInitRequest true, so it sends the initial
     * request without foot info.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tm_detail_digi_home_page);
        try {
            ActionBar actionBar = getActionBar();

            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

            View customActionBarView = View.inflate(this, R.layout.tm_detail_digi_custom_action_bar_item, null);

            actionBar.setCustomView(customActionBarView);

            // The stored start count, which defaults to 1 when absent, is handed to the constants
            // singleton. returnCheck and the one-foot dialog write it back when bNeedSave is true.
            int nStartTimes = TmDetailDiginetSharedPrefUtil.getInt(getApplicationContext(), TmDetailDgiConstants.COUNT, 1);
            TmDetailDgiConstants.getInstance().setAssistStartTimes(nStartTimes);

            // Without extras, the defaults remain: woman selected and null ids.
            Bundle b = this.getIntent().getExtras();

            if (null != b) {
                itmId = b.getString("itmId");
                userId = b.getString("userId");
                isWoman = !b.getBoolean("isMan");
            }

            mDigiFeetData = TmDetailDiginetFeet.getInstance(this);
            mDigiFeetData.setIsMan(!isWoman);
            initView();

            setUiState(UI_SHOW_STATE.START_IDLE);
            bInitRequest = true;

            readWebData();
        } catch (Throwable t) {
            finish();
        }
    }

    /**
     * The flag is set so that queued handler messages are ignored, and the request object is
     * released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bDestroyed = true;
        if (null != iWebRequest) {
            iWebRequest.onDestory();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 检查权限
     */
    private boolean checkPermissions() {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : PERMISSIONS) {
                if (PermissionUtil.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtil.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST);
                    return false;
                }
            }
        }
        return result;

    }

    /**
     * The order matters. updateSex resets both foot buttons to the default background, and
     * updateFeetDataInfo, which runs last, restores the measured look for feet that have results.
     */
    public void setUiState(UI_SHOW_STATE nShow) {
        mTipState = nShow;

        updateSex();
        setTipData();
        updateFeetDataInfo();


    }

    /**
     * Shows or hides the five tip views for mTipState. Some cases do not touch every view, for
     * example NO_DATA_NO_VALUE does not change message_tips_normal_data_comm, so that view keeps
     * its previous visibility.
     */
    private void setTipData() {
        switch (mTipState) {
            case START_IDLE:
                findViewById(R.id.message_tips_no_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_ex_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_no_math_info).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_normal_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_normal_data_comm).setVisibility(View.INVISIBLE);
                break;
            case NO_DATA_NO_VALUE:
                findViewById(R.id.message_tips_ex_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_no_math_info).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_normal_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_no_data).setVisibility(View.VISIBLE);
                topOfTipsContent.setText(Html.fromHtml(strNoDataNoValue));
                break;
            case NO_DATA_ONE_VALUE:
                findViewById(R.id.message_tips_ex_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_no_math_info).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_normal_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_no_data).setVisibility(View.VISIBLE);
                topOfTipsContent.setText(Html.fromHtml(strNoDataOneValue));
                break;
            // Every tip is hidden here. The handler treats this state as the cue to upload both
            // lengths.
            case NO_DATA_TWO_VALUE:
                findViewById(R.id.message_tips_no_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_ex_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_no_math_info).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_normal_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_normal_data_comm).setVisibility(View.INVISIBLE);
                break;
            case NORMAL_DATA_NO_COMM:
                findViewById(R.id.message_tips_no_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_ex_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_no_math_info).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_normal_data).setVisibility(View.VISIBLE);
                findViewById(R.id.message_tips_normal_data_comm).setVisibility(View.INVISIBLE);
                break;
            case NORMAL_DATA_WITH_COMM:
                findViewById(R.id.message_tips_no_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_ex_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_no_math_info).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_normal_data).setVisibility(View.VISIBLE);
                findViewById(R.id.message_tips_normal_data_comm).setVisibility(View.VISIBLE);
                break;
            case EX_DATA:
                findViewById(R.id.message_tips_no_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_no_math_info).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_normal_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_ex_data).setVisibility(View.VISIBLE);
                break;
            case NO_MATCH_INFO:
                findViewById(R.id.message_tips_no_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_ex_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_normal_data).setVisibility(View.INVISIBLE);
                findViewById(R.id.message_tips_no_math_info).setVisibility(View.VISIBLE);
                break;
        }
    }

    private ImageView leftFootImg;
    private ImageView rightFootImg;

    /**
     * Looks up all views and attaches listeners. Each foot's button, value text and image share
     * one listener, so tapping any of them starts capture for that foot. initHandle runs here so
     * mHandler exists before any capture can finish.
     */
    private void initView() {
        sizeMatchInfo = (TextView) findViewById(R.id.message_tips_normal_data_comm);
        resultSizeValue = (TextView) findViewById(R.id.tv_result_size);

        leftFootImg = (ImageView) findViewById(R.id.iv_left_foot_value);
        rightFootImg = (ImageView) findViewById(R.id.right_foot_value);
        topOfTipsContent = (TextView) findViewById(R.id.tv_message);
        leftFootValue = (TextView) findViewById(R.id.tv_left_foot_value);
        rightFootValue = (TextView) findViewById(R.id.tv_right_foot_value);

        rightFoot = (Button) findViewById(R.id.bt_right);
        leftFoot = (Button) findViewById(R.id.bt_left);
        btExit = (ImageView) findViewById(R.id.iv_back);

        sexWomanText = (TextView) findViewById(R.id.btn_woman);
        sexManText = (TextView) findViewById(R.id.btn_man);
        leftFootCm = (TextView) findViewById(R.id.tv_left_cm);
        rightFootCm = (TextView) findViewById(R.id.tv_right_cm);
        sexBtnBackground = (LinearLayout) findViewById(R.id.ll_title);
        sexWomanImg = (ImageView) findViewById(R.id.iv_woman);
        sexManImg = (ImageView) findViewById(R.id.iv_man);
        clearData = (TextView) findViewById(R.id.clear_value);
        sexManSelect = (LinearLayout) findViewById(R.id.rl_man);
        sexWomanSelect = (LinearLayout) findViewById(R.id.rl_woman);

        leftFoot.setOnClickListener(onClickLeftFoot);
        rightFoot.setOnClickListener(onClickRightFoot);
        sexWomanSelect.setOnClickListener(onClickWoman);
        sexManSelect.setOnClickListener(onClickMan);
        btExit.setOnClickListener(onClickExit);

        leftFootValue.setOnClickListener(onClickLeftFoot);
        rightFootValue.setOnClickListener(onClickRightFoot);

        clearData.setOnClickListener(onClickClearData);

        leftFootImg.setOnClickListener(onClickLeftFoot);
        rightFootImg.setOnClickListener(onClickRightFoot);

        initHandle();

        updateSex();
    }

    /**
     * Warns that only one foot was measured. The ok button, in the negative slot, saves the start
     * count if needed, clears the results and closes the screen. Cancel keeps the user on the
     * page.
     */
    private void oneFootTipInfo() {
        TmDetailDiginetModalAlertDialog.Builder customBuilder = new

                TmDetailDiginetModalAlertDialog.Builder(this);

        customBuilder.

                setMessage(R.string.tm_detail_digi_one_foot_tip);

        customBuilder.

                setPositiveButton(android.R.string.cancel,
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });

        customBuilder.

                setNegativeButton(android.R.string.ok,
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                if (TmDetailDgiConstants.getInstance().bNeedSave()) {
                                    TmDetailDiginetSharedPrefUtil.putInt(getApplicationContext(), TmDetailDgiConstants.COUNT, TmDetailDgiConstants.getInstance().getSaveTimes());
                                }
                                mDigiFeetData.ClearResult();
                                finish();
                                dialog.dismiss();

                            }
                        });

        Dialog dialog =

                customBuilder.create();

        dialog.

                setCanceledOnTouchOutside(false);

        dialog.

                show();

    }

    // 只测量了一只脚
    private boolean bIsOneFoot() {
        return (!"".equals(leftFootValue.getText()) || !"".equals(rightFootValue.getText()))
                && ("".equals(leftFootValue.getText()) || "".equals(rightFootValue.getText()));
    }

    /**
     * Releases the request object first, so replies that arrive while leaving are not tracked.
     * Then it either shows the one-foot warning or saves the start count and finishes.
     */
    private void returnCheck() {
        if (null != iWebRequest) {
            iWebRequest.onDestory();
        }
        if (bIsOneFoot()) {
            oneFootTipInfo();
        } else {
            if (TmDetailDgiConstants.getInstance().bNeedSave()) {
                TmDetailDiginetSharedPrefUtil.putInt(getApplicationContext(), TmDetailDgiConstants.COUNT, TmDetailDgiConstants.getInstance().getSaveTimes());
            }

            finish();
        }
    }

    /**
     * Empties both value texts, restores the default button labels and backgrounds, and wipes the
     * model's results. The clear link is set to GONE here, while updateFeetDataInfo uses
     * INVISIBLE.
     */
    public void clearUiInfo() {
        leftFootValue.setText("");
        rightFootValue.setText("");
        leftFootCm.setVisibility(View.INVISIBLE);
        rightFootCm.setVisibility(View.INVISIBLE);

        leftFoot.setBackgroundResource(R.drawable.tm_detail_digi_select_backage);
        rightFoot.setBackgroundResource(R.drawable.tm_detail_digi_select_backage);

        leftFoot.setText(R.string.tm_detail_digi_left_foot);
        rightFoot.setText(R.string.tm_detail_digi_right_foot);

        clearData.setVisibility(View.GONE);
        mDigiFeetData.ClearResult();
    }

    /**
     * With no foot value shown, the sex flips at once without a dialog. Otherwise the user must
     * confirm. If both values are filled, confirming sends a server clean, and the flip waits for
     * clearListern. If only one is filled, confirming flips and clears locally.
     */
    private void chageSexReconfirm() {
        String strLeft = leftFootValue.getText().toString();
        String strRight = rightFootValue.getText().toString();

        if (((strLeft != null) && !strLeft.isEmpty()) || ((strRight != null) && !strRight.isEmpty())) {

            // Both texts must be non-empty to choose the server-clean path. For example, a left
            // value with an empty right gives false.
            final boolean bClearWeb = ((!strLeft.isEmpty()) && (!strRight.isEmpty())) ? true : false;
            TmDetailDiginetModalAlertDialog.Builder customBuilder = new TmDetailDiginetModalAlertDialog.Builder(this);

            customBuilder.setMessage(R.string.tm_detail_digi_sex_clear_value_tip);

            customBuilder.setPositiveButton(android.R.string.cancel,
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                        }
                    });

            final boolean bClearWebTmp = bClearWeb;
            customBuilder.setNegativeButton(android.R.string.ok,
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            if (bClearWebTmp) {
                                bChangeSexClear = true;
                                if (iWebRequest != null) {
                                    iWebRequest.sendUserInfoCleanRequest(userId, clearListern);
                                }
                            } else {
                                isWoman = !isWoman;
                                mDigiFeetData.setIsMan(!isWoman);
                                clearUiInfo();
                                setUiState(UI_SHOW_STATE.NO_DATA_NO_VALUE);
                            }

                            dialog.dismiss();
                        }
                    });

            Dialog dialog = customBuilder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            isWoman = !isWoman;
            mDigiFeetData.setIsMan(!isWoman);
            clearUiInfo();
            setUiState(UI_SHOW_STATE.NO_DATA_NO_VALUE);
        }

    }

    /**
     * Both branches reset the foot buttons to the default background and swap the highlight images
     * and red text colour between the two options.
     */
    private void updateSex() {
        if (isWoman == true) {
            leftFoot.setBackgroundResource(R.drawable.tm_detail_digi_select_backage);
            rightFoot.setBackgroundResource(R.drawable.tm_detail_digi_select_backage);

            sexBtnBackground.setBackgroundResource(R.drawable.tm_detail_diginet_sexbackgroudgirl);
            sexManImg.setBackgroundResource(R.drawable.tm_detail_diginet_boyoff);
            sexWomanImg.setBackgroundResource(R.drawable.tm_detail_diginet_girlon);
            sexWomanText.setTextColor(getResources().getColor(R.color.tm_detail_digi_word_color_red));
            sexManText.setTextColor(Color.BLACK);
        } else {
            leftFoot.setBackgroundResource(R.drawable.tm_detail_digi_select_backage);
            rightFoot.setBackgroundResource(R.drawable.tm_detail_digi_select_backage);

            sexBtnBackground.setBackgroundResource(R.drawable.tm_detail_diginet_sexbackgroudboy);
            sexManImg.setBackgroundResource(R.drawable.tm_detail_diginet_boyon);
            sexManText.setTextColor(getResources().getColor(R.color.tm_detail_digi_word_color_red));
            sexWomanImg.setBackgroundResource(R.drawable.tm_detail_diginet_girloff);
            sexWomanText.setTextColor(Color.BLACK);
        }
    }

    /**
     * The handler is created on the UI thread from onCreate, so the measuring threads' results are
     * handled there. Code 0 reruns checkFeetDataInfo. If that yields NO_DATA_TWO_VALUE, both
     * lengths are normal, and readWebData uploads them.
     */
    public void initHandle() {

        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (bDestroyed) {
                    return;
                }
                switch (msg.what) {
                    case 0:
                        try {
                            checkFeetDataInfo();
                            if (UI_SHOW_STATE.NO_DATA_TWO_VALUE == mTipState) {
                                readWebData();
                                return;
                            }
                        } catch (Throwable t) {
                            Toast toast = Toast.makeText(TmDetailDiginetHomePageActivity.this, "分析脚型数据失败 ", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    // Codes 1 to 5 and every other non-zero code share the failure dialog, which
                    // picks its text from the code.
                    default:
                        showFailedDlg(msg.what);
                        break;
                }
                super.handleMessage(msg);
            }
        };

    }

    /**
     * The code indexes a string array and is clamped to its last entry. For example, with 4
     * entries, code 7 uses index 3. Retrying opens the capture activity with plain startActivity
     * and finishes this screen.
     */
    private void showFailedDlg(int res) {
        String[] errors = getResources().getStringArray(R.array.tm_detail_digi_tack_photo_type);
        if (res >= errors.length) {
            res = errors.length - 1;
        }

        new AlertDialog.Builder(this).setTitle(R.string.tm_detail_digi_str_title_error)
                .setCancelable(false)
                .setMessage(errors[res])
                .setPositiveButton(R.string.tm_detail_digi_str_tryagain,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                Intent it = new Intent(TmDetailDiginetHomePageActivity.this, TmDetailDiginetTakeActivity.class);
                                startActivity(it);
                                finish();
                            }
                        }).show();
    }

    /** Check if this device has a camera */
    private boolean checkCameraHardware() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * When neither foot has a result, the state is left unchanged. With one result, the state is
     * NO_DATA_ONE_VALUE. With both, it is NO_DATA_TWO_VALUE when FeetLengthIsNormal passes,
     * otherwise EX_DATA.
     */
    private void checkFeetDataInfo() {
        TmDetailDiginetFoot left = mDigiFeetData.getLeft();
        TmDetailDiginetFoot right = mDigiFeetData.getRight();

        if (left.hasResult() || right.hasResult()) {
            if (left.hasResult() && right.hasResult()) {
                if (!mDigiFeetData.FeetLengthIsNormal()) {
                    setUiState(UI_SHOW_STATE.EX_DATA);
                } else {
                    setUiState(UI_SHOW_STATE.NO_DATA_TWO_VALUE);
                }
            } else {
                setUiState(UI_SHOW_STATE.NO_DATA_ONE_VALUE);
            }
        }
    }

    /**
     * Each foot's row shows its length, a "re-measure" label and the cm unit when it has a result,
     * and the default label otherwise. The clear link is visible only when both feet have results.
     */
    void updateFeetDataInfo() {
        TmDetailDiginetFoot left = mDigiFeetData.getLeft();
        TmDetailDiginetFoot right = mDigiFeetData.getRight();

        if (left.hasResult()) {
            if (leftFootValue != null) {
                leftFootValue.setText(left.getLength());
            }
            leftFoot.setBackgroundResource(R.drawable.tm_detail_diginet_btn_have_value);
            leftFoot.setText(R.string.tm_detail_digi_re_measure_left_foot);
            leftFootCm.setVisibility(View.VISIBLE);
        } else {
            leftFoot.setBackgroundResource(R.drawable.tm_detail_digi_select_backage);
            leftFoot.setText(R.string.tm_detail_digi_left_foot);
            leftFootCm.setVisibility(View.INVISIBLE);
        }

        if (right.hasResult()) {
            if (rightFootValue != null) {
                rightFootValue.setText(right.getLength());
            }
            rightFoot.setBackgroundResource(R.drawable.tm_detail_diginet_btn_have_value);
            rightFoot.setText(R.string.tm_detail_digi_re_measure_right_foot);
            rightFootCm.setVisibility(View.VISIBLE);
        } else {
            rightFoot.setBackgroundResource(R.drawable.tm_detail_digi_select_backage);
            rightFoot.setText(R.string.tm_detail_digi_right_foot);
            rightFootCm.setVisibility(View.INVISIBLE);
        }

        if (left.hasResult() && right.hasResult()) {
            clearData.setVisibility(View.VISIBLE);
        } else {
            clearData.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The guide screen uses its layout id as request code, and an OK result from it starts
     * capture. An OK from capture measures the current foot on a new thread. Any other result code
     * does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == R.layout.tm_detail_digi_activity_guide) {
            if (resultCode == RESULT_OK) {
                startTakePicture();
            }
        } else if (requestCode == TAKE_PICTURE) {
            if (resultCode == RESULT_OK) {
                if (mDigiFeetData.getCurrent().isLeft()) {
                    new Thread(readLeftInfoRunnable).start();
                } else if (mDigiFeetData.getCurrent().isRight()) {
                    new Thread(readRightInfoRunnable).start();
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST) {
            // Capture starts only when a result came back for both requested permissions and all
            // were granted. Otherwise nothing happens until the user taps a foot again.
            if (grantResults != null && grantResults.length == PERMISSIONS.length && allGranted(grantResults)) {
                Intent it = new Intent(TmDetailDiginetHomePageActivity.this, TmDetailDiginetTakeActivity.class);
                startActivityForResult(it, TAKE_PICTURE);
            }
        }
    }

    private boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Devices without a camera get a centred toast. Otherwise capture starts only after
     * checkPermissions passes, and any Throwable while launching is swallowed.
     */
    @SuppressLint("ShowToast")
    private void startTakePicture() {
        if (checkCameraHardware() == false) {
            String msg = getResources().getString(R.string.tm_detail_digi_str_take_pic_no_camera);
            Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            try {
                if (checkPermissions()) {
                    Intent it = new Intent(TmDetailDiginetHomePageActivity.this, TmDetailDiginetTakeActivity.class);
                    startActivityForResult(it, TAKE_PICTURE);
                }
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Shows msg in a modal dialog with a single ok button that only dismisses it.
     */
    private void showErrMessage(String msg) {
        TmDetailDiginetModalAlertDialog.Builder customBuilder = new TmDetailDiginetModalAlertDialog.Builder(this);

        customBuilder.setMessage(msg);

        customBuilder.setPositiveButton(android.R.string.ok,
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });

        Dialog dialog = customBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Fetches the request object on every call and keeps it in iWebRequest for the clear and
     * destroy paths. If it is null, the error is shown and the state follows bInitRequest. In the
     * initial phase, the request carries null foot info to load stored data. Later, the sex is
     * synced and the serialized feet info is sent, but only when the lengths are normal.
     */
    public void readWebData() throws JSONException {
        if (null == (iWebRequest = SizeAssistantManager.getInstance().getSizeAssistantRequest())) {
            String strNetWorkFail = getString(R.string.tm_detail_digi_str_web_erro_info);
            showErrMessage(strNetWorkFail);

            if (bInitRequest) {
                setUiState(UI_SHOW_STATE.NO_DATA_NO_VALUE);
            } else {
                setUiState(UI_SHOW_STATE.NO_DATA_TWO_VALUE);
            }

            return;
        }

        if (bInitRequest) {
            iWebRequest.sendSizeRequest(itmId, userId, null, sizeRequest);
        } else {
            mDigiFeetData.setIsMan(!isWoman);
            if (mDigiFeetData.FeetLengthIsNormal()) {
                String str = mDigiFeetData.getUserFeetInfo();
                iWebRequest.sendSizeRequest(itmId, userId, str, sizeRequest);
            }
        }
    }
}
