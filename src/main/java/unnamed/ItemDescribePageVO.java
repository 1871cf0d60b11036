/*
 * What the item description page of the older detail model needs: the item, its seller's user id
 * and shop type ("B" mall shop, "C" market seller), the item's properties and its rate count.
 */
package unnamed;

import com.taobao.detail.domain.base.Unit;

import java.util.List;

public class ItemDescribePageVO {
    public String itemId;
    public String userId;
    public String type;
    public List<Unit> props;
    public String rateCount;
}
