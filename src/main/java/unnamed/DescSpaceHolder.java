/*
 * The 3D model of the item (desc_3d_model). A plain stand-in for the 3D renderer, which is not
 * part of this module: a square dark space naming the model, which opens the model file when
 * tapped.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

public class DescSpaceHolder extends DescComponent<ThreeDViewModel> implements View.OnClickListener {

    private TextView spaceView;

    public DescSpaceHolder(Activity activity) {
        super(activity);
    }

    @Override
    protected View buildView(ThreeDViewModel model) {
        spaceView = new TextView(activity);
        spaceView.setGravity(Gravity.CENTER);
        spaceView.setBackgroundColor(0xFF222222);
        spaceView.setTextColor(Color.WHITE);
        spaceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        spaceView.setText("3D");
        spaceView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AppContext.screenWidth));
        spaceView.setOnClickListener(this);
        return spaceView;
    }

    @Override
    protected boolean shouldHide(ThreeDViewModel model) {
        return model.isHidden();
    }

    @Override
    protected void bindViewModel(ThreeDViewModel model) {
        spaceView.setContentDescription(model.threeDFileUrl);
    }

    @Override
    public void onClick(View v) {
        if (viewModel != null && viewModel.threeDFileUrl != null) {
            EventBusProvider.post(activity, new JumpEvent(viewModel.threeDFileUrl));
        }
    }
}
