/*
 * Shows a member-shop picture and title from a PicTitleViewModel, in a layout that is inflated
 * once and reused across createView calls. bind ignores other model types, loads the picture only
 * when a URL is present, and hides the title when its text is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;

public class VipShopViewHolder extends BaseViewHolder{

    private AliImageView imageView;
    private TextView titleView;
    private View rootView = null;
    public VipShopViewHolder(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context ctx) {
        // The layout is inflated once; later calls return the same root, image view and title
        // view.
        if(rootView == null) {
            rootView = LayoutInflater.from(ctx).inflate(R.layout.detail_main_vip_shop, null);
            imageView = (AliImageView) rootView.findViewById(R.id.detail_main_member_shop_pic);
            titleView = (TextView) rootView.findViewById(R.id.detail_main_member_shop_title);
        }
        return rootView;
    }

    @Override
    protected void bindViewModel(ViewModel viewModel) {
        if (!(viewModel instanceof PicTitleViewModel)){
            return;
        }
        PicTitleViewModel model = (PicTitleViewModel) viewModel;

        // An empty URL skips loading, so the image view keeps whatever it showed before.
        if(!TextUtils.isEmpty(model.leftPicUrl)){
            ImageLoader.with(context).display(imageView, model.leftPicUrl);
        }
        if(!TextUtils.isEmpty(model.titleText)){
            titleView.setText(model.titleText);
            titleView.setVisibility(View.VISIBLE);
        }else{
            titleView.setVisibility(View.GONE);
        }
    }
}
