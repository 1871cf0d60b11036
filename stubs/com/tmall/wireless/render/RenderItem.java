// Stands in for the shell app's template renderer: no template is rendered here; the render view is an empty
// frame that keeps the data it was given.
package com.tmall.wireless.render;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONObject;

public class RenderItem {

    public interface EventListener2 {
    }

    public EventListener2 eventListener;
    public JSONObject renderData;
    private final FrameLayout view;

    private RenderItem(Activity activity) {
        view = new FrameLayout(activity);
    }

    public static RenderItem createForTemplate(Activity activity, String templatePath, String templateType,
                                               JSONObject data) {
        RenderItem item = new RenderItem(activity);
        item.renderData = data;
        return item;
    }

    public View obtainRenderView() {
        return view;
    }

    public void setRenderData(JSONObject data) {
        renderData = data;
    }
}
