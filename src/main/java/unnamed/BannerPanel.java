/*
 * Recommendation banner row. The whole layout navigates to recommendations when tapped, and its
 * title, text, subtext and navigation labels take the theme base colour once, when the banner is
 * built.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Description: SKU banner ui,
 * display：title+text+subtext etc.
 *
 */
public class BannerPanel extends AbstractPanel<BannerActions> implements BannerView{
	private View rootView;
	private TextView titleView;
	private TextView bannerTextView;
	private TextView subTextView;
	private TextView naviTextView;
	private TextView rightTextView;
	private TextView naviIconView;
	
	private Context context;
	
	public BannerPanel(Context context, RelativeLayout rootLayout) {
		this.context = context;
	    rootView = rootLayout;
	    titleView = (TextView) rootView.findViewById(SkuResources.ViewIds.tv_taosku_banner_title);
	    bannerTextView = (TextView) rootView.findViewById(SkuResources.ViewIds.tv_taosku_banner_text);
	    subTextView = (TextView) rootView.findViewById(SkuResources.ViewIds.tv_taosku_banner_subtext);
    	naviTextView = (TextView) rootView.findViewById(SkuResources.ViewIds.btn_taosku_banner_navi_text);
    	rightTextView = (TextView) rootView.findViewById(SkuResources.ViewIds.titv_taosku_banner_right);
    	naviIconView = (TextView) rootView.findViewById(SkuResources.ViewIds.titv_taosku_banner_navi_icon);
    	rootLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Tapping anywhere on the banner layout triggers navigation; the individual text
				// views have no handlers of their own.
				if (mainView != null) mainView.naviToRecommend();
            }
        });
	    updateThemeColor();
	}
	
	//根据主题色更新文字颜色
    private void updateThemeColor() {
        // The colour is chosen once here; a later change of style does not recolour the banner.
        int bannerColor = TextFormatUtils.getThemeColor(context);
        naviTextView.setTextColor(bannerColor);
        rightTextView.setTextColor(bannerColor);
        bannerTextView.setTextColor(bannerColor);
        naviIconView.setTextColor(bannerColor);
    }
	
	@Override
	public View getView() {
		return rootView;
	}
	
	@Override
	public void setNaviText(String text) {
		if (naviTextView != null) naviTextView.setText(text);
	}
	
	@Override
	public void setIconText(String text) {
		if (naviIconView != null) naviIconView.setText(text);
	}

	@Override
	public void setSubText(String text) {
		if (subTextView != null) subTextView.setText(text);
	}

	@Override
	public void setBannerText(String text) {
    	// Empty text hides both the title and the banner text; non-empty text shows both together.
    	if (subTextView == null || TextUtils.isEmpty(text)) {
            bannerTextView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        } else {
            bannerTextView.setText(text);
            titleView.setVisibility(View.VISIBLE);
            bannerTextView.setVisibility(View.VISIBLE);
        }
	}
}
