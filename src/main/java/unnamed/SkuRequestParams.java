/*
 * Sku load parameters, built exactly like LoadParams with no added behaviour.
 */
package unnamed;

import java.util.HashMap;

public class SkuRequestParams extends LoadParams {

    public SkuRequestParams(String _itemNumId, HashMap<String, String> m) {
        super(_itemNumId, m);
    }

}
