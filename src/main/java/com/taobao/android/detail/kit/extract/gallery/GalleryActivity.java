/*
 * Shows a full-screen, swipeable gallery of pictures passed in through an intent extra. start()
 * puts a list of GalleryModel into the intent, and onCreate reads it back and feeds each model's
 * picPath to the pager adapter. Each time a page is selected, updateContent refreshes the index,
 * title, description and optional head image for that position. Page positions map directly to
 * models indexes, so the list and the adapter must stay in the same order. Tapping any image
 * closes the activity.
 */
package com.taobao.android.detail.kit.extract.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;

import java.util.ArrayList;

import unnamed.AppResources;
import unnamed.ImagePagerAdapter;
import unnamed.GalleryClickListener;
import unnamed.ImageLoader;
import unnamed.ImageLoadEvent;
import unnamed.ImageLoadListener2;
import unnamed.DensityUtil;

/**
 * Big Gallery
 */
public class GalleryActivity extends Activity {
    /**
     * Intent extra key shared by start() and onCreate; the list travels as a Serializable extra.
     */
    public static String KEY_PIC_MODEL = "key_pic_model";
    
    /**
     * Empty until onCreate replaces it with the intent's list; updateContent(0) at the end of
     * onCreate needs at least one model here.
     */
    public ArrayList<GalleryModel> models = new ArrayList<GalleryModel>();
    private ViewPager pageView;
    private ImagePagerAdapter adapter;
    private TextView mIndexTv;
    public TextView mTitleTv;
    private TextView mContentTv;
    public AliImageView mHeadIv;
    
    public static void start(Activity fromAct, ArrayList<GalleryModel> galleryModels) {
        // A null caller makes this a no-op.
        if (fromAct != null) {
            Intent intent = new Intent();
            intent.putExtra(KEY_PIC_MODEL, galleryModels);
            intent.setClass(fromAct, GalleryActivity.class);
            fromAct.startActivity(intent);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(AppResources.LayoutIds.detail_gallery_activity);
        
        // Without the extra, models stays the empty default list.
        if (getIntent().hasExtra(KEY_PIC_MODEL)) {
            models = (ArrayList<GalleryModel>) getIntent().getSerializableExtra(KEY_PIC_MODEL);
        }
        
        pageView = (ViewPager)findViewById(AppResources.ViewIds.tao_kit_big_gallery);
        mIndexTv = (TextView) findViewById(AppResources.ViewIds.tao_kit_gallery_index_tv);
        mTitleTv = (TextView) findViewById(AppResources.ViewIds.tao_kit_gallery_title_tv);
        mContentTv = (TextView) findViewById(AppResources.ViewIds.tao_kit_gallery_content_tv);
        mHeadIv = (AliImageView) findViewById(AppResources.ViewIds.iv_desc_title);
        adapter = new ImagePagerAdapter(this, AppResources.LayoutIds.detail_gallery_image);
        // URLs are built from models in order, so pager position n shows models.get(n).picPath.
        adapter.setImageUrls(this.getImageUrls());
        adapter.setGalleryListener(new GalleryClickListener(){
            
            @Override
            public void onItemClick(View view) {
               finish();                
            }

            @Override
            public void onItemLongClick(View view) {
            }
          
        });
        pageView.setAdapter(adapter);
        pageView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                
            }
            
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                
            }
            
            @Override
            public void onPageSelected(int position) {
                updateContent(position);
            }
        });
        pageView.setCurrentItem(0);
        // The first page's text is filled directly here instead of waiting for the page-change
        // listener.
        updateContent(0);
    }
    
    public void updateContent(int index) {
        GalleryModel model = models.get(index);
        // The total comes from the adapter's count, not from models.size().
        setIndexAndCount(index, adapter.getCount());
        mTitleTv.setText(model.title);
        mContentTv.setText(model.desc);
        // A null or empty path hides the head image instead of loading it.
        if(TextUtils.isEmpty(model.headDescPicPath)){
            mHeadIv.setVisibility(View.GONE);
        }else{
            mHeadIv.setVisibility(View.VISIBLE);
            ImageLoader.with(this).display(mHeadIv, model.headDescPicPath, null, new ImageLoadListener2(){
                @Override
                public void onSuccess(ImageLoadEvent imageLoadEvent) {
                    // Size the head image to the title's height, with a 5:1 aspect ratio
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeadIv.getLayoutParams();
                    // Subtracts the pixel value that dip2px returns for 7; for example, with a
                    // 60px title and a result of 14, height is 46 and width is 230.
                    lp.height = mTitleTv.getHeight() - DensityUtil.dpToPx(GalleryActivity.this, 7f);
                    lp.width = lp.height * 5;
                    mHeadIv.setLayoutParams(lp);
                }
    
                @Override
                public void onFailure(ImageLoadEvent imageLoadEvent) {
                    
                }
            });
        }
    }
    
    /**
     * Keeps the models' order, and a null picPath is added as is.
     */
    private  ArrayList<String> getImageUrls() {
        ArrayList<String> urls = new ArrayList<String>();
        for (GalleryModel model : this.models) {
            urls.add(model.picPath);
        }
        return urls;
    }
    
    private void setIndexAndCount(int index, int count) {
        // Shows a 1-based position, so index 0 of 5 pages reads "1/5".
        mIndexTv.setText(String.format("%d/%d", index + 1, count));
    }
}
