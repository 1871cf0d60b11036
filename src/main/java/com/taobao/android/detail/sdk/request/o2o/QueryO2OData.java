/*
 * The shop near the buyer that sells the item: its name, address, distance or price per person,
 * and an entry to its page.
 */
package com.taobao.android.detail.sdk.request.o2o;

public class QueryO2OData {
    public Model model;

    public static class Model {
        public String name;
        public String address;
        public String poiUrl;
        public boolean distanceEnabled;
        public String distanceText;
        public boolean perPriceEnabled;
        public String perPriceText;
        public boolean enterEnabled;
        public String enterText;
        public String enterUrl;
    }
}
