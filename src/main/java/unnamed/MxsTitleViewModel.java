/*
 * Copies title, price, image and share fields from the item's node bundle into flat public fields
 * for a title view. Optional parts (national flag, first image, extra price, share data) are read
 * only when present. `item` and `priceNode` are dereferenced without checks.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class MxsTitleViewModel extends ViewModel
{
    public String title, subtitle, price, titleIcon, itemId, extraPrice, shareIcon, nationalFlag, firstImage;
    public String shareUrl;
    public int shareType = 1;
    public String shareTitle, giftImageUrl, longClickData;

    public MxsTitleViewModel(ComponentModel componentModel, NodeBundle nodeBundle)
    {
        super(componentModel, nodeBundle);

        title = nodeBundle.itemNode.title;
        subtitle = nodeBundle.itemNode.subtitle;
        titleIcon = nodeBundle.itemNode.titleIcon;
        itemId = nodeBundle.itemNode.itemId;
        // A long press on the title hands on the title; the share text and the gift picture come
        // from the component's mapping.
        longClickData = title;
        if (componentModel.mapping != null)
        {
            shareTitle = componentModel.mapping.getString("shareTitle");
            giftImageUrl = componentModel.mapping.getString("giftImageUrl");
        }
        shareIcon = nodeBundle.itemNode.shareIcon;
        // Requires `nodeBundle.priceNode` and its `price` to be non-null. Likewise, `item.images`
        // and `priceNode.extraPrices` below must be non-null lists.
        price = nodeBundle.priceNode.price.priceText;

        try
        {
            // Any exception, for example a missing "freshFood" object, leaves `nationalFlag` null.
            nationalFlag = nodeBundle.templateData.root.getJSONObject("freshFood").getString("nationalFlag");
        }
        catch (Exception e)
        {
            //ignore
        }

        if (!nodeBundle.itemNode.images.isEmpty())
        {
            firstImage = nodeBundle.itemNode.images.get(0);
        }

        if (!nodeBundle.priceNode.extraPrices.isEmpty())
        {
            extraPrice = nodeBundle.priceNode.extraPrices.get(0).priceText;
        }

        // Without a share node or share data, `shareUrl` stays null and `shareType` keeps its
        // default of 1.
        if (nodeBundle.shareNode != null && nodeBundle.shareNode.share != null)
        {
            shareUrl = nodeBundle.shareNode.share.url;
            shareType = nodeBundle.shareNode.share.type;
        }
    }

    @Override
    public int getViewModelType()
    {
        return 60003;
    }
}
