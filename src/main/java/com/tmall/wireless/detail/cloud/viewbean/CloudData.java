package com.tmall.wireless.detail.cloud.viewbean;

import java.util.Map;

/**
 * The "cloudData" of a detail response: the card to show in each named slot (drawer) of the page,
 * keyed by slot name (CloudStaticConstance.CLOUD_VIEW_NAME_*).
 */
public class CloudData {
    public Map<String, CardData> drawerData;
}
