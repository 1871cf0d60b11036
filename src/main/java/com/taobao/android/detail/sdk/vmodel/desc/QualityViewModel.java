/*
 * The quality block of the description: a title in its colour, tags shown in one line and the
 * pictures of the quality papers.
 */
package com.taobao.android.detail.sdk.vmodel.desc;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.DescViewModel;

public class QualityViewModel extends DescViewModel {
    public String title;
    public String titleColor;
    /**
     * Starts empty rather than null, so a view that reads it before parseModel sees no entries.
     */
    public List<String> tags = new ArrayList<String>();
    public List<String> images = new ArrayList<String>();

    public QualityViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject data) {
        title = data.getString("title");
        titleColor = data.getString("titleColor");
        // A missing "tags" or "images" array gives an empty list, never null, because toStrings
        // always returns a new list.
        tags = toStrings(data.getJSONArray("tags"));
        images = toStrings(data.getJSONArray("images"));
    }

    /**
     * Each element becomes its String.valueOf text, so a number 3 gives "3" and a JSON null
     * element gives "null".
     */
    private static List<String> toStrings(JSONArray array) {
        List<String> list = new ArrayList<String>();
        if (array != null) {
            for (Object one : array) {
                list.add(String.valueOf(one));
            }
        }
        return list;
    }

    @Override
    public int getViewModelType() {
        return 35026;
    }
}
