/*
 * Gives each display page an integer code; DETAIL carries 1.
 */
package com.tmall.wireless.detail.biz.maneki.constant;

public enum TMManekiDisplayPage {

    DETAIL(1);
    public int value;

    TMManekiDisplayPage(int value) {
        this.value = value;
    }

}
