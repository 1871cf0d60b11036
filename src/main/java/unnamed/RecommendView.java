/*
 * Builds a block of recommended-item cards inside a caller-supplied LinearLayout, either as a
 * fixed-width grid or as a simple run of cards. Callers pass data through setData, then call
 * getView, which rebuilds the container from scratch on every call. The view type chosen at
 * construction decides both the layout and which click event is tracked. A tap on any card goes
 * through onItemClick, which builds an item-detail page intent, copies the current page's
 * statistics record onto it, and starts that page.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.detail.common.ImageCacheType;
import com.tmall.wireless.detail.datatype.TMNewRecommend;
import com.tmall.wireless.detail.datatype.TMNewRecommendItem;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class RecommendView {
    /**
     * Upper limit on how many items are rendered, however many setData supplies.
     */
    private final int defaultMaxCount = 18;
    private TMActivity activity;
	private LinearLayout container;
	private ArrayList<TMNewRecommendItem> items;
	private int maxCount = defaultMaxCount;
	private String bannerUrl;
	/**
	 * Public and writable by callers; both render paths reset any value of zero or below to 2
	 * before using it.
	 */
	public int columnCount = 2;
	private int viewType = TYPE_GRID;
	
	/**
	 * These type codes are plain static ints rather than constants, and are compared by value
	 * against viewType.
	 */
	public static int TYPE_GRID = 0;
	public static int TYPE_INVALID = 1;
	public static int TYPE_CART = 2;
	public static int TYPE_OTHER = 3;
	
	/**
	 * Only changes from its initial value when the detail-activity lookup in the constructor
	 * succeeds; it is passed to every price label.
	 */
	private String priceChar = "";
	
	public RecommendView(TMActivity activity, LinearLayout container) {
		this(activity, container, TYPE_GRID);
	}
	
	public RecommendView(TMActivity activity, LinearLayout container, int viewType) {
    	this.activity=activity;
		this.container = container;
		this.viewType = viewType;
		// Any failure in this chain is swallowed, including a ClassCastException when the activity
		// is not a TMItemDetailsActivity or a null link along the way, so priceChar keeps its
		// initial value.
		try{
			this.priceChar = ((TMItemDetailsActivity)this.activity).getNodeBundleWrapper().nodeBundle.verticalNode.globalSellNode.priceChar;
		}catch (Throwable e) {
		}
    }
    
    /**
     * A null argument is ignored, so any earlier data is kept.
     */
    public void setData(TMNewRecommend item) {
    	if (null != item) {
    		this.bannerUrl = item.banner_link_url;
    		this.bannerUrl = item.banner_pic_url;
    		this.items = item.items;
    	}
    }
    
    public View getView() {
    	render();
    	return container;
    }
    
    /**
     * Returns without touching the container when there is no data, so views from an earlier
     * render stay in place.
     */
    private void render() {
    	if(null == items || 0 == items.size()) {
    		return;
    	}
    	
    	int recommendSubSize=items.size();
    	
    	// Caps the count at maxCount, so 25 items become 18, while 7 items stay 7.
    	if (recommendSubSize > this.maxCount ||  recommendSubSize <= 0) {
			recommendSubSize = this.maxCount;
		}
    	
    	// TYPE_OTHER, or any code not listed here, renders nothing.
    	if (viewType == TYPE_INVALID) {
    		renderInvalid(recommendSubSize);
    	}
    	else if (viewType == TYPE_GRID || viewType == TYPE_CART) {
    		renderGrid(recommendSubSize);
    	}
    }
    
	private void renderGrid(int recommendSubSize) {
		if (container != null) {
			container.removeAllViews();
			container.setOrientation(LinearLayout.VERTICAL);
			
			int h_margin = DensityUtil.dipToPx(2);
			int v_margin = DensityUtil.dipToPx(2);
			
			if (columnCount <= 0) {
				columnCount = 2;
			}
			if (recommendSubSize <= 0) {
				recommendSubSize = maxCount;
			}
			
			// Splits the screen width across the columns after taking out the gaps between them;
			// with a 1080 px screen, a 6 px margin and 2 columns, each cell is (1080 - 6) / 2 =
			// 537 px wide.
			int s_width = (DensityUtil.getScreenWidth() - (columnCount - 1) * h_margin) / columnCount;
		
			boolean isFirstCell = false, isEndCell = false;
			LinearLayout tLinearLayout = null;
			// Integer division keeps only full rows. With 5 items and 2 columns, rows is 2 and
			// total is 4, so only the first four items are built.
			int rows = recommendSubSize / columnCount;
			int total = columnCount * rows;
			for (int i = 0; i < total; i++) {
				isFirstCell = false;
				isEndCell = false;
				// The first cell of each row starts a new horizontal row layout.
				if (i % columnCount == 0) {
					isFirstCell = true;
				}
				// The last cell of a row gets no right margin and closes the row, so a row fills
				// exactly columnCount cells plus the gaps between them.
				if ((i + 1) % columnCount == 0 || i + 1 == recommendSubSize) {
					isEndCell = true;
				}
				if (isFirstCell) {
					tLinearLayout = new LinearLayout(activity);
					tLinearLayout.setLayoutParams(new LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT));
				}
				
				final TMNewRecommendItem item = items.get(i);
				ViewGroup convertView = (ViewGroup)LayoutInflater.from(activity).inflate(R.layout.tm_detail_common_recommend_item, null);
				LayoutParams params = convertView.getLayoutParams();
				if (params == null) {
					params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				}
				params.width = s_width;
				convertView.setLayoutParams(params);
				
				LinearLayout vItem = (LinearLayout) convertView.findViewById(R.id.detail_recommend_item);
				
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				
				if (isEndCell) {
					lp.setMargins(0, v_margin, 0, 0);
				}
				else {
					lp.setMargins(0, v_margin, h_margin, 0);
				}
				
				lp.width = s_width;
				
				TMImageView pic = (TMImageView) vItem.findViewById(R.id.detail_recommend_pic);
		        pic.setFadeIn(true);
		        pic.setScaleType(ScaleType.CENTER_CROP);
		        pic.setImageUrl(item.pic);
		        // The picture is forced square at the cell width, whether or not the inflated
		        // layout gave it params.
		        LinearLayout.LayoutParams image_lp = (LinearLayout.LayoutParams) pic.getLayoutParams();
		        if (image_lp == null) {
		        	image_lp = new LinearLayout.LayoutParams(s_width, s_width);
		        } else {
		        	image_lp.width = s_width;
		        	image_lp.height = s_width;
		        }
		        pic.setLayoutParams(image_lp);
		        
		        TextView saleView = (TextView) vItem.findViewById(R.id.detail_recommend_sales);
		        long sales = item.sales;
		        if (sales > 0) {
		        	saleView.setText(String.format("%d已买", sales));
		        	saleView.setVisibility(View.VISIBLE);
		        } else {
		        	saleView.setVisibility(View.GONE);
		        }
		        
		        TMImageView icon = (TMImageView) vItem.findViewById(R.id.detail_recommend_icon);
		        icon.setFadeIn(true);
		        icon.setScaleType(ScaleType.CENTER);
		        String icon_url = item.icon;
		        // When an icon is present, the sales label is hidden even if sales were set above,
		        // so the two never show together.
		        if(TextUtils.isEmpty(icon_url)){
		        	icon.setVisibility(View.GONE);
		        } else {
		            icon.setImageUrl(icon_url);
		            saleView.setVisibility(View.GONE);
		            icon.setVisibility(View.VISIBLE);
		        }
		        
		        TextView price = (TextView) vItem.findViewById(R.id.detail_recommend_price);	        
		        DensityUtil.setPriceText(price, item.price, 16, this.priceChar);
		        
		        TextView title = (TextView) vItem.findViewById(R.id.detail_recommend_title);
		        TextView is_same_shop = (TextView) vItem.findViewById(R.id.detail_recommend_is_same_shop);

		        // A flag value of 1 shows the same-shop badge and prefixes the title with six
		        // spaces. All spaces inside the title itself are removed in both branches.
		        if(1==item.flag){
		        	is_same_shop.setVisibility(View.VISIBLE);
		        	title.setText(String.valueOf("      " + item.title.replaceAll(" ", "")));
		        } else {
		        	is_same_shop.setVisibility(View.GONE);
		        	title.setText(String.valueOf(item.title.replaceAll(" ", "")));
		        }
		        
				convertView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
					    onItemClick(item);
					}
				});	
				
				if (tLinearLayout != null) {
					tLinearLayout.addView(convertView, lp);
				}
				
				// The row is attached to the container only once its end cell has been added.
				if (isEndCell) {
					container.addView(tLinearLayout);
				}
			}
		}
	}
	
	/**
	 * Adds each card straight into the container, in order, with a 3 dp right margin. The count
	 * from render never exceeds items.size(), so items.get stays in range.
	 */
	private void renderInvalid(int recommendSubSize) {
		if (container != null) {
			
			if (columnCount <= 0) {
				columnCount = 2;
			}
			
			container.removeAllViews();
	        
	        int margin = DensityUtil.dpToPx(AppContext.getContext(), 3);
	        for (int i = 0; i < recommendSubSize; i++) {
	        	
	        	final TMNewRecommendItem item = items.get(i);
	        	ViewGroup convertView = (ViewGroup)LayoutInflater.from(activity).inflate(R.layout.tm_detail_disable_item_recommend_item, null);
			        
	        	LinearLayout vItem = (LinearLayout) convertView.findViewById(R.id.detail_recommend_item);
	        	
	        	LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	        	lp.setMargins(0, 0, margin,	0);
	        	
	        	TMImageView pic = (TMImageView) vItem.findViewById(R.id.detail_recommend_pic);
		        pic.setFadeIn(true);
		        pic.setScaleType(ScaleType.CENTER_CROP);
		        pic.setImageUrl(item.pic);	        
		        
		        TMImageView icon = (TMImageView) vItem.findViewById(R.id.detail_recommend_icon);
		        icon.setFadeIn(true);
		        icon.setScaleType(ScaleType.CENTER);
		        String icon_url = item.icon;
		        if(TextUtils.isEmpty(icon_url)){
		        	icon.setVisibility(View.GONE);
		        } else {
		            icon.setImageUrl(icon_url);
		            icon.setVisibility(View.VISIBLE);
		        }
		        
		        
		        TextView price = (TextView) vItem.findViewById(R.id.detail_recommend_price);	        
		        DensityUtil.setPriceText(price, item.price, 16, this.priceChar);
		        
		        TextView title = (TextView) vItem.findViewById(R.id.detail_recommend_title);
		        title.setText(String.valueOf(item.title.replaceAll(" ", "")));    

				convertView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
					    onItemClick(item);
					}
				});		         			
				
				container.addView(convertView, lp);
	        }
		}
	}
    
	/**
	 * Tracking depends on the view type: TYPE_CART logs a cart event, and every other type,
	 * including TYPE_GRID, logs the invalid-item event.
	 */
	public void onItemClick(TMNewRecommendItem item) {
		if (item == null)
			return;
		if (viewType == TYPE_CART) {
			trackCartClick(item);
		}
		else {
			trackInvalidClick(item);
		}
		// origin data
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("scm", item.scm);
		parameters.put("acm", item.acm);		
		parameters.put("itemId", String.valueOf(item.itemId));
		parameters.put("price", "" + item.price);
		parameters.put("itemTitle", item.title);
		parameters.put("pic", item.pic);
		parameters.put("type", "" + ImageCacheType.RECOMMEND.type);
		parameters.putAll(ErrorPageHelper.buildSpmArgs(activity, null, 0));
		
		TMBaseIntent intent;
		// attachStaData has to run before the scm and acm params are added, because setStaData
		// replaces the intent's record and would drop values added earlier.
		intent = IntentUtil.createIntent(activity, "itemDetail", parameters);
		attachStaData(intent, activity);
		
		//添加新的参数
		intent.getStaData().addOtherParam("scm", item.scm);
		intent.getStaData().addOtherParam("acm", item.acm);
		
		activity.startActivity(intent);
	}
	
    /**
     * Tags the intent with the source page's package and, when that page's model is a TMModel with
     * a statistics record, attaches a clone of the record rather than the page's own instance. If
     * cloning fails, the error is logged and the intent keeps whatever statistics data it already
     * had.
     */
    private void attachStaData(TMBaseIntent ret, Context srcPage) {
        if (srcPage != null) {
            ret.setPackage(srcPage.getPackageName());
            
            if(srcPage instanceof TMActivity) {
            	TMModel pageModel = ((TMActivity)srcPage).getModel();
            	if(pageModel != null && pageModel instanceof TMModel) {
            		TMModel model = pageModel;
                    TMStaRecord staRecord = model.getStaDataV2();
                    if(staRecord != null) {
                    	try {
							ret.setStaData((TMStaRecord)(staRecord.clone()));
						} catch (CloneNotSupportedException e) {
						    DetailLog.logException("SoldOutView", e);
						}
                    }
            	}
            }
        }
    }
	
	private void trackInvalidClick(TMNewRecommendItem item) {
		if (item == null)
			return;

		HashMap<String, Object> hashMap = new HashMap<String, Object>();
		// The buyer id is read from the current account each time, and it goes into the event
		// alongside the item id.
		String buyerId = AccountManager.getInstance().getUserInfo().userId;

		hashMap.put("item_id", item.itemId);
		hashMap.put("buyerId", buyerId);
		
		TrackingUtils.trackControlWithModel("Button-InvalidItemRecommend",
				activity.getModel(), hashMap);
	}
	
	private void trackCartClick(TMNewRecommendItem item) {
		if (item == null) {
			return;
		}
		HashMap<String, Object> hashMap = new HashMap<String, Object>();
		hashMap.put("itemId", item.itemId);
		TrackingUtils.trackControlWithModel("Button_CartRecommend_Item",
				activity.getModel(), hashMap);
	}
}
