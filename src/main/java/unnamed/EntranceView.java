/*
 * Renders one entrance row from an AreaChooseViewModel: an optional background picture, a left
 * logo and a right icon that are each either an image or icon-font text, plus title, level and
 * subtitle labels. bindViewModel rebuilds the left and right containers on every bind. applyTags
 * then applies the styles, sizes the foreground and background to a style-driven height and starts
 * the deferred image loads. A memo list, when present, overrides the title with colored segments.
 * A null or invalid model hides the root and empties both containers, as recycling does.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.kit.view.widget.base.DetailNewIconFontTextView;
import com.taobao.android.detail.sdk.model.node.ResourceNode;

import java.util.ArrayList;

/**
 * 商品详情页中入口的显示
 *
 */
public class EntranceView extends BaseViewHolder<AreaChooseViewModel> {
    
    /**
     * Inflated from detail_main_entrance; every other view field is found inside it in createView,
     * so binding has to follow createView.
     */
    RelativeLayout rootLayout;
    private DetailNewIconFontTextView titleView;
    private DetailNewIconFontTextView subtitleView;
    private LinearLayout leftContainer;
    private AliImageView leftImage;
    private LinearLayout rightContainer;
    private AliImageView rightImage;
    private AliImageView backgroundImage;
    private DetailNewIconFontTextView leftText;
    private DetailNewIconFontTextView rightText;
    private DetailNewIconFontTextView levelView;
    private LinearLayout foregroundLayout;
    /**
     * logoType 0 builds an image logo, while 1 and 2 both build a text logo; iconType 0 builds an
     * image icon and 1 a text icon. Any other value adds nothing, yet the container is still made
     * visible.
     */
    private final int logoTypeImage = 0;
    private final int logoTypeText = 1;
    private final int logoTypeTextAlt = 2;
    private final int iconTypeImage = 0;
    private final int iconTypeText = 1;
    /**
     * Created on the first applyTags call with that call's height and reused afterwards, so later
     * height changes do not reach it.
     */
    private ImageSize imageSize = null;

    /**
     * Holds the offsets of one memo piece in the joined memo string, with its color span, or null
     * when the piece has no color.
     */
    class MemoSpanInfo{
        public CharacterStyle span;
        public int start;
        public int end;
    }

    /**
     * Created lazily and cleared on each bind that has memos, so spans from an earlier bind are
     * never reapplied.
     */
    private ArrayList<MemoSpanInfo> memoSpans = null;

    public EntranceView(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        rootLayout = (RelativeLayout) View.inflate(context, AppResources.LayoutIds.detail_main_entrance, null);
        titleView = (DetailNewIconFontTextView) rootLayout.findViewById(AppResources.ViewIds.entrance_tv_title);
        backgroundImage = (AliImageView) rootLayout.findViewById(AppResources.ViewIds.entrance_background);
        subtitleView = (DetailNewIconFontTextView) rootLayout.findViewById(AppResources.ViewIds.entrance_tv_subtitle);
        leftContainer = (LinearLayout) rootLayout.findViewById(AppResources.ViewIds.entrance_left_view);
        levelView = (DetailNewIconFontTextView) rootLayout.findViewById(AppResources.ViewIds.entrance_tv_level);
        rightContainer = (LinearLayout) rootLayout.findViewById(AppResources.ViewIds.entrance_right_view);
        foregroundLayout =  (LinearLayout) rootLayout.findViewById(AppResources.ViewIds.entrance_foreground);
        return rootLayout;
    }

    @Override
    protected void bindViewModel(AreaChooseViewModel model) {
        // isValid decides visibility for the whole row; a valid model turns the root back on after
        // an earlier hide.
        if (model != null && model.isValid()) {
            rootLayout.setVisibility(View.VISIBLE);
            String titleText = model.title;
            String subTitleText = model.subTitle;
            String iconText = model.icon;
            String logoText  = model.logo;
            String backgroundImageUrl = model.backgroundUrl;
            String levelText = model.level;
            ArrayList<ResourceNode.Memo.Piece> memoList = model.memoList;


            //initialize background image
            if (!TextUtils.isEmpty(backgroundImageUrl)) {
                // The background is loaded at its natural size with load rather than loadWithSize,
                // then cropped to fill.
                ImageLoader.with(context).load(backgroundImage, backgroundImageUrl);
                backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                backgroundImage.setVisibility(View.VISIBLE);
            } else {
                backgroundImage.setVisibility(View.GONE);
            }

            //render left image
            leftContainer.removeAllViews();
            // The image and text references are reset on each bind, so applyTags only styles and
            // loads views created by this bind.
            leftImage = null;
            leftText = null;
            rightContainer.removeAllViews();
            rightImage = null;
            rightText = null;
            if (!TextUtils.isEmpty(logoText)) {
                int type = model.logoType;
                switch (type){
                    case logoTypeImage:
                        leftImage = new AliImageView(context);
                        leftImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        leftImage.setAdjustViewBounds(true);
                        // The logo URL waits in the tag; applyTags loads it once the target height
                        // is known.
                        leftImage.setTag(logoText);
                        leftContainer.addView(leftImage);
                        break;
                    case logoTypeText:
                    case logoTypeTextAlt:
                        leftText = new DetailNewIconFontTextView(context);
                        leftText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        leftText.setText(logoText);
                        leftText.setGravity(Gravity.CENTER);
                        leftText.setTextColor(context.getResources().getColor(AppResources.ColorIds.detail_666666));
                        leftContainer.addView(leftText);
                        break;
                }
                leftContainer.setVisibility(View.VISIBLE);

            } else {
                leftContainer.setVisibility(View.GONE);
            }

            //render right icon
            if (!TextUtils.isEmpty(iconText)) {
                // Unlike the logo, the icon's tag is set after the view is added, and only
                // iconType values 0 and 1 are handled.
                int type = model.iconType;
                switch (type){
                    case iconTypeImage:
                        rightImage = new AliImageView(context);
                        rightImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        rightImage.setAdjustViewBounds(true);
                        rightContainer.addView(rightImage);
                        rightImage.setTag(iconText);
                        break;
                    case iconTypeText:
                        rightText = new DetailNewIconFontTextView(context);
                        rightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        rightText.setText(iconText);
                        rightText.setGravity(Gravity.CENTER);
                        rightText.setTextColor(context.getResources().getColor(AppResources.ColorIds.detail_666666));
                        rightContainer.addView(rightText);
                        break;
                }
                rightContainer.setVisibility(View.VISIBLE);

            } else {
                rightContainer.setVisibility(View.GONE);
            }
            
            //render title
            if (!TextUtils.isEmpty(titleText)) {
                titleView.setText(titleText);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }

            //render level
            if (!TextUtils.isEmpty(levelText)) {
                levelView.setText(levelText);
                levelView.setVisibility(View.VISIBLE);
            } else {
                levelView.setVisibility(View.GONE);
            }

            //render subtitle
            if (!TextUtils.isEmpty(subTitleText)) {
                //设置副标题信息
                subtitleView.setText(subTitleText);
                subtitleView.setVisibility(View.VISIBLE);

                //设置 右边距
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)subtitleView.getLayoutParams();
                // Missing params are replaced by a WRAP_CONTENT width and a 42 dp height; the cast
                // above assumes the subtitle sits in a LinearLayout.
                if(params == null){
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AppContext.dp2px(42));
                }

                // The right margin is detail_d4 while the right icon container is showing and
                // detail_d10 otherwise. This relies on the icon block above having already set
                // rightContainer's visibility.
                params.setMargins(0, 0, rightContainer.getVisibility() == View.VISIBLE ?
                        context.getResources().getDimensionPixelOffset(AppResources.DimenIds.detail_d4) :
                        context.getResources().getDimensionPixelOffset(AppResources.DimenIds.detail_d10),0);

                subtitleView.setLayoutParams(params);

            } else {
                subtitleView.setVisibility(View.GONE);
            }

            // Pieces are appended in order while their start and end offsets are recorded. For
            // example, a colored "Save " followed by an uncolored "20" gives the text "Save 20"
            // with a span over 0 to 5 only.
            if(memoList != null && memoList.size() != 0){
                StringBuffer memosString = new StringBuffer();
                if(memoSpans == null){
                    memoSpans = new ArrayList<MemoSpanInfo>();
                }
                memoSpans.clear();

                for(ResourceNode.Memo.Piece memoModel : memoList){

                    MemoSpanInfo fInfo = new MemoSpanInfo();
                    fInfo.start = memosString.length();
                    memosString.append(memoModel.text);
                    fInfo.end = memosString.length();
                    // A piece with an empty color still occupies its text range but gets no span.
                    if(!TextUtils.isEmpty(memoModel.color)) {
                        fInfo.span = new ForegroundColorSpan(ColorParser.parseColor(memoModel.color));
                    }
                    memoSpans.add(fInfo);
                }

                SpannableString sp = new SpannableString(memosString.toString());

                //设置每一段文字对应的前景色
                for(MemoSpanInfo fInfo : memoSpans){

                    if(fInfo != null && fInfo.span != null){
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each color from spreading to text
                        // inserted at the span's edges.
                        sp.setSpan(fInfo.span, fInfo.start, fInfo.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // The memo replaces any title text and shows the title even when model.title was
                // empty.
                titleView.setText(sp);
                titleView.setVisibility(View.VISIBLE);
            }

            applyTags();

        } else {
            // A hidden row still empties both containers, so stale logo and icon views are not
            // kept.
            rootLayout.setVisibility(View.GONE);
            clearView();
        }
    }

    /**
     * All deferred logo and icon loads go through this method with the shared imageSize.
     */
    protected void loadImage(String url, ImageSize size, AliImageView view){
        ImageLoader.with(context).loadWithSize(view, url,
                size);
    }
    
    private void applyTags() {
        ExposureTracker.applyStyle(subtitleView, boundViewModel, "EntranceSubTlt");
        ExposureTracker.applyStyle(titleView, boundViewModel, "EntranceTlt");
        ExposureTracker.applyStyle(levelView, boundViewModel, "EntranceLvl");
        ExposureTracker.applyStyle(rootLayout, boundViewModel, "Entrance");

        // Only the view built in this bind is styled: the image if there is one, otherwise the
        // text.
        if(leftImage != null){
            ExposureTracker.applyStyle(leftImage, boundViewModel, "EntranceLg");
        } else if(leftText != null){
            ExposureTracker.applyStyle(leftText, boundViewModel, "EntranceLg");
        }
        if(rightImage != null){
            ExposureTracker.applyStyle(rightImage, boundViewModel, "EntranceIcon");
        }
        else if(rightText != null){
            ExposureTracker.applyStyle(rightText, boundViewModel, "EntranceIcon");
        }

        // Row height is the Entrance style's height attribute when it is set and parses; otherwise
        // it is AppContext.entranceHeight. For example, "60" gives 60, and a value whose parsing
        // throws keeps the default.
        Object heightObj = ExposureTracker.getStyleAttribute(boundViewModel, "Entrance", "height");
        int height = AppContext.entranceHeight;
        if(heightObj != null){
            try{
                height = NumberUtils.parseInt(heightObj.toString());
            }catch (Throwable e){
                height = AppContext.entranceHeight;
            }
        }

        // Existing params keep their other settings and change only their height; the cast assumes
        // the foreground sits in a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)foregroundLayout.getLayoutParams();
        if(params == null){
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }else{
            params.height = height;
        }
        foregroundLayout.setLayoutParams(params);

        // The background is resized only while it is visible, so a hidden background keeps its
        // last height.
        if(backgroundImage.getVisibility() == View.VISIBLE) {

            params = (RelativeLayout.LayoutParams) backgroundImage.getLayoutParams();
            if (params == null) {
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            } else {
                params.height = height;
            }
            backgroundImage.setLayoutParams(params);
        }

        //init image size
        if(imageSize == null) {
            imageSize = new ImageSize();
            // Fixed height and autoScale with the row height form the size passed for both the
            // logo and the icon.
            imageSize.fixedHeight = true;
            imageSize.height = height;
            imageSize.autoScale = true;
        }

        if(leftImage != null){
            //加载左边icon
            try {
                // A null tag makes toString throw; the catch leaves that image unloaded.
                String logo = leftImage.getTag().toString();
                loadImage(logo, imageSize, leftImage);
            }catch(Throwable e){

            }
        }

        if(rightImage != null){
            //加载右边icon
            try{
                String rightIcon = rightImage.getTag().toString();
                loadImage(rightIcon, imageSize, rightImage);
            }catch(Throwable e){
            }
        }
    }

    @Override
    public void onRecycle() {
        // Recycling drops the logo and icon child views but leaves the labels and their visibility
        // as they were set.
        super.onRecycle();
        clearView();
    }

    private void clearView(){
        // Guarded on rootLayout so that recycling before createView does nothing.
        if(rootLayout != null){
            leftContainer.removeAllViews();
            rightContainer.removeAllViews();
        }
    }
}
