/*
 * Serves the seckill bar's listener callbacks: payment goes through the inherited Alipay flow, and
 * HTTP or mtop calls are made on the calling thread with the response reported to a
 * StringEasyCallback. Both request paths send the session and use the constructor's activity as
 * context, and both skip the callback entirely when no response comes back.
 */
package com.tmall.wireless.detail.ui.module.seckill;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.taobao.sdk.seckill.StringEasyCallback;
import com.taobao.sdk.seckill.bean.DetailSecKillOrderBean;
import com.taobao.sdk.seckill.mtop.ApiParams;
import com.taobao.tao.detail.biz.api5.common.ApiRequest;
import com.tmall.wireless.module.TMActivity;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;

import unnamed.SecKillBarView;
import unnamed.AppContext;
import unnamed.ApiCaller;
import unnamed.ApiResponse;

public class TMSeckillListener extends TMSecKillPayModel implements SecKillBarView.SecKillListener {

    private Activity mActivity = null;

    public TMSeckillListener(TMActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    /**
     * 唤起支付宝
     */
    @Override
    public void toPay(DetailSecKillOrderBean detailSecKillOrderBean) {
        // Stored in the shared tradeNo so payAfterPayPlugInstalled can repeat the payment with it.
        tradeNo = detailSecKillOrderBean.alipayOrderId;
        callAlipayComponent(tradeNo);
    }

    /**
     * 发http请求
     */
    @Override
    public void executeHttp(String url, StringEasyCallback stringEasyCallback) {

        // Without a callback no request is sent at all.
        if (stringEasyCallback != null) {
            try {
                ApiRequest apiRequest = new ApiRequest();
                apiRequest.httpUrl = url;
                ((MtopRequest) apiRequest).needSession = true;
                MtopResponse mtopResponse = ApiCaller.send(apiRequest, mActivity);
                if (mtopResponse != null) {
                    if (!mtopResponse.isApiSuccess() || mtopResponse.bytedata == null) {
                        // A call the API marks unsuccessful, or a success with no body, is
                        // reported with the transport's retCode and message.
                        stringEasyCallback.onFailure(mtopResponse.retCode, mtopResponse.getRetMsg());
                    } else {
                        String data = new String(mtopResponse.bytedata, "UTF-8");
                        stringEasyCallback.onSuccess(data);
                    }
                }
            } catch (Exception e) {
                // Any exception, including a UTF-8 decode error, is reported with the fixed code
                // "1" and a generic busy message.
                stringEasyCallback.onFailure("1", "小二很忙，系统很累，请稍后重试");
            }
        }
    }

    /**
     * 执行mtop请求. 参数对象序列化为JSON后作为{@link MtopRequest}的data发送
     *
     * @param apiParams ApiParams对象, 保存api信息
     * @param map 请求参数对象
     * @param stringEasyCallback 回调
     */
    @Override
    public void executeMtopRequest(ApiParams apiParams, Object map, final StringEasyCallback stringEasyCallback) {
        MtopRequest apiRequest = new MtopRequest();
        apiRequest.apiName = apiParams.getApiName();
        apiRequest.version = apiParams.getVersion();
        // The parameter object is serialized to JSON as the request data; the mtop call is a GET
        // that needs session and ecode.
        apiRequest.data = JSON.toJSONString(map);
        apiRequest.needSession = true;
        apiRequest.needEcode = true;
        MtopResponse mtopResponse = Mtop.instance(mActivity).build(apiRequest, AppContext.getTtid())
                .reqMethod(MethodEnum.GET).syncRequest();
        // Two failure levels: a failed transport call reports retCode, while a body whose parsed
        // success flag is false reports the business errorCode and errorMsg.
        if (mtopResponse != null && mtopResponse.isApiSuccess() && mtopResponse.bytedata != null) {
            try {
                String data = new String(mtopResponse.bytedata, "UTF-8");
                ApiResponse apiresponse = new ApiResponse();
                apiresponse.parse(data);
                if (apiresponse.success) {
                    stringEasyCallback.onSuccess(apiresponse.data.toString());
                } else {
                    stringEasyCallback.onFailure(apiresponse.errorCode, apiresponse.errorMsg);
                }
            } catch (Exception e) {
                // Parse or decode errors report code "1" with an empty message.
                stringEasyCallback.onFailure("1", "");
            }
        } else if (mtopResponse != null) {
            stringEasyCallback.onFailure(mtopResponse.retCode, mtopResponse.getRetMsg());
        }
    }
}
