/*
 * The title block: the item title with its icon, the words to highlight in it (the same for every
 * title, set from the page that opened the item), and the share button, whose text and gift
 * picture come from the component's mapping.
 */
package com.taobao.android.detail.sdk.vmodel.main;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

import unnamed.NodeBundle;
import unnamed.ViewModel;

public class TitleViewModel extends ViewModel {
    public static String highLightTitle;

    public String title;
    public String titleIcon;
    public String longClickContent;
    public ShareType shareType = ShareType.SHARE_TYPE_DEFAULT;
    public String shareTitle;
    public String giftImageUrl;

    public TitleViewModel(ComponentModel componentModel, NodeBundle nodeBundle) {
        super(componentModel, nodeBundle);
        title = nodeBundle.itemNode.title;
        titleIcon = nodeBundle.itemNode.titleIcon;
        longClickContent = title;
        if (nodeBundle.shareNode.share != null) {
            ShareType[] types = ShareType.values();
            int type = nodeBundle.shareNode.share.type;
            shareType = type >= 1 && type <= types.length ? types[type - 1] : ShareType.SHARE_TYPE_DEFAULT;
        }
        if (componentModel.mapping != null) {
            shareTitle = componentModel.mapping.getString("shareTitle");
            giftImageUrl = componentModel.mapping.getString("giftImageUrl");
        }
    }

    @Override
    public int getViewModelType() {
        return 30002;
    }

    /**
     * The kinds of share, in the order of the share node's type 1 to 4.
     */
    public enum ShareType {
        SHARE_TYPE_DEFAULT, SHARE_TYPE_PRESENT, SHARE_TYPE_GIFT, SHARE_TYPE_AWARD
    }
}
