/*
 * Presents address selection as a popup panel driven by an AreaPresenter. The presenter calls
 * showAreaList for each level; that call creates the popup on first use and then updates its level
 * and list. A selection comes back through onAreaSelected, which forwards the area id to the main
 * view, closes the list and hides the content view. The panel's own view is only a blank
 * placeholder, and pause and resume are passed on to the popup while it exists.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.tao.sku.presenter.area.widget.AreaViewController;
import com.taobao.tao.sku.uimodel.AreaNewItemVO;
import com.tmall.wireless.detail.ui.module.home.TMAreaListFragment;

import java.util.List;

/**
* 地址选择面板
**/

public class AreaSelectorPresenter extends AbstractPanel<AreaPresenter> implements
                                                                        AreaViewController.OnAreaSelectedListener, AreaView {
    /**
     * 地址选择面板
     */
    private AreaSelectPopup areaSelector;

    /**
     * 选择的地址Id
     */
    private String pendingAreaId = "";
    /**
     * 选择的第几级
     */
    private int selectedIndex = 0;

    private ViewGroup contentView;
    private Context context;
    public TMAreaListFragment areaListFragment;

    private View placeholderView;

    public AreaSelectorPresenter(ViewGroup supportAreaContentView, Context context) {
        this.contentView = supportAreaContentView;
        this.context = context;

        // getView returns this placeholder; the visible UI is the popup attached to contentView.
        placeholderView = new View(context);
        placeholderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errMsg) {
        ToastUtil.showToast(errMsg);
        if (areaSelector != null) {
            areaSelector.setLoading(false);
        }
        // An error at the first level, index 0, closes the list entirely; at deeper levels only
        // the loading state is cleared and the popup stays open.
        if (0 == selectedIndex) {
            closeAreaList();
        }
    }

    @Override
    public void showDeliverInfo(String deliverInfo) {
    }

    @Override
    public void showAreaName(String areaName) {
        if (!TextUtils.isEmpty(areaName)) {
        } else {
        }
    }

    @Override
    public void showAreaList(List<AreaNewItemVO> areaList, int index, AreaNewItemVO currentData) {
        if (areaSelector == null) {
            // The popup is created on the first list and reused afterwards, so pendingAreaId is
            // read only when it is built. The presenter must also be a SkuPresenterView, because
            // it is cast here.
            areaSelector = new AreaSelectPopup(context,
                                               contentView, this, presenter,
                                               pendingAreaId);
        }
        selectedIndex = index;
        areaSelector.setSelectLevel(selectedIndex);
        areaSelector.showAreaList(areaList, currentData);
    }

    @Override
    public boolean closeAreaList() {
        // Closing destroys and drops the popup, so the next showAreaList builds a fresh one. The
        // fragment is asked to close in either branch, and the method always returns true.
        if (areaSelector != null && areaSelector.isShowing()) {
            areaSelector.dismiss();
            areaSelector.destroy();
            areaSelector = null;
            if(null != areaListFragment) {
                areaListFragment.requestClose();
            }
        } else if(null != areaListFragment) {
            areaListFragment.requestClose();
        }
        return true;
    }

    @Override
    public void onPause(){
        if(areaSelector != null){
            areaSelector.onPause();
        }
    }

    @Override
    public void onResume(){
        if(areaSelector != null){
            areaSelector.onResume();
        }
    }

    @Override
    public View getView() {
        return placeholderView;
    }

    /**
     * Description: 地址选择事件回调
     */
    @Override
    public void onAreaSelected(String provinceName, String cityName, String areaId) {
        if (mainView != null) {
            mainView.setArea(areaId);
        }
        if (areaSelector != null) {
            closeAreaList();
        }
        // The id is kept as pending only when no province name comes with it; a named selection
        // clears it. A kept id is passed into the next popup this class creates.
        if(TextUtils.isEmpty(provinceName)){
            pendingAreaId = areaId;
        }else{
            pendingAreaId = "";
        }

        contentView.setVisibility(View.GONE);
        // The shown name is the province and city joined with no separator.
        StringBuffer areaName = new StringBuffer(provinceName);
        areaName.append(cityName);
        showAreaName(areaName.toString());
    }
}
