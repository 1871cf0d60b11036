/*
 * The question of a seckill: the picture that asks it (qst, a URL), the number of characters of
 * the answer (len), the characters to pick the answer from (tip, one string; getTip gives them one
 * by one), and the token of the question that goes back with the answer (sign).
 */
package com.taobao.sdk.seckill.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SeckillQstBean implements Serializable {
    public String qst;
    public int len;
    public String tip;
    public String sign;

    public List<String> getTip() {
        List<String> tips = new ArrayList<String>();
        if (tip != null) {
            for (int i = 0; i < tip.length(); i++) {
                tips.add(String.valueOf(tip.charAt(i)));
            }
        }
        return tips;
    }
}
