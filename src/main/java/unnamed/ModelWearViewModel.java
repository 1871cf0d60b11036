/*
 * Builds an overall title and a list of WearGroup entries from the payload's "data" array. Each
 * group holds a title and name/content string pairs. StyleUtil.toList converts each JSON array
 * element through the map method of the given ValueMapper. isEmpty always returns false, even when
 * there are no groups.
 */
package unnamed;

import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class ModelWearViewModel extends DescViewModel {

    public String title; // 整体标题

    public ArrayList<WearGroup> wearGroups;

    public ModelWearViewModel(ComponentModel componentModel) {
        super(componentModel);

        // Starts as an empty string, so title stays non-null when the payload has no "title" key.
        title = "";
    }

    @Override
    public void parseModel(JSONObject ds) {
        // This tests for the key rather than for null, so a key that is present with a null value
        // sets title to null.
        if (ds.containsKey("title")) {
            title = ds.getString("title");
        }
        // Without a "data" array, wearGroups stays null rather than becoming an empty list.
        JSONArray jwearGroups = ds.getJSONArray("data");
        if(jwearGroups != null){
            wearGroups = StyleUtil.toList(jwearGroups, new ValueMapper(){
                @Override
                public Object convert(Object o) {
                    return toWearGroup(o);
                }

                public WearGroup toWearGroup(Object o) {
                    // Each element is cast to JSONObject, so the array is expected to hold
                    // objects.
                    return new WearGroup((JSONObject)o);
                }
            });
        }
    }

    @Override
    public int getViewModelType() {
        return 35020;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * One titled group of name/content pairs; StyleUtil.orEmpty is applied to the title and to
     * every name and content.
     */
    public static class WearGroup {

        public String title;

        public ArrayList<Pair<String,String>> wears;

        public WearGroup(JSONObject group) {
            title = StyleUtil.orEmpty(group.getString("title"));

            // "wearData" is a JSON string rather than a nested array, so it is parsed here before
            // mapping.
            JSONArray jwear = JSON.parseArray(group.getString("wearData"));
            wears = StyleUtil.toList(jwear, new ValueMapper(){
                @Override
                public Object convert(Object o) {
                    return toPair(o);
                }

                public Pair<String,String> toPair(Object o) {
                    JSONObject wear = (JSONObject)o;
                    return new Pair<String,String>(
                            StyleUtil.orEmpty(wear.getString("name")),
                            StyleUtil.orEmpty(wear.getString("content"))
                    );
                }
            });
        }
    }

}
