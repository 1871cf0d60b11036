/*
 * Opens a full-screen picture gallery, either from an array of picture URLs or from a list of
 * picture comment items, and hands nearly all the work to a TMGalleryModel. Both static starters
 * put the picture data in the TokenParamStore singleton under "picurls" and put the start position
 * and mode flags into the intent. The model is built in createModelDelegate. onCreate calls the
 * model's init only after the layout is set, so the model can find its views.
 */
package com.tmall.wireless.detail.ui.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;

import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.detail.datatype.rate.TMPictureCommentItem;
import com.tmall.wireless.detail.ui.TMDetailBaseActivity;

import java.util.List;

import unnamed.TokenParamStore;
import unnamed.R;

public class TMGalleryActivity extends TMDetailBaseActivity {

    private boolean actionBarVisible = false;

    /**
     * 启动相册activity
     */
    public static void startWithPicUrls(Activity fromAct, final String[] urls, final int index, boolean isEvaluate,
            boolean isFromItemPic) {
        if (null == fromAct) {
            return;
        }
        TMIntent tmIntent = new TMIntent();
        // The array goes through the shared store, not the intent extras; the model reads the
        // entry once and then removes it.
        TokenParamStore.getInstance().put("picurls", urls);
        tmIntent.putModelData("clickpos", index);
        tmIntent.putModelData("click_pic_isevaluate", isEvaluate);
        tmIntent.putModelData("IS_FROM_ITME_PIC", isFromItemPic);
        tmIntent.setClass(fromAct, TMGalleryActivity.class);
        // Started for a result with request code 23232, so the caller can read the result the
        // model sets when the user pulls to close.
        fromAct.startActivityForResult(tmIntent, 23232);
    }

    /**
     * 启动相册activity
     */
    public static void startWithComments(Activity fromAct, final List<TMPictureCommentItem> lists, final int index,
            boolean isEvaluate) {
        if (null == fromAct) {
            return;
        }
        TMIntent tmIntent = new TMIntent();
        TokenParamStore.getInstance().put("picurls", lists);
        tmIntent.putModelData("clickpos", index);
        tmIntent.putModelData("IS_FROM_ITME_PIC", false);
        // Comment lists are always opened in evaluate mode, which makes the model read the stored
        // value as a list and not as an array.
        tmIntent.putModelData("click_pic_isevaluate", true);
        tmIntent.setClass(fromAct, TMGalleryActivity.class);
        fromAct.startActivity(tmIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets RESULT_OK before anything else, so a plain back press also returns OK.
        this.setResult(Activity.RESULT_OK);
        setTheme(R.style.TMDetailBackBlack);
        // A window feature must be requested before any content is added, so this comes before
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_activity_gallery);
        ((TMGalleryModel) model).init(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((TMGalleryModel) model).onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void createModelDelegate() {
        model = new TMGalleryModel(this);
    }

    @Override
    protected boolean handleMessageDelegate(int what, Object msg) {
        return false;
    }

    @Override
    public void releaseHandler() {
        onBackPressed();
    }

    public void setActionBarVisible(boolean visible) {
        // Calls the base activity only when the state changes; the field starts false, matching
        // the bar that initActionBar hides at start.
        if (actionBarVisible != visible) {
            setTMActionBarVisiable(visible);
            actionBarVisible = visible;
        }
    }
}
