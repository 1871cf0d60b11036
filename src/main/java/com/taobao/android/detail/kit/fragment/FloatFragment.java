/*
 * Base of the detail page's floats: a panel that slides up from the bottom over a dimmed page, with
 * a title at the top, a close bar at the bottom and a list between them (lvData) that the subclass
 * fills; queryData is where a subclass loads what it shows. A tap on the dimmed part, the close bar
 * or the back key slides the panel down and dismisses the float. While data loads the list area
 * shows a spinner; showEmptyView and showErrorView put a message there instead (a tap on the error
 * message loads again). The title comes from the argument "titleTextView".
 */
package com.taobao.android.detail.kit.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ErrorLogger;
import unnamed.ResourceIds;

/**
 * Builds its whole view in code. A dimming root fills the dialog, and a white panel is pinned to
 * its bottom at 70% of the display height. The panel holds a title bar, a close bar, and, in the
 * space between them, the list with a loading frame stacked over it; the frame holds a spinner and
 * a message. onCreate reads the title, onCreateView builds the views, and onViewCreated wires the
 * taps and the back key and starts the fade-in and slide-up; subclasses override onViewCreated,
 * call super first and then call queryData. The show methods switch which of list, spinner and
 * message is visible, and every way out goes through close, whose slide-down ends in
 * dismissAllowingStateLoss.
 */
public abstract class FloatFragment extends DialogFragment {

    /**
     * Argument key read in onCreate; the startFragment and newInstance methods of the subclasses
     * put the title under it.
     */
    public static final String EXTRA_TITLE = "titleTextView";
    /**
     * Length in milliseconds of each fade and each slide, both in and out.
     */
    private static final int ANIMATION_DURATION = 300;

    /**
     * Set to the host activity in onCreate and null before that; JhsMarketingFragment passes it to
     * the limit tip.
     */
    public Context context;
    public View llContainer;
    public RelativeLayout rlPanel;
    public TextView tvTitle;
    public ListView lvData;
    public TextView tvClose;
    protected FrameLayout flLoading;
    protected ProgressBar loadingView;
    protected TextView tvMessage;
    protected String title;

    /**
     * One listener shared by the close bar and the dimming root, so both start the same closing
     * animation.
     */
    private final View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            close();
        }
    };

    public static void startFragment(FragmentActivity activity, FloatFragment fragment) {
        try {
            // The tag is the simple name of the runtime class, so a ProductInfoFragment is shown
            // under "ProductInfoFragment".
            fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
        } catch (IllegalStateException e) {
            // the activity has saved its state; the float is not shown
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // A translucent theme with no title, so the page behind shows through the dimming root.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With arguments but no title key the title is an empty string; without arguments it
            // stays null, which setText shows as empty.
            title = arguments.getString(EXTRA_TITLE, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        int padding = dp(12);

        RelativeLayout root = new RelativeLayout(ctx);
        root.setId(ResourceIds.id.ll_container);
        // This translucent background is the dimmed part of the page; its click listener is set in
        // onViewCreated.
        root.setBackgroundColor(0x80000000);
        llContainer = root;

        rlPanel = new RelativeLayout(ctx);
        rlPanel.setId(ResourceIds.id.rl_panel);
        rlPanel.setBackgroundColor(Color.WHITE);
        // Clickable so that taps inside the panel are taken by it and do not fall through to the
        // root, whose click closes the float.
        rlPanel.setClickable(true);
        // The height is 70% of the display height, truncated to whole pixels: a display 1920
        // pixels tall gives a panel of 1344 pixels.
        RelativeLayout.LayoutParams panelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (ctx.getResources().getDisplayMetrics().heightPixels * 0.7f));
        panelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(rlPanel, panelParams);

        tvTitle = new TextView(ctx);
        tvTitle.setId(ResourceIds.Id.tvTitle);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tvTitle.setTextColor(0xFF051B28);
        tvTitle.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rlPanel.addView(tvTitle, titleParams);

        tvClose = new TextView(ctx);
        tvClose.setId(ResourceIds.Id.tv_close);
        tvClose.setGravity(Gravity.CENTER);
        tvClose.setText("关闭");
        tvClose.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tvClose.setTextColor(Color.WHITE);
        tvClose.setBackgroundColor(0xFFDD2727);
        tvClose.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rlPanel.addView(tvClose, closeParams);

        lvData = new ListView(ctx);
        lvData.setId(ResourceIds.id.lv_data);
        // betweenTitleAndClose reads the ids of the title and close bar, so both must already
        // carry their ids when this runs.
        rlPanel.addView(lvData, betweenTitleAndClose());

        flLoading = new FrameLayout(ctx);
        // Hidden until showLoading, showEmptyView or showErrorView makes it visible.
        flLoading.setVisibility(View.GONE);
        loadingView = new ProgressBar(ctx);
        loadingView.setId(ResourceIds.id.loading_view);
        flLoading.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tvMessage = new TextView(ctx);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        flLoading.addView(tvMessage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Added after the list in the same space, so when visible it is drawn over the list.
        rlPanel.addView(flLoading, betweenTitleAndClose());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog is null when the fragment is not shown as a dialog; then no key listener is
        // set.
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back is consumed on both down and up, but close runs only on up, so one
                    // press starts the closing once; other keys return false and keep their
                    // default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            close();
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
        tvTitle.setText(title);
        tvClose.setOnClickListener(closeListener);
        llContainer.setOnClickListener(closeListener);
        // The fade-in of the root and the slide-up of the panel run together, each taking the same
        // duration.
        alphaDown(llContainer);
        moveUp();
    }

    /** Loads what the float shows. */
    protected abstract void queryData();

    /**
     * Sets all four views, so it works after the list, the empty view or the error view was shown.
     */
    public void showLoading() {
        flLoading.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        tvMessage.setVisibility(View.GONE);
        lvData.setVisibility(View.GONE);
    }

    /**
     * Leaves the spinner and message as they are; they are hidden along with their frame, and the
     * next showLoading or showMessage sets them again.
     */
    public void dismissLoading() {
        flLoading.setVisibility(View.GONE);
        lvData.setVisibility(View.VISIBLE);
    }

    public void showEmptyView() {
        // The null listener replaces a retry listener left by an earlier error view, so a tap on
        // the empty message no longer reloads.
        showMessage("暂无数据", null);
    }

    public void showErrorView() {
        showMessage("加载失败，点击重试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reruns the subclass's own queryData.
                queryData();
            }
        });
    }

    /** Fades the dimmed page out and slides the panel down; the float is dismissed at the end. */
    public void close() {
        alphaUp(llContainer);
        moveDown();
    }

    protected void alphaDown(View v) {
        // No fill after, so once the fade-in ends the root keeps its normal opacity.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(ANIMATION_DURATION);
        v.startAnimation(animation);
    }

    protected void alphaUp(View v) {
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(ANIMATION_DURATION);
        // Fill after keeps the root faded out until the dismiss at the end of moveDown, instead of
        // jumping back to full opacity.
        animation.setFillAfter(true);
        v.startAnimation(animation);
    }

    protected void moveUp() {
        // Slides from one panel height below its place up to its place; the panel is pinned to the
        // bottom, so it starts wholly below the root's bottom edge.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(ANIMATION_DURATION);
        rlPanel.startAnimation(animation);
    }

    protected void moveDown() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(ANIMATION_DURATION);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Allowing state loss means a dismiss after the activity has saved its state does
                // not throw, as a plain dismiss would.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rlPanel.startAnimation(animation);
    }

    /**
     * Shared by the empty and error views; only the text and the tap listener differ between them.
     */
    private void showMessage(String message, View.OnClickListener onClick) {
        flLoading.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        lvData.setVisibility(View.GONE);
        tvMessage.setVisibility(View.VISIBLE);
        tvMessage.setText(message);
        tvMessage.setOnClickListener(onClick);
    }

    /**
     * A new params object is made on each call, so the list and the loading frame each get their
     * own.
     */
    private RelativeLayout.LayoutParams betweenTitleAndClose() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, tvTitle.getId());
        params.addRule(RelativeLayout.ABOVE, tvClose.getId());
        return params;
    }

    private int dp(int value) {
        // The result is truncated: at a density of 1.5, 9 dp gives 13.5 and so 13 pixels;
        // getResources needs the fragment attached to an activity.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
