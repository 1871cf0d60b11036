/*
 * Fills named container ViewGroups ("pits") with card views built from cloud data, and gives
 * drawing helpers for those cards. generatePits walks the drawer data and calls getCard for each
 * empty pit whose key matches. getCard tries a cached View first (when view caching is on), then a
 * cached CardBean, and otherwise fetches the card asynchronously and parses the JSON reply. Every
 * path ends in constructCloudView, which binds the card data onto the view's CardBean tag and
 * attaches the view through bindPitView, which adds dividers for certain pit tags set by
 * addCloudPitTag. clearAllPits hands each pit's card view back to the cache and empties the pit.
 */
package com.tmall.wireless.detail.cloud.uifactory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import com.tmall.wireless.detail.cloud.core.ModuleManager;
import com.tmall.wireless.detail.cloud.db.IDataEvent;
import com.tmall.wireless.detail.cloud.prase.PraseFactory;
import com.tmall.wireless.detail.cloud.viewbean.CardBean;
import com.tmall.wireless.detail.cloud.viewbean.CardData;
import com.tmall.wireless.detail.cloud.viewbean.CloudData;
import com.tmall.wireless.util.TMStaUtil;

import java.util.Map;

import org.json.JSONObject;

import unnamed.R;
import unnamed.CloudConfig;
import unnamed.AppContext;
import unnamed.DensityUtil;

public class UIFactoryUtils {
	/**
	 * Design width that card sizes are written against; convertValue scales by screenWidth /
	 * BASE_WITDH, and since the field is public and non-final, changing it changes every
	 * conversion.
	 */
	public static int BASE_WITDH = 320;
	
	/**
	 * 通过view的tag映射XML中已经存在的pit容器
	 * @param pit
	 * @param view
	 * @param height
	 * @param width
	 */
	public static void bindPitView(ViewGroup pit, View view, int height, int width) {
		// Only the height is scaled, e.g. 100 on a 720px-wide screen gives 100 * 720 / 320 = 225
		// px; the width argument is ignored and the view always fills the pit's width.
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, convertValue(height));
		view.setLayoutParams(layoutParams);

        // String.valueOf turns a missing tag into "null", so an untagged pit simply gets no
        // dividers instead of failing on equals.
        String pitName = String.valueOf(pit.getTag());
		if (pitName.equals("Drawer_Above_Coupon")) {
			ImageView divider = (ImageView) (LayoutInflater.from(AppContext.context).inflate(R.layout.detail_heigh_divider, null));
			ViewGroup.LayoutParams layoutParamsDivider = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, DensityUtil.dipToPx(14.0F));
			divider.setLayoutParams(layoutParamsDivider);
			pit.addView(divider);
		}
		
		if (pitName.equals("Drawer_Service_Bottom")) {
			ImageView divider = (ImageView) (LayoutInflater.from(AppContext.context).inflate(R.layout.detail_low_divider, null));
			// This divider is 2 raw pixels, not converted from dip like the 14dp ones.
			ViewGroup.LayoutParams layoutParamsDivider = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 2);
			divider.setLayoutParams(layoutParamsDivider);
			pit.addView(divider);
		}

		pit.addView(view);
		if (pitName.equals("Drawer_See_Again_Bottom_01")) {
			ImageView divider = (ImageView) (LayoutInflater.from(AppContext.context).inflate(R.layout.detail_heigh_divider, null));
			ViewGroup.LayoutParams layoutParamsDivider = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, DensityUtil.dipToPx(14.0F));
			divider.setLayoutParams(layoutParamsDivider);
			pit.addView(divider);
		}
		
		if (pitName.equals("Drawer_Sku_Bottom")) {
			ImageView divider = (ImageView) (LayoutInflater.from(AppContext.context).inflate(R.layout.detail_heigh_divider, null));
			ViewGroup.LayoutParams layoutParamsDivider = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 2);
			divider.setLayoutParams(layoutParamsDivider);
			pit.addView(divider);
		}
	}

	/**
	 * Builds a fresh view tree for the card with AbsoluteLayout as the container type;
	 * bindDataByCardData later reads the CardBean back from this view's tag.
	 */
	public static View drawViewByCard(CardBean cardBean, UIFactory mUIFactory) {
		return mUIFactory.getPitView(cardBean, AbsoluteLayout.class);
	}

	public static void bindDataByCardData(CardData cardData, View view, UIFactory mUIFactory) {
		if (cardData != null && view != null) {
			// The CardBean in the tag is changed in place, so a cached view keeps whatever data it
			// was last bound with until the next bind.
			CardBean cardBean = (CardBean) view.getTag();
			if (cardBean != null) {
				cardBean.data = cardData.data;
				mUIFactory.bindData(cardBean, view);
			}
		}
	}

	/**
	 * Only the network path is asynchronous: the pit stays empty until the callback runs, so a
	 * second generatePits call before then requests the card again.
	 */
	public static void getCard(final CardData cardData, final ViewGroup pit) {
		if (cardData != null && pit != null) {
			// get view from cache
			if (CloudConfig.enableViewCache) {
				// getViewCache removes the entry it returns, so one cached view is never handed to
				// two pits.
				View view = UIFactory.getInstance().mCacheManager.getViewCache(cardData.cardId);
				if (view != null) {
					constructCloudView(cardData, view, pit);
					return;
				}
			}

			// get cardbean from cache
			CardBean cardBean = UIFactory.getInstance().mCacheManager.getViewBeanCache(cardData.cardId, CardBean.class);
			if (cardBean != null) {
				constructCloudView(cardBean, cardData, pit);
			} else {
				try {
					ModuleManager.getCloudAction(AppContext.context).getCard(new IDataEvent() {
						@Override
						public void onProcessFinish(int what, Object response) {
							String data = (String) response;
							handleCardResponse(what, data);
						}

						public void handleCardResponse(int what, String response) {
							try {
								JSONObject json = new JSONObject(response);
								CardBean card = (CardBean) PraseFactory.getInstance().praseToViewBean(json);
								if (card != null) {
									UIFactory.getInstance().mCacheManager.putViewBeanCache(card.viewId, card);
								}
								// The Throwable catch also covers failures while building or
								// attaching the view, which leave the pit empty.
								constructCloudView(card, cardData, pit);
							} catch (Throwable e) {
								e.printStackTrace();
							}
						}
					}, cardData.cardId);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Order matters: the view must exist and carry its CardBean tag before data is bound, and the
	 * bean's height sizes it when attached.
	 */
	public static void constructCloudView(CardBean cardBean, CardData cardData, ViewGroup pit) {
		View view = drawViewByCard(cardBean, UIFactory.getInstance());
		bindDataByCardData(cardData, view, UIFactory.getInstance());
		bindPitView(pit, view, cardBean.height, cardBean.width);
	}

	/**
	 * A cached view skips building; its height comes from its own CardBean tag in
	 * bindPitWithCacheView.
	 */
	public static void constructCloudView(CardData cardData, View view, ViewGroup pit) {
		bindDataByCardData(cardData, view, UIFactory.getInstance());
		bindPitWithCacheView(pit, view);
	}

	public static void bindPitWithCacheView(ViewGroup pit, View view) {
		CardBean cardBean = (CardBean) view.getTag();
		bindPitView(pit, view, cardBean.height, cardBean.width);
	}

	public static void generatePits(final CloudData cloudData, final Map<String, ViewGroup> pits) {
		if (cloudData == null || cloudData.drawerData == null) {
			return;
		}

		// The logged time covers only the synchronous work; fetched cards are attached later by
		// their callbacks.
		long start = System.currentTimeMillis();
		Map<String, CardData> cardsData = cloudData.drawerData;
		for (Map.Entry<String, CardData> entry : cardsData.entrySet()) {
			String tag = entry.getKey();
			CardData cardData = entry.getValue();
			// A drawer key with no pit in the map is skipped.
			ViewGroup pit = pits.get(tag);
			// Pits that already have children are left alone, so calling again after a partial
			// fill does not stack a second card; clearAllPits empties pits for a rebuild.
			if (pit != null && pit.getChildCount() == 0) {
				UIFactoryUtils.getCard(cardData, pit);
			}
		}
		Log.d("cloud generate time", String.valueOf(System.currentTimeMillis() - start));
	}

	/**
	 * Only the card view of each pit is cached. Any dividers are discarded along with the rest
	 * by removeAllViews.
	 */
	public static void clearAllPits(Map<String, ViewGroup> pits) {
		for (Map.Entry<String, ViewGroup> entry : pits.entrySet()) {
			if (entry.getValue().getChildAt(0) != null) {
				// cache views
				View card = entry.getValue().getChildAt(0);
				// Child 0 is used unless its tag is not a CardBean, as with a divider added first;
				// the loop then stops at the first later child tagged with a CardBean, e.g. a
				// "Drawer_Above_Coupon" pit holding [divider, card] yields child 1. If none is
				// found, child 0 is still cached.
				for (int i = 1; i < entry.getValue().getChildCount() && !(card.getTag() instanceof CardBean); i++) {
					if (entry.getValue().getChildAt(i).getTag() instanceof CardBean) {
						card = entry.getValue().getChildAt(i);
					}
				}
				UIFactory.getInstance().mCacheManager.putViewCache(card);
				// Removing every child after caching detaches the card so it can be added to a pit
				// again later.
				entry.getValue().removeAllViews();
			}
		}
	}

	/**
	 * For each query parameter containing "keyword", the text after its first '=' has spaces
	 * turned into commas and is percent-encoded, e.g. "a?keyword=red shoe" becomes
	 * "a?keyword=red%2Cshoe". A URL without '?' comes back unchanged; a null URL, or "keyword="
	 * with no value, throws and yields null.
	 */
	public static String convertSearchUrl(String url) {
		try {
			if (url.contains("?")) {
				String paramsStr = url.split("\\?")[1];
				String[] params = paramsStr.split("&");
				String returnUrl = url;
				for (String param : params) {
					if (param.contains("keyword")) {
						String keyWords = param.split("=")[1];
						String tempUrl = keyWords.replace(" ", ",");
						tempUrl = Uri.encode(tempUrl);
						// The replacement runs over the whole URL, so identical text anywhere else
						// in it is replaced too.
						url = returnUrl.replace(keyWords, tempUrl);
						returnUrl = url;
					}
				}
			}
		} catch (Exception e) {
			try {
				url = null;
				e.printStackTrace();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		return url;
	}
	
	/**
	 * 标注值，转化为实际映射在屏幕上的值
	 * @param value
	 */
	public static int convertValue(int value) {
		int screenWidth = getScreenWidth(AppContext.context);
		// E.g. a 1080px screen gives 3.375, so 16 becomes 54; the int cast truncates fractions.
		float radio = (float) screenWidth / BASE_WITDH;
		return (int) (value * radio);
	}

	public static int getScreenWidth(final Context context) {
		// Without a WindowManager the width falls back to BASE_WITDH, making the ratio 1 and
		// convertValue return its input.
		int mWidthPixel = BASE_WITDH;
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		if(wm != null)
		{
			Display display = wm.getDefaultDisplay();
			mWidthPixel = display.getWidth();
		}
		return mWidthPixel;
	}
	
	/**
	 * clip rectangle with rounded corners
	 * @param view
	 * @param canvas
	 * @param width
	 * @param height
	 * @param roundCorners
	 */
    public static void clipCorner(View view, Canvas canvas, int width, int height,
            int roundCorners) {
        // Does nothing for a zero or negative radius or a null canvas; the clip only affects
        // drawing done after this call, so it must come before the content is drawn.
        if (roundCorners > 0 && canvas != null) {
            // On API 11–17, clipPath does not work on a hardware canvas. Switching the view to a
            // software layer is done for those versions before clipping.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && canvas.isHardwareAccelerated() && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            
            RectF rectF = new RectF();
            Path path = new Path();
            rectF.set(0, 0, width, height);
            path.reset();
            path.addRoundRect(rectF, roundCorners, roundCorners, Path.Direction.CW);
            canvas.clipPath(path);
        }
    }

	/**
	 * change color string to int value
	 * @param color
	 * @return
	 */
	public static int getColor(String color) {
		// White is the default for null, empty or unparseable input, e.g. "#FF0000" parses while
		// "xyz" yields white.
		int iColor = Color.WHITE;
		try {
			if (!TextUtils.isEmpty(color)) {
				iColor = Color.parseColor(color);
			}
		} catch (IllegalArgumentException e) {
		}
		return iColor;
	}

    /**
     * draw border
     * @param view
     * @param canvas
     * @param width
     * @param height
     * @param borderSize
     * @param borderColor
     * @param roundCorners
     */
	public static void drawBorder(View view, Canvas canvas, int width,
			int height, int borderSize, String borderColor, int roundCorners) {
		if (borderSize > 0 && canvas != null) {
			Paint bPaint = new Paint();
			bPaint.setAntiAlias(true);
			bPaint.setStyle(Paint.Style.STROKE);
			int color = getColor(borderColor);
			bPaint.setColor(color);
			bPaint.setStrokeWidth(borderSize);
			// Strokes are centred on their line, so insetting by half the width keeps the border
			// inside the bounds, e.g. borderSize 4 puts the top line at y = 2, covering 0 to 4.
			float offset = borderSize / 2f;

			// 上
			canvas.drawLine(roundCorners, 0f + offset, width - roundCorners,
					0f + offset, bPaint);
			// 右
			canvas.drawLine(width - offset, 0f + offset + roundCorners, width - offset,
					height - offset - roundCorners, bPaint);
			// 下
			canvas.drawLine(roundCorners, height - offset, width - roundCorners,
					height - offset, bPaint);
			// 左
			canvas.drawLine(0f + offset, 0f + offset + roundCorners, 0f + offset,
					height - offset - roundCorners, bPaint);
			
			if (roundCorners > 0) {
                RectF rectF = new RectF();
                // Here the view is switched to a software layer below API 21, a different cutoff
                // from the one in clipCorner.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && canvas.isHardwareAccelerated() && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }

    			// top-left
                float centerX = roundCorners + offset;
                float centerY = roundCorners + offset;
                rectF.set(centerX - roundCorners, centerY - roundCorners, centerX + roundCorners,
                        centerY + roundCorners);
                canvas.drawArc(rectF, 180, 90, false, bPaint);

                // top-right
                centerX = width - roundCorners - offset;
                centerY = roundCorners + offset;
                rectF.set(centerX - roundCorners, centerY - roundCorners, centerX + roundCorners,
                        centerY + roundCorners);
                canvas.drawArc(rectF, 270, 90, false, bPaint);

                // bottom-right
                centerX = width - roundCorners - offset;
                centerY = height - roundCorners - offset;
                rectF.set(centerX - roundCorners, centerY - roundCorners, centerX + roundCorners,
                        centerY + roundCorners);
                canvas.drawArc(rectF, 0, 90, false, bPaint);

                // bottom-left
                centerX = roundCorners + offset;
                centerY = height - roundCorners - offset;
                rectF.set(centerX - roundCorners, centerY - roundCorners, centerX + roundCorners,
                        centerY + roundCorners);
                canvas.drawArc(rectF, 90, 90, false, bPaint);
            }
		}
	}
	
	/**
	 * The input must be JSON with a "key" string; invalid JSON or a missing key is printed and no
	 * event is sent.
	 */
	public static void commitClickEvent(String estimateData) {
		try {
			JSONObject estimate = new JSONObject(estimateData);
            String key = estimate.getString("key");
            TMStaUtil.commitClickEvent(key, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * tag pit and cloud pit map 
	 * @param pits
	 */
	public static void addCloudPitTag(Map<String, ViewGroup> pits) {
		for (Map.Entry<String, ViewGroup> entry : pits.entrySet()) {
			// The map key becomes the pit's tag, which bindPitView compares against the divider
			// pit names.
			entry.getValue().setTag(entry.getKey());
		}
	}
}
