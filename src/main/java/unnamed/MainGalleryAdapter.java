/*
 * Supplies pages for an image gallery: an optional rich-media player at position 0, an optional
 * panorama at one chosen position, plain images for the rest, and a final tip page after the last
 * image. createView picks the kind of page from its position and reuses cached views through
 * getViewAt and putView. For the first image it also decodes a locally cached copy on a background
 * task and shows it when ready. The player, panorama and tip views are single shared instances
 * kept in fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.taobao.android.detail.kit.view.widget.panorama.PanoramaView;
import com.taobao.android.detail.sdk.model.node.PlaySupplyNode;
import com.tmall.wireless.detail.task.taskEngine.TMDetailAsyncTask;
import com.tmall.wireless.detail.task.taskEngine.TMTaskUIInterface;
import com.tmall.wireless.ui.widget.TMImageView;

public class MainGalleryAdapter extends ImageGalleryAdapter {

    /**
     * One static params object is shared by every image view created in this class.
     */
    private static ViewGroup.LayoutParams fullScreenParams = new ViewGroup.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

    public PlaySupplyNode playSupply;
    private View placeholderView;
    private ViewHolder playerView;
    private PanoramaView panoramaView;
    /**
     * -1 means there is no panorama page; any position within the URLs turns that page into the
     * panorama view.
     */
    private int panoramaPosition = -1;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;


    public MainGalleryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // There is always one page more than there are URLs: 5 images give 6 pages, the last being
        // the tip, and with no images only the tip page remains.
        if (imageUrls == null || imageUrls.size() == 0) {
            return 1;
        } else {
            return imageUrls.size() + 1; // 最后一位显示 "到头了" 图片
        }
    }

    public void setPanoramaPosition(int position) {
        this.panoramaPosition = position;
    }

    public void setPlaySupply(PlaySupplyNode supplyNode){
        playSupply = supplyNode;
    }

    @Override
    public View createView(int position) {
        View cachedView;
        // The player page is used only when the config enables it, this is page 0 and the supply
        // node is valid; otherwise page 0 goes on to the panorama or image handling below.
        if (RemoteDetailConfig.getInstance().isPlaySupply() && position == 0 && playSupply != null && playSupply.isValid()) {
            try {
                // The player is created, wired and started only once; later calls for page 0 reuse
                // its view and cache it again.
                if (playerView == null) {
                    playerView = RichMediaManager.createViewHolder(context, playSupply.type);
                    playerView.setClickListener(new ViewHolder.ClickListener() {
                        @Override
                        public void onClick(View view, String data) {
                            // A click reaches the gallery listener only while the supply node is
                            // still set and has a non-empty base image.
                            if (MainGalleryAdapter.this.playSupply != null && !TextUtils.isEmpty(MainGalleryAdapter.this.playSupply.baseImage)) {
                                if (MainGalleryAdapter.this.listener != null) {
                                    MainGalleryAdapter.this.listener.onItemClick(view);
                                }
                            }
                        }
                    });
                    playerView.bind(RichMediaManager.createModel(playSupply.data, playSupply.type));
                    RichMediaManager.disabled = true;
                    // If starting playback fails, the failure is logged and the player view is
                    // still returned as the page.
                    try {
                        RichMediaManager.play2(playerView);
                    } catch (Exception e) {
                        DetailLog.traceException(
                            "MainGalleryViewAdapter",e);
                    }
                }
                cachedView = playerView.getView();
                putView(position, cachedView);
                return cachedView;
            } catch (Exception e) {
                DetailLog.traceException("MainGalleryViewAdapter",e);
            }
        }
        if (position == panoramaPosition && imageUrls != null) {
            if (panoramaView == null) {
                panoramaView = new PanoramaView(context);
            }
            panoramaView.setTag(Integer.valueOf(position));
            // The cover is the second URL, and is set only when there are more than two images.
            // The panorama itself uses the URL at its own position, so panoramaPosition must be
            // below the URL count.
            if(imageUrls.size() > 2){
                panoramaView.setCoverImageUrl(imageUrls.get(1));
            }
            panoramaView.setPanoramaUrl(imageUrls.get(position));
            putView(position, panoramaView);
            cachedView = panoramaView;
        } else if (imageUrls == null || position >= imageUrls.size()) {
            if (placeholderView == null) {
                placeholderView = View.inflate(context, R.layout.detail_main_gallery_scroll_limit_tip, null);
                TMImageView imgView = (TMImageView) placeholderView.findViewById(R.id.detail_main_gallery_scroll_limit_tip_image);
                imgView.setImageResource(R.drawable.detail_gallery_scroll_limit_arrow_black);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                placeholderView.setLayoutParams(params);
                putView(position, placeholderView);
            }
            cachedView = placeholderView;
        } else {
            TMImageView imgView = null;
            // The view cached for this position is reused when it is an image view; otherwise a
            // new one is made, tagged with its position, cached and given the shared full-size
            // params.
            cachedView = getViewAt(position);
            if (cachedView != null && cachedView instanceof TMImageView) {
                imgView = (TMImageView)cachedView;
            }
            if (imgView == null) {
                imgView = new TMImageView(context);
                imgView.setTag(Integer.valueOf(position));
                imgView.setContentDescription(context.getString(
                    R.string.detail_content_description_pic));
                putView(position, imgView);
                imgView.setLayoutParams(fullScreenParams);
            }

            String url = imageUrls.get(position);
            // For the first image, a background task decodes the cached file for its URL. If a
            // bitmap comes back, it turns off the view's default placeholder and sets the bitmap,
            // while setImageUrl below still starts the regular load.
            if (position == 0) {
                final TMImageView firstImageView = imgView;
                TMTaskUIInterface listener = new TMTaskUIInterface() {
                    @Override
                    public void OnPreExe() { }

                    @Override
                    public void OnPostExe(Object result) {
                        // A null or non-bitmap result, for example when no cached file exists,
                        // leaves the view unchanged.
                        if (result == null || !(result instanceof Bitmap)) {
                            return;
                        }
                        Bitmap bp = (Bitmap)result;
                        firstImageView.disableDefaultPlaceHold(true);
                        BitmapDrawable bpDrawable = new BitmapDrawable(bp);
                        firstImageView.setImageDrawable(bpDrawable);
                    }
                };
                TMDetailAsyncTask<Object, Bitmap> task = new TMDetailAsyncTask<Object, Bitmap>(listener) {
                    @Override
                    protected Bitmap doInBackground(Object... objects) {
                        try {
                            String url;
                            // A null or empty URL returns null before the cache is touched, and
                            // any decode error is swallowed and also yields null.
                            if (objects[0] == null) {
                                url = "";
                            } else {
                                url = String.valueOf(objects[0]);
                            }
                            if (TextUtils.isEmpty(url)) {
                                return null;
                            }

                            Bitmap bitmap = CommonUtils
                                .decodeBitmapFile(CommonUtils.getCachedPicPath(url));
                            if (bitmap != null) {
                                return bitmap;
                            }

                        } catch (Throwable e) {
                        }
                        return null;
                    }
                };
                task.execute(url);
            }
            imgView.setImageUrl(url);
             cachedView = imgView;
        }
        return cachedView;
    }

    public void setScaleType(ImageView.ScaleType _scaleType) {
        this.scaleType = _scaleType;
    }


    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // Only removes the view from the container; nothing here removes it from the views cached
        // by position.
        if (view != null && collection != null) {
            collection.removeView((View) view);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the view itself, so the identity comparison matches a page to
        // its view.
        return view == object;
    }
}
