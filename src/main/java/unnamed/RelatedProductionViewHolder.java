/*
 * Lists related products as a titled two-column grid of text buttons; tapping one posts a
 * JumpEvent to an item-detail address built from the button's tag. createView builds the container
 * and title once and returns them on later calls. bind sets the title from the model and appends
 * rows of two items each, sizing every item from the screen width.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class RelatedProductionViewHolder extends BaseViewHolder implements View.OnClickListener{

    LinearLayout container = null;
    TextView titleView = null;

    public RelatedProductionViewHolder(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context ctx) {
        // Repeated createView calls return the same container and title instead of building new
        // ones.
        if (container == null) {
            container = new LinearLayout(ctx);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                    ViewGroup.LayoutParams.WRAP_CONTENT));

            int rlPadding = AppContext.dp2px(13);
            int tbPadding = AppContext.dp2px(13);
            // The right padding is zero because every item carries its own 13dp right margin.
            container.setPadding(rlPadding, tbPadding,0, tbPadding);

            titleView = new TextView(ctx);
            titleView.setText(ctx.getText(R.string.detail_related_production));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            titleView.setTextColor(Color.argb(255, 5, 27, 40));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                         ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, AppContext.dp2px(13));
            container.addView(titleView, lp);
        }

        return container;
    }

    @Override
    protected void bindViewModel(ViewModel viewModel) {
        // Any model other than RelatedProductionViewModel is ignored, leaving earlier content in
        // place.
        if (!(viewModel instanceof RelatedProductionViewModel)){
            return;
        }
        RelatedProductionViewModel rpModel = (RelatedProductionViewModel) viewModel;
        titleView.setText(rpModel.getTitle());
        // Rows from an earlier bind are removed; the title stays at index 0.
        container.removeViews(1, container.getChildCount() - 1);

        List<RelatedProductionViewModel.RelatedProductionItem> items = rpModel.productions;
        // A null productions list leaves only the title; an empty list adds no rows.
        if(items == null){
            return;
        }

        int sWidth = context.getResources().getDisplayMetrics().widthPixels;
        int rlMargin = AppContext.dp2px(13);
        int tbMargin = AppContext.dp2px(5);
        // Two columns sit inside three 13dp gaps: the left padding plus each item's right margin.
        // For example, a 1080px screen at density 3 has 13dp = 39px, so each item is (1080 - 117)
        // / 2 = 481px wide.
        int itemWidth = (sWidth - rlMargin * 3) / 2;

        LayoutInflater mInflater =  LayoutInflater.from(context);

        LinearLayout constainerView = null;
        int j = 0;
        for (int i = 0; i < items.size(); i++) {
            RelatedProductionViewModel.RelatedProductionItem item = items.get(i);
            // A new horizontal row starts at every even count, so items 0 and 1 share the first
            // row and items 2 and 3 the second; an odd total leaves the last row half filled. j
            // always equals i here.
            if( j % 2 == 0) {
                constainerView = new LinearLayout(context);
                constainerView.setOrientation(LinearLayout.HORIZONTAL);
                constainerView.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                             ViewGroup.LayoutParams.WRAP_CONTENT);
                container.addView(constainerView, lp);
            }
            // Inflating against the row gives the item LinearLayout params; new zero-width params
            // are made only if none come back.
            TextView textView = (TextView) mInflater.inflate(R.layout.detail_main_related_production_item,constainerView,false);
            // A selected item is disabled, so it appears in its disabled state and does not
            // respond to clicks.
            if(item.selected){
                textView.setEnabled(false);
            }
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
            if(lp == null){
                lp = new  LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            lp.width = itemWidth;

            lp.setMargins(0,tbMargin,rlMargin,tbMargin);
            textView.setText(item.nameText);
            constainerView.addView(textView, lp);
            // The item's targetUrl is stored as the tag so that onClick can read it back.
            textView.setTag(item.targetUrl);
            textView.setOnClickListener(this);
            j++;
        }
    }


    @Override
    public void onClick(View view) {
        // Reads the tag set at bind time and appends it as the itemId query value of a fixed
        // item-detail address.
        String itemId = (String) view.getTag();
        EventBusProvider.post(context, new JumpEvent("shop://page.example/itemDetail?itemId=" + itemId));
    }

}
