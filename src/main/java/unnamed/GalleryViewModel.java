/*
 * The main picture gallery at the top of the detail page. Its pictures are the item's pictures
 * (the page controller later puts the first-screen picture first); the component mapping may add
 * "galleryHeight" (in dp; 0 gives a square gallery), "headMediaUrl" (a panorama shown as the first
 * page), "showJumpButton" (the button on the first picture) and "playSupply" ({"type", "baseImage",
 * "data"}: rich media shown as the first page, with baseImage replacing the first picture).
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.node.PlaySupplyNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class GalleryViewModel extends ViewModel {
    public String itemId;
    public ArrayList<String> imageUrls = new ArrayList<String>();
    public int galleryHeight;
    public String headMediaUrl;
    public boolean showJumpButton;
    public PlaySupplyNode baseImageInfo;

    public GalleryViewModel(ComponentModel componentModel, NodeBundle nodeBundle) {
        super(componentModel, nodeBundle);
        if (nodeBundle != null && nodeBundle.itemNode != null) {
            itemId = nodeBundle.itemNode.itemId;
            if (nodeBundle.itemNode.images != null) {
                imageUrls = new ArrayList<String>(nodeBundle.itemNode.images);
            }
        }
        if (componentModel != null && componentModel.mapping != null) {
            JSONObject mapping = componentModel.mapping;
            galleryHeight = mapping.getIntValue("galleryHeight");
            headMediaUrl = mapping.getString("headMediaUrl");
            showJumpButton = Boolean.TRUE.equals(mapping.getBoolean("showJumpButton"));
            JSONObject playSupply = mapping.getJSONObject("playSupply");
            if (playSupply != null) {
                baseImageInfo = new PlaySupplyNode();
                baseImageInfo.type = playSupply.getString("type");
                baseImageInfo.baseImage = playSupply.getString("baseImage");
                baseImageInfo.data = playSupply.getJSONObject("data");
            }
        }
    }

    @Override
    public int getViewModelType() {
        return 30001;
    }

    @Override
    public boolean isValid() {
        return !imageUrls.isEmpty();
    }
}
