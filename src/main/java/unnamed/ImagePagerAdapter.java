/*
 * Builds the pages of an image gallery pager. Every page shows a zoomable photo loaded from
 * imageUrls, except one optional page, chosen with setPanoramaPosition, which shows a panorama.
 * Regular pages are inflated from the layout passed to the constructor, get a ViewHolder as their
 * tag and are registered with putView, so getImageView can later find their photo view by
 * position. The panorama page is a single view that is inflated once and reused every time its
 * position is requested. Taps and long presses on either kind of page are forwarded to the
 * inherited listener when one is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.taobao.android.detail.kit.view.widget.panorama.PanoramaView;
import com.taobao.android.detail.kit.view.widget.panorama.ZoomablePanoramaView;
import com.tmall.wireless.detail.widget.photoview.PhotoView;
import com.tmall.wireless.ui.widget.TMImageView;

public class ImagePagerAdapter extends ImageGalleryAdapter {
    
    private View panoramaItemView;
    /**
     * -1 means no page is a panorama, because pager positions are never negative.
     */
    private int panoramaPosition = -1;
    private int layoutResId;
    
    class ViewHolder {
        PhotoView image;
        ProgressBar progressBar;
    }

    public ImagePagerAdapter(Context context, int layoutId) {
    	super(context);
    	layoutResId = layoutId;
    }
    
    public void setPanoramaPosition(int mPanoramaPos){
        panoramaPosition = mPanoramaPos;
    }
    
    /**
     * Wires one regular page: it loads the page's URL, hides the spinner once the image arrives
     * and forwards gestures to the listener.
     */
    private void bindViewHolder(final int position,final ViewHolder viewHolder){
        // The position wraps around the URL list, so with 5 URLs position 7 shows index 2.
        // imageUrls must not be empty here.
        int pos = position%imageUrls.size();
        
        viewHolder.image.setSuccListener(new TMImageView.SuccessListener() {
            @Override
            public void onSuccess(ImageView view, String url, Drawable drawable, boolean immediate) {
                // The spinner stays visible until the image loads, and update() is called on the
                // photo view only after the drawable has arrived.
                viewHolder.progressBar.setVisibility(View.GONE);
                if (view instanceof PhotoView) {
                    ((PhotoView)view).update();
                }
            }
        });
        viewHolder.image.setImageUrl(imageUrls.get(pos));
        viewHolder.image.disableBorrowBitmap(true);
        viewHolder.image.disableDefaultPlaceHold(true);
        viewHolder.image.setmCanScale(true);
        viewHolder.image.setOnViewTapListener(new PhotoViewGestureHandler.ViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (listener != null) {
                	listener.onItemClick(view);
                }
            }
        });
        
        viewHolder.image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                	listener.onItemLongClick(view);
                }
                // Returning true consumes the long press, so no click handling follows it.
                return true;
            }
        });
    }
    
    @Override
    public View createView(int position) {
        View itemView = null;
        if(position==panoramaPosition){
            // The panorama view and its load callbacks are built only once. Later calls only
            // rebind the tag, the listeners and the URL.
            if(panoramaItemView == null){
                panoramaItemView = View.inflate(context, ResourceIds.Layout.tm_detail_view_panorama_image, null);
                final ProgressBar progressBar = (ProgressBar) panoramaItemView.findViewById(ResourceIds.id.loading_view);
                final ZoomablePanoramaView panoramaView = (ZoomablePanoramaView)panoramaItemView.findViewById(ResourceIds.Id.tm_panorama_image);
                panoramaView.setPanoramaCallback(new com.taobao.android.detail.kit.view.widget.panorama.PanoramaView.PanoramaCallback() {
                    
                    @Override
                    public void onLoadSuccess() {
                        // Success and error both just hide the spinner, and no error state is
                        // shown.
                        progressBar.setVisibility(View.GONE);
                    }
                    @Override
                    public void onLoadError() {
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
            // The tag is an Integer, not a ViewHolder, so getImageView returns null for the
            // panorama page.
            panoramaItemView.setTag(Integer.valueOf(position));
            panoramaItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                    	listener.onItemClick(v);
                    }
                }
            });
            
            panoramaItemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                    	listener.onItemLongClick(v);
                    }
                    return true;
                }
            });
            final PanoramaView panoramaView = (PanoramaView)panoramaItemView.findViewById(ResourceIds.Id.tm_panorama_image);
            // Unlike regular pages, this index is not wrapped, so panoramaPosition must lie inside
            // imageUrls.
            panoramaView.setPanoramaUrl(imageUrls.get(position));
            itemView = panoramaItemView;
        }else{
            itemView = View.inflate(context, layoutResId, null);
            ViewHolder holder = new ViewHolder();
            holder.image = (PhotoView) itemView.findViewById(ResourceIds.Id.tm_common_image);
            holder.progressBar = (ProgressBar) itemView.findViewById(ResourceIds.id.loading_view);
            itemView.setTag(holder);
            
            bindViewHolder(position, holder);
            
            // Only regular pages are registered here. The panorama page is kept in
            // panoramaItemView instead.
            putView(position, itemView);
        }
        return itemView;
    }
    
    /**
     * Returns the photo view of a registered regular page. It returns null when no view is stored
     * for that position or the view's tag is not a ViewHolder.
     */
    public TMImageView getImageView(int pos){
        final View curView = getViewAt(pos);
        if(curView!=null && curView.getTag()!=null && curView.getTag() instanceof ViewHolder){
            ViewHolder holder = (ViewHolder)curView.getTag();
            return holder.image;
        }
        
        return null;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // Only detaches the view from the container, and nothing is recycled. Null arguments are
        // ignored.
        if(view==null || collection==null)return;
        collection.removeView((View) view);
    }
}
