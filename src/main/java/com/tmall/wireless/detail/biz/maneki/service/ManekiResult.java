/*
 * Acts as the MTOP output object and returns its data field, typed as the generic IMTOPDataObject,
 * through getData.
 */
package com.tmall.wireless.detail.biz.maneki.service;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.IMTOPDataObject;

public class ManekiResult extends BaseOutDo {

    private IMTOPDataObject data;

    @Override
    public Object getData() {
        return this.data;
    }
}
