/*
 * Builds the list of selectable services for the current SKU and keeps their checked state in step
 * with the model. refresh honours the display's showService flag. It then flattens the model's
 * merged service map into one row per service or per sub-service, enabled only once all properties
 * are chosen. Check actions go to the model; the service-change callback only updates the checked
 * ids in the view, while a SKU change rebuilds the whole list.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.entity.dto.DisplayDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ServicePresenter extends BaseSkuPresenter implements
        NewSkuModel.OnServiceIdChangedListener, NewSkuModel.OnSkuIdChangedListener, ServiceActions {

    private ServiceListView view;

    public ServicePresenter(ServiceListView view) {
        this.view = view;
    }

    @Override
    public void setSkuModel(NewSkuModel skuModel) {
        super.setSkuModel(skuModel);
        if (skuModel != null) {
            skuModel.registerServiceIdChangedListener(this);
            skuModel.registerSkuIdChangedListener(this);
        }
    }

    @Override
    public void setDisplay(DisplayDTO displayDTO) {
        // Only stores the DTO; a refresh is needed before showService takes effect.
        super.setDisplay(displayDTO);
    }

    @Override
    public void refresh() {
        if (skuModel == null || view == null) {
            return;
        }

        if (display != null && !display.showService) {
            view.setHidden(true);
            return;
        } else {
            view.setHidden(false);
        }


        // Rows stay disabled until every property is chosen.
        boolean isEnable = skuModel.isSkuPropComplete();
        List<ServiceUnitVO> serviceList = buildServiceList(isEnable);
        view.showServices(serviceList);
    }

    @Override
    public void checkService(String serviceId, boolean isCheck) {
        if (skuModel != null) {
            if (isCheck) {
                // The view's check marks change only when the model reports back through
                // onServiceIdChanged.
                skuModel.checkSkuService(serviceId);
            } else {
                skuModel.unCheckSkuService(serviceId);
            }
        }
    }

    @Override
    public void onServiceIdChanged(List<String> newServiceIdList) {
        // Updates the check marks only, without rebuilding rows or prices.
        if (view != null) {
            view.setCheckedServices(newServiceIdList);
        }
    }

    @Override
    public void onSkuIdChanged(String skuId, List<String> skuPropValueCaptionList) {
        refresh();
    }

    private List<ServiceUnitVO> buildServiceList(boolean isEnable) {
        List<ServiceUnitVO> serviceVOList = new ArrayList<ServiceUnitVO>();
        Map<String, SkuServiceItemVO> serviceItemVOMap = skuModel.getCurrentMergedSkuServiceItem();
        // When the map is empty no rows are built, and the marking loop below has nothing to do.
        if (!ListUtil.isEmpty(serviceItemVOMap)) {
            for (Map.Entry<String, SkuServiceItemVO> servItemEntry : serviceItemVOMap.entrySet()) {
                String serviceId = servItemEntry.getKey();
                SkuServiceItemVO serviceItemVO = servItemEntry.getValue();
                // Items without sub-services are listed themselves, otherwise each sub-service is listed
                if (ListUtil.isEmpty(serviceItemVO.subItems)) {
                    ServiceUnitVO serviceUnitVO = new ServiceUnitVO();
                    serviceUnitVO.enable = isEnable;
                    serviceUnitVO.serviceId = serviceId;
                    serviceUnitVO.name = serviceItemVO.name;
                    serviceUnitVO.gift = serviceItemVO.gift;
                    if (!serviceUnitVO.gift) {
                        // Stored prices are divided by 100 and shown with two decimals, e.g. 1999
                        // becomes "￥19.99", before trailing zeros are trimmed.
                        double priceYuan = serviceItemVO.price / 100.0D;
                        serviceUnitVO.priceText = TextFormatUtils.trimTrailingZeros("￥" + String.format("%.2f", priceYuan));
                    } else if (!TextUtils.isEmpty(serviceItemVO.giftText)) {
                        serviceUnitVO.priceText = serviceItemVO.giftText;
                    } else {
                        // A gift without its own text shows a fixed gift label.
                        serviceUnitVO.priceText = "[商家赠送]";
                    }
                    serviceVOList.add(serviceUnitVO);
                } else {
                    // The parent row is not listed; each sub-service gets its own row, keyed by
                    // its own id.
                    for (SkuServiceItemVO subItem : serviceItemVO.subItems) {
                        ServiceUnitVO subServiceUnitVO = new ServiceUnitVO();
                        subServiceUnitVO.enable = isEnable;
                        subServiceUnitVO.serviceId = subItem.id;
                        subServiceUnitVO.name = subItem.name;
                        subServiceUnitVO.gift = subItem.gift;
                        if (!subServiceUnitVO.gift) {
                            // This amount is not formatted to two decimals before trimming, e.g.
                            // 1999 gives "￥19.99" and 1990 gives "￥19.9".
                            double priceYuan = subItem.price / 100.0D;
                            subServiceUnitVO.priceText = TextFormatUtils.trimTrailingZeros("￥" + priceYuan);
                        } else if (!TextUtils.isEmpty(subItem.giftText)) {
                            subServiceUnitVO.priceText = subItem.giftText;
                        } else {
                            subServiceUnitVO.priceText = "[商家赠送]";
                        }
                        serviceVOList.add(subServiceUnitVO);
                    }
                }
            }
        }

        // Check state is applied after building, so top-level and sub-service rows are marked the
        // same way by id.
        for (ServiceUnitVO serviceUnitVO : serviceVOList) {
            if (skuModel.isServiceChecked(serviceUnitVO.serviceId)) {
                serviceUnitVO.checked = true;
            }
        }

        return serviceVOList;
    }

    @Override
    public void onDetach() {
        if (skuModel != null) {
            // Removes both listeners registered in setSkuModel.
            skuModel.unRegisterServiceIdChangedListener(this);
            skuModel.unRegisterSkuIdChangedListener(this);
        }
    }

}
