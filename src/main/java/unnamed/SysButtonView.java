/*
 * Binds a system button. A valid model sets the button text, taken from the title or from the
 * default title when the title is empty, sets the enabled state and applies the "SysBtn" exposure
 * style. A null or invalid model hides the button and releases the field reference, as recycle
 * also does.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.taobao.android.detail.kit.view.widget.base.DetailNewIconFontTextView;

/**
 * 根据{@link SysButtonViewModel}绑定数据构建系统按钮视图。
 *
 * @see SysButtonViewModel
 */
public class SysButtonView extends BaseButtonView<SysButtonViewModel> {
    DetailNewIconFontTextView sysButton;

    public SysButtonView(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        sysButton = (DetailNewIconFontTextView) View.inflate(context, AppResources.LayoutIds.detail_main_sys_button, null);
        return sysButton;
    }

    @Override
    protected void bindViewModel(SysButtonViewModel viewModel) {
        if (viewModel != null && viewModel.isValid()) {
            String title = viewModel.title;
            String defaultTitle = viewModel.defaultTitle;
            boolean enable = viewModel.enabled;
            // An empty or null title falls back to defaultTitle.
            if (TextUtils.isEmpty(title)) {
                sysButton.setText(defaultTitle);
            } else {
                sysButton.setText(title);
            }
            sysButton.setEnabled(enable);
            applyTracking();
        } else {
            // The view is hidden before the field is released, so it stays hidden in its parent.
            sysButton.setVisibility(View.GONE);
            clearButton();
        }
    }

    private void applyTracking() {
        ExposureTracker.applyStyle(sysButton, model, "SysBtn");
    }

    @Override
    public void recycle() {
        super.recycle();
        clearButton();
    }

    private void clearButton() {
        // Only the field is cleared; the inflated view itself is not detached.
        if (sysButton != null) {
            sysButton = null;
        }
    }
}
