/*
 * Wraps the action-bar navigation menu for the detail page and routes its share, search, refresh,
 * message and home entries. Share, search, message and home record a tracking event with the
 * activity's model and then open a screen through an intent. Refresh calls the optional MenuAction
 * supplied by the host. The menu listener is wired once in the constructor, so showAt() can be
 * called at any time afterwards.
 */
package com.tmall.wireless.detail.util;

import android.content.Intent;
import android.net.Uri;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.mui.TMActionBarNaviMenu;

import java.util.HashMap;

import unnamed.ShareHelper;
import unnamed.IntentUtil;

/**
 * Description: 详情页
 */
public class TMDetailNaviMenu {

    public interface MenuAction {
        public void doRefresh();
    }

    private TMActionBarNaviMenu actionBarMenu;

    private TMActivity activity;

    private ShareHelper.ShareInfo shareInfo;

    /**
     * Optional; refresh taps do nothing until setMenuAction() supplies it.
     */
    private MenuAction menuAction;

    /**
     * Parameter key and list type written into the search intent's statistics record.
     */
    String titleParamKey = "webtitle";

    String listType = "搜索宝贝";

    public TMDetailNaviMenu(TMActivity act, ShareHelper.ShareInfo shareInfo) {
        actionBarMenu = new TMActionBarNaviMenu(act);
        activity = act;
        this.shareInfo = shareInfo;
        initMenu();
    }

    public void setMenuAction(MenuAction menuAction) {
        this.menuAction = menuAction;
    }

    private void initMenu(){
        actionBarMenu.setOnMenuClickListener(new TMActionBarNaviMenu.OnMenuClicklistener() {
            @Override
            public void onShareMenuClicked() {
                //分享
                if (shareInfo != null) {
                    DetailPerformanceTrack.trackItemControl("Button-Share", activity.getModel(), null);
                    ShareHelper.share(activity, shareInfo);
                }
            }

            @Override
            public void onSearchMenuClicked() {
                //搜索
                DetailPerformanceTrack.trackItemControl("Button-TopBar-Search", activity.getModel(), null);
                HashMap<String, String> params = new HashMap<String, String>();
                // The search page opens with noRegulation=true and a stat record carrying the list
                // type, with the title key set to 0.
                params.put("noRegulation", "true");
                TMBaseIntent searchIntent = IntentUtil.createIntent(activity, "search", params);
                TMStaRecord record=new TMStaRecord();
                record.setListType(listType);
                record.setParam(titleParamKey,0);
                searchIntent.setStaData(record);
                activity.startActivity(searchIntent);
            }

            @Override
            public void onRefreshMenuClicked() {
                //刷新
                if(menuAction != null){
                    menuAction.doRefresh();
                }
            }

            @Override
            public void onMessageMenuClicked() {
                DetailPerformanceTrack.trackItemControl("Button-TopBar-Message", activity.getModel(), null);
                //消息
                TMBaseIntent messageIntent = IntentUtil.createIntent(activity, "messageBox", null);
                activity.startActivity(messageIntent);
            }

            @Override
            public void onHomeMenuClicked() {
                DetailPerformanceTrack.trackItemControl("Button-TopBar-HomePage", activity.getModel(), null);
                TMIntent intent = createTabIntent("home", null);
                // Clears activities above the home tab and finishes this detail page, so back does
                // not return to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }

    private TMIntent createTabIntent(String tab, HashMap<String, Object> data) {
        TMIntent intent = new TMIntent();
        // The tab name is appended to a tab-switch URI and sent with the internal navigation
        // action and category; model data is attached only when non-null.
        Uri tabUri = Uri.parse("tmall://tab.switch/" + tab );
        intent.setData(tabUri);
        intent.setAction("com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION");
        intent.addCategory("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (data != null){
            intent.putModelData(data);
        }
        return intent;
    }


    public void showAt(int gravity, int x, int y){
        // Both offsets get 12 added, e.g. showAt(g, 0, 100) shows the menu at (12, 112).
        actionBarMenu.show(gravity,12+x,12+y);
    }



}
