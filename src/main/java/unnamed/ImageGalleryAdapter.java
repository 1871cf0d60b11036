/*
 * Supplies one page per image URL, with subclasses building each page's view in createView.
 * getCount follows imageUrls, instantiateItem wraps the new view with click forwarding to the
 * gallery listener, and destroyItem removes pages through a position-keyed view cache. That cache
 * is filled only by putView, so removal depends on subclasses storing their views there.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager的图片适配器，通过setImageUrls()设置数据
 */
public abstract class ImageGalleryAdapter extends PagerAdapter {

    /**
     * Either the caller's own list or a fresh list built from an array; null or empty means no
     * pages.
     */
    protected List<String> imageUrls;
    protected Context context;
    /**
     * Read when a page is created and again on each tap, so clearing it later silences existing
     * pages.
     */
    public GalleryClickListener listener;
    /**
     * Created lazily on first access, sized to the URL count when URLs are known.
     */
    private SparseArray<View> viewCache;

    public ImageGalleryAdapter(Context context){
        super();
        this.context = context;
    }

    public void setGalleryListener(GalleryClickListener listener){
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list change the pages.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    /**
     * Copies the array into a new list; a null array empties any current list in place rather than
     * dropping it.
     */
    public void setImageUrls(String[] imageUrls){
        if(imageUrls != null) {
            this.imageUrls = new ArrayList<String>(imageUrls.length);
            for(String url : imageUrls){
                this.imageUrls.add(url);
            }
        } else if (this.imageUrls != null) {
            this.imageUrls.clear();
        }
    }

    public void clearImages(){
        imageUrls = null;
    }

    @Override
    public int getCount() {
        // Null and empty lists both give zero pages.
        return (imageUrls == null || imageUrls.size() == 0) ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by the view itself, which is what instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Stays null and nothing is added when there are no URLs.
        View imageView = null;
        if (imageUrls != null && imageUrls.size() > 0) {

            imageView = createView(position);
            // Handlers are attached only if a listener exists when the page is created; setting
            // one later affects only pages made afterward.
            if (listener != null) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(v);
                        }
                    }
                });
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (listener != null) {
                            listener.onItemLongClick(v);
                        }
                        // Returning false leaves the long press unconsumed, so other handling can
                        // still run.
                        return false;
                    }
                });
            }

            // Inserted at index 0 of the container.
            container.addView(imageView, 0);
        }
        return imageView;
    }

    /**
     * 子类重写该方法实现自定义View
     */
    public abstract View createView(int position);

    public View getViewAt(int position){
        if(viewCache == null){
            if(imageUrls != null) {
                viewCache = new SparseArray<>(imageUrls.size());
            } else {
                viewCache = new SparseArray<>();
            }
        }

        // Returns the view stored by putView, or null when none was stored for that position.
        return viewCache.get(position);
    }

    public void putView(int position, View view){
        if(viewCache == null){
            if(imageUrls != null) {
                viewCache = new SparseArray<>(imageUrls.size());
            } else {
                viewCache = new SparseArray<>();
            }
        }

        viewCache.put(position, view);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (container != null) {
            // Removes whatever the cache holds for this position, not the passed object.
            container.removeView(getViewAt(position));
        }
    }
}
