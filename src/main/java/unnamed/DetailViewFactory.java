/*
 * Maps a view model's type id to its view holder: type 35036 gets a RichMediaViewHolder and every
 * other type gets null, so callers must handle a missing holder.
 */
package unnamed;

import android.app.Activity;

/**
 * 详情页动态模块的ViewHolder工厂
 */
public class DetailViewFactory implements HolderFactory {

    @Override
    public DescComponent<? extends DescViewModel> create(Activity context,
                                                                   DescViewModel viewModel) {
        DescComponent<? extends DescViewModel> viewHolder;
        switch (viewModel.getViewModelType()) {
            case 35036://内容块
                viewHolder = new RichMediaViewHolder(context);
                break;
            default:
                viewHolder = null;
        }

        return viewHolder;
    }

}
