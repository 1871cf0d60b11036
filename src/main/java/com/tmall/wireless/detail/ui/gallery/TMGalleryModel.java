/*
 * Runs the gallery screen: it reads the launch position and flags and the picture data left in
 * TokenParamStore, feeds the URLs to a GalleryPagerAdapter on a ViewPager inside a pull-to-refresh
 * wrapper, and keeps a caption in step with the selected page. The caption is either an
 * index/count text or, in evaluate mode, the comment's author, index and text. init must run after
 * the layout is set: initView finds the views, initDatas fills them and finishes the activity if
 * no URLs are found. Saving starts from the adapter's save listener and goes through savePic and
 * startSaveImage to a SaveImageTask that grabs the bitmap on the UI thread and writes it in the
 * background. onStop and onStart take the URLs off the adapter and put them back.
 */
package com.tmall.wireless.detail.ui.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tmall.wireless.detail.datatype.rate.TMPictureCommentItem;
import com.tmall.wireless.detail.widget.PullToRefreshViewPager;
import com.tmall.wireless.detail.widget.TMEvaluateContentLinearLayout;
import com.tmall.wireless.detail.widget.TMGalleryViewPager;
import com.tmall.wireless.detail.widget.library.PullToRefreshBase;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.util.TMStaUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.AccountManager;
import unnamed.AudioSupport;
import unnamed.TokenParamStore;
import unnamed.R;
import unnamed.GalleryPagerAdapter;
import unnamed.ImageActions;
import unnamed.AppContext;
import com.tmall.wireless.ui.widget.TMToast;

public class TMGalleryModel extends TMModel implements ViewPager.OnPageChangeListener,
        AdapterView.OnItemSelectedListener {
    public static final int MSG_REFRESH_TITLE = 101;
    private static final long serialVersionUID = 1L;
    private ViewPager pageView;
    private TextView mTextView;
    private GalleryPagerAdapter adapter;
    /**
     * Index of the shown page; set from the intent, then from each page change.
     */
    private int curPos;
    private int total;
    private int curTempPos;
    private Activity activity;
    /**
     * Set in onDestroy so a save that finishes later shows no toast.
     */
    boolean bRelease = false;
    /**
     * Storage folder of the last save; written by savePicFromBitMap and shown in the success
     * toast.
     */
    String path = "";
    /**
     * Comment items; filled only in evaluate mode.
     */
    private ArrayList<TMPictureCommentItem> datas;
    /**
     * URLs the adapter shows; in evaluate mode built from datas by convertList2Array.
     */
    private String[] picUrls;
    private TMEvaluateContentLinearLayout bottom_tmEvaluateContentLinearLayout;
    private ScrollView bottom_mScrollView;
    private TextView bottom_tv_content;
    private TextView bottom_tv_user_name;
    private TextView bottom_tv_index;
    private boolean isEvaluate;
    private AccountManager accountManager = AccountManager.getInstance();

    private SaveImageTask saveTask;
    private boolean isFromItemPic;
    PullToRefreshViewPager ps;

    public TMGalleryModel(TMActivity act) {
        super(act);
    }

    public boolean isLogin() {
        return accountManager.isLoggedIn();
    }

    @Override
    public void onDestroy() {
        bRelease = true;
        super.onDestroy();
    }

    public void init(Activity activity) {
        this.activity = activity;
        initView();
        initDatas();
        initActionBar();
    }

    private void initDatas() {
        // Both start methods always put this key; unboxing a missing value would throw.
        isEvaluate = (Boolean) get("click_pic_isevaluate");
        curPos = (Integer) get("clickpos", 0);
        curTempPos = curPos;
        if (isEvaluate) {
            // The store entry is removed right after it is read, so a later init finds nothing and
            // finishes the activity.
            datas = (ArrayList<TMPictureCommentItem>) TokenParamStore.getInstance().get(
                    "picurls");
            TokenParamStore.getInstance().remove("picurls");
            // Leaves picUrls null for a null or empty list, which finishes the activity below.
            convertList2Array(datas);
        } else {
            picUrls = (String[]) TokenParamStore.getInstance().get("picurls");
            TokenParamStore.getInstance().remove("picurls");
        }

        // finish does not stop this method, so the else branch is what keeps setup from running.
        if (picUrls == null)
            activity.finish();
        else {
            total = picUrls.length;
            ImageActions.SaveListener mListener = new ImageActions.SaveListener() {
                @Override
                public void onSave() {
                    savePic();
                }
            };
            adapter = new GalleryPagerAdapter(activity, R.layout.tm_view_common_image, mListener,
                    isEvaluate);
            adapter.setPicUrls(picUrls);
            adapter.setBottomView(bottom_tmEvaluateContentLinearLayout);
            pageView.setAdapter(adapter);
            // The start page is set before this model becomes the listener, so the jump fires no
            // onPageSelected; updateContent is called by hand just after.
            pageView.setCurrentItem(curPos);
            pageView.setOnPageChangeListener(this);
            updateContent();
            if (isEvaluate) {
                mTextView.setVisibility(View.GONE);
                bottom_tmEvaluateContentLinearLayout.setVisibility(View.VISIBLE);
            } else {
                mTextView.setVisibility(View.VISIBLE);
                bottom_tmEvaluateContentLinearLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Wraps the position into range, e.g. position 7 with 5 pictures gives page 2.
        curPos = position % total;
        updateContent();
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    public void onActivityResume() {
    }

    /***
     * 如果是当前正在保存图片，那么提示用户，并且本次点击无效。 否则，启动保存图片的线程。
     */
    private void startSaveImage() {
        // An AsyncTask runs only once, so each save makes a new task; a new one is refused only
        // while the last is still RUNNING.
        if (saveTask != null && saveTask.getStatus() == AsyncTask.Status.RUNNING) {
            TMToast.makeText(activity,
                    activity.getString(R.string.tm_str_save_not_download), 0).show();
            return;
        }
        saveTask = new SaveImageTask();
        saveTask.captureImage();
        saveTask.execute();
    }

    /***
     * 图片保存到sd卡
     */
    private void savePic() {
        // Saves only when the current index is in the array, e.g. curPos 3 with 4 URLs saves
        // picture 3.
        if (picUrls != null && picUrls.length > curPos % total) {
            startSaveImage();
        } else {
            TMToast.makeText(activity,
                    activity.getString(R.string.tm_str_save_not_download), 0).show();
        }
    }

    /**
     * Writes the bitmap as <storage folder>/<picName>.png, replacing any file of that name. It
     * returns true only if the stream closes and the media-scan broadcast is sent; every other
     * path returns false.
     */
    private boolean savePicFromBitMap(Bitmap mBitmap, String picName) {
        // 保存图片到sdcard的目录
        boolean ret = false;
        Context mContext = activity;
        path = AudioSupport.getStoragePath(mContext);
        if (TextUtils.isEmpty(path)) {
            TMToast.makeText(mContext,
                    mContext.getString(R.string.tm_str_save_file_failed)
                            + mContext.getString(R.string.tm_str_save_no_external_storage),
                    0).show();
            return ret;
        } else {
            String fullPath = path + File.separatorChar + picName + ".png";
            File toFile = new File(fullPath);
            if (toFile != null && toFile.getParentFile() != null) {
                // A recycled bitmap cannot be compressed, so the method returns false without
                // writing.
                if (!mBitmap.isRecycled()) {
                    FileOutputStream fosto = null;
                    // Writes only if the parent folder exists or can be created.
                    if (toFile.getParentFile().exists()
                            || toFile.getParentFile().mkdirs()) {
                        if (toFile.exists()) {
                            toFile.delete();
                        }
                        try {
                            fosto = new FileOutputStream(toFile);
                            // PNG is lossless, so the quality value of 100 has no effect.
                            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fosto);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            ret = false;
                            // The stream could not be opened, so there is nothing to flush or
                            // close.
                            return ret;
                        }
                        try {
                            fosto.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                            ret = false;
                            return ret;
                        }
                        try {
                            fosto.close();
                            // The media scanner broadcast lets gallery apps index the new file.
                            Intent localIntent = new Intent(
                                    "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                    Uri.fromFile(toFile));
                            AppContext.getContext().sendBroadcast(localIntent);
                            ret = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return ret;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        curPos = arg0;
        // Each page change hides the action bar; setActionBarVisible skips the call if it is
        // already hidden.
        if (activity instanceof TMGalleryActivity) {
            ((TMGalleryActivity) activity).setActionBarVisible(false);
        }
        updateContent();
    }

    /**
     * Saving has two phases: captureImage runs on the UI thread before execute and stores the
     * bitmap in bmp, then doInBackground writes bmp to storage.
     */
    class SaveImageTask extends AsyncTask<String, Object, Boolean> {
        @Override
        protected Boolean doInBackground(String... params) {
            return saveCurrentImage(params);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            showSaveResult(result);
        }

        private Bitmap bmp;

        /**
         * Runs on the UI thread before the task starts. It copies the view's drawing cache and
         * falls back to drawing the view into a new RGB_565 bitmap when the cache is null. A view
         * that has not been measured gives a width of 0, the bitmap call throws, and the save then
         * reports false.
         */
        private void captureImage() {
            // Takes the image view for curPos % total; if that slot is null, bmp stays null and
            // the save reports failure.
            ImageView curImageView = (ImageView) adapter.getImageViews().get(
                    curPos % total);
            if (curImageView == null) {
                return;
            }
            curImageView.setDrawingCacheEnabled(true);
            try {
                Bitmap cache = curImageView.getDrawingCache();
                if (null != cache) {
                    // The cache is copied because it is released when the drawing cache is turned
                    // off below.
                    bmp = cache.copy(cache.getConfig(), false);
                } else {
                    bmp = Bitmap.createBitmap(curImageView.getMeasuredWidth(), curImageView.getMeasuredHeight(),
                            Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bmp);
                    curImageView.draw(canvas);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            curImageView.setDrawingCacheEnabled(false);
        }

        /** Runs off the UI thread and writes the bitmap taken by captureImage. */
        protected Boolean saveCurrentImage(String... params) {
            if (bmp == null) {
                return false;
            }
            try {
                // The file name is the current time in milliseconds.
                boolean saved = savePicFromBitMap(bmp, String.valueOf(System.currentTimeMillis()));
                // The copied bitmap is recycled after writing.
                bmp.recycle();
                if (!saved) {
                    return false;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        protected void showSaveResult(Boolean result) {
            // Skips the toast if the model was destroyed while the task ran.
            if (bRelease) {
                return;
            }
            if (!result) {
                TMToast.makeText(activity,
                        activity.getString(R.string.tm_str_save_file_failed),
                        0).show();
            } else {
                // save success
                TMToast.makeText(activity,
                        activity.getString(R.string.tm_str_save_success)
                                + activity.getString(R.string.tm_str_save_path) + "\n"
                                + path, 1).show();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        memoryUtilOnStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        memoryUtilOnStop();
    }

    private void memoryUtilOnStop() {
        // When stopped, the adapter is reset with no URLs so the pages are rebuilt empty; this is
        // done only if the pager has children.
        if (pageView != null && adapter != null && picUrls != null && picUrls.length > 0 && pageView.getChildCount() > 0) {
            adapter.setPicUrls((String[]) null);
            pageView.setAdapter(adapter);
        }
    }

    private void memoryUtilOnStart() {
        // Puts the URLs back on the adapter and resets it, then calls pageView's a method with
        // curPos: at once for positions 0 and 1, 50 ms later for higher positions.
        if (pageView != null && adapter != null && picUrls != null && picUrls.length > 0) {
            adapter.setPicUrls(picUrls);
            pageView.setAdapter(adapter);
            if (curPos < 2) {
                pageView.a(curPos, false);
            } else {
                pageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageView.a(curPos, false);
                    }
                }, 50);
            }
            updateContent();
        }
    }

    private void initView() {
        ps = (PullToRefreshViewPager) activity.findViewById(R.id.big_gallery);
        pageView = ps.getRefreshableView();
        isFromItemPic = (Boolean) get("IS_FROM_ITME_PIC");
        // Pulling is turned off unless the gallery was opened from the item pictures; then it
        // pulls from the end.
        if (!isFromItemPic) {
            ps.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            ps.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            ps.b.e();
        }
        // Only the second callback does work: it sets RESULT_OK with from_pull=true and finishes,
        // so a caller that started the gallery for a result can tell it was closed by pulling.
        ps.setOnRefreshListener(new PullToRefreshBase.d<TMGalleryViewPager>() {
            @Override
            public void a(PullToRefreshBase<TMGalleryViewPager> refreshView) {
            }

            @Override
            public void b(PullToRefreshBase<TMGalleryViewPager> refreshView) {
                TMStaUtil.c("Button-ItemDetail2", null);
                Intent intent = new Intent();
                intent.putExtra("from_pull", true);
                getTMActivity().setResult(Activity.RESULT_OK, intent);
                getTMActivity().finish();
            }
        });
        mTextView = (TextView) activity.findViewById(R.id.tm_activity_gallery_tv);
        bottom_tmEvaluateContentLinearLayout = (TMEvaluateContentLinearLayout) activity.findViewById(R.id.tm_activity_evaluate_gallery_ll);
        bottom_mScrollView = (ScrollView) activity.findViewById(R.id.tm_activity_evaluate_gallery_scroll_view);
        bottom_tv_content = (TextView) activity.findViewById(R.id.tm_activity_evaluate_gallery_content_tv);
        bottom_tv_user_name = (TextView) activity.findViewById(R.id.tm_activity_evaluate_gallery_user_name_tv);
        bottom_tv_index = (TextView) activity.findViewById(R.id.tm_activity_evaluate_gallery_index_tv);
        bottom_tmEvaluateContentLinearLayout.setmScrollView(bottom_mScrollView);
        bottom_tmEvaluateContentLinearLayout.setmTextView(bottom_tv_content);
    }

    private void setIndexAndCount(int pageStart, int total) {
        // Shows a 1-based index, e.g. page 0 of 5 reads "1/5".
        mTextView.setText(String.format("%d/%d", pageStart + 1, total));
    }

    /***
     * 初始化actionbar
     */
    private void initActionBar() {
        ((TMGalleryActivity) activity).setTMActionBarVisiable(false);
    }

    private void updateBottomContent(int position) {
        // Does nothing when there are no comments or the position is past the end.
        if (datas == null || datas.size() == 0 || datas.size() <= position) {
            return;
        }
        bottom_tv_user_name.setText(datas.get(position).user_name);
        bottom_tv_index.setText(String.format("%d/%d", position + 1, datas.size()));
        // The comment content is rendered as HTML.
        bottom_tv_content.setText(Html.fromHtml(datas.get(position).content));
        bottom_tmEvaluateContentLinearLayout.a();
    }

    private void updateContent() {
        // Evaluate mode shows the comment panel; otherwise only the index/count text is updated.
        if (isEvaluate) {
            updateBottomContent(curPos);
        } else {
            setIndexAndCount(curPos, total);
        }
    }

    private void convertList2Array(ArrayList<TMPictureCommentItem> datas) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        picUrls = new String[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            // A null item leaves a null URL in its slot, so indexes in picUrls still match datas.
            if (datas.get(i) == null) {
                continue;
            }
            picUrls[i] = datas.get(i).picture_url;
        }
    }

    /**
     * Pairs a selected position with its array of picture URLs.
     */
    public static class PicSelection {
        public String pics[];
        public int position;

        public PicSelection(int position, String[] pics) {
            this.position = position;
            this.pics = pics;
        }
    }
}
