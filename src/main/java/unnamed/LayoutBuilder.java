/*
 * Builds the detail page from the text of a getDetail answer: the nodes come from the answer's
 * data object (see NodeBundle), the page from data.layout, an array of components (see
 * ComponentModel). Each component becomes a view model through ViewModelFactory; the action bar
 * and the bottom bar are taken out of the list, invalid and unknown components are left out. An
 * answer without layout gives a response without mainLayout. buildPreset builds the placeholder
 * page (gallery, title, price) from what the opening page passed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;
import com.taobao.android.detail.sdk.vmodel.main.TitleViewModel;

import java.util.ArrayList;
import java.util.List;

public class LayoutBuilder {
    public Context context;

    public LayoutBuilder withContext(Context context) {
        this.context = context;
        return this;
    }

    public LayoutBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public MainStructureResponse build(String answer) {
        JSONObject data = JSON.parseObject(answer).getJSONObject("data");
        return data == null ? null : buildLayout(data);
    }

    public MainStructureResponse buildPreset(PresetLayout preset) {
        JSONObject data = new JSONObject();
        JSONObject item = new JSONObject();
        JSONArray images = new JSONArray();
        if (!TextUtils.isEmpty(preset.picUrl)) {
            images.add(preset.picUrl);
        }
        item.put("images", images);
        item.put("title", preset.title);
        data.put("itemNode", item);
        JSONObject price = new JSONObject();
        JSONObject priceData = new JSONObject();
        priceData.put("priceText", preset.price);
        price.put("price", priceData);
        data.put("priceNode", price);
        JSONArray layout = new JSONArray();
        for (String key : new String[]{"pic_gallery", "title_share", "price"}) {
            JSONObject component = new JSONObject();
            component.put("key", key);
            layout.add(component);
        }
        data.put("layout", layout);
        TitleViewModel.highLightTitle = preset.highLightTitle;
        return buildLayout(data);
    }

    private MainStructureResponse buildLayout(JSONObject data) {
        MainStructureResponse response = new MainStructureResponse();
        JSONArray layout = data.getJSONArray("layout");
        if (layout == null) {
            return response;
        }
        NodeBundle bundle = new NodeBundle(data);
        List<ViewModel> contents = new ArrayList<ViewModel>();
        ActionBarViewModel actionBar = null;
        BottomBarViewModel bottomBar = null;
        for (int i = 0; i < layout.size(); i++) {
            ViewModel model = ViewModelFactory.getInstance().createViewModel(new ComponentModel(layout.getJSONObject(i)), bundle);
            if (model == null || !model.isValid()) {
                continue;
            }
            if (model instanceof ActionBarViewModel) {
                actionBar = (ActionBarViewModel) model;
            } else if (model instanceof BottomBarViewModel) {
                bottomBar = (BottomBarViewModel) model;
            } else {
                contents.add(model);
            }
        }
        response.mainLayout = new MainStructureLayout(bundle, contents, actionBar, bottomBar);
        return response;
    }
}
