/*
 * Builds a size table. The first chart item becomes a fixed title column in a vertical list, and
 * the remaining items become data columns in a horizontal list. buildView sizes everything: one
 * header row plus the first item's row count, each rowHeight tall; a title width from maxLength;
 * data columns padded or trimmed to the same row count and sharing the rest of the display width,
 * not below a minimum. selectLine and setShadowVisible skip their adapter calls until buildView
 * has created the adapters.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.network.size.SizeChartItemModel;

import java.util.ArrayList;

public class SizeChartHolder extends DescComponent<SizeChartViewModel> {
	/**
	 * 尺码表title列的最小尺寸
	 */
	public static final int minTitleWidth = AppContext.dp2px(90);

	/**
	 * 尺码表数据列的最小尺寸
	 */
	public static final int minDataWidth = AppContext.dp2px(75);

	/**
	 * 单行高度
	 */
	public static final int rowHeight = AppContext.dp2px(38);

	/**
	 * title中每个字符宽度
	 */
	public static final int charWidth = AppContext.dp2px(10);

	/**
	 * title-padding
	 */
	public static final int titlePadding = AppContext.dp2px(5);

	private SizeChartTitleAdapter titleAdapter;
	private SizeChartDataAdapter dataAdapter;
	private RelativeLayout rootLayout;
	private RecyclerView titleList;
	private RecyclerView dataList;
	private View shadowView;
	private TextView titleView;

	/**
	 * Kept from buildView; selectLine takes its bounds from the first item's row count.
	 */
	private ArrayList<SizeChartItemModel> chartItems;

	public SizeChartHolder(Activity context) {
		super(context);

		rootLayout = (RelativeLayout) View
				.inflate(context,
						AppResources.LayoutIds.detail_desc_measures_layout,
						null);
		titleList = (RecyclerView) rootLayout
				.findViewById(AppResources.ViewIds.titleColumn);
		dataList = (RecyclerView) rootLayout
				.findViewById(AppResources.ViewIds.dataColumn);
		shadowView = rootLayout.findViewById(AppResources.ViewIds.shadow);
		titleView = (TextView) rootLayout
				.findViewById(AppResources.ViewIds.container_title);
	}

	/**
	 * Requires layout params already present from inflation.
	 */
	private void setListSize(RecyclerView view, int width, int height) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;

		view.setLayoutParams(layoutParams);
		view.setOverScrollMode(View.OVER_SCROLL_NEVER);
	}

	public void selectLine(int lineNum) {
		if (chartItems == null || chartItems.isEmpty()
				|| chartItems.get(0).rowData == null) {
			return;
		}

		int maxLines = chartItems.get(0).rowData.size();
		if (lineNum < 0 || lineNum >= maxLines) {
			return;
		}
		// In both adapters row 0 is the title, so rowData line n is row n + 1.
		if (titleAdapter != null) {
			titleAdapter.setHighlightRow(lineNum + 1, true);
		}

		if (dataAdapter != null) {
			dataAdapter.selectLine(lineNum + 1);
		}
	}

	@Override
	protected View buildView(SizeChartViewModel sizeChartVM) {
		chartItems = sizeChartVM.sizeChartItems;
		if (chartItems == null || chartItems.size() == 0) {
			// An empty chart yields a blank view and leaves both adapters null.
			return new View(context);
		}

		//标题
		if (!TextUtils.isEmpty(sizeChartVM.tableTitle)) {
			titleView.setText(sizeChartVM.tableTitle);
			titleView.setVisibility(View.VISIBLE);
		}

		int lineCount = chartItems.get(0).rowData.size();
		// Example: 6 rows give 7 × 38dp, counting the header row.
		int columnHeight = (lineCount + 1) * rowHeight;

		// 包括padding的总宽度
		int titleWidth = chartItems.get(0).maxLength * charWidth
				+ titlePadding * 2;
		// Example: maxLength 4 gives 40dp + 10dp = 50dp, which is raised to 90dp.
		if (minTitleWidth > titleWidth) {
			titleWidth = minTitleWidth;
		}

		titleAdapter = new SizeChartTitleAdapter(context, chartItems.get(0));
		titleAdapter.setItemWidth(titleWidth);

		titleList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
		setListSize(titleList, titleWidth, columnHeight);
		titleList.setAdapter(titleAdapter);

		ArrayList<SizeChartItemModel> dataItems = new ArrayList<SizeChartItemModel>();
		// 组装数据
		for (int i = 1; i < chartItems.size(); i++) {
			SizeChartItemModel item = chartItems.get(i);

			if (item != null && item.rowData != null) {
				int rowSize = item.rowData.size();
				// Each column's rowData is made exactly lineCount long, in place. Example:
				// lineCount 6 adds two "" to a 4-row column and removes indices 7 and 6 from an
				// 8-row one.
				for (int j = rowSize; j < lineCount; j++) {
					item.rowData.add("");
				}
				for (int j = rowSize - 1; j >= lineCount; j--) {
					item.rowData.remove(j);
				}
			}

			// Items that are null or have no rowData are still added.
			dataItems.add(item);
		}

		dataAdapter = new SizeChartDataAdapter(context, dataItems);

		if (!dataItems.isEmpty()) {
			WindowManager wm = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			// Example: display 1080, title 270 and shadow 30 leave 780, which three columns split
			// at 260 each.
			int dataWidth = (wm.getDefaultDisplay().getWidth() - titleWidth - shadowView
					.getLayoutParams().width) / dataItems.size();

			if (dataWidth < minDataWidth) {
				dataWidth = minDataWidth;
			}

			int dataSize = dataItems.size();
			int currentDataWidth = dataList.getWidth();
			// When the list is already laid out and the columns would not fill it, they widen.
			// Example: width 1000 and 3 × 260 = 780 give 333 each.
			if (currentDataWidth > 0 && dataSize * dataWidth < currentDataWidth) {
				dataWidth = currentDataWidth / dataSize;
			}

			dataAdapter.setItemWidth(dataWidth);
		}

		dataAdapter.setItemHeight(columnHeight);
		dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		// The data list's width wraps its columns.
		setListSize(dataList, RecyclerView.LayoutParams.WRAP_CONTENT, columnHeight);
		dataList.setAdapter(dataAdapter);

		return rootLayout;
	}

	@Override
	protected void bindViewModel(SizeChartViewModel sizeChartVM) {
	}

	@Override
	protected boolean shouldHide(SizeChartViewModel sizeChartVM) {
		return false;
	}

    /**
     * The title decoration is switched on exactly when the shadow is hidden.
     */
    public void setShadowVisible(boolean needShadow) {
        if (shadowView != null) {
            shadowView.setVisibility(needShadow ? View.VISIBLE : View.GONE);
            if (titleAdapter != null) {
                titleAdapter.setTitleDecoration(!needShadow);
            }
        }
    }
}
