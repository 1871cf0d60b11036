/*
 * Builds a view model for an SKU selector from the first SKU property of the item, plus a label
 * and a per-row count read from the component mapping. Only the first property is used. Its id,
 * name and values are copied out so the view can render one row of choices.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.node.ItemNode;
import com.taobao.android.detail.sdk.model.node.SkuBaseNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;
import com.taobao.tao.newsku.NewSkuModel;

import java.util.ArrayList;
import java.util.List;

public class MxsSkuViewModel extends ViewModel
{
    public ItemNode item;
    public NewSkuModel skuModel;
    public String propertyId;
    public String propertyName;
    public ArrayList<SkuBaseNode.SkuPropertyValue> skuValues;
    public String labelText;
    public int skuCountPerRow;

    public MxsSkuViewModel(ComponentModel componentModel)
    {
        super(componentModel);
    }

    public MxsSkuViewModel(ComponentModel componentModel, NodeBundle nodeBundle)
    {
        super(componentModel, nodeBundle);

        skuModel = new NewSkuModel(nodeBundle);
        item = nodeBundle.itemNode;

        List<SkuBaseNode.SkuProperty> skuProps = skuModel.getSkuProps();
        // A missing or empty property list leaves `propertyId`, `propertyName` and `skuValues`
        // null, which makes `isValid` return false.
        if (skuProps != null && !skuProps.isEmpty())
        {
            SkuBaseNode.SkuProperty property = skuProps.get(0);
            propertyId = property.pid;
            propertyName = property.name;
            skuValues = property.values;
        }

        JSONObject mapping = componentModel.mapping;
        // `componentModel.mapping` must be non-null here. The check itself is not guarded.
        if (mapping.containsKey("labelText"))
        {
            labelText = mapping.getString("labelText");
        }

        if (mapping.containsKey("skuCountPerRow"))
        {
            try
            {
                // A non-numeric value such as "three" throws and is ignored, so `skuCountPerRow`
                // keeps its default of 0. The same happens when the key is absent.
                skuCountPerRow = Integer.parseInt(mapping.getString("skuCountPerRow"));
            }
            catch (NumberFormatException e)
            {
                //ignore
            }
        }
    }

    @Override
    public boolean isValid()
    {
        // At least two values are required. A property with a single choice offers nothing to
        // select.
        return skuValues != null && skuValues.size() > 1;
    }

    @Override
    public int getViewModelType()
    {
        return 60001;
    }
}
