/*
 * Runs the delivery-area choice of the SKU panel and of the area chooser page. The area row shows
 * the delivery area that the item's answer was made for, unless DisplayDTO.showArea turns it off;
 * a tap on it, or loadData, asks the server (com.taobao.detail.arealist) for the top level of
 * areas, and picking an area that has sub-areas asks for the next level. Each answer goes to the
 * view's area list; an answer without areas or a failed request shows an error.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.taobao.android.detail.sdk.request.area.QuerySupportedAreaListRequestClient;
import com.taobao.android.detail.sdk.request.area.QuerySupportedAreaListRequestParams;
import com.taobao.android.detail.sdk.request.area.QuerySupportedAreaListResult;
import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.uimodel.AreaNewItemVO;

import mtopsdk.mtop.domain.MtopResponse;

public class AreaPresenter extends BaseSkuPresenter {
    private static final String LOAD_FAILED = "获取配送区域失败，请稍后重试";

    /** The area the item's answer was made for; highlighted in the list until another is picked. */
    public String defaultAreaId;

    private final AreaView view;
    private final QuerySupportedAreaListRequestClient client = new QuerySupportedAreaListRequestClient();

    public AreaPresenter(AreaView view) {
        this.view = view;
    }

    @Override
    public void setSkuModel(NewSkuModel skuModel) {
        super.setSkuModel(skuModel);
        if (skuModel != null) {
            defaultAreaId = skuModel.getCurrentAreaId();
        }
    }

    /** Shows the area row. */
    public void start() {
        refresh();
    }

    @Override
    public void refresh() {
        if (view == null) {
            return;
        }
        if (display != null && !display.showArea) {
            view.setHidden(true);
            return;
        }
        view.setHidden(false);
        view.showAreaName(skuModel == null ? null : skuModel.getSkuChoiceVO().currentAreaName);
    }

    /** Asks for the top level of areas. */
    public void loadData(Context context) {
        setContext(context);
        loadArea(null, 0);
    }

    public void onTitleClick() {
        loadArea(null, 0);
    }

    /**
     * Asks for the areas below parent (the top level when parent is null); they are shown as the
     * list of the given level.
     */
    public void loadArea(final AreaNewItemVO parent, final int level) {
        String itemId = skuModel == null ? null : skuModel.getItemId();
        String parentId = parent == null ? null : parent.query;
        client.execute(new QuerySupportedAreaListRequestParams(itemId, parentId), new MtopCallback<QuerySupportedAreaListResult>() {
            @Override
            public void onSuccess(QuerySupportedAreaListResult result) {
                if (result == null || ListUtil.isEmpty(result.areas)) {
                    view.showError(LOAD_FAILED);
                } else {
                    view.showAreaList(result.areas, level, parent);
                }
            }

            @Override
            public void onFailure(MtopResponse response) {
                String message = response == null ? null : response.getRetMsg();
                view.showError(TextUtils.isEmpty(message) ? LOAD_FAILED : message);
            }
        }, AppContext.getTtid());
    }
}
