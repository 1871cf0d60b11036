/*
 * Delivery-area row of the SKU panel. It inflates its layout hidden, shows the chosen area name
 * and delivery info, and lazily creates a selection popup when the presenter asks for an area
 * list. Title clicks go to the presenter; a selection made in the popup goes back through
 * onAreaSelected, which tells the main view the area id, closes and discards the popup, and
 * updates the shown name. The popup is tied to the screen lifecycle through onPause and onResume.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.taobao.tao.sku.presenter.area.widget.AreaViewController;
import com.taobao.tao.sku.uimodel.AreaNewItemVO;

import java.util.List;

public class AreaPanel extends AbstractPanel<AreaPresenter> implements AreaViewController.OnAreaSelectedListener, AreaView {
    
    private View rootView;
    private TextView contentText;
    private TextView deliverText;
    private TextView titleText;
    private View titleLayout;
    /**
     * Passed to the popup only when the popup is created, so a change takes effect the next time a
     * popup is built.
     */
    private String selectedAreaId = "";

    private Context context;
    private ViewGroup supportContentView;
    private AreaSelectPopup areaPopup;
    
    public AreaPanel(ViewStub viewStub, ViewGroup supportContentView, Context context) {
        this.supportContentView = supportContentView;
        this.context = context;
        rootView = viewStub.inflate();
        // The row starts hidden; setHidden from AbstractPanel is what reveals it.
        rootView.setVisibility(View.GONE);
        contentText = (TextView) rootView.findViewById(SkuResources.ViewIds.sku_area_content);
        titleText = (TextView) rootView.findViewById(SkuResources.ViewIds.sku_area_title);
        titleLayout = rootView.findViewById(SkuResources.ViewIds.sku_area_title_layout);
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) {
                    presenter.onTitleClick();
                }
            }
        });
        deliverText = (TextView) rootView.findViewById(SkuResources.ViewIds.sku_deliver_info);
        highlightTitle();
    }

    // 标题第4个字符之后的文字改为灰色并设置字号
    private void highlightTitle() {
        // Characters from index 4 onward are drawn grey and small; titles of four characters or
        // fewer are left as they are.
        if (titleText == null || titleText.getText() == null)
            return;

        String titleStr = titleText.getText().toString();
        if (TextUtils.isEmpty(titleStr) || titleStr.length() <= 4)
            return;

        SpannableString titleSpan = new SpannableString(titleStr);
        ForegroundColorSpan graySpan1 = new ForegroundColorSpan(context.getResources().getColor(SkuResources.ColorIds.taosku_9));
        AbsoluteSizeSpan grayFontSpan1 = new AbsoluteSizeSpan(AppContext.smallTextSize);
        int endPos = titleSpan.length();
        // For a 7-character title the spans cover indexes 4 to 6, and EXCLUSIVE_EXCLUSIVE stops
        // them from spreading to inserted text.
        titleSpan.setSpan(graySpan1, 4, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleSpan.setSpan(grayFontSpan1, 4, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleText.setText(titleSpan);
    }

    @Override
    public void showDeliverInfo(String info) {
    	if (TextUtils.isEmpty(info)) {
    		deliverText.setVisibility(View.GONE);
    	} else {
    		deliverText.setVisibility(View.VISIBLE);
    		deliverText.setText(info);
    	}
    }
    
    @Override
    public void showError(String message) {
        ToastUtil.showToast(message);
        if (areaPopup != null) {
            // Turns off the popup's loading state so it does not stay busy after a failed request.
            areaPopup.setLoading(false);
        }
    }
    
    @Override
    public void showAreaName(String name) {
    	if (TextUtils.isEmpty(name)) {
    		contentText.setText("请配送配送区域");
    	} else {
    		contentText.setText(name);
    	}
    }

    @Override
	public void showAreaList(List<AreaNewItemVO> selectableAreaList, int selectLevel, AreaNewItemVO current) {
        // The presenter is cast to SkuPresenterView, so a presenter that does not implement it
        // fails here with ClassCastException.
        if (areaPopup == null) {
            areaPopup = new AreaSelectPopup(context, supportContentView, this,
                    presenter, selectedAreaId);
        }
		areaPopup.setSelectLevel(selectLevel);
		areaPopup.showAreaList(selectableAreaList, current);
	}

	@Override
	public boolean closeAreaList() {
		boolean closed = false;
        // Only a popup that is showing gets dismissed and destroyed; nulling it makes the next
        // showAreaList build a fresh one.
        if (areaPopup != null && areaPopup.isShowing()) {
            areaPopup.dismiss();
            areaPopup.destroy();
            areaPopup = null;
            closed = true;
        }
        return closed;
	}
	
	@Override
	public void onPause() {
        if (areaPopup != null) {
        	areaPopup.onPause();
        }
	}
	
	@Override
	public void onResume() {
    	if (areaPopup != null) {
    		areaPopup.onResume();
        }
	}
	
	@Override
	public View getView() {
		return rootView;
	}

    @Override
    public void onAreaSelected(String selectedName, String locationPolicy, String selectedAreaId) {
        if (mainView != null) mainView.setArea(selectedAreaId);
        // Closing clears areaPopup, so a later showAreaList will create a new popup that carries
        // the updated selectedAreaId.
        if (areaPopup != null) closeAreaList();
        // The id is kept only when no name came with it; a named selection clears the stored id.
        if (TextUtils.isEmpty(selectedName)) {
            this.selectedAreaId = selectedAreaId;
        } else {
            this.selectedAreaId = "";
        }
        supportContentView.setVisibility(View.GONE);
        // The displayed text is the name followed directly by the location policy, for example "A"
        // and "B" give "AB".
        StringBuffer sb = new StringBuffer(selectedName);
        sb.append(locationPolicy);
        showAreaName(sb.toString());
    }
}
