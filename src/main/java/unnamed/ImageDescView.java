/*
 * Single image component that hides itself when the model has no image URL and loads the image on
 * each bind. When tapped, it posts a jump event for the model's link and tracks the click. The one
 * AliImageView is created in the constructor and returned from every build.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.imagecompat.AliImageView;

public class ImageDescView extends DescComponent implements View.OnClickListener {

    private AliImageView imageView;

    @Override
    protected boolean shouldHide(DescViewModel descViewModel) {
        return isImageEmpty((ImageDescViewModel) descViewModel);
    }


    @Override
    protected void bindViewModel(DescViewModel descViewModel) {
        bindImage((ImageDescViewModel) descViewModel);
    }


    @Override
    protected View buildView(DescViewModel descViewModel) {
        return getImageView((ImageDescViewModel) descViewModel);
    }


    public ImageDescView(Activity activity){
        super(activity);
        imageView = new AliImageView(activity);
        imageView.setOnClickListener(this);
    }

    protected View getImageView(ImageDescViewModel data) {
        return imageView;
    }

    protected void bindImage(ImageDescViewModel data){
        ImageLoader.with(activity).display(imageView, data.imageUrl);
    }

    protected boolean isImageEmpty(ImageDescViewModel data){
        return TextUtils.isEmpty(data.imageUrl);
    }

    @Override
    public void onClick(View v) {
        // Reads the model last stored by createView or updateView; taps do nothing without a jump
        // URL.
        if (!TextUtils.isEmpty(((ImageDescViewModel)viewModel).jumpUrl)){
            EventBusProvider.post(activity,new JumpEvent(((ImageDescViewModel)viewModel).jumpUrl));
            DetailTrack.trackImageClick(activity, ((ImageDescViewModel)viewModel).extraKey);
        }
    }
}
