/*
 * Handles SKU property paths: strings of "propId:valueId" pairs joined by ";". Paths are rebuilt
 * with their pairs ordered by numeric propId, so the same selection gives the same map key. Single
 * pairs can be split into their ids, and a SKU's path can be looked up from SkuIdPropPath records.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.node.SkuBaseNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropKeyUtil {
    public static Map<String/*newPropKey*/, String/*skuId*/> normalizeKeys(Map<String/*oldPropKey*/, String/*skuId*/> propKeyMap) {
        Map<String, String> newPropKeyMap = new HashMap<String, String>();
        if (!ListUtil.isEmpty(propKeyMap)) {
            for (Map.Entry<String, String> entry : propKeyMap.entrySet()) {
                // Old keys that sort to the same path collide, and whichever is put last
                // overwrites the others.
                newPropKeyMap.put(PropKeyUtil.sortPropPath(entry.getKey()), entry.getValue());
            }
        }
        return newPropKeyMap;
    }

    /**
     * 对 propPath 按 propId 从小到大排序
     */
    public static String sortPropPath(String propPath) {
        // Arrays.asList wraps the split array, which Collections.sort reorders in place; e.g.
        // "20:5;1:3" becomes "1:3;20:5".
        String[] pp = propPath.split(";");
        List<String> propList = Arrays.asList(pp);
        return sortAndJoin(propList);
    }

    public static String sortAndJoin(List<String> propList) {
        Collections.sort(propList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                int i1 = parsePropIndex(o1);
                int i2 = parsePropIndex(o2);
                // Ids are compared as numbers rather than text, so "9:1" sorts before "10:2".
                return i1 - i2;
            }
        });
        StringBuilder sb = new StringBuilder();
        for (String p : propList)
            sb.append(";").append(p);
        // Drops the ";" that was added before the first pair.
        return sb.substring(1);
    }

    public static int parsePropIndex(String prop) {
        // A propId that is not a number makes Integer.valueOf throw NumberFormatException, which
        // propagates out of the sort.
        return Integer.valueOf(getPropId(prop));
    }

    public static String getPropId(String prop) {
        if (TextUtils.isEmpty(prop)) {
            return "";
        }

        // Without a ":", the whole string counts as the propId, e.g. "20" gives "20".
        int index = prop.indexOf(":");
        if (index < 0) {
            index = prop.length();
        }

        return prop.substring(0, index);
    }

    public static String getValueId(String prop) {
        if (TextUtils.isEmpty(prop)) {
            return "";
        }

        int index = prop.indexOf(":");
        // With no ":", indexOf gives -1 and substring(0) returns the whole string; "20:5" gives
        // "5".
        return prop.substring(index + 1);
    }

    public static List<String> getPropPathList(String skuId, List<SkuBaseNode.SkuIdPropPath> skuIdPropPaths) {
        List<String> list = new ArrayList<String>();
        String pp = null;
        if (!TextUtils.isEmpty(skuId) && skuIdPropPaths != null) {
            for (SkuBaseNode.SkuIdPropPath skuPPath : skuIdPropPaths) {
                // Every record is checked, so if several share the skuId, the last one's propPath
                // is used.
                if (ListUtil.isEqual(skuPPath.skuId, skuId)) {
                    pp = skuPPath.propPath;
                }
            }
        }
        // An unknown skuId or an empty path gives an empty list; the pairs keep their stored order
        // and are not sorted.
        if (!TextUtils.isEmpty(pp)) {
            String[] propValueIdArray = pp.split(";");
            for (int i = 0; i < propValueIdArray.length; i++) {
                list.add(propValueIdArray[i]);
            }
        }
        return list;
    }

    public static String buildPropPair(String propId, String valueId) {
        // If either id is empty, "" is returned rather than half a pair.
        if (TextUtils.isEmpty(propId) || TextUtils.isEmpty(valueId)) {
            return "";
        }
        return propId + ":" + valueId;
    }
}
