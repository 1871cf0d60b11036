/*
 * Shows an offline-store banner with a wide picture, a title, a subtitle and an optional button.
 * The constructor inflates the layout and keeps its child views. bindViewModel sizes the front and
 * overlay images, loads images through ImageLoader and sets the texts. buildView returns the
 * inflated layout.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;

public class OfflineStoreComponent extends DescComponent<OfflineStoreViewModel>{
    private FrameLayout container;
    private AliImageView frontImage;
    private AliImageView shapeImage;
    private TextView titleView;
    private TextView subTitleView;
    private TextView buttonTitleView;
    private AliImageView buttonIcon;
    private RelativeLayout buttonContainer;

    public OfflineStoreComponent(Activity context){
        super(context);
        container = (FrameLayout) View.inflate(context, AppResources.LayoutIds.detail_desc_offline_store, null);
        frontImage = (AliImageView) container.findViewById(AppResources.ViewIds.itemPic);
        shapeImage = (AliImageView)container.findViewById(AppResources.ViewIds.itemPic_shaper);
        titleView = (TextView) container.findViewById(AppResources.ViewIds.tvTitle);
        subTitleView = (TextView) container.findViewById(AppResources.ViewIds.tvSubTitle);
        buttonTitleView = (TextView) container.findViewById(AppResources.ViewIds.tvBtnTitle);
        buttonIcon = (AliImageView) container.findViewById(AppResources.ViewIds.tvBtnTitleIv);
        buttonContainer = (RelativeLayout) container.findViewById(AppResources.ViewIds.offline_title_btn_rt);
    }


    @Override
    protected View buildView(OfflineStoreViewModel model) {
        return container;
    }

    @Override
    protected void bindViewModel(OfflineStoreViewModel model) {
        int imageWidth = AppContext.screenWidth;
        // With more than one store, the picture takes four fifths of the screen width: on a 1080
        // px screen that is 864 px, and the height set below is half of that, 432 px.
        if(model.storeCount > 1) {
            imageWidth = imageWidth * 4/5;
        }

        titleView.setText(model.title);
        subTitleView.setText(model.subTitle);

        // The same LayoutParams object is given to both the picture and the overlay image, so both
        // get the same size.
        ViewGroup.LayoutParams lp = frontImage.getLayoutParams();
        lp.width = imageWidth;
        lp.height = imageWidth/2;

        frontImage.setLayoutParams(lp);
        shapeImage.setLayoutParams(lp);

        if(model.imageUrl != null) {
            ImageLoader.getInstance(activity).display(frontImage, model.imageUrl);
        }

        // The button area is hidden only when both the icon URL and the title are empty; this
        // method never makes it visible again.
        if(TextUtils.isEmpty(model.buttonIconUrl) && TextUtils.isEmpty(model.buttonTitle)) {
            buttonContainer.setVisibility(View.GONE);
        }

        // The icon is made visible and loaded only when its URL is non-empty.
        if(!TextUtils.isEmpty(model.buttonIconUrl)) {
            buttonIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance(activity).display(buttonIcon, model.buttonIconUrl);
        }

        buttonTitleView.setText(model.buttonTitle);
    }

    @Override
    protected boolean shouldHide(OfflineStoreViewModel model){
        // A null or empty image URL hides the banner, so a bind normally has an image to load.
        return TextUtils.isEmpty(model.imageUrl);
    }
}
