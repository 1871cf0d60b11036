/*
 * Creates the panorama top menu for an activity and wires its four actions: share, message box,
 * home tab and feedback. Each action first logs a tracking event, then navigates. Share does
 * nothing at all when no ShareInfo was given. showMenuAt places the menu with a fixed pixel nudge.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.detail.util.TMDetailPanoramaActionBarNaviMenu;

import java.util.HashMap;

/**
 * 顶部菜单
 */
public class ActionBarMenuController {

    public TMDetailPanoramaActionBarNaviMenu menu;
    public TMActivity activity;
    public PanoramaShareHelper.ShareInfo shareInfo;

    /**
     * Listeners are bound in the constructor, so the menu can be shown as soon as the object
     * exists.
     */
    public ActionBarMenuController(TMActivity _act, PanoramaShareHelper.ShareInfo _shareInfo) {
        menu = new TMDetailPanoramaActionBarNaviMenu(_act);
        activity = _act;
        shareInfo = _shareInfo;
        bindMenuActions();
    }

    private void bindMenuActions() {
        menu.setListener(new TMDetailPanoramaActionBarNaviMenu.NaviMenuListener() {
            @Override
            public void onShare() {
                // Both share events and the share itself are skipped when shareInfo is null.
                if (shareInfo != null) {
                    PanoramaTrackHelper.track("Button-Panorama-Share", null, null);
                    PanoramaTrackHelper.track("Button-Share", activity.getModel(), null);
                    PanoramaShareHelper.share(activity, shareInfo);
                }
            }

            @Override
            public void onMessage() {
                PanoramaTrackHelper.track("Button-TopBar-Message", activity.getModel(), null);

                TMBaseIntent intent = IntentUtil.createIntent(activity, "messageBox", null);
                activity.startActivity(intent);

            }

            @Override
            public void onHome() {
                PanoramaTrackHelper.track("Button-TopBar-HomePage", activity.getModel(), null);
                TMIntent it = buildTabIntent("home", null);
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(it);
                // Finishing this activity after starting the home tab keeps it off the back stack.
                activity.finish();
            }

            @Override
            public void onFeedback() {
                PanoramaTrackHelper.track("Button-Panorama-feedback", null, null);
                TMBaseIntent intent = IntentUtil.createIntent(activity, "feedback", null);
                activity.startActivity(intent);
            }

        });
    }

    public TMIntent buildTabIntent(String tabName, HashMap<String, Object> extData) {
        TMIntent it = new TMIntent();
        Uri uri = Uri.parse("tmall://tab.switch/" + tabName);
        it.setData(uri);
        it.setAction("com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION");
        it.addCategory("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION");
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (extData != null) {
            it.putModelData(extData);
        }
        return it;
    }

    /**
     * 菜单显示位置精细调整
     */
    private static final int menuXPixOffset = 12;
    private static final int menuYPixOffset = 12;

    /**
     * Both offsets are added to the requested position, so showMenuAt(g, 100, 50) shows the menu
     * at 112, 62.
     */
    public void showMenuAt(int gravity, int x, int y) {
        menu.show(gravity, x + menuXPixOffset, y + menuYPixOffset);
    }

}
