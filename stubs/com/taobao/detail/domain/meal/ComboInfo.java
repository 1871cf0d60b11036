// Stands in for the detail server's combo ("meal") info of an item: the combo shown now.
package com.taobao.detail.domain.meal;

public class ComboInfo {
    public Combo currentCombo;

    public static class Combo {
        public String comboH5Url;
        public String tmalAppH5Url;
    }
}
