/*
 * Inflates a tips card once. buildView fills the icon, title, subtitle and tips from the model
 * and, when a jump URL is present, makes the whole card post a jump event and record a click.
 * bindViewModel does nothing and the card is never hidden.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;

public class DescTipsHolder extends DescComponent<TipsViewModel> {

    private View rootView;
    private AliImageView iconView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView tipsView;

    public DescTipsHolder(Activity context) {
        super(context);

        rootView = View.inflate(context, AppResources.LayoutIds.detail_desc_miaoshifu, null);
        iconView = (AliImageView)rootView.findViewById(AppResources.ViewIds.icon);
        titleView = (TextView)rootView.findViewById(AppResources.ViewIds.title);
        subtitleView = (TextView)rootView.findViewById(AppResources.ViewIds.subtitle);
        tipsView = (TextView)rootView.findViewById(AppResources.ViewIds.tips);
    }

    @Override
    protected View buildView(final TipsViewModel viewModel) {
        // An empty icon URL leaves the icon as the layout defines it.
        if (!TextUtils.isEmpty(viewModel.iconUrl)) {
            ImageLoader.getInstance(context).load(iconView, viewModel.iconUrl);
        }

        // An empty title or subtitle hides its view.
        if (!TextUtils.isEmpty(viewModel.title)) {
            titleView.setText(viewModel.title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(viewModel.subTitle)) {
            subtitleView.setText(viewModel.subTitle);
        } else {
            subtitleView.setVisibility(View.GONE);
        }

        // Empty tips leave the layout's own text.
        if (!TextUtils.isEmpty(viewModel.tips)) {
            tipsView.setText(viewModel.tips);
        }

        // Without a jump URL no click listener is set.
        if (!TextUtils.isEmpty(viewModel.jumpUrl)) {
            final String jumpUrl = viewModel.jumpUrl;
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusProvider.post(context, new JumpEvent(jumpUrl));

                    // Track params are read from the captured model when the click happens.
                    DetailTrack.trackClick(context, viewModel.trackParams);
                }
            });
        }

        return rootView;
    }

    @Override
    protected void bindViewModel(TipsViewModel pager) {

    }

    @Override
    protected boolean shouldHide(TipsViewModel pager) {
        return false;
    }
}
