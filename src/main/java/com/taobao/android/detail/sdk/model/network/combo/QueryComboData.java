/*
 * The combo (搭配套餐) the item is sold in: its name and the items in it, each with pictures and
 * price units.
 */
package com.taobao.android.detail.sdk.model.network.combo;

import java.util.ArrayList;
import java.util.List;

public class QueryComboData {
    public Combo currentCombo;

    public static class Combo {
        public String name;
        public ArrayList<ComboItem> itemsForApp;
    }

    public static class ComboItem {
        public ComboItemInfoModel itemInfoModel;
    }

    public static class ComboItemInfoModel {
        public List<String> picsPath;
        public List<ComboPriceUnit> priceUnits;
    }

    /**
     * A price of the item; rangePrice may be "low-high". The unit with the greatest display is
     * the one shown.
     */
    public static class ComboPriceUnit {
        public String rangePrice;
        public int display;
    }
}
