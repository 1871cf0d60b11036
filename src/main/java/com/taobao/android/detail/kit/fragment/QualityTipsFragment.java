/*
 * Shows a floating list of quality-tip services fetched by a remote request and grouped under
 * title rows. onCreate reads sourceId and moduleIds from the arguments. onViewCreated installs the
 * adapter, then either starts queryData or shows the empty view when either id is empty. queryData
 * sends the request through a reused client and callback. A success is flattened into mServiceList
 * as a title row followed by that group's services and handed to the adapter; a failure shows the
 * error view and, on a traffic-limit code, offers a retry that calls queryData again.
 */
package com.taobao.android.detail.kit.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.protocol.adapter.core.ILimitRefreshListener;
import com.taobao.android.detail.sdk.request.qualitytips.QualityTipsData;
import com.taobao.android.detail.sdk.request.qualitytips.QualityTipsData.QualityTipsServices;
import com.taobao.android.detail.sdk.request.qualitytips.QualityTipsRequestClient;

import java.util.ArrayList;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.DetailEngine;
import unnamed.AppResources;
import unnamed.MtopCallback;
import unnamed.QualityTipsParams;

/**
 * Depends on FloatFragment for lvData, context and the loading, empty and error views it calls.
 */
public class QualityTipsFragment extends FloatFragment {
    private String mSourceId;
    private String mModuleIds;
    /**
     * Flattened rows built by handleSuccess, cleared and refilled on every successful response;
     * the adapter keeps its own copy, so changing this list later does not reach the screen until
     * setData is called again.
     */
    public ArrayList<QualityTipsServices> mServiceList = new ArrayList<>();
    public MyAdapter mAdapter;
    /**
     * Created lazily on the first query and reused by later queries and retries; onDestroy cancels
     * it only if it was ever created.
     */
    private QualityTipsRequestClient mRequestClient;
    /**
     * Built once on the first query so every retry sends its results to the same handlers.
     */
    private MtopCallback<QualityTipsData> mMtopRequestListener;

    /**
     * A null activity is ignored, so nothing is created or shown.
     */
    public static void startFragment(FragmentActivity activity, String sourceId, String moduleIds) {
        if (activity != null) {
            FloatFragment.startFragment(activity, newInstance(sourceId, moduleIds));
        }
    }

    /**
     * The ids travel through the arguments Bundle under the keys sourceId and moduleIds; onCreate
     * reads them back with the same keys.
     */
    public static QualityTipsFragment newInstance(String sourceId, String moduleIds) {
        Bundle data = new Bundle();
        data.putString("sourceId", sourceId);
        data.putString("moduleIds", moduleIds);

        QualityTipsFragment qualityTipsFragment = new QualityTipsFragment();
        qualityTipsFragment.setArguments(data);

        return qualityTipsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both ids stay null, and onViewCreated then shows the empty view
        // instead of querying.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSourceId = bundle.getString("sourceId");
            mModuleIds = bundle.getString("moduleIds");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before queryData runs, because handleSuccess calls
        // mAdapter.setData.
        mAdapter = new MyAdapter();
        lvData.setAdapter(mAdapter);

        lvData.setDivider(null);
        lvData.setDividerHeight(0);

        // Both ids are required; an empty or null value for either skips the network call
        // entirely.
        if (!TextUtils.isEmpty(mSourceId) && !TextUtils.isEmpty(mModuleIds)) {
            queryData();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still running when the fragment is destroyed.
        if (mRequestClient != null) {
            mRequestClient.cancel();
        }
    }

    @Override
    protected void queryData() {
        // showLoading runs on every call, including retries; each outcome path later calls
        // dismissLoading.
        showLoading();
        QualityTipsParams params = new QualityTipsParams(mSourceId, mModuleIds);
        if (mMtopRequestListener == null) {
            mMtopRequestListener = new MtopCallback<QualityTipsData>() {
                @Override
                public void onSystemFailure(MtopResponse response) {
                    handleFailure(response);
                }

                @Override
                public void onSuccess(QualityTipsData data) {
                    handleSuccess(data);
                }

                @Override
                public void onFailure(MtopResponse response) {
                    handleFailure(response);
                }

                public void handleSuccess(QualityTipsData data) {
                    // Any null level in resultValue.res.result counts as a failure and goes to
                    // handleFailure(null), which shows the error view but never the limit tip.
                    if (data != null && data.resultValue != null && data.resultValue.res != null && data.resultValue.res.result != null) {
                        mServiceList.clear();
                        // Example: two groups holding 2 and 3 services give 2 + 2 + 3 = 7 rows,
                        // with title rows at positions 0 and 3.
                        for (final QualityTipsData.QualityTipsResult result : data.resultValue.res.result) {
                            // each result group gets a title row followed by its services
                            QualityTipsServices serviceTitle = new QualityTipsServices();
                            serviceTitle.name = result.name;
                            // Marks the synthetic row so getItemViewType picks the title layout
                            // for it.
                            serviceTitle.type = MyAdapter.TYPE_TITLE;
                            mServiceList.add(serviceTitle);
                            mServiceList.addAll(result.services);
                        }

                        mAdapter.setData(mServiceList);
                        dismissLoading();
                    } else {
                        handleFailure(null);
                    }
                }

                public void handleFailure(MtopResponse response) {
                    // Loading is dismissed before the error view is shown, whether the cause was a
                    // network failure, a system failure or an incomplete response.
                    dismissLoading();
                    showErrorView();
                    // Only the retCode FAIL_SYS_TRAFFIC_LIMIT, and only when a limit adapter is
                    // registered, offers the retry tip; any other failure leaves just the error
                    // view.
                    if (response != null && "FAIL_SYS_TRAFFIC_LIMIT".equals(response.retCode) && null != DetailEngine.limitAdapter) {
                        DetailEngine.limitAdapter.showLimitTip(context, new ILimitRefreshListener() {
                            @Override
                            public void refresh() {
                                // Retrying reruns the whole query, so the loading view appears
                                // again and the same client and callback are reused.
                                queryData();
                            }
                        });
                    }
                }
            };
        }

        if (null == mRequestClient){
            mRequestClient = new QualityTipsRequestClient();
        }
        // The TTID from the app adapter is sent along with every request.
        mRequestClient.execute(params, mMtopRequestListener, DetailEngine.appAdapter.getTTID());
    }

    static class TitleViewHolder {
        public View titleRoot;
        public AliImageView titleLogo;
        public TextView titleMore;
        public TextView titleName;
        public TextView titleIconFont;

        private TitleViewHolder() {}
    }

    static class ContentViewHolder {
        public AliImageView icon;
        public TextView desc;
        public TextView name;
        public TextView iconFont;
    }

    /**
     * Each entry's type field selects its row layout: 1 selects the title layout and any other
     * value selects the service layout. Because ListView requires view types from 0 to
     * getViewTypeCount() minus 1, entries are expected to carry 0 or 1.
     */
    class MyAdapter extends BaseAdapter {
        private static final int TYPE_NORMAL = 0;
        private static final int TYPE_TITLE = 1;
        private static final int TYPE_COUNT = 2;
        private ArrayList<QualityTipsServices> serviceList = new ArrayList<>();

        /**
         * Copies the given entries into the adapter's own list, so a null or empty argument simply
         * clears the rows before the refresh.
         */
        public void setData(ArrayList<QualityTipsServices> _serviceList) {
            serviceList.clear();
            if (_serviceList != null && !_serviceList.isEmpty()) {
                serviceList.addAll(_serviceList);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return serviceList.size();
        }

        @Override
        public Object getItem(int position) {
            return serviceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable across setData calls.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return serviceList.get(position).type;
        }

        @Override
        public int getViewTypeCount() {
            return TYPE_COUNT;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ContentViewHolder contentViewHolder = null;
            TitleViewHolder titleviewHolder = null;
            int type = getItemViewType(position);
            // A fresh row inflates the layout for its type and stores its holder as the tag. A
            // recycled row reads the holder back, which relies on ListView handing back only views
            // of the same type.
            if (convertView == null) {
                switch (type) {
                    case TYPE_TITLE:
                        convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutIds.detail_main_protection_title_item, null);
                        titleviewHolder = new TitleViewHolder();
                        titleviewHolder.titleRoot = convertView.findViewById(AppResources.ViewIds.services_title_root);
                        titleviewHolder.titleLogo = (AliImageView) convertView.findViewById(AppResources.ViewIds.services_title_logo);
                        titleviewHolder.titleMore = (TextView) convertView.findViewById(AppResources.ViewIds.service_title_more);
                        titleviewHolder.titleName = (TextView) convertView.findViewById(AppResources.ViewIds.services_title_name);
                        titleviewHolder.titleIconFont = (TextView) convertView.findViewById(AppResources.ViewIds.service_title_icon_font);
                        convertView.setTag(titleviewHolder);
                        break;
                    default:
                        convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutIds.detail_main_protection_item, null);
                        contentViewHolder = new ContentViewHolder();
                        contentViewHolder.icon = (AliImageView) convertView.findViewById(AppResources.ViewIds.service_icon);
                        contentViewHolder.desc = (TextView) convertView.findViewById(AppResources.ViewIds.service_desc);
                        contentViewHolder.name = (TextView) convertView.findViewById(AppResources.ViewIds.service_name);
                        contentViewHolder.iconFont = (TextView) convertView.findViewById(AppResources.ViewIds.service_icon_font);
                        convertView.setTag(contentViewHolder);
                        break;
                }
            } else {
                switch (type) {
                    case TYPE_TITLE:
                        titleviewHolder = (TitleViewHolder) convertView.getTag();
                        break;
                    default:
                        contentViewHolder = (ContentViewHolder) convertView.getTag();
                        break;
                }
            }
            // Exactly one holder is non-null for a given row, and each bind method returns early
            // on a null holder, so calling both is harmless.
            bindData(position, contentViewHolder);
            bindTitleData(position, titleviewHolder);
            return convertView;
        }

        private void bindData(int position, ContentViewHolder contentViewHolder) {
            if (contentViewHolder != null) {
                QualityTipsServices entity = serviceList.get(position);
                if (entity != null) {
                    if (entity.name != null) {
                        // Text size and colour are set again on every bind, so a recycled row
                        // always gets the same styling.
                        contentViewHolder.name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        contentViewHolder.name.setTextColor(Color.parseColor("#051B28"));
                        contentViewHolder.name.setText(entity.name);
                    } else {
                        // Null fields are blanked instead of skipped, so a recycled row never
                        // keeps the previous entry's text.
                        contentViewHolder.name.setText("");
                    }
                    if (entity.desc != null) {
                        contentViewHolder.desc.setText(entity.desc);
                    } else {
                        contentViewHolder.desc.setText("");
                    }
                    // The icon-font view is always hidden here, and the image view is shown only
                    // when an icon URL is present.
                    contentViewHolder.iconFont.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(entity.icon)){
                        contentViewHolder.icon.setVisibility(View.VISIBLE);
                        DetailEngine.imageLoader.displayImage(entity.icon, contentViewHolder.icon);
                    } else {
                        contentViewHolder.icon.setVisibility(View.GONE);
                    }
                }
            }
        }

        private void bindTitleData(int position, TitleViewHolder titleviewHolder) {
            if (titleviewHolder != null) {
                QualityTipsServices entity = serviceList.get(position);
                if (entity != null) {
                    // The logo and icon font are always hidden, so a title row shows at most its
                    // name, and shows nothing when the name is empty.
                    titleviewHolder.titleLogo.setVisibility(View.GONE);
                    titleviewHolder.titleIconFont.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(entity.name)) {
                        titleviewHolder.titleName.setVisibility(View.GONE);
                    } else {
                        titleviewHolder.titleName.setVisibility(View.VISIBLE);
                        titleviewHolder.titleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        titleviewHolder.titleName.setTextColor(Color.parseColor("#051B28"));
                        titleviewHolder.titleName.setText(entity.name);
                    }
                }
            }
        }
    }

}
