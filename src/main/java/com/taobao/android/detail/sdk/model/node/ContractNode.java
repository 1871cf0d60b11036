/*
 * One phone contract plan the item can be bought with.
 */
package com.taobao.android.detail.sdk.model.node;

public class ContractNode {
    public Version version;

    /**
     * The plan: versionCode names it ("1010@99@99" is the plain version without contract), planId
     * goes into the cart parameters, nativeDesc is shown beside the choice.
     */
    public static class Version {
        public String versionCode;
        public String planId;
        public String nativeDesc;
        public boolean enableClick = true;
        public boolean noShopCart;
    }
}
