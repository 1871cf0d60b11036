/*
 * Wraps a TMActionBarNaviMenu for one activity and answers its five actions: share, search,
 * refresh, message box and home. Each navigation action records a tracking event with the
 * activity's model before starting the target page. Share and refresh do nothing unless shareInfo
 * or refreshListener is set. The listener reads these public fields at click time, so they can be
 * assigned or replaced after construction.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.mui.TMActionBarNaviMenu;

import java.util.HashMap;

public class TopBarMenuController {
    public ShareHelper.ShareInfo shareInfo;
    public TMActivity activity;
    public RefreshListener refreshListener;
    /**
     * Both values go into the search page's TMStaRecord: listType becomes its list type, and
     * webTitleKey is set to 0.
     */
    String webTitleKey = "webtitle";
    String listType = "搜索宝贝";

    private TMActionBarNaviMenu naviMenu;

    public TopBarMenuController(TMActivity _act, ShareHelper.ShareInfo _shareInfo) {
        naviMenu = new TMActionBarNaviMenu(_act);
        activity = _act;
        shareInfo = _shareInfo;
        initMenuListener();
    }

    private void initMenuListener() {
        naviMenu.setActionListener(new TMActionBarNaviMenu.MenuActionListener() {
            @Override
            public void onShareMenuClicked() {
                if (shareInfo != null) {
                    TrackingUtils.trackControlWithModel("Button-Share", activity.getModel(), null);
                    ShareHelper.share(activity, shareInfo);
                }
            }

            /*
             * Tracks the click and opens the search page
             */
            @Override
            public void onSearchMenuClicked() {
                TrackingUtils.trackControlWithModel("Button-TopBar-Search", activity.getModel(), null);
                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("noRegulation","true");
                TMBaseIntent intent = IntentUtil.createIntent(activity, "search", parameters);
                TMStaRecord staRecord = new TMStaRecord();
                staRecord.listType = listType;
                staRecord.setParam(webTitleKey,0);
                intent.setStaData(staRecord);
                activity.startActivity(intent);

            }

            @Override
            public void onRefreshMenuClicked() {
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }

            /*
             * Tracks the click and opens the message box
             */
            @Override
            public void onMessageMenuClicked() {
                TrackingUtils.trackControlWithModel("Button-TopBar-Message", activity.getModel(), null);
                TMBaseIntent intent = IntentUtil.createIntent(activity, "messageBox", null);
                activity.startActivity(intent);
            }

            /*
             * Tracks the click and returns to the home tab
             */
            @Override
            public void onHomeMenuClicked() {
                TrackingUtils.trackControlWithModel("Button-TopBar-HomePage", activity.getModel(), null);
                TMIntent it = buildTabIntent("home", null);
                // buildTabIntent has already set FLAG_ACTIVITY_CLEAR_TOP. The current activity is
                // finished right after starting the home tab, so pressing back does not return to
                // it.
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(it);
                activity.finish();
            }
        });
    }

    /**
     * Builds an internal-navigation intent whose data is the tab-switch URI with tag appended, so
     * "home" yields a path ending in /home. Parameters are attached as model data only when
     * non-null.
     */
    public TMIntent buildTabIntent(String tag, HashMap<String, Object> parameter) {
        TMIntent it = new TMIntent();
        Uri uri = Uri.parse("tmall://tab.switch/" + tag);
        it.setData(uri);
        it.setAction("com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION");
        it.addCategory("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION");
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (parameter != null) {
            it.putModelData(parameter);
        }
        return it;
    }

    public void showMenu(int gravity, int x, int y) {
        // Shifts the anchor by 12 on each axis, so showMenu(g, 100, 50) shows the menu at (112,
        // 62).
        naviMenu.showAt(gravity, x + 12, y + 12);
    }

    /**
     * Assign refreshListener to receive refresh-menu clicks. While it is null, those clicks are
     * ignored.
     */
    public interface RefreshListener {
        public void onRefresh();
    }
}
