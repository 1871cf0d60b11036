/*
 * The question to answer before a hot sale. degrade is set when the server skips the question;
 * sign is the token of the question that goes back with the answer.
 */
package com.taobao.android.detail.sdk.model.network.hot;

import java.io.Serializable;

public class HotAnswerModel implements Serializable {
    public String question;
    public boolean degrade;
    public String sign;

    public boolean isDegreade() {
        return degrade;
    }
}
