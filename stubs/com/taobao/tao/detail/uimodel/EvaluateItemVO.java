// Stands in for the detail UI model of one shop rating (name, score and gap to the trade average).
package com.taobao.tao.detail.uimodel;

public class EvaluateItemVO {
    public String name;
    public String title;
    public String score;
    public String highGap;
}
