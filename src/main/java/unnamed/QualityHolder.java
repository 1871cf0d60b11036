/*
 * Shows a quality section with a title that can be colored, a single line of tags joined by four
 * spaces, and a horizontal image list. The views are inflated by field initializers, which Java
 * runs right after super(context) returns, so they can use the inherited context. Each bind sets a
 * new adapter built from the whole model.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taobao.android.detail.sdk.vmodel.desc.QualityViewModel;

import java.util.List;

public class QualityHolder extends DescComponent<QualityViewModel> {
    private View rootView = View.inflate(context, AppResources.LayoutIds.detail_desc_quality, null);
    private TextView titleView = (TextView) rootView.findViewById(AppResources.ViewIds.tv_desc_quality_title);
    private View descContainer = rootView.findViewById(AppResources.ViewIds.ll_quality_desc);
    private TextView descView = (TextView)rootView.findViewById(AppResources.ViewIds.tv_quality_desc);

    private RecyclerView imageList = (RecyclerView) rootView.findViewById(AppResources.ViewIds.rv_quality_image_container);

    public QualityHolder(Activity context) {
        super(context);

        // The layout manager is set once here; only the adapter changes per bind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageList.setLayoutManager(layoutManager);
    }

    @Override
    protected View buildView(QualityViewModel qualityViewModel) {
        return rootView;
    }

    @Override
    protected void bindViewModel(QualityViewModel qualityViewModel) {
        // An empty title or color keeps what the view already shows.
        if (!TextUtils.isEmpty(qualityViewModel.title)) {
            titleView.setText(qualityViewModel.title);
        }

        if (!TextUtils.isEmpty(qualityViewModel.titleColor)) {
            titleView.setTextColor(ColorParser.parseColor(qualityViewModel.titleColor));
        }

        List<String> desc = qualityViewModel.tags;
        if (desc != null && !desc.isEmpty()) {
            // Example: ["A", "B"] becomes "A    B".
            String combineDesc = ListJoiner.joinList(desc, "    ");

            descView.setText(combineDesc);
            descContainer.setVisibility(View.VISIBLE);
        } else {
            // With no tags the whole tag row is hidden.
            descContainer.setVisibility(View.GONE);
        }

        QualityAdapter adapter = new QualityAdapter(context, qualityViewModel);
        imageList.setAdapter(adapter);
    }

    @Override
    protected boolean shouldHide(QualityViewModel qualityViewModel) {
        // Never hidden.
        return false;
    }
}
