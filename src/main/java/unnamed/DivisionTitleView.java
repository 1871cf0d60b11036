/*
 * Section title component with an optional logo and a subtitle link, built from one inflated
 * layout. buildTitle only returns that layout. Binding happens in bindTitle, which updateView
 * calls and which hands over to applyStyle. applyStyle sets colors, the subtitle, the title text
 * and the logo. When there is a subtitle, it replaces the model's jump event and binds events
 * again, so the jump event gets bound even though updateView bound events before it was added.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.kit.view.widget.base.DetailNewIconFontTextView;

public class DivisionTitleView extends DescComponent {
    public AliImageView logoView;
    private RelativeLayout titleContainer;
    private TextView titleText;
    private View lineView;
    private DetailNewIconFontTextView moreIcon;
    private TextView subTitleText;
    /**
     * The jump event this view last added to the model's event list, kept so the next bind can
     * remove it before adding a new one.
     */
    private JumpEvent subTitleJumpEvent;


    @Override
    protected boolean shouldHide(DescViewModel descViewModel) {
        return shouldHideTitle((TitleViewModel) descViewModel);
    }

    @Override
    protected void bindViewModel(DescViewModel descViewModel) {
        bindTitle((TitleViewModel) descViewModel);
    }

    @Override
    protected View buildView(DescViewModel descViewModel) {
        return buildTitle((TitleViewModel) descViewModel);
    }

    public DivisionTitleView(Activity activity){
        super(activity);
        titleContainer = (RelativeLayout) View.inflate(activity, AppResources.LayoutIds.detail_desc_division_title, null);
        titleText = (TextView) titleContainer.findViewById(AppResources.ViewIds.container_title);
        logoView = (AliImageView) titleContainer.findViewById(AppResources.ViewIds.iv_logo);
        lineView = titleContainer.findViewById(AppResources.ViewIds.container_line);
        subTitleText = (TextView) titleContainer.findViewById(AppResources.ViewIds.container_sub_title);
        moreIcon = (DetailNewIconFontTextView) titleContainer.findViewById(AppResources.ViewIds.more_sub_title);
    }

    /**
     * Colors are applied only when their strings are non-empty, so an empty value keeps the
     * previous color.
     */
    private void applyStyle(TitleViewModel descViewModel)
    {
        String title_color = descViewModel.titleColor;
        if (!TextUtils.isEmpty(title_color)){
            titleText.setTextColor(ColorParser.parseColor(title_color));
        }
        if (!TextUtils.isEmpty(descViewModel.backgroundColor)){
            titleContainer.setBackgroundColor(ColorParser.parseColor(descViewModel.backgroundColor));
        }
        String line_color = descViewModel.lineColor;
        if (!TextUtils.isEmpty(line_color)){
            lineView.setBackgroundColor(ColorParser.parseColor(line_color));
        }
        if (!TextUtils.isEmpty(descViewModel.subTitle))
        {
            moreIcon.setVisibility(View.VISIBLE);
            moreIcon.setText("\ud05a");
            subTitleText.setVisibility(View.VISIBLE);
            // The previous jump event from this view is removed from the model's list before the
            // new one is added, so repeated binds keep only the newest one.
            subTitleText.setText(descViewModel.subTitle);
            ((TitleViewModel)viewModel).events.remove(subTitleJumpEvent);
            subTitleJumpEvent = new JumpEvent(descViewModel.subTitleUrl);
            ((TitleViewModel)viewModel).events.add(subTitleJumpEvent);
            // This second binding pass is what attaches the subtitle jump event, since
            // updateView's own bindEvents call ran before the event was in the list.
            bindEvents(viewModel);
        }
        else
        {
            moreIcon.setVisibility(View.GONE);
            subTitleText.setVisibility(View.GONE);
        }
        // Set without an empty check, so a null or empty title replaces any text bindTitle set.
        String title = descViewModel.title;
        titleText.setText(title);

        String logo = descViewModel.logoUrl;
        if (TextUtils.isEmpty(logo)){
            logoView.setVisibility(View.GONE);
        } else {
            logoView.setVisibility(View.VISIBLE);
            // The logo is requested at the size its layout params give.
            int width = logoView.getLayoutParams().width;
            int height = logoView.getLayoutParams().height;
            ImageLoadListener imageLoadListener = new ImageLoadListener() {
                @Override
                public void onSuccess(ImageLoadEvent imageLoadEvent) {
                }

                @Override
                public void onFailure(ImageLoadEvent imageLoadEvent) {
                    logoView.setVisibility(View.GONE);
                }
            };
            loadImage(logoView,
                    logo, new ImageSize(width, height),
                    imageLoadListener, null);
        }
    }

    protected View buildTitle(TitleViewModel data) {
        return titleContainer;
    }

    /**
     * 根据传入的数据更新文字颜色、分割线颜色和标题
     */
    protected void bindTitle(TitleViewModel data){
        String title_color = data.titleColor;
        if (!TextUtils.isEmpty(title_color)){
            titleText.setTextColor(ColorParser.parseColor(title_color));
        }
        String line_color = data.lineColor;
        if (!TextUtils.isEmpty(line_color)){
            lineView.setBackgroundColor(ColorParser.parseColor(line_color));
        }
        String title = data.title;
        if (!TextUtils.isEmpty(title)){
            titleText.setText(title);
        }
        // applyStyle repeats the color steps, then sets the subtitle, the title without a check,
        // and the logo.
        applyStyle(data);
    }

    /**
     * Returns false, so updateView does not hide the title here.
     */
    protected boolean shouldHideTitle(TitleViewModel data){
        return false;
    }
}
