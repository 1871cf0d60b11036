/*
 * Helpers for service ids of the form "pid|uniqueId". They split an id into its parent id and
 * unique id, build and join such ids, and decide whether two ids are the same service. They also
 * look up the matching sub-item, price or price item in lists taken from ServiceNode. The lookups
 * are linear scans that return the first match or null. The string helpers return "" or "0"
 * instead of null, so their results can be compared directly. isSameService calls getServicePid,
 * then getUniqueId, then bothHaveNoUniqueId.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.node.ServiceNode;

import java.util.Iterator;
import java.util.List;

public class ServiceUtils {

    public static ServiceNode.ServiceItem.SubServiceItem findSubServiceItem(String uniqueId, List<ServiceNode.ServiceItem.SubServiceItem> items) {
        // An empty id returns null before any scan, so it never matches an item whose uniqueId is
        // also empty.
        if (TextUtils.isEmpty(uniqueId) || items == null || items.isEmpty()) {
            return null;
        }
        for (ServiceNode.ServiceItem.SubServiceItem item : items) {
            if (uniqueId.equals(item.uniqueId)) {
                return item;
            }
        }
        return null;
    }

    public static ServiceNode.ServicePrice findServicePrice(String servicePid, List<ServiceNode.ServicePrice> prices) {
        if (ListUtil.isEmpty(prices) || TextUtils.isEmpty(servicePid)) {
            return null;
        }
        for (ServiceNode.ServicePrice price : prices) {
            if (servicePid.equals(price.servicePid)) {
                return price;
            }
        }
        return null;
    }

    public static ServiceNode.ServicePrice.PriceItem findServicePriceItem(String uniqueId, ServiceNode.ServicePrice price) {
        if (price == null || ListUtil.isEmpty(price.priceItems)) {
            return null;
        }
        for (ServiceNode.ServicePrice.PriceItem priceItem : price.priceItems) {
            if (ListUtil.isEqual(priceItem.uniqueId, uniqueId)) {
                return priceItem;
            }
        }
        return null;
    }

    public static String getServicePid(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return "";
        }
        // Takes everything before the first "|", or the whole id when there is none: "123|7" gives
        // "123", and "123" gives "123".
        int pos = serviceId.indexOf("|");
        if (pos < 0) {
            pos = serviceId.length();
        }
        return serviceId.substring(0, pos);
    }

    public static String getUniqueId(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return "0";
        }
        // Takes everything after the first "|", with "0" when there is no bar or nothing after it:
        // "123|7" gives "7", "123" and "123|" give "0", and "1|2|3" gives "2|3".
        int pos = serviceId.indexOf("|");
        if (pos < 0) {
            return "0";
        }
        String uniqueId = serviceId.substring(pos + 1);
        return TextUtils.isEmpty(uniqueId) ? "0" : uniqueId;
    }

    public static String buildServiceId(String pid, String uniqueId) {
        if (TextUtils.isEmpty(pid)) {
            return "";
        }
        // Builds the form the two splitters take apart, writing a missing unique id as "0", so
        // ("123", null) gives "123|0".
        return TextUtils.isEmpty(uniqueId) ? pid + "|" + "0" : pid + "|" + uniqueId;
    }

    public static String joinServiceIds(List<String> serviceIds) {
        return ListUtil.isEmpty(serviceIds) ? "" : ListJoiner.joinList(serviceIds, "-");
    }

    public static boolean isSameService(String serviceId1, String serviceId2) {
        if (ListUtil.isEqual(serviceId1, serviceId2)) {
            return true;
        }
        /*-
         * 判断父级id是否一致
         * 不一致，说明不是同一项服务
         */
        String pid1 = ServiceUtils.getServicePid(serviceId1);
        String pid2 = ServiceUtils.getServicePid(serviceId2);
        // Ids that differ only by a missing or "0" unique id count as the same service: "123" and
        // "123|0" both split into "123" and "0", so they match, while "123|5" and "123|6" do not.
        if (!ListUtil.isEqual(pid1, pid2)) {
            return false;
        }

        String uniqueId1 = ServiceUtils.getUniqueId(serviceId1);
        String uniqueId2 = ServiceUtils.getUniqueId(serviceId2);

        return bothHaveNoUniqueId(uniqueId1, uniqueId2);
    }

    /*-
     * 判断是否都没有uniqueId，有一个有就不同
     */
    public static boolean bothHaveNoUniqueId(String uniqueId1, String uniqueId2) {
        if (ListUtil.isEqual(uniqueId1, uniqueId2)) {
            return true;
        }
        boolean equalZero1 = ListUtil.isEqual(uniqueId1, "0") || TextUtils.isEmpty(uniqueId1);
        boolean equalZero2 = ListUtil.isEqual(uniqueId2, "0") || TextUtils.isEmpty(uniqueId2);
        return equalZero1 && equalZero2;
    }

}
