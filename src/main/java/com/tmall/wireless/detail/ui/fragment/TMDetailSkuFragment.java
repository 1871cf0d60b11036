/*
 * SKU selection panel shown as a fragment. It takes the host's detail model and builds a
 * SkuController around it in createModelDelegate. In onViewCreated it gives the controller the
 * model's detail data and the root view, plus the add-to-cart flag and the type from the
 * arguments. Setup failures report an exit through DetailUtils.onSkuExit. The back button reports
 * the same exit and then asks the activity to close the panel.
 */
package com.tmall.wireless.detail.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.detail.ui.TMDetailBaseActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;

import unnamed.DetailHost;
import unnamed.R;
import unnamed.DetailUtils;
import unnamed.SkuController;

public class TMDetailSkuFragment extends TMDetailBaseFragment {

    /**
     * The flag and the type are stored as arguments, so they are restored with the fragment and
     * read back in onCreate.
     */
    public static TMDetailSkuFragment getInstance(boolean addToCart, int type) {
        TMDetailSkuFragment fragment = new TMDetailSkuFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_BD_ISADDTOCART, addToCart);
        bundle.putInt(KEY_BD_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Without arguments, addToCart stays false, type stays 0, and onViewCreated skips setAction.
     */
    public static TMDetailSkuFragment getInstance() {
        TMDetailSkuFragment fragment = new TMDetailSkuFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            addToCart = getArguments().getBoolean(KEY_BD_ISADDTOCART, false);
            // getInt without a default value returns 0 when the key is absent.
            type = getArguments().getInt(KEY_BD_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       return inflater.inflate(R.layout.tm_view_detail_sku, container, false);
    }

    SkuController skuController;
    private static final String KEY_BD_ISADDTOCART = "key_bd_isaddtocart";
    private static final String KEY_BD_TYPE = "key_bd_type";

    private boolean addToCart;
    private int type;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.tm_detail_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit is reported first and the panel closed second; the cast needs a
                // TMItemDetailsActivity host.
                DetailUtils.onSkuExit(getActivity());
                ((TMItemDetailsActivity)getActivity()).closeSkuPanel();
            }
        });

        try {
            if(model != null) {
                // Runs only when createModelDelegate found a DetailHost. The controller receives
                // the model's current detail data and the root view cast to ViewGroup.
                skuController.initView(((TMItemDetailsModel)model).getDetailData(), (ViewGroup) view);
                if (getArguments() != null) {
                    // Set only when arguments exist, so a panel created without arguments keeps
                    // the controller's own values.
                    skuController.isAddToCart = addToCart;
                    skuController.setAction(addToCart, type);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the exit is reported, but the panel is not closed here, unlike the back
            // button's path.
            DetailUtils.onSkuExit(getActivity());
        }
    }

    @Override
    public void createModelDelegate(TMDetailBaseActivity act) {
        try {
            if (act instanceof DetailHost) {
                model = ((DetailHost)act).getDetailModel();
                skuController = new SkuController(act, (TMItemDetailsModel) model, act);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DetailUtils.onSkuExit(getActivity());
            ((TMItemDetailsActivity)getActivity()).closeSkuPanel();
        }
    }

    @Override
    public boolean isProtected() {
        return false;
    }
}
