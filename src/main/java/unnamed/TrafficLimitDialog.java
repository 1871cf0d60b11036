/*
 * Shows a full-screen notice with an image and two buttons, used when a request comes back with a
 * traffic-limit code. The constructor inflates the layout into a Dialog, finds the three views,
 * starts loading the fixed image and wires the clicks. Callers then set an optional refresh
 * listener and call show(). Close only dismisses, while refresh first calls the listener, if any,
 * and then dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taobao.android.detail.protocol.adapter.core.ILimitRefreshListener;
import com.tmall.wireless.ui.widget.TMImageView;

public class TrafficLimitDialog {
    private Dialog dialog = null;
    private View rootView;
    private TMImageView imageView;
    private TextView closeView;
    private TextView refreshView;
    private String imageUrl = "https://img.cdn.example/tps/limit-tip-570-570.png";
    public ILimitRefreshListener refreshListener;

    public TrafficLimitDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        this.rootView = inflater.inflate(ResourceIds.Layout.tm_detail_limit_tip_layout, null);
        this.dialog = new Dialog(context,  ResourceIds.Style.Dialog_Fullscreen);
        this.dialog.setContentView(this.rootView);
        // bindViews() must run before loadImage() and bindClicks(), because both use the views it
        // looks up.
        this.bindViews();
        this.loadImage();
        this.bindClicks();
    }

    public void show() {
        if(this.dialog != null) {
            this.dialog.show();
        }

    }

    public void dismiss() {
        if(this.dialog != null) {
            this.dialog.dismiss();
        }

    }

    /**
     * Returns this so calls can be chained, e.g. new
     * TrafficLimitDialog(ctx).setRefreshListener(l).show().
     */
    public TrafficLimitDialog setRefreshListener(ILimitRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    private void bindViews() {
        this.imageView = (TMImageView)this.rootView.findViewById(ResourceIds.Id.tm_detail_limit_icon);
        this.closeView = (TextView)this.rootView.findViewById(ResourceIds.Id.tm_detail_limit_close);
        this.refreshView = (TextView)this.rootView.findViewById(ResourceIds.Id.tm_detail_limit_refresh);
    }

    private void loadImage() {
        this.imageView.setImageUrl(this.imageUrl);
    }

    private void bindClicks() {
        this.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrafficLimitDialog.this.dismiss();
            }
        });
        this.refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, refresh behaves exactly like close.
                if(TrafficLimitDialog.this.refreshListener != null) {
                    TrafficLimitDialog.this.refreshListener.refresh();
                }

                TrafficLimitDialog.this.dismiss();
            }
        });
    }
}
