/*
 * Shows a single centered reminder label whose text and enabled state come from the bound model
 * and later from ToggleStateEvents on the event bus. The view subscribes when built and
 * unsubscribes in recycle, and events are delivered on the main thread so the label can be changed
 * directly.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.taobao.android.trade.event.ThreadMode;

public class RemindBarView extends MinWidthHolder<RemindViewModel> implements EventSubscriber<ToggleStateEvent> {
    private TextView remindText;

    @Override
    public EventResult handleEvent(Event event) {
        return handleUpdateRemind((ToggleStateEvent) event);
    }

    public RemindBarView(Context context) {
        super(context);
        // Subscribes under id 29908; recycle removes the same subscription, so every constructed
        // view must be recycled to leave the bus.
        EventBusProvider.getEventCenter(context).subscribe(29908, this);
    }

    @Override
    protected View createView(Context context) {
        remindText = new TextView(this.context);
        remindText.setGravity(Gravity.CENTER);
        return remindText;
    }

    @Override
    protected void bindViewModel(RemindViewModel viewModel) {
        super.bindViewModel(viewModel);
        if (viewModel != null) {
            // An enabled model shows its title, a disabled one its supplement.
            if (!viewModel.disabled) {
                remindText.setText(viewModel.title);
            } else {
                remindText.setText(viewModel.supplement);
            }
            remindText.setEnabled(!viewModel.disabled);
            ExposureTracker.applyStyle(remindText, viewModel, "BtmBarRmd");
        }
    }


    public EventResult handleUpdateRemind(ToggleStateEvent updateRemindEvent) {
        if (updateRemindEvent == null || updateRemindEvent.state == null) {
            return HandleResult.SUCCESS;
        } else {
            // state.enabled true disables the label; either way the text switches to the bound model's
            // supplement. Null events change nothing, and both paths return HandleResult.SUCCESS.
            remindText.setEnabled(!updateRemindEvent.state.enabled);
            remindText.setText(data.supplement);
            return HandleResult.SUCCESS;
        }

    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public void recycle() {
        super.recycle();
        EventBusProvider.getEventCenter(context).unregister(29908, this);
    }
}
