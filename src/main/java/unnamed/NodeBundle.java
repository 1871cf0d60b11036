/*
 * The nodes of one item detail answer. Each node is read from the key of the same name in the
 * answer's data object and bound by field name; a node the answer leaves out is an empty node, so
 * only the nested nodes (such as verticalNode.jhsNode) are ever null. propsNode, templateData and
 * extraNode.hkNode keep their JSON object as root. extraParams are string values passed on to
 * tracking, viewConfig is handed to the view cache.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.node.Certification;
import com.taobao.android.detail.sdk.model.node.ContractInfo;
import com.taobao.android.detail.sdk.model.node.DeliveryNode;
import com.taobao.android.detail.sdk.model.node.DetailNode;
import com.taobao.android.detail.sdk.model.node.ExtraNode;
import com.taobao.android.detail.sdk.model.node.FeatureNode;
import com.taobao.android.detail.sdk.model.node.HkNode;
import com.taobao.android.detail.sdk.model.node.InstallmentNode;
import com.taobao.android.detail.sdk.model.node.ItemNode;
import com.taobao.android.detail.sdk.model.node.PriceNode;
import com.taobao.android.detail.sdk.model.node.PromotionNode;
import com.taobao.android.detail.sdk.model.node.PropsNode;
import com.taobao.android.detail.sdk.model.node.RateNode;
import com.taobao.android.detail.sdk.model.node.RedirectNode;
import com.taobao.android.detail.sdk.model.node.ResourceNode;
import com.taobao.android.detail.sdk.model.node.RightsNode;
import com.taobao.android.detail.sdk.model.node.SellerNode;
import com.taobao.android.detail.sdk.model.node.ServiceNode;
import com.taobao.android.detail.sdk.model.node.ShareNode;
import com.taobao.android.detail.sdk.model.node.SkuBaseNode;
import com.taobao.android.detail.sdk.model.node.SkuCoreNode;
import com.taobao.android.detail.sdk.model.node.TradeNode;
import com.taobao.android.detail.sdk.model.node.UserNode;
import com.taobao.android.detail.sdk.model.node.VerticalNode;

import java.util.HashMap;
import java.util.Map;

/**
 * Every field is filled once in the constructor, and the fields stay public and open to change
 * afterwards. Most nodes go through node(), which writes the sub-object back to text and binds it
 * into the node type. propsNode and templateData wrap the raw sub-object instead. hkNode is
 * attached to the extraNode built just before it, so the order of steps matters. extraParams and
 * viewConfig are copied straight from the answer.
 */
public class NodeBundle {
    public ItemNode itemNode;
    public SellerNode sellerNode;
    public PriceNode priceNode;
    public TradeNode tradeNode;
    public FeatureNode flags;
    public VerticalNode verticalNode;
    public ExtraNode extraNode;
    public PromotionNode promotionNode;
    public ResourceNode resourceNode;
    public PropsNode propsNode;
    public ShareNode shareNode;
    public SkuBaseNode skuBaseNode;
    public SkuCoreNode skuNode;
    public InstallmentNode installmentNode;
    public ServiceNode serviceNode;
    public RateNode rate;
    public RightsNode rightsNode;
    public Certification certification;
    public ContractInfo contract;
    public UserNode userNode;
    public DeliveryNode location;
    public RedirectNode redirectNode;
    public DetailNode templateData;
    /**
     * Starts empty and stays empty, never null, when the answer has no extraParams object.
     */
    public HashMap<String, String> extraParams = new HashMap<String, String>();
    public JSONObject viewConfig;

    public NodeBundle(JSONObject data) {
        // A null answer is replaced by an empty object, so each node() call below binds "{}" and
        // gives an empty node instead of failing on null.
        if (data == null) {
            data = new JSONObject();
        }
        itemNode = node(data, "itemNode", ItemNode.class);
        sellerNode = node(data, "sellerNode", SellerNode.class);
        priceNode = node(data, "priceNode", PriceNode.class);
        tradeNode = node(data, "tradeNode", TradeNode.class);
        flags = node(data, "flags", FeatureNode.class);
        verticalNode = node(data, "verticalNode", VerticalNode.class);
        extraNode = node(data, "extraNode", ExtraNode.class);
        promotionNode = node(data, "promotionNode", PromotionNode.class);
        resourceNode = node(data, "resourceNode", ResourceNode.class);
        shareNode = node(data, "shareNode", ShareNode.class);
        skuBaseNode = node(data, "skuBaseNode", SkuBaseNode.class);
        skuNode = node(data, "skuNode", SkuCoreNode.class);
        installmentNode = node(data, "installmentNode", InstallmentNode.class);
        serviceNode = node(data, "serviceNode", ServiceNode.class);
        rate = node(data, "rate", RateNode.class);
        rightsNode = node(data, "rightsNode", RightsNode.class);
        certification = node(data, "certification", Certification.class);
        contract = node(data, "contract", ContractInfo.class);
        userNode = node(data, "userNode", UserNode.class);
        location = node(data, "location", DeliveryNode.class);
        redirectNode = node(data, "redirectNode", RedirectNode.class);
        // These two take the raw sub-object rather than a bound copy; getJSONObject gives null
        // here when the key is absent.
        propsNode = new PropsNode(data.getJSONObject("propsNode"));
        templateData = new DetailNode(data.getJSONObject("templateData"));
        // Must run after extraNode is assigned above, because hkNode is set on that instance;
        // extraNode is not null here, since node() binds "{}" for a missing key.
        JSONObject extra = data.getJSONObject("extraNode");
        if (extra != null && extra.getJSONObject("hkNode") != null) {
            extraNode.hkNode = new HkNode(extra.getJSONObject("hkNode"));
        }
        JSONObject params = data.getJSONObject("extraParams");
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Each value is read back with getString, so a number or nested object is stored
                // as its text: {"a":1} stores "a" with "1".
                extraParams.put(entry.getKey(), params.getString(entry.getKey()));
            }
        }
        // Unlike the nodes, viewConfig stays null when the answer leaves it out.
        viewConfig = data.getJSONObject("viewConfig");
    }

    /**
     * Writes the sub-object out as JSON text and parses it into type, so each present node is
     * serialized and parsed once. Keys bind to fields of the same name, and keys without a field
     * are dropped. A missing key binds "{}", which gives a fresh instance with default field
     * values.
     */
    private static <T> T node(JSONObject data, String key, Class<T> type) {
        JSONObject value = data.getJSONObject(key);
        return JSON.parseObject(value == null ? "{}" : value.toJSONString(), type);
    }
}
