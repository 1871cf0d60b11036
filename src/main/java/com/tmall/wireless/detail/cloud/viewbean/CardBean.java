package com.tmall.wireless.detail.cloud.viewbean;

import com.tmall.wireless.detail.cloud.CloudStaticConstance;
import com.tmall.wireless.detail.cloud.prase.PraseFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A card (schema type "panel"): an absolute layout whose children are listed under "views", each
 * placed by its x, y, width and height. Children of an unknown type are dropped when parsing.
 */
public class CardBean extends ViewBean {
    public List<ViewBean> views = new ArrayList<ViewBean>();

    public void setViews(ArrayList<ViewBean> views) {
        this.views = views;
    }

    @Override
    public ViewBean praseJson(JSONObject json) {
        super.praseJson(json);
        views = new ArrayList<ViewBean>();
        JSONArray children = json.optJSONArray(CloudStaticConstance.CHILD_VIEWS);
        if (children != null) {
            for (int i = 0; i < children.length(); i++) {
                JSONObject child = children.optJSONObject(i);
                ViewBean childBean = child == null ? null : PraseFactory.getInstance().praseToViewBean(child);
                if (childBean != null) {
                    views.add(childBean);
                }
            }
        }
        return this;
    }
}
