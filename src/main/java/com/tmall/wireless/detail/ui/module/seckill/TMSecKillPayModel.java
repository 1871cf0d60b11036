/*
 * Starts an Alipay payment for tradeNo via AlipayHelper and turns the result, delivered to a
 * private Handler, into a prepay success or failed event through sendMessage;
 * payAfterPayPlugInstalled repeats the payment with the stored tradeNo.
 */
package com.tmall.wireless.detail.ui.module.seckill;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.ui.widget.TMToast;

import unnamed.ResourceIds;
import unnamed.AlipayHelper;

public abstract class TMSecKillPayModel extends TMModel {

    public static final int MESSAGE_EVENT_PREPAY = 2;

    public static final int MESSAGE_EVENT_PREPAY_SUCCESS = 3;

    public static final int MESSAGE_EVENT_PREPAY_FAILED = 4;

    protected String payOrderId;

    protected String tradeNo;

    /***
     * 当前是否正在安装支付宝插件
     */
    protected boolean isNowInstallingPayPlugin = false;

    /**
     * Acts only on messages whose what is MESSAGE_EVENT_PREPAY, the code passed to
     * AlipayHelper.pay with this handler.
     */
    private Handler msgHandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MESSAGE_EVENT_PREPAY:
                    handlePayResult(msg);
                    break;
            }
        }
    };

    /**
     * 成功安装插件之后自动支付
     */
    public void payAfterPayPlugInstalled() {
        if (tradeNo != null && isNowInstallingPayPlugin) {
            // Cleared before paying, so a repeated call does nothing until the flag is set again.
            isNowInstallingPayPlugin = false;
            callAlipayComponent(tradeNo);
        }
    }

    protected void callAlipayComponent(String tradeNo) {
        try {
            AlipayHelper.pay(activity, msgHandler, tradeNo, MESSAGE_EVENT_PREPAY);
        } catch (Exception e) {
            // A failure to start paying only shows a toast; no prepay event is sent.
            TMToast.makeText(activity, ResourceIds.StringIds.pay_remote_call_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public void handlePayResult(android.os.Message msg) {
        // Only arg1 9000 yields the success event; 6001 and any other value send the failed one.
        switch (msg.arg1) {
            case 9000:
                sendMessage(MESSAGE_EVENT_PREPAY_SUCCESS, null);
                break;
            case 6001:
                sendMessage(MESSAGE_EVENT_PREPAY_FAILED, null);
                break;
            default:
                sendMessage(MESSAGE_EVENT_PREPAY_FAILED, null);
                break;
        }
    }

    public TMSecKillPayModel(TMActivity activity) {
        super(activity);
    }
}
