/*
 * Builds a vertical block of recommended items for the item detail page, either as a static grid
 * of three-item rows or, in the supermarket modes, as a header bar over a wrapping ViewPager with
 * a dot indicator. The caller sets type, then calls bindData, which takes the detail model from
 * the activity and appends views to the container made in the base constructor. Each cell opens
 * the recommended item's detail page with statistics attached. In supermarket rows a cart button
 * adds items without SKUs straight to the cart through CartAgent, with results reported through
 * AddBagListener and an optional AddBagSuccessListener. onDestroy drops the activity and context,
 * after which cart callbacks skip their UI work.
 */
package com.tmall.wireless.detail.cloud.compont;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.detail.common.ImageCacheType;
import com.tmall.wireless.detail.datatype.TMItemDetail;
import com.tmall.wireless.detail.datatype.TMRecommend;
import com.tmall.wireless.detail.datatype.TMRecommendItem;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;
import com.tmall.wireless.detail.widget.indicator.CirclePageIndicator;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.util.TMStaUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContext;
import unnamed.CartAgent;
import unnamed.ClickThrottleListener;
import unnamed.LoginHelper;
import unnamed.PageModel;
import unnamed.PagerMethods;
import unnamed.PriceFormatter;
import unnamed.R;
import unnamed.DensityUtil;
import unnamed.ServiceLocator;
import unnamed.SessionManager;
import com.tmall.wireless.ui.widget.TMToast;
import unnamed.ViewUtil;
import unnamed.IntentUtil;

public class LookTwiceComponent extends AbComponent<TMRecommend> {

    /**
     * Values for type; bindData picks the layout from them and builds nothing for any other value.
     */
    public static final int NORAM_LOOK_TWICE = 0;
    public static final int SUPER_MARKET_LOOK_TWICE = 1;
    public static final int SUPER_MARKET_BUY_TWICE = 2;

    /**
     * Defaults to the supermarket see-more pager; set it before bindData, which reads it on each
     * call.
     */
    public int type = SUPER_MARKET_LOOK_TWICE;

    /**
     * model and itemDetail are set by bindData; getExParams and the click handlers read them, so
     * adding to the cart needs a prior bindData.
     */
    private TMItemDetailsModel model ;
    private TMItemDetail itemDetail ;
    ArrayList<TMImageView> imageViews = new ArrayList<>();
    private TMActivity mActivity;
    /**
     * Items per row and per pager page; addSuperMarketRow, addARow and getIndicator use a literal
     * 3 for the same count.
     */
    private final static int itemCols = 3;

    private static final int LOGIN_FOR_CART = 1;

    //a big enough max page to let the pager keep scroll
    private int maxPage = 10000;

    /**
     * The base constructor has already called drawView by now, so generateViews must not use
     * mActivity, which is only assigned here.
     */
    public LookTwiceComponent(TMActivity tmActivity) {
        this.mActivity = tmActivity;
    }

    /**
     * Empty override, so the base constructor's log call does not run.
     */
    @Override
    protected void start() {

    }

    @Override
    protected ViewGroup drawView() {
        ViewGroup vg = generateViews();
        return vg;
    }

    /**
     * AddBagListener checks mActivity for null, so after this its callbacks no longer touch the
     * UI; bindData would fail afterwards because it dereferences mActivity.
     */
    @Override
    public void onDestroy() {
        mContext = null;
        mActivity = null;
    }

    /**
     * Root is a full-width, wrap-height vertical LinearLayout; bindData only appends to it and
     * never clears it, so binding twice stacks a second copy.
     */
    private ViewGroup generateViews(){
        LinearLayout container = new LinearLayout(AppContext.context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(layoutParams);
        container.setOrientation(LinearLayout.VERTICAL);
        return container;
    }


    /**
     * Null data leaves the container empty; otherwise the detail model is fetched from the
     * activity and cast to TMItemDetailsModel, then type chooses the layout.
     */
    public void bindData(TMRecommend data) {

        if(data != null) {
            model = (TMItemDetailsModel)mActivity.getModel();
            itemDetail = model.getmDetail();

            if(type == NORAM_LOOK_TWICE) {
                bindNormalRecommendView(data);
            }else if (type == SUPER_MARKET_LOOK_TWICE) {
                bindSuperMarketRecommend(data, Type.SEE_MORE);
            }else if (type == SUPER_MARKET_BUY_TWICE) {
                bindSuperMarketRecommend(data, Type.BUY_MORE);
            }
        }

    }

    private void bindSuperMarketRecommend(TMRecommend data, Type recommendType) {
        // 推荐商品
        final ArrayList<TMRecommendItem> items = data.getItems();
        // Returns with fewer items than getNumPerRow reports for one row; an empty list also
        // returns here.
        if (items == null || items.isEmpty() || items.size() < data.getNumPerRow()) {
            return;
        }
        // Only whole pages are built: 8 items give 8 / 3 = 2 pages and the last 2 items are never
        // shown.
        int pageCount = items.size() / itemCols;
        List<View> lookTwicePages = new ArrayList<>();
        LinearLayout mLinearLayout;
        for (int i = 0; i < pageCount; i++) {
            mLinearLayout = addSuperMarketRow(i, items, recommendType);
            lookTwicePages.add(mLinearLayout);
        }

        // A second set of row views for the same items turns 2 or 3 pages into 4 or 6. The adapter
        // maps positions by modulo and a view can have only one parent, so with just 2 pages the
        // neighbours of position 5 (4 and 6) would both be page 0.
        if (lookTwicePages.size() == 0) {
            return;
        } else if (lookTwicePages.size() == 2 || lookTwicePages.size() == 3) {
            for (int i = 0; i < pageCount; i++) {
                mLinearLayout = addSuperMarketRow(i, items, recommendType);
               lookTwicePages.add(mLinearLayout);
            }
        }

        LookTwicePagerAdapter lookTwiceAdapter = new LookTwicePagerAdapter(lookTwicePages);

        View barLookTwice = LayoutInflater.from(mContext).inflate(R.layout.tm_detail_recommend_bar, null);
        TextView textView = (TextView) barLookTwice.findViewById(R.id.tm_detail_recommendbar_text);
        textView.setText(recommendType.label);
        ViewPager viewPagerLookTwice= (ViewPager) LayoutInflater.from(mContext).inflate(R.layout.detail_looktwice_viewpager, null);
        // ViewPager does not size itself to its pages, so its height is fixed to the first page
        // measured without limits; every row uses the same layout, so one measure serves all.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getContentHeight(lookTwicePages.get(0)));
        viewPagerLookTwice.setLayoutParams(params);
        viewPagerLookTwice.setAdapter(lookTwiceAdapter);
        getComponentView().addView(barLookTwice);
        getComponentView().addView(viewPagerLookTwice);

        getComponentView().addView(getIndicator(viewPagerLookTwice, items));

    }

    /**
     * Builds a dot indicator bound to the pager: white background, grey dots, black fill for the
     * current page.
     */
    private View getIndicator(ViewPager viewPagerLookTwice, ArrayList<TMRecommendItem> items) {

        CirclePageIndicator circleIndicator = new CirclePageIndicator(AppContext.context);
        circleIndicator.setPadding(0,10,0,10);
        circleIndicator.setBackgroundColor(Color.WHITE);
        circleIndicator.setRadius(ViewUtil.dip2px(3.0f));
        circleIndicator.setPageColor(0xffcccccc);
        circleIndicator.setFillColor(Color.BLACK);
        circleIndicator.setStrokeColor(Color.BLACK);
        circleIndicator.setStrokeWidth(ViewUtil.dip2px(0.0f));
        circleIndicator.setViewPager(viewPagerLookTwice);
        // Dot count is items.size() / 3, the count before doubling, e.g. 6 items give 2 dots while
        // the adapter holds 4 views.
        circleIndicator.setPageSize(items.size() / 3);
        // Replaces the padding set above with 3dp on top and 10dp below.
        circleIndicator.setPadding(0,ViewUtil.dip2px(3.0f),0,ViewUtil.dip2px(10.0f));
        return  circleIndicator;
    }

    /**
     * UNSPECIFIED in both directions yields the height the view wants, not one limited by a
     * parent.
     */
    private int getContentHeight(View view){
        view.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
        return  view.getMeasuredHeight();
    }

    /**
     * Turns a fixed list of page views into a long scrolling pager by reusing them at position
     * modulo the list size.
     */
    class LookTwicePagerAdapter extends android.support.v4.view.PagerAdapter implements PagerMethods {
        private List<View> pages;

        LookTwicePagerAdapter(List pages) {
            this.pages = pages;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        @Override
        public int getItemType(int position) {
            return 0;
        }
        @Override
        public int getCount() {
            // One page gives a count of 1 so it cannot be swiped; more pages give maxPage
            // positions; a null list gives 0.
            return pages != null ? (pages.size()==1? 1: maxPage) : 0;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added for this position, found the same modulo
            // way; with 4 pages position 9 removes page 1.
            container.removeView(pages.get(position % pages .size()));
        }
        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // With 4 pages position 5 shows page 1; the view itself is returned as the key,
            // matching the identity test in isViewFromObject.
            container.addView(pages.get(position % pages.size()));
            return pages
                    .get(position % pages.size());
        }
    }



    /**
     * Static grid: a header bar, then getItemRows rows of three cells, all in one vertical
     * container.
     */
    private void bindNormalRecommendView(TMRecommend data) {
        // 推荐商品
        final ArrayList<TMRecommendItem> items = data.getItems();
        if (items == null || items.isEmpty()) {
            return;
        }
        View bar = LayoutInflater.from(mContext).inflate(R.layout.tm_detail_recommend_bar, null);
        getComponentView().addView(bar);

        // Requested row count, cut by getItemRows to rows that can be filled completely.
        int itemRecRows = data.getItemRecRows();
        int itemRoles = getItemRows(itemRecRows, items.size());
        LinearLayout container = new LinearLayout(mContext);
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout mLinearLayout;
        for (int i = 0; i < itemRoles; i++) {
            mLinearLayout = addARow(i, items);
            container.addView(mLinearLayout);
        }

        getComponentView().addView(container);
    }

    /**
     * Returns itemRows when the items fill them, else as many full rows as the items allow:
     * itemRows 2 with 7 items gives 2; with 5 items gives (5 - 2) / 3 = 1.
     */
    private int getItemRows(int itemRows, int itemSize) {
        if(itemRows * itemCols <= itemSize){
            return itemRows;
        }else{
            int temp = itemSize%itemCols;
            return (itemSize - temp)/itemCols;
        }
    }

    /**
     * Supermarket recommendation flavour: label is the header bar text, and the constant also
     * picks SeeMore or BuyMore as the avType sent with click statistics.
     */
    enum Type{

        SEE_MORE("看了又看"),
        BUY_MORE("买了又买");

        String label;

        Type(String text) {
            label = text;
        }
    }

    /**
     * Builds page rowIndex of the supermarket pager: three cells from items[rowIndex * 3] on, each
     * with image, price, title and a cart button.
     */
    private LinearLayout addSuperMarketRow(int rowIndex, ArrayList<TMRecommendItem> items,Type recommendType) {
        LinearLayout rowLinearLayout = new LinearLayout(mContext);
        rowLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        int padding = DensityUtil.dpToPx(mContext, 10.0f);
        rowLinearLayout.setPadding(padding, 0, padding, 0);
        rowLinearLayout.removeAllViews();
        final int screenWidth = DensityUtil.getScreenWidth();
        final int margin = DensityUtil.dpToPx(mContext, 5.0f);
        // Splits the padded width in three, less both side margins and 4 more pixels; width 1080,
        // padding 30 and margin 15 give (1080 - 60) / 3 - 30 - 4 = 306 pixels square.
        final int picSize = (screenWidth - 2 * padding) / 3 - 2 * margin - 4;
        // Rows are only built when at least 3 items exist, so this is 3 here and rowIndex * 3 + j
        // stays inside the list.
        int recommendSubSize = items.size() > 3 ? 3 : items.size();
        for (int j = 0; j < recommendSubSize; j++) {
            final TMRecommendItem item = items.get(rowIndex * 3 + j);
            ViewGroup convertView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.tm_detail_sm_recommend_sub_item, null);
            LinearLayout vItem = (LinearLayout) convertView.findViewById(R.id.detail_recommend_item);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            TMImageView pic = (TMImageView) vItem.findViewById(R.id.detail_recommend_pic);
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) pic.getLayoutParams();
            lp1.width = picSize;
            lp1.height = picSize;
            pic.setLayoutParams(lp1);
            pic.setFadeIn(true);
            pic.setImageUrl(item.getImage());

            TextView price = (TextView) vItem.findViewById(R.id.detail_recommend_price);
            double  priceValue = item.getPrice();
             // Always two decimals with at least one integer digit: 12.5 becomes 12.50 and 0.3
             // becomes 0.30.
             final DecimalFormat df = new DecimalFormat("######0.00");
            ViewUtil.setPriceText(price, df.format(priceValue));

            TextView tittle = (TextView) vItem.findViewById(R.id.detail_recommend_title);
            // All spaces are removed from the title before display.
            tittle.setText(String.valueOf(item.getTitle().replaceAll(" ","")));

            // The throttled tap commits Button-GotoDetail with the current page's item id and the
            // flavour, then gotoRecommendDetail commits its own event as well.
            pic.setOnClickListener(new ClickThrottleListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("itemId", ""+model.getDetailData().getBaseInfo().getId());
                    hashMap.put("avType",recommendType == Type.SEE_MORE? "SeeMore" : "BuyMore");
                    com.tmall.wireless.util.TMStaUtil.commitCtrlEvent("Button-GotoDetail",hashMap);
                    gotoRecommendDetail(item);
                }
            }));

            TextView cartBtn = (TextView) vItem.findViewById(R.id.tm_detail_cart);

            cartBtn.setOnClickListener(new ClickThrottleListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("itemId", ""+model.getDetailData().getBaseInfo().getId());
                    hashMap.put("avType",recommendType == Type.SEE_MORE? "SeeMore" : "BuyMore");
                    com.tmall.wireless.util.TMStaUtil.commitCtrlEvent("Button-AddCart",hashMap);
                    // hasSku is a Boolean: only an explicit false adds straight to the cart; true
                    // or null opens the detail page instead.
                    if (item.hasSku != null) {
                        if (!item.hasSku) {
                            addToCart(String.valueOf(item.getItemId()));
                        } else {
                            gotoRecommendDetail(item);
                        }
                    } else {
                        gotoRecommendDetail(item);
                    }
                }
            }));
            // lp gives each cell a 5dp margin on every side.
            rowLinearLayout.addView(convertView, lp);
        }
        return rowLinearLayout;
    }

    /**
     * Shows a session-timeout message if an account is still logged in, otherwise a please-log-in
     * message, then starts login from mActivity with requestcode.
     */
    private void startLogin(int requestcode) {
        if (SessionManager.getInstance().getAccountManager().isLogin()) {
            TMToast.makeText(mContext, mContext.getString(R.string.tm_str_session_timeout_to_login), Toast.LENGTH_SHORT).show();
        } else {
            TMToast.makeText(mContext, mContext.getString(R.string.tm_str_pls_login), Toast.LENGTH_SHORT).show();
        }
        LoginHelper.login(mActivity, requestcode);

    }



    private LinearLayout addARow(int rowIndex, ArrayList<TMRecommendItem> items) {
        LinearLayout rowLinearLayout = new LinearLayout(mContext);
        rowLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        int padding = DensityUtil.dpToPx(mContext, 10.0f);
        rowLinearLayout.setPadding(padding, 0, padding, 0);
        rowLinearLayout.removeAllViews();
        final int screenWidth = DensityUtil.getScreenWidth();
        final int margin = DensityUtil.dpToPx(mContext, 5.0f);
        // Same split as the supermarket row without the extra 4 pixels: width 1080, padding 30 and
        // margin 15 give 310.
        final int picSize = (screenWidth - 2 * padding) / 3 - 2 * margin;
        // getItemRows only allows full rows, so this is 3 whenever a row is built.
        int recommendSubSize = items.size() > 3 ? 3 : items.size();
        for (int j = 0; j < recommendSubSize; j++) {
            final TMRecommendItem item = items.get(rowIndex * 3 + j);
            ViewGroup convertView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.tm_detail_recommend_sub_item, null);
            LinearLayout vItem = (LinearLayout) convertView.findViewById(R.id.detail_recommend_item);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            TMImageView pic = (TMImageView) vItem.findViewById(R.id.detail_recommend_pic);
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) pic.getLayoutParams();
            lp1.width = picSize;
            lp1.height = picSize;
            pic.setLayoutParams(lp1);
            pic.setImageUrl(item.getImage());
            pic.usedInTMListComponents(true);


            TextView price = (TextView) vItem.findViewById(R.id.detail_recommend_price);
            // PriceFormatter gets the price as text from String.valueOf, unlike the fixed
            // two-decimal format of supermarket rows.
            String priceString = PriceFormatter.format(String.valueOf(item.getPrice()));
            price.setText(priceString);

            // The whole cell is the click target here, without a throttle; gotoRecommendDetail
            // commits this same event again through commitRecommendCtrlEvent.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HashMap<String,Object> hashMap = new HashMap<>();
                    String buyerId = SessionManager.getInstance().getAccountManager().getUserInfo().getUserId();
                    hashMap.put("item_id", item.getItemId());
                    hashMap.put("buyerId", buyerId);
                    TMStaUtil.commitCtrlEvent("Button-MiddleRecommend-Click", hashMap);

                    gotoRecommendDetail(item);
                }
            });

            rowLinearLayout.addView(convertView, lp);
        }
        return rowLinearLayout;
    }

    /**
     * Commits Button-MiddleRecommend-Click with the item id and the current user id; every call to
     * gotoRecommendDetail goes through it.
     */
    private void commitRecommendCtrlEvent(TMRecommendItem item) {

        HashMap<String,Object> hashMap = new HashMap<>();
        String buyerId = SessionManager.getInstance().getAccountManager().getUserInfo().getUserId();
        hashMap.put("item_id", item.getItemId());
        hashMap.put("buyerId", buyerId);

        com.tmall.wireless.util.TMStaUtil.commitCtrlEvent("Button-MiddleRecommend-Click",hashMap);
    }

    /**
     * Opens the itemDetail page with the item's scm, id, price, title and image plus the RECOMMEND
     * cache type, then copies the source page's statistics record onto the intent and adds scm to
     * it.
     */
    private void gotoRecommendDetail(TMRecommendItem item) {
        commitRecommendCtrlEvent(item);
        HashMap<String, String> parameters = new HashMap<>();
        if (item != null) {
            parameters.put("scm", item.getScm());
        }
        parameters.put("itemId", String.valueOf(item.getItemId()));
        parameters.put("price", item.getPrice() + "");
        parameters.put("itemTitle", item.getTitle());
        parameters.put("pic", item.getImage());
        parameters.put("type", ImageCacheType.RECOMMEND.type + "");
        TMBaseIntent intent = IntentUtil.createIntent(null, "itemDetail", parameters);
        // The record is copied first, so addOtherParam adds scm to the copy held by this intent.
        if (item != null) {
            setStaRecord(intent, mContext);
            intent.getStaData().addOtherParam("scm", item.getScm());
        }
        this.mActivity.startActivity(intent);
    }

    /**
     * Logged in: asks the CartAgent from ServiceLocator to add one unit with getExParams and shows
     * the loading view, which AddBagListener hides. Logged out: starts login with LOGIN_FOR_CART.
     * Any Throwable, such as one from getExParams before bindData, ends in a failure toast.
     */
    public void addToCart(String itemId) {
        try {
            if (mActivity.getAccountManager().isLogin()) {
                long quantity = 1;
                CartAgent agent =  ServiceLocator.get(CartAgent.class);
                if (null != agent) {
                    agent.addToCart(itemId, null, quantity, getExParams(), new AddBagListener());
                }
                mActivity.getLoadingView().show();
            } else {
                startLogin(LOGIN_FOR_CART);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Toast.makeText(mContext,"加入购物车异常",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets the intent's package to the source's and, when the source is a TMActivity whose model
     * is a TMModel with a statistics record, attaches a clone of that record rather than the
     * shared object; a failed clone leaves the intent without one.
     */
    private void setStaRecord(TMBaseIntent ret, Context srcPage) {
        if (null != srcPage) {
            ret.setPackage(srcPage.getPackageName());
            if (srcPage instanceof TMActivity) {
                TMActivity srcCtx = (TMActivity) srcPage;
                PageModel pm = srcCtx.getModel();
                if (pm != null && pm instanceof TMModel) {
                    TMModel tmM = (TMModel)pm;
                    TMStaRecord staRecord = tmM.getStaDataV2();
                    if(staRecord != null){
                        try {
                            ret.setStaData((TMStaRecord) staRecord.clone());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Cart result callbacks; each checks that the activity is still set and not destroyed, since
     * onDestroy may run while the request is pending.
     */
    class AddBagListener implements CartAgent.AddCartCallback {

        @Override
        public void onSucess() {
            if(mActivity != null && !mActivity.isDestroy()){
                mActivity.getLoadingView().hide();
                CartAgent agent = (CartAgent) ServiceLocator.get(CartAgent.class);
                if (null != agent){
                    agent.increment();
                }
                if(addBagSuccessListener != null){
                    addBagSuccessListener.onAddCartSuccess();
                }
                TMToast.makeText(mContext, 2, R.string.tm_str_sku_info_cart_success, Toast.LENGTH_LONG).show();

            }
        }

        @Override
        public void onError(String errorCode, String errorMsg) {
            if(mActivity != null && !mActivity.isDestroy()){
                mActivity.getLoadingView().hide();
                if(errorMsg != null){
                    TMToast.makeText(mActivity, errorMsg, Toast.LENGTH_LONG).show();
                }else {
                    TMToast.makeText(mActivity, 1, R.string.tm_str_sku_info_cart_failed, Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onSessionExpired() {
            if(mActivity != null && !mActivity.isDestroy()){
                mActivity.getLoadingView().hide();
            }
        }
    }


    public interface AddBagSuccessListener{
        void onAddCartSuccess();
    }

    /**
     * Optional; when null, nobody is told of a successful add.
     */
    private AddBagSuccessListener addBagSuccessListener;

    public void setAddBagSuccessListener(AddBagSuccessListener addBagSuccessListener) {
        this.addBagSuccessListener = addBagSuccessListener;
    }

    /**
     * Builds the extra cart parameters as JSON text. JSONObject.put with a null value removes the
     * key, so an item that is not a supermarket item yields {}.
     */
    private String getExParams() {
        String tpId = null;
        String divisionId = null;
        if (itemDetail.getBaseInfo().isSuperMarket() && itemDetail.getSuperMarket() != null) {
            tpId = itemDetail.getSuperMarket().tpId;
        }
        if (itemDetail.getBaseInfo().isSuperMarket() && itemDetail.getDelivery() != null && itemDetail.getDelivery().getDeliveryAddress() != null) {
            if (model != null && model.skuControler != null) {
                // The area chosen in the SKU controller wins over the delivery address; parsing
                // through Long normalises the code, so 0330 becomes 330, and a non-numeric code
                // throws NumberFormatException.
                final String code = model.skuControler.areaHolder.getCode();
                divisionId = String.valueOf(Long.parseLong(code));
            } else {
                divisionId = String.valueOf(itemDetail.getDelivery().getDeliveryAddress().getAreaId());
            }
        }
        JSONObject json = new JSONObject();
        try {
            json.put("tpId",tpId);
            json.put("divisionId",divisionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

}
