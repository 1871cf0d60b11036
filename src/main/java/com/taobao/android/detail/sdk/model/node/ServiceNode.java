/*
 * Services sold with the item (such as installation) and their prices. A service id is
 * "servicePid|uniqueId".
 */
package com.taobao.android.detail.sdk.model.node;

import java.util.ArrayList;

public class ServiceNode {
    /**
     * Both lists start empty, so callers can iterate over them without a null check.
     */
    public ArrayList<ServiceItem> services = new ArrayList<ServiceItem>();
    public ArrayList<ServicePrice> prices = new ArrayList<ServicePrice>();

    public static class ServiceItem {
        public String servicePid;
        public String name;
        public ArrayList<SubServiceItem> subItems = new ArrayList<SubServiceItem>();

        public static class SubServiceItem {
            public String uniqueId;
            public String name;
        }
    }

    /**
     * Nothing here links a price to a ServiceItem or SubServiceItem; only equal servicePid and
     * uniqueId values can pair them.
     */
    public static class ServicePrice {
        public String servicePid;
        public ArrayList<PriceItem> priceItems = new ArrayList<PriceItem>();

        public static class PriceItem {
            public String uniqueId;
            /**
             * Kept as display text; nothing here parses it as a number.
             */
            public String price;
        }
    }
}
