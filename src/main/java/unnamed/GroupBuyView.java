/*
 * Renders a group-buy progress strip from a joined count and a needed count. bindViewModel turns
 * the two counts into a whole percentage, and updateProgress uses that percentage to pick the
 * runner icon and the label alignment by band. It then counts the label up from 0 and, below 100,
 * slides the runner layout across the bar. The label's left margin is moved inside the runner
 * animator's update callback, so where the label sits depends on the runner's animated margin and
 * the label's measured width. The progress bar's background frame animation starts when the runner
 * animation ends, or at once for 100 and above. createView must run before any bind, because
 * findViews fills every view field and reads the bar width.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.android.detail.sdk.vmodel.main.ZhongRenTuanViewModel;

public class GroupBuyView extends BaseViewHolder<ZhongRenTuanViewModel> {
    public View runLayout;
    public TextView ratioText;
    /**
     * Pixel width of the track, read in findViews; the runner can travel this width minus its
     * icon's intrinsic width.
     */
    public int progressWidth;
    private View rootView;
    private ImageView runIcon;
    private ImageView completeIcon;
    private TextView needJoinText;
    private View progressBar;
    private ZhongRenTuanViewModel viewModel;
    private Context context;

    public GroupBuyView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected View createView(Context context) {
        rootView = View.inflate(this.context, AppResources.LayoutIds.detail_zhongrentuan_layout, null);
        // Runs right after inflation because every later bind reads the fields it sets.
        findViews();
        return rootView;
    }

    private void findViews() {
        runLayout = rootView.findViewById(AppResources.ViewIds.detail_zhongrentuan_run_layout);
        runIcon = (ImageView) rootView.findViewById(AppResources.ViewIds.detail_zhongrentuan_iv_run);
        completeIcon = (ImageView) rootView.findViewById(AppResources.ViewIds.detail_zhongrentuan_complete_iv);
        ratioText = (TextView) rootView.findViewById(AppResources.ViewIds.detail_zhongrentuan_tv_ratio);
        needJoinText = (TextView) rootView.findViewById(AppResources.ViewIds.detail_zhongrentuan_tv_needjoin);
        progressBar = rootView.findViewById(AppResources.ViewIds.detail_zhongrentuan_progress_layout);
        progressWidth = context.getResources().getDimensionPixelSize(AppResources.DimenIds.detail_zhongrentuan_progressbar_width);
    }

    private void updateProgress(int ratio) {
        // A final copy, so the anonymous update listener below can capture the ratio.
        final int joinRatio = ratio;
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ratioText.getLayoutParams();
        // Bands: ≤30 slow icon with centered label; 31–70 fast icon with left-aligned label that
        // follows the runner; 71–99 fast icon; 100 and above shows the complete state. addRule
        // adds to rules already present, so rules and state from an earlier bind are cleared first.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        layoutParams.leftMargin = 0;
        runLayout.setVisibility(View.VISIBLE);
        completeIcon.setVisibility(View.GONE);
        // The band edges are inclusive at the top: 30 stays in the slow band and 31 moves to the
        // fast one.
        if (joinRatio <= 30) {
            runIcon.setImageResource(AppResources.DrawableIds.detail_zhongrentuan_run_icon);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (30 < joinRatio && joinRatio <= 70) {
            runIcon.setImageResource(AppResources.DrawableIds.detail_zhongrentuan_fast_run_icon);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (70 < joinRatio && joinRatio <= 99) {
            runIcon.setImageResource(AppResources.DrawableIds.detail_zhongrentuan_fast_run_icon);
        } else {
            // The 100-and-above case hides the runner, and the joinRatio < 100 block below starts
            // no runner animator, so the frame animation has to be started here directly.
            runLayout.setVisibility(View.GONE);
            completeIcon.setVisibility(View.VISIBLE);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            startCompleteAnimation();
        }
        ratioText.setLayoutParams(layoutParams);
        // Runs in every band and counts the label from 0 up to the ratio over 1300 ms, slightly
        // longer than the 1000 ms runner slide.
        animateRatio(joinRatio);
        if (joinRatio < 100) {
            // Example: ratio 50, progressWidth 300, icon width 40 gives 0.5 × 260 = 130 px of left
            // margin. At 100 the margin would be 260, which puts the icon's right edge at the end
            // of the track.
            int joinWidth = (int) (((double) joinRatio / 100) * (progressWidth - runIcon.getDrawable().getIntrinsicWidth()));
            ValueAnimator runIconAnimator = ValueAnimator.ofInt(0, joinWidth);
            runIconAnimator.setDuration(1000);
            runIconAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) runLayout.getLayoutParams();
                    // Each frame moves the runner by rewriting its left margin; setLayoutParams
                    // requests a new layout.
                    layoutParams.leftMargin = value;
                    runLayout.setLayoutParams(layoutParams);

                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) ratioText.getLayoutParams();
                    // The width is the label's laid-out width; it is 0 until the label has been
                    // measured.
                    int width = ratioText.getWidth();
                    if (30 < joinRatio && joinRatio <= 70) {
                        // In the 31–70 band the label's right edge trails the runner's left
                        // margin. The update is skipped until the margin is wider than the label,
                        // so the label's margin is never negative. Example: width 60 and value 130
                        // give leftMargin 70.
                        if (value - width > 0) {
                            layoutParams1.leftMargin = value - width;
                            ratioText.setLayoutParams(layoutParams1);
                        }
                    } else if (70 < joinRatio && joinRatio <= 99) {
                        // In the 71–99 band the label is centred on the runner's margin only while
                        // the runner is in the first half of the track. After that the last margin
                        // written stays in place.
                        if (value < (progressWidth / 2)) {
                            layoutParams1.leftMargin = value - width / 2;
                            ratioText.setLayoutParams(layoutParams1);
                        }
                    }
                }
            });
            runIconAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The bar's frame animation starts only once the runner reaches its target.
                    startCompleteAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            runIconAnimator.start();
        }
    }

    public void startCompleteAnimation() {
        // The cast requires the progress bar's background to be an AnimationDrawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) progressBar.getBackground();
        animationDrawable.start();
    }

    private void animateRatio(int value) {
        ValueAnimator rationValueAnimator = ValueAnimator.ofInt(0, value);
        rationValueAnimator.setDuration(1300);
        rationValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ratioText.setText(value + "%");
            }
        });
        rationValueAnimator.start();
    }

    @Override
    protected void bindViewModel(ZhongRenTuanViewModel viewModel) {
        this.viewModel = viewModel;
        // A null model or a needed count below 1 leaves the views as they are; the check also
        // keeps the division below from dividing by zero.
        if (this.viewModel == null || this.viewModel.neededPerson < 1) {
            return;
        }
        // Integer division truncates: 2 joined of 3 needed gives 66. A joined count above the
        // needed count gives more than 100, which takes the complete branch.
        int ratio = this.viewModel.joinedPerson * 100 / this.viewModel.neededPerson;
        if (ratio <= 0) {
            // A ratio of 0 or less is shown as 1%.
            updateProgress(1);
        } else {
            updateProgress(ratio);
        }
        // The label is the needed count followed by a fixed suffix.
        needJoinText.setText(this.viewModel.neededPerson + "件成团");
    }

    @Override
    public void recycle() {
        super.recycle();
    }
}
