package unnamed;

import android.content.Context;
import android.view.View;

import com.taobao.android.detail.sdk.model.node.SkuBaseNode;

/**
 * 选色板View需要实现的接口
 */
public interface ColorSelectView {

    /**
     * 处理色系筛选面板的visibility变化，由MacColorFilterContract.onVisibilityChanged()调用
     */
    void handleColorFilterVisibilityChanged(boolean visibility);

    /**
     * 处理颜色Item的点击
     */
    void handleColorItemClick(View itemView, int position, SkuBaseNode.SkuPropertyValue propertyValue);

    /**
     * 处理title的点击
     */
    void handleTitleClick();

    /**
     * 返回色系选择页的Context
     */
    Context getContext();
}
