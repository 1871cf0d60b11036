/*
 * Supplies the fragments of the product detail pager: item, graphic detail and evaluation. Each is
 * created on first request and kept in fragments. Only the first tab is counted until fullTabs is
 * set. notifyDataSetChanged refreshes the pager, then initializes the delay-loaded pages, and
 * loadDelayed triggers their deferred loading.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.tmall.wireless.detail.ui.TMItemDetailFragment;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;
import com.tmall.wireless.detail.ui.module.evaluation.TMDetailEvaluationFragment;
import com.tmall.wireless.detail.ui.module.graphdesc.TMGraphicDetailFragment;

import java.util.ArrayList;

public class DetailTabAdapter extends FragmentPagerAdapter implements ItemTypeProvider{
    private String[] tabTitles = { "商品","详情","评价"};
    public boolean fullTabs = false;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    Fragment currentFragment;
    TMItemDetailsModel detailsModel;

    public DetailTabAdapter(FragmentManager fm, TMItemDetailsModel detailsModel) {
        super(fm);
        this.detailsModel = detailsModel;
    }

    @Override
    public Fragment getItem(int position) {
        // Cached fragments are looked up by list index, and new ones are appended. Positions must
        // therefore first be requested in order 0, 1, 2; asking for 1 on an empty list stores that
        // fragment at index 0.
        if(fragments.size()-1>=position && fragments.get(position)!=null){
            return fragments.get(position);
        }

        if(position==0){
            currentFragment = new TMItemDetailFragment();
        }else if(position==1){
            currentFragment = TMGraphicDetailFragment.newInstance(1);
        }else{
        	currentFragment = TMDetailEvaluationFragment.newInstance();
        }
        
        fragments.add(currentFragment);

        return currentFragment;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        for(Fragment fragment : fragments){
            if(fragment instanceof DelayLoadPage) {
                if(fragment != null){
                    // When the controller's context exists, each DelayLoadPage is initialized with
                    // it after the parent refreshes the pager, so the tabs that the refresh creates
                    // (and attaches) get it too.
                    if (detailsModel!=null
                            && detailsModel.detailController!=null
                            && detailsModel.detailController.nodeBundle!=null) {
                        ((DelayLoadPage) fragment).init(detailsModel.detailController.nodeBundle);
                    }
                }
            }
        }
    }

    public void loadDelayed(int position) {
    	try{
            if (fragments != null) {
                // Positions without a created fragment are ignored, and any exception from
                // onDelayLoad is logged and swallowed.
                if (position <= fragments.size() - 1) {
                    Fragment fragment = fragments.get(position);
                    if (fragment != null && fragment instanceof DelayLoadPage) {
                        ((DelayLoadPage) fragment).onDelayLoad();
                    }
                }
            }
		} catch(Throwable t) {
			DetailLog.logException("onDelayLoad at TabAdapter",t);
		}
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions beyond the three fixed titles fall back to the parent's title.
        return tabTitles.length-1>=position ? tabTitles[position] : super.getPageTitle(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // The pager shows one tab until fullTabs is true, then three.
        return fullTabs ? 3 : 1;
    }

	@Override
	public int getItemType() {
		return 3;
	}
}
