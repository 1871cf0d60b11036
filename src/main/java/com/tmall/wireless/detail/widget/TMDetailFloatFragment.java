/*
 * A dialog whose content panel slides up from the bottom over a fading backdrop, then slides back
 * down before it is dismissed. onCreate applies the theme and reads the title argument.
 * onViewCreated makes the back key and a backdrop click call close, sizes the panel to 70 percent
 * of the screen height, and starts the entry animations. close runs the exit animations, and
 * dismiss happens only when the slide-down ends. heightVariable is copied into the
 * TMHeightVariableLayout whether it is set before or after the view exists.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import unnamed.ErrorLogger;
import unnamed.DensityUtil;
import unnamed.ResourceIds;

/**
 * 详情的浮动window
 */
public class TMDetailFloatFragment extends DialogFragment {

    /**
     * Argument key for the title string; if the key is missing, the title is empty.
     */
    public static final String EXTRA_TITLE = "titleTextView";

    /**
     * Public so it can be changed before onCreate, which is where setStyle reads it.
     */
    public int themeResourceID = android.R.style.Theme_Translucent_NoTitleBar;
    public Context context;
    public View rootContainer;
    public TMHeightVariableLayout contentLayout;
    protected String title;
    protected TextView tvTitle;
    protected int contentHeight;
    /**
     * Closing always goes through close, so every exit animates before the dialog is dismissed.
     */
    protected View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            close();
        }
    };
    /** 是否是可变的高度 **/
    protected boolean heightVariable;

    /**
     * show can throw IllegalStateException, for example after the activity has saved its state.
     * That case is logged and the dialog is not shown.
     */
    public static void startFragment(FragmentActivity activity, DialogFragment dialog) {
        try {
            dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
        } catch (IllegalStateException e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Style 0 is STYLE_NORMAL; the translucent no-title theme lets the backdrop and panel
        // cover the window.
        setStyle(0, themeResourceID);

        Bundle bundle = getArguments();
        if(bundle!=null){
            title = bundle.getString(EXTRA_TITLE, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.Layout.tm_detail_float_dialog, container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(final DialogInterface arg0, final int keyCode, final KeyEvent keyEvent) {
                // Only the key-up of Back is consumed, so closing starts once per press. Every
                // other key falls through to default handling.
                if (KeyEvent.ACTION_UP == keyEvent.getAction() && keyCode == KeyEvent.KEYCODE_BACK) {
                    close();
                    return true;
                }
                return false;
            }
        });


        rootContainer = view.findViewById(ResourceIds.id.rl_container);

        contentLayout = (TMHeightVariableLayout) view.findViewById(ResourceIds.Id.content_container);
        // Applies a flag that setHeightVariable may have stored before contentLayout existed.
        contentLayout.heightVariable = heightVariable;
        // The cast truncates; for example, a 1920-pixel screen gives 1344.
        contentHeight = (int) (DensityUtil.getScreenHeight() * 0.7);

        setContentDefaultHeight(contentHeight);
        // A click that reaches the root container closes the dialog.
        rootContainer.setOnClickListener(closeListener);

        alphaDown(rootContainer);
        moveUp();
    }

    private void setContentDefaultHeight(int height){
        contentHeight = height;
        // The height is replaced in the layout params that contentLayout received from inflation.
        android.view.ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        layoutParams.height = contentHeight;
        contentLayout.setLayoutParams(layoutParams);

    }

    public void close(){
        // Both animations last 300 ms, so the fade-out ends together with the slide that triggers
        // dismiss.
        alphaUp(rootContainer);
        moveDown();
    }


    protected void alphaDown(View v){
        AlphaAnimation animation = new AlphaAnimation(0.0f,1.0f);
        animation.setDuration(300);
        v.startAnimation(animation);
    }

    protected void alphaUp(View v){
        AlphaAnimation animation = new AlphaAnimation(1.0f,0.0f);
        animation.setDuration(300);
        v.startAnimation(animation);
    }

    protected void moveUp(){
        // Moves the panel from one full own-height below its place up to its laid-out position.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF,
                0.0f);
        animation.setDuration(300);
        contentLayout.startAnimation(animation);
    }

    protected void moveDown(){
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                1.0f);
        animation.setDuration(300);
        // Holds the panel at its off-screen end position, so it does not jump back into view
        // before dismiss runs.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissal waits for the slide to finish, so the panel stays visible while it
                // leaves.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentLayout.startAnimation(animation);
    }


    /**
     * 设置是否为可变高度
     * @param heightVariable
     */
    public void setHeightVariable(boolean heightVariable) {
        this.heightVariable = heightVariable;
        // Before onViewCreated, contentLayout is null; onViewCreated applies the stored field
        // then.
        if(contentLayout!=null){
            contentLayout.heightVariable = heightVariable;
        }
    }

}
