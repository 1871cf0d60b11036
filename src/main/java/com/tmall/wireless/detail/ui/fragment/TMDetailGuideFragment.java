/*
 * One-time guide overlay, shown as a full-screen dialog fragment. checkGuide reads a boolean flag
 * from shared preferences, which defaults to true. When the flag is set, checkGuide adds the
 * dialog and at once stores false, so later calls do nothing. The dialog's three images are loaded
 * through a helper that returns null instead of throwing, and a click anywhere on the root view
 * dismisses the dialog.
 */
package com.tmall.wireless.detail.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import unnamed.ClickThrottleListener;
import unnamed.R;
import unnamed.DensityUtil;

public class TMDetailGuideFragment extends DialogFragment {

    public static final String PREFS_FILE_NAME = "com.tmall.wireless_preference";
    public static final String SP_KEY_GUIDE = "sp_key_guide";

    public static void checkGuide(FragmentActivity act) {
        // A null activity is ignored, and the flag is left unchanged.
        if (act != null) {
            SharedPreferences sp = act.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);

            boolean needShow = sp.getBoolean(SP_KEY_GUIDE, true);

            if (needShow) {
                showGuideUi(act);

                // The flag is written right after the transaction is scheduled, not when the user
                // closes the guide. The guide therefore counts as shown even if the user leaves at
                // once. The boolean result of commit() is not checked.
                SharedPreferences.Editor editor = act.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit();
                editor.putBoolean(SP_KEY_GUIDE, false);
                editor.commit();
            }
        }

    }

    private static void showGuideUi(FragmentActivity act) {
        TMDetailGuideFragment guideFragment = new TMDetailGuideFragment();
        FragmentManager mFragmentManager = act.getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager
                .beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.add(guideFragment, guideFragment.getClass().getSimpleName());
        // commitAllowingStateLoss lets this run even after the activity has saved its state, where
        // a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom style is applied in onCreate because setStyle must be called before the
        // dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.guide_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tm_detail_guide, container, false);
        ImageView ivSlip = (ImageView) view.findViewById(R.id.detail_guide_slip);
        ivSlip.setImageDrawable(getDrawable(getActivity(), R.drawable.detail_guide_slip));
        ImageView ivguideTip = (ImageView) view.findViewById(R.id.detail_guide_tip);
        ivguideTip.setImageDrawable(getDrawable(getActivity(), R.drawable.detail_guide_tip));
        ImageView ivKnown = (ImageView) view.findViewById(R.id.detail_guide_known);
        ivKnown.setImageDrawable(getDrawable(getActivity(), R.drawable.detail_guide_known));
        // The listener is attached to the whole root view, so a tap anywhere goes through
        // ClickThrottleListener to dismiss().
        view.setOnClickListener(new ClickThrottleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog window exists by onStart. Sizing it to DensityUtil's screen width and height
        // makes the overlay cover the display.
        getDialog().getWindow().setLayout(DensityUtil.getScreenWidth(), DensityUtil.getScreenHeight());
    }

    /**
     * Returns null for a null context or when the resource lookup throws anything, so the image
     * views receive a null drawable rather than crashing.
     */
    public static Drawable getDrawable(Context context, int id) {
        Drawable drawable = null;
        if (context == null) {
            return null;
        }

        try {
            drawable = context.getResources().getDrawable(id);
        } catch (Throwable e) {
        }
        return drawable;
    }
}
