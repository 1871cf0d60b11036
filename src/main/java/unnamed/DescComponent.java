/*
 * Base for description-page components that build one view for a view model and rebind it on later
 * updates. A subclass supplies buildView and shouldHide and may override bindViewModel. Callers
 * call createView once and then updateView. updateView toggles visibility, binds click events,
 * posts a pending tracking event at most once per model, and then binds the data. Each model is
 * stored in both viewModel and model, while the Activity, inflater and Resources are fixed in the
 * constructor; loadImage wraps the shared image loader for subclasses.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.imagecompat.AliImageView;

import java.util.ArrayList;
import java.util.List;

public abstract class DescComponent<T extends DescViewModel> {
    public Resources resources;
    public Activity activity;
    /**
     * Filled by bindEvents with the last event whose id is 20021, and read by updateView right
     * after that call; it stays null when the current model has none.
     */
    protected Event trackEvent;

    public T viewModel;
    protected LayoutInflater inflater;
    /**
     * The view returned by createView; updateView does nothing while it is null.
     */
    protected View itemView;
    // the names the older components use for activity, viewModel and inflater
    protected Activity context;
    protected T model;
    protected LayoutInflater layoutInflater;

    public DescComponent(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        context = activity;
        layoutInflater = inflater;
        resources = this.activity.getResources();
    }

    /**
     * Stores the model and asks the subclass to build the view. Any exception from buildView is
     * swallowed and yields a null view, which turns later updateView calls into no-ops.
     */
    public View createView(@Nullable T d) {
        viewModel = d;
        model = d;
        try {
            itemView = buildView(d);
        } catch (Exception e) {
            itemView = null;
        }

        return itemView;
    }

    public boolean updateView(T d) {
        viewModel = d;
        model = d;
        // The method returns true on every path, including when no view or no model is present.
        if (itemView != null && viewModel != null) {
            // 如果hide了，改visibility
            if (shouldHide(d)) {
                itemView.setVisibility(View.GONE);
            } else {
                // 如果之前hide了，也要恢复展示
                if (itemView.getVisibility() == View.GONE) {
                    itemView.setVisibility(View.VISIBLE);
                }
                // Cleared first so an event left from an earlier model is not posted for this one.
                trackEvent = null;
                bindEvents(d);
                // pending event 只发送一次
                if (trackEvent != null && !d.isPlayed) {
                    EventBusProvider.post(activity, trackEvent);
                    d.isPlayed = true;
                }
                bindViewModel(d);
            }
        }
        return true;
    }

    // 是否隐藏组件
    protected abstract boolean shouldHide(T d);

    // 组件绑定数据
    protected void bindViewModel(T d) {
    }

    // 组件绑定view
    protected abstract View buildView(T d);


    /**
     * Binding to itemView runs even when the list ends up empty. The null checks use the stored
     * viewModel while the loop reads d.events; updateView makes them the same object. If several
     * 20021 events occur, the last one is kept.
     */
    protected void bindEvents(T d) {
        // 判断不为空
        if (viewModel != null && viewModel.component != null) {
            List<Event> events = new ArrayList<>();
            for (Event temp : d.events) {
                if (temp != null)
                {
                    // 20001、20019 直接绑定，20021 挂到 pending event
                    if (temp.getEventId() == 20001
                            || temp.getEventId() == 20019
                            )
                    {
                        events.add(temp);
                    }
                    else if (temp.getEventId() == 20021) {
                        trackEvent = temp;
                    }
                }
            }
            EventBinder.bindEvents(activity, itemView, events);
        }
    }

    // 重置方法
    public void reset() {
    }

    public void loadImage(AliImageView imageView, String imageUrl, ImageSize imageSize, ImageLoadListener imageLoadListener,
                          DisplayOptions displayOptions) {
        // A null view or an empty URL returns without touching the view.
        if (imageView == null || TextUtils.isEmpty(imageUrl))
            return;

        ImageLoadOptions options = null;
        if (displayOptions != null)
        {
            ImageLoadOptions.Builder builder = new ImageLoadOptions.Builder();
            builder.setPlaceholderScaleType(displayOptions.placeholderScaleType).setFailureResId(displayOptions.failureResId).
                    setFailureScaleType(displayOptions.failureScaleType).setPlaceholderResId(displayOptions.placeholderResId).
                    setScaleType(displayOptions.scaleType);
            options = builder.build();
        }

        // Example: with no displayOptions and a size of 120 by 80, options are built with only
        // width 120 and height 80. With displayOptions present, the size is written onto the
        // options already built.
        if (imageSize != null) {
            if (options == null) {
                ImageLoadOptions.Builder builder = new ImageLoadOptions.Builder();
                builder.setWidth(imageSize.width)
                        .setHeight(imageSize.height);

                options = builder.build();
            } else {
                options.width = imageSize.width;
                options.height = imageSize.height;
            }
        }

        DetailEngine.imageLoader.displayImage(imageUrl, imageView, options, imageLoadListener);
    }
}
