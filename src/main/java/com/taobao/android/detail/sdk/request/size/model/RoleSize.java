/*
 * Serializable data holders for one role's size form: a titled list of SizeDo entries, each with a
 * key, value, min and max limits, a length limit and a tip.
 */
package com.taobao.android.detail.sdk.request.size.model;

import java.io.Serializable;
import java.util.List;

public class RoleSize implements Serializable {
    public int roleId;
    public String title;
    public String tip;
    public List<SizeDo> data;
    public int sizeType;

    public static class SizeDo implements Serializable {
        public int maxLength;
        public String title;
        public String key;
        public int max;
        public int min;
        public String value;
        public String tip;

        public SizeDo() {
        }

        /**
         * Copies every field one by one; a null source leaves the defaults, zeros and nulls, so
         * this constructor never throws on null.
         */
        public SizeDo(SizeDo sizeDo) {
            if (sizeDo != null) {
                this.maxLength = sizeDo.maxLength;
                this.title = sizeDo.title;
                this.key = sizeDo.key;
                this.max = sizeDo.max;
                this.min = sizeDo.min;
                this.value = sizeDo.value;
                this.tip = sizeDo.tip;
            }
        }
    }
}
