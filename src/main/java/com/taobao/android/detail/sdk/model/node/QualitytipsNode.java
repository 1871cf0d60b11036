/*
 * Builds a node from a detail JSON object: the items array becomes a list of TipItem entries, and
 * the optional queryStr object supplies sourceId and moduleIds.
 */
package com.taobao.android.detail.sdk.model.node;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import unnamed.StyleUtil;
import unnamed.ValueMapper;

/**
 * 服务保障节点
 */
public class QualitytipsNode extends DetailNode {
  public String sourceId;
  public String moduleIds;
  /**
   * Field initializers run after super(data) returns and before the constructor body, so initTips
   * reads root as the superclass left it.
   */
  public ArrayList<TipItem> tips = initTips();

  public QualitytipsNode(JSONObject data) {
    super(data);
    JSONObject queryStr = data.getJSONObject("queryStr");
    // Without queryStr, sourceId and moduleIds stay null instead of going through orEmpty.
    if (queryStr != null) {
      sourceId = StyleUtil.orEmpty(queryStr.getString("sourceId"));
      moduleIds = StyleUtil.orEmpty(queryStr.getString("moduleIds"));
    }
  }

  private ArrayList<TipItem> initTips() {
    JSONArray array = root.getJSONArray("items");
    // Each JSON object in items is handed to the mapper, which wraps it in a TipItem.
    return StyleUtil.toList(array, new ValueMapper<TipItem>() {
      @Override
      public TipItem convert(Object data) {
        return new TipItem((JSONObject) data);
      }
    });
  }

  public static class TipItem {
    public String serviceId;
    public String icon;
    public String title;

    /**
     * Reads serviceId, icon and title from one element of items.
     */
    public TipItem(JSONObject data) {
      this.serviceId = StyleUtil.orEmpty(data.getString("serviceId"));
      this.icon = StyleUtil.orEmpty(data.getString("icon"));
      this.title = StyleUtil.orEmpty(data.getString("title"));
    }
  }
}
