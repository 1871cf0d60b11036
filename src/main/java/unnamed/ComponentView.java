/*
 * Base for components that build a view once and then bind view-model data into it. createView
 * delegates to the subclass and turns any exception into a null view. bindData attaches events and
 * an accessibility description, then lets the subclass render, and posts a render event when the
 * source type is 2.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

public abstract class ComponentView<T extends ViewModel> {
    protected View view;
    public Context context;
    public T data;

    private int dataSourceType;

    public ComponentView(Context context) {
        this.context = context;
    }

    /**
     * The data argument is not used to build the view; it only matters later, to bindData.
     */
    public View createView(@Nullable T data) {
        try {
            view = createView(context);
        } catch (Exception e) {
            view = null;
        }
        return view;
    }

    public boolean bindData(@Nullable T data) {
        this.data = data;
        if(this.data != null && this.data.component != null) {
            EventBinder.bindEvents(context, view, this.data.events);
            if(view != null && this.data.component.mapping != null && this.data.component.mapping.containsKey("accessHint")){
                String des = this.data.component.mapping.getString("accessHint");
                if(!TextUtils.isEmpty(des)){
                    view.setContentDescription(des);
                }
            }
        }
        // onBindData runs only after createView has produced a view, and bindData returns true in
        // every case.
        if(view != null && this.data != null) {
            onBindData(this.data);
            if (dataSourceType == 2) {
                EventCenter eventCenter = EventBusProvider.getEventCenter(context);
                eventCenter.postEvent(new RenderEvent(this.data));
            }
        }
        return true;
    }

    public void setDataSourceType(int type) {
        this.dataSourceType = type;
    }

    public void recycle() {
    }

    protected abstract View createView(Context context);

    protected abstract void onBindData(T data);
}
