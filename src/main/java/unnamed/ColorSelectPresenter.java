/*
 * Turns events from the color picker screen into actions. Item clicks, title clicks and filter
 * visibility changes are passed back to ColorSelectView. A confirm tracks the click, joins the
 * property pid with the chosen vid and returns that pair as the activity result. The view's
 * Context must be an Activity, since it is cast to finish the screen or to trigger back.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.taobao.android.detail.protocol.model.constant.TrackType;
import com.taobao.android.detail.sdk.model.node.SkuBaseNode;
import com.taobao.tao.sku.widget.maccolor.MacColorSelectTitleBar;

/**
 * 选色板Presenter逻辑类，用于对选色板内事件进行实际的逻辑处理
 */
public class ColorSelectPresenter implements MacColorFilterContract {
    private ColorSelectView view;
    private String propertyPid;

    public ColorSelectPresenter(ColorSelectView view, String propertyPid) {
        this.view = view;
        this.propertyPid = propertyPid;
    }

    @Override
    public void onConfirm(String selectedVid) {
        TrackDispatcher.trackControlClick(TrackType.BUTTON, "Mac_Color_Confirm_Select_Color");
        // 将pid与vid组合后，作为结果返回给上层
        String propValueId = PropKeyUtil.buildPropPair(propertyPid, selectedVid);
        returnSelectedValue(propValueId);
    }

    private void returnSelectedValue(String propValueId) {
        Activity activity = (Activity) view.getContext();
        // When the joined id is empty, no result is set and the screen stays open.
        if (activity == null || TextUtils.isEmpty(propValueId)) {
            return;
        }

        Intent data = new Intent();
        // Callers read the pair from the propValueId extra of a RESULT_OK intent.
        data.putExtra("propValueId", propValueId);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public void onItemClick(View view, int position, SkuBaseNode.SkuPropertyValue propertyValue) {
        this.view.handleColorItemClick(view, position, propertyValue);
    }

    @Override
    public void onTitleBarClick(MacColorSelectTitleBar.TitleBarIndex index) {
        switch (index) {
            case BACKICON:
                ((Activity) view.getContext()).onBackPressed();
                break;
            case TITLEVIEW:
                view.handleTitleClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onVisibilityChanged(boolean visibility) {
        view.handleColorFilterVisibilityChanged(visibility);
    }
}
