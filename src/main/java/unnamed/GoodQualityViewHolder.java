/*
 * Renders a row of certification badges into a wrapping line layout, each badge being an optional
 * icon plus an optional title. It then sizes that row and the more view from a remotely styled
 * height. createView must run before bind because it creates the views that bind fills. Binding
 * clears earlier badges, builds one child per certification item and applies tracked styles to the
 * row, the icons and the titles. The height is read from the "height" attribute under
 * "GoodQuality", falling back to 32dp when that attribute is absent or cannot be parsed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.kit.view.widget.base.AutoWrapLineLayout;
import com.taobao.android.detail.kit.view.widget.base.DetailNewIconFontTextView;
import com.taobao.android.detail.sdk.model.node.Certification;

public class GoodQualityViewHolder extends BaseViewHolder<CertificationViewModel>{

    private LinearLayout container;
    private AutoWrapLineLayout serviceContainer;
    private TextView moreView;

    public GoodQualityViewHolder(Context ctx) {
        super(ctx);
    }

    @Override
    protected View createView(Context ctx) {
        container = (LinearLayout) View.inflate(ctx, R.layout.detail_main_good_quality,null);
        serviceContainer = (AutoWrapLineLayout) container.findViewById(R.id.detail_service_container);
        // The gap between badges comes from the detail_d2 dimension resource.
        serviceContainer.setItemSpacing(ctx.getResources().getDimensionPixelSize(R.dimen.detail_d2));
        moreView = (TextView) container.findViewById(R.id.more);
        return container;
    }

    @Override
    protected void bindViewModel(CertificationViewModel data) {
        renderCertifications(data);
    }

    private void renderCertifications(CertificationViewModel data){
        // The more view is hidden on every bind, and nothing in this class shows it again.
        moreView.setVisibility(View.GONE);
        // With no certifications the method clears badges from a previous bind and returns,
        // so the height is not adjusted.
        if (data.certifications == null || data.certifications.size() == 0){
            serviceContainer.removeAllViews();
            return;
        }

        if(serviceContainer.getChildCount() > 0){
            serviceContainer.removeAllViews();
        }
        serviceContainer.setSimplifiedMode(true,1);
        moreView.setGravity(Gravity.CENTER);
        for (Certification.Item certificationItem : data.certifications) {
            // Each badge gets its own wrap-content params, so it takes its natural width inside
            // the wrapping layout.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                               ViewGroup.LayoutParams.WRAP_CONTENT);
            serviceContainer.addView(createCertificationItem(certificationItem),lp);
        }
        adjustHeight();
    }


    private View createCertificationItem(Certification.Item certificationItem){
        LinearLayout certificationItemLayout = (LinearLayout) View.inflate(context, R.layout.detail_main_good_quality_item,null);
        AliImageView protectionIcon = (AliImageView) certificationItemLayout.findViewById(R.id.detail_good_quality_icon);
        DetailNewIconFontTextView protectionTitle = (DetailNewIconFontTextView) certificationItemLayout.findViewById(R.id.detail_good_quality_title);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                     ViewGroup.LayoutParams.WRAP_CONTENT);
        certificationItemLayout.setLayoutParams(lp);
        if(!TextUtils.isEmpty(certificationItem.title)){
            protectionTitle.setText(certificationItem.title);
            protectionTitle.setVisibility(View.VISIBLE);
        }else{
            protectionTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(certificationItem.iconUrl)) {
            // logoMode is set on the size handed to the image loader, and only when an icon URL
            // exists.
            ImageSize imageSize = new ImageSize();
            imageSize.logoMode = true;
            loadLogo(certificationItem.iconUrl,imageSize,protectionIcon);
            protectionIcon.setVisibility(View.VISIBLE);
        } else {
            protectionIcon.setVisibility(View.GONE);
        }
        // The container style is applied once per badge, so N certifications apply "GoodQuality" N
        // times to the same view, while the icon and title styles go to each badge's own views.
        ExposureTracker.applyStyle(container, data, "GoodQuality");
        ExposureTracker.applyStyle(protectionIcon, data, "GoodQualityIcon");
        ExposureTracker.applyStyle(protectionTitle, data, "GoodQualityText");
        return certificationItemLayout;
    }

    private void adjustHeight(){
        // A null attribute leaves 32dp converted to pixels; a value that makes
        // ColorParser.parseSize throw is caught and reset to the same 32dp.
        Object height_remote = ExposureTracker.getStyleAttribute(data, "GoodQuality", "height");
        int height = AppContext.dp2px(32);
        if (height_remote != null){
            try{
                height = ColorParser.parseSize(height_remote.toString());
            }catch (Throwable e){height = AppContext.dp2px(32);}
        }
        // Both the badge row and the more view get the same height so they line up. New params are
        // created only when a view has none. Any failure, such as existing params of another type
        // failing the cast, is swallowed and leaves the old sizes in place.
        try {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) serviceContainer.getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            }
            params.height = height;
            serviceContainer.setLayoutParams(params);
            params = (LinearLayout.LayoutParams) moreView.getLayoutParams();
            if (params == null){
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            }
            params.height = height;
            moreView.setLayoutParams(params);
        }catch (Throwable e){}

    }

    /**
     * Displays the icon through the context's decorated image manager; subclasses may override
     * this to load icons differently.
     */
    protected void loadLogo(String path, ImageSize size, AliImageView imageView){
        ImageLoader.with(context)
            .display(imageView,path,size);
    }
}
