/*
 * Shows the review section title from the view model and makes the count text tappable. A tap
 * reports the rate click and posts a RateKeywordEvent without a keyword.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RateHeaderBlock extends BaseViewHolder<RateHeaderViewModel> implements View.OnClickListener {
   private TextView countView;
   private LinearLayout root;

   public RateHeaderBlock(Context context) {
       super(context);
   }

   @Override
   protected View createView(Context context) {
        root = (LinearLayout)View.inflate(context, AppResources.LayoutIds.detail_main_rate_header, null);
        countView = (TextView)root.findViewById(AppResources.ViewIds.detail_main_comment_count);
        countView.setOnClickListener(this);
       return root;
   }

   @Override
   protected void onBindData(RateHeaderViewModel viewModel) {
       // In the Tmall app, one fixed label phrase in the title is swapped for another before
       // display. title must be non-null on both paths.
       if (AppModeUtils.isTmallApp())
           countView.setText(viewModel.title.replace("宝贝评价", "商品评价"));
       else
           countView.setText(viewModel.title);
   }

   @Override
   public void onClick(View v) {
       if (AppResources.ViewIds.detail_main_comment_count == v.getId()) {
           FavNavigator.onRateClicked(mContext);
           EventBusProvider.post(mContext, new RateKeywordEvent());
       }
   }

}
