/*
 * Converts network result models for a seller's VR stores and items into UI-layer list models.
 * buildStoreListModel puts the stores that have a panorama first and the other stores after them.
 * Each of these two groups can start with one row that holds only a title. buildItemListModel
 * groups items into rows of two and parses the total count. Both methods are static and stateless,
 * and they copy fields from the input into newly created models.
 */
package unnamed;

import com.tmall.wireless.detail.tmshop.model.TMVRItemListModel;
import com.tmall.wireless.detail.tmshop.model.TMVRItemModel;
import com.tmall.wireless.detail.tmshop.model.TMVRShopListModel;
import com.tmall.wireless.detail.tmshop.model.TMVRShopModel;
import com.telmemex.panorama.vr.store.network.model.TMVRItemListResultModel;
import com.telmemex.panorama.vr.store.network.model.TMVRStoreListResultModel;
import com.telmemex.panorama.vr.store.network.model.TMVRStoreResultModel;

import java.util.ArrayList;

/**
 * 将上传回来的数据转化为业务数据的转化类
 */
public class VrStoreModelMapper {
    /**
     * 将服务器返回的数据 转换为UI层数据
     */
    public static TMVRShopListModel buildStoreListModel(TMVRStoreListResultModel mTMVRStoreListResultModel, boolean isSetTitle) {
        TMVRShopListModel result = new TMVRShopListModel();
        result.setSellerId(mTMVRStoreListResultModel.sellerId);
        ArrayList<TMVRStoreResultModel> stores = mTMVRStoreListResultModel.stores;
        ArrayList<TMVRShopModel> tMVRShopModelList = new ArrayList<TMVRShopModel>();
        // Makes sure the panorama title row is added at most once, just before the first panorama
        // store, and only when isSetTitle is true.
        boolean isSetVrTitle = true;
        // The first pass keeps only stores whose hasPanorama is true, in their input order.
        for (int i = 0; i < stores.size(); i++) {
            if (stores.get(i).hasPanorama) {
                if (isSetVrTitle && isSetTitle) {
                    TMVRShopModel mTMVRShopModel = new TMVRShopModel();
                    mTMVRShopModel.title = "带你逛门店";
                    mTMVRShopModel.showType = 1000;
                    tMVRShopModelList.add(mTMVRShopModel);
                    isSetVrTitle = false;
                }
                TMVRShopModel mTMVRShopModel = new TMVRShopModel();
                mTMVRShopModel.storeId = stores.get(i).storeId;
                mTMVRShopModel.title = stores.get(i).name;
                mTMVRShopModel.dec = "";
                mTMVRShopModel.imgPath = stores.get(i).imgUrl;
                mTMVRShopModel.poi = stores.get(i).address;
                mTMVRShopModel.shortDec = stores.get(i).address;
                // A panorama store that has video gets showType 1003 and one without video gets
                // 1001; non-panorama stores always get 1002 below, and title-only rows get 1000.
                if (stores.get(i).hasVideo) {
                    mTMVRShopModel.showType = 1003;
                } else {
                    mTMVRShopModel.showType = 1001;
                }
                tMVRShopModelList.add(mTMVRShopModel);
            }
        }
        ArrayList<TMVRShopModel> tMVRShopModelListForList = new ArrayList<TMVRShopModel>();
        boolean isSetListTitle = true;
        // The second pass over the same list collects the stores without a panorama; e.g. input
        // [A(pano), B, C(pano)] with titles enabled yields [title, A, C, title, B].
        for (int i = 0; i < stores.size(); i++) {
            if (!stores.get(i).hasPanorama) {
                if (result != null && isSetListTitle && isSetTitle) {
                    TMVRShopModel mTMVRShopModel = new TMVRShopModel();
                    mTMVRShopModel.title = "其他门店";
                    mTMVRShopModel.showType = 1000;
                    tMVRShopModelListForList.add(mTMVRShopModel);
                    isSetListTitle = false;
                }
                TMVRShopModel mTMVRShopModel = new TMVRShopModel();
                mTMVRShopModel.storeId = stores.get(i).storeId;
                mTMVRShopModel.title = stores.get(i).name;
                mTMVRShopModel.dec = "";
                mTMVRShopModel.imgPath = stores.get(i).imgUrl;
                mTMVRShopModel.showType = 1002;
                mTMVRShopModel.poi = stores.get(i).address;
                mTMVRShopModel.shortDec = stores.get(i).address;
                tMVRShopModelListForList.add(mTMVRShopModel);
            }
        }
        // Appending the second list last puts every non-panorama row after all panorama rows,
        // whatever the input order.
        tMVRShopModelList.addAll(tMVRShopModelListForList);
        result.settMVRShopModelList(tMVRShopModelList);
        return result;
    }

    public static TMVRItemListModel buildItemListModel(TMVRItemListResultModel mTMVRItemListModel) {
        TMVRItemListModel result = new TMVRItemListModel();
        result.setSellerId(mTMVRItemListModel.sellerId);
        ArrayList<ArrayList<TMVRItemModel>> list = new ArrayList<ArrayList<TMVRItemModel>>();
        // Steps by two so each inner list is one row of at most two items; e.g. 5 items give rows
        // [0,1], [2,3], [4].
        for (int i = 0; i < mTMVRItemListModel.items.size(); i += 2) {
            ArrayList<TMVRItemModel> tempList = new ArrayList<TMVRItemModel>();
            TMVRItemModel model = new TMVRItemModel();
            model.imagePath = mTMVRItemListModel.items.get(i).itemPic;
            model.price = mTMVRItemListModel.items.get(i).itemPrice;
            model.sells = mTMVRItemListModel.items.get(i).soldCount;
            model.title = mTMVRItemListModel.items.get(i).itemName.trim();
            String typeName = "";
            model.itemId = mTMVRItemListModel.items.get(i).itemId;
            // Each tag is followed by two spaces, so tags [a, b] produce "a  b  " with a trailing
            // gap; an empty tag list leaves an empty string.
            for (int j = 0; j < mTMVRItemListModel.items.get(i).itemTags.size(); j++) {
                typeName = typeName + mTMVRItemListModel.items.get(i).itemTags.get(j) + "  ";
            }
            model.itemTypeName = typeName;
            tempList.add(model);

            // Guards the second slot so that an odd item count ends with a single-item row instead
            // of reading past the end.
            if (mTMVRItemListModel.items.size() > i + 1) {
                TMVRItemModel model2 = new TMVRItemModel();
                model2.imagePath = mTMVRItemListModel.items.get(i + 1).itemPic;
                model2.price = mTMVRItemListModel.items.get(i + 1).itemPrice;
                model2.sells = mTMVRItemListModel.items.get(i + 1).soldCount;
                model2.title = mTMVRItemListModel.items.get(i + 1).itemName.trim();
                String typeName2 = "";
                model2.itemId = mTMVRItemListModel.items.get(i + 1).itemId;
                for (int j = 0; j < mTMVRItemListModel.items.get(i + 1).itemTags.size(); j++) {
                    typeName2 = typeName2 + mTMVRItemListModel.items.get(i + 1).itemTags.get(j) + "  ";
                }
                model2.itemTypeName = typeName2;
                tempList.add(model2);
            }
            list.add(tempList);
        }
        // A non-numeric totalNum leaves sameItemCount at 0, because the parse exception is caught
        // and ignored.
        int tempSameCount = 0;
        try {
            tempSameCount = Integer.parseInt(mTMVRItemListModel.totalNum);
        } catch (Exception e) {
            //no op
        }
        result.setSameItemCount(tempSameCount);
        result.settMVRItemModelList(list);
        return result;
    }
}
