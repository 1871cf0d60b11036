/*
 * Serializable result carrier with public return code, message and success flag fields.
 */
package com.tmall.wireless.detail.foot.inject.network;

import java.io.Serializable;

public class BaseRespModel implements Serializable {

    public String retCode;

    public String retMsg;

    public boolean success;
}
