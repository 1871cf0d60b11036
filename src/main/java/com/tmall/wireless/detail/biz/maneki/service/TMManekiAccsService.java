/*
 * Receives ACCS push messages for this feature. onData turns each byte payload into a string,
 * parses it as JSON into TMManekiAccsData, asks YingkebaoHelper to show a layer for it and then
 * records the receipt with ManekiTracker. The send, bind, response and unbind callbacks are empty,
 * so only incoming data has any effect.
 */
package com.tmall.wireless.detail.biz.maneki.service;

import com.alibaba.fastjson.JSON;
import com.taobao.accs.base.TaoBaseService;
import com.tmall.wireless.detail.biz.maneki.bean.TMManekiAccsData;

import unnamed.ErrorLogger;
import unnamed.YingkebaoHelper;
import unnamed.ManekiTracker;

public class TMManekiAccsService extends TaoBaseService {

    @Override
    public void onSendData(String serviceId, String dataId, int errorCode, ExtraInfo extraInfo) {
    }



    @Override
    public void onBind(String serviceId, int errorCode, ExtraInfo extraInfo) {

    }

    @Override
    public void onData(String serviceId, String userId, String dataId, byte[] bytes, ExtraInfo extraInfo) {
        try {
            // No charset is given, so the bytes are decoded with the platform default charset.
            String dataStr = new String(bytes);

            TMManekiAccsData accsData = JSON.parseObject(dataStr, TMManekiAccsData.class);
            // A null parse result is skipped, so neither the layer helper nor the tracker sees it.
            if (accsData != null) {
                YingkebaoHelper.getInstance().showLayer(accsData);
                ManekiTracker.trackAccsReceive(accsData);
            }

        } catch (Exception e) {
            // Any exception from decoding, parsing, showing or tracking is logged under the
            // "maneki" tag and swallowed, so onData never throws to its caller.
            ErrorLogger.error("maneki", e);
        }
    }

    @Override
    public void onResponse(String serviceId, String dataId, int errorCode, byte[] bytes, ExtraInfo extraInfo) {

    }

    @Override
    public void onUnbind(String serviceId, int errorCode, ExtraInfo extraInfo) {

    }
}
