/*
 * Hosts an item's detail as a vertical pager whose first page is the detail home and whose
 * optional second page is the graphic description. The pager starts with one page. A local
 * "detail_ui_dispatch_finish" broadcast sets the adapter's showGraphic flag so that a second page
 * appears. The NodeBundle given to init is kept in itemDetail and pushed into every cached page
 * that implements DelayLoadPage. Page changes resume, pause and lazily load the second page while
 * switching the host activity's bars and its horizontal pager's scrolling.
 */
package com.tmall.wireless.detail.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.detail.ui.module.graphdesc.TMGraphicDetailFragment;
import com.tmall.wireless.detail.ui.module.home.TMDetailIndexFragment;
import com.tmall.wireless.detail.widget.TMVerticalViewPager;

import java.util.ArrayList;

import unnamed.BackToTopHandler;
import unnamed.DelayLoadPage;
import unnamed.ErrorLogger;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import unnamed.NodeBundle;
import android.support.v4.content.LocalBroadcastManager;
import unnamed.PerfTrace;
import unnamed.ResourceIds;
import unnamed.TrackingUtils;

/**
 * 详情Fragment，返回true：当前Fragment处理，返回false：将控制权交给显示当前Fragment的Activity，关闭当前Fragment所在的Activity
 */
public class TMItemDetailFragment extends Fragment implements BackToTopHandler,DelayLoadPage{

    /**垂直ViewPager的Adapter*/
    public DetailPagerAdapter adapter;
    /**当前Item的所有信息*/
    public NodeBundle itemDetail;

    /**垂直滚动ViewPager*/
    public TMVerticalViewPager tmVerticalViewPager;

    /**垂直滚动栏的父Activity*/
    public TMItemDetailsActivity tmActivity;
    /**当前显示的页码*/
    public int mCurrentPage = 0;//当前页面
    /**
     * Registered in onCreate and unregistered in onDestroy, both through the LocalBroadcastManager
     * of the host activity.
     */
    private BroadcastReceiver mDrawFinishReceiver;//接收绘制完成的广播

    /**
     * 构造方法
     * 
     * @return TMItemDetailFragment
     */
    public static TMItemDetailFragment newInstance() {
        return new TMItemDetailFragment();
    }
    
    /**
     * 构造方法
     */
    public TMItemDetailFragment() {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
        // Only this action is filtered, and registration is local, so only broadcasts sent through
        // LocalBroadcastManager in this process reach the receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("detail_ui_dispatch_finish");
        mDrawFinishReceiver = new DetailLoadFinishReceiver();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mDrawFinishReceiver, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Opens a timer around inflation; the matching call closes it by passing the same label as
        // the first argument.
        PerfTrace.switchTimer(null, "TMItemDetailFragment.onCreateView");
        View rootView = inflater.inflate(ResourceIds.Layout.tm_detail_view_detail_fragment_home, container,
                false);
        PerfTrace.switchTimer("TMItemDetailFragment.onCreateView", null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PerfTrace.switchTimer(null, "TMItemDetailFragment.onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        try {
            // Only a TMItemDetailsActivity host is stored in tmActivity; any other host leaves the
            // field unchanged.
            if (getActivity() != null && getActivity() instanceof TMItemDetailsActivity) {
                tmActivity = (TMItemDetailsActivity) getActivity();
            }
            tmVerticalViewPager = (TMVerticalViewPager) view.findViewById(ResourceIds.Id.tm_detail_home_pager);
            // The child fragment manager is used because the pages are fragments nested inside
            // this fragment.
            adapter = new DetailPagerAdapter(getChildFragmentManager());
            tmVerticalViewPager.setAdapter(adapter);
            initVertivalViewPager();
            tmVerticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // The selected index is kept so that onDelayLoad can later tell whether the
                    // graphic page is showing.
                    mCurrentPage = position;
                    switch (position) {
                        case 0:// 首页
                            // Leaving the graphic page pauses it. The size and null checks make
                            // this a no-op while only the home page has been created.
                            if(adapter != null && adapter.pages.size() > 1 && adapter.pages.get(1) != null) {
                                adapter.pages.get(1).onPause();
                            }
                            if (adapter != null) {
                            	// Calling delayLoadPage(0) lets the home page run its deferred
                            	// load each time it is shown again.
                            	adapter.delayLoadPage(position);
                            }
                            // 上下滑动时,显示底栏和top栏目
                            tmActivity.visiableTopBottomBar();
                            tmActivity.changeTopBarVisibility(true);
                            // 打开父viewpager的滑动手势
                            if (tmActivity.viewPager != null) {
                            	// Horizontal scrolling of the host's pager is re-enabled whenever
                            	// the home page shows, and the event is tracked as the down page
                            	// closing.
                            	tmActivity.viewPager.scrollable = true;
                                TrackingUtils.trackControlWithModel(
                                        "Button-DownPageClose", tmActivity.getModel(), null);
                            }
                            break;
                        case 1:// 下一页
                        	// Entering the graphic page resumes it, hands it the current
                        	// itemDetail and triggers its deferred load; the casts require that
                        	// page to implement DelayLoadPage.
                        	if(adapter != null && adapter.pages.size() > 1 && adapter.pages.get(1) != null) {
                        		adapter.pages.get(1).onResume();
                        		((DelayLoadPage) adapter.pages.get(1)).init(itemDetail);
                        		((DelayLoadPage) adapter.pages.get(1)).onDelayLoad();
                            }
                            // 滑动到图文描述时,隐藏顶部栏
                            tmActivity.visiableTopBottomBar();
                            tmActivity.changeTopBarVisibility(false);
                            // 关闭父viewpager的滑动手势
                            if (tmActivity.viewPager != null) {
                            	// The host pager's scrolling stays off while the graphic page is
                            	// shown and is turned back on in case 0.
                            	tmActivity.viewPager.scrollable = false;
                                TrackingUtils.trackControlWithModel(
                                        "Button-DownPageOpen", tmActivity.getModel(), null);
                            }
                            break;

                        default:
                            break;

                    }
                }

                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        } catch (Throwable e) {
            // A failure anywhere in the setup is only logged, so adapter or tmVerticalViewPager
            // may remain null after this method returns.
            ErrorLogger.logError("TMDetailHomeFragment", e);
        }
        PerfTrace.switchTimer("TMItemDetailFragment.onViewCreated", null);

    }

    /**
     * 初始化垂直滚动栏
     */
    private void initVertivalViewPager() {
        // A zero margin makes the two pages sit flush against each other.
        tmVerticalViewPager.setPageMargin(0);
    }

    @Override
    public void init(NodeBundle itemDetail) {
        // The bundle is stored first so that the adapter refresh below, and later page selections,
        // pass it on. Before onViewCreated the adapter is null, so the bundle is only stored.
        this.itemDetail = itemDetail;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDelayLoad() {
    	// The deferred load is forwarded only when the graphic page (index 1) is current; on the
    	// home page this call does nothing.
    	if(mCurrentPage == 1 && adapter != null){
    		adapter.delayLoadPage(mCurrentPage);
    	}
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver no longer touches this
        // fragment's adapter.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mDrawFinishReceiver);
    }

    public boolean onBackPressed() {
    	return false;
    }

    /**
     * 详情首页及图文详情ViewPager适配器
     */
    public class DetailPagerAdapter extends FragmentPagerAdapter {
        /**
         * Fragments are cached here in creation order. Index i matches position i when pages are
         * requested as 0 and then 1.
         */
        public ArrayList<Fragment> pages = new ArrayList<Fragment>();//所有Page
        /**
         * Starts false, so getCount reports one page until DetailLoadFinishReceiver sets it to
         * true.
         */
        public boolean showGraphic = false;//是否显示图文详情
        /**
         * Holds the fragment most recently built by getItem.
         */
        Fragment fragment;//垂直ViewPager的子Fragment

        /**
         * 构造方法
         * 
         * @param fm FragmentManager
         */
        public DetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // For example, when pages holds only the home page (size 1), position 0 returns the
            // cached fragment. Position 1 fails the size check because 0 >= 1 is false, so it
            // builds the graphic fragment, appends it and returns it, leaving size 2.
            if (pages.size() - 1 >= position && pages.get(position) != null) {
                return pages.get(position);
            } else {
                if (position == 0) {// 详情首页
                	fragment = new TMDetailIndexFragment();
                } else if (position == 1) {// 图文详情
                	// The graphic page is also handed this fragment's vertical pager.
                	fragment = TMGraphicDetailFragment.newInstance();
                	((TMGraphicDetailFragment) fragment).tmVerticalViewPager = tmVerticalViewPager;
                }
                pages.add(fragment);
                return fragment;
            }

        }

        @Override
        public int getCount() {
            // Reports one page (the home page) until showGraphic is set, then two.
            return showGraphic ? 2 : 1;
        }

        @Override
        public void notifyDataSetChanged() {
            // Before the base refresh, every cached page that implements DelayLoadPage is
            // re-initialised with the fragment's current itemDetail, which is still null if init
            // has not yet been called.
            for (Fragment fragment : pages) {
                if (fragment instanceof DelayLoadPage) {
                    ((DelayLoadPage) fragment).init(itemDetail);
                }
            }

            super.notifyDataSetChanged();
        }
        
        /***
         * 对某一页做延时加载
         * @param position
         */
        public void delayLoadPage(int position) { 
        	try {
        		// Positions beyond the cached pages are ignored. For example, with one cached
        		// page, position 1 does nothing because 1 <= 0 is false.
        		if(pages != null && position <= pages.size() - 1) {
        			Fragment fragment = pages.get(position);
        			if (fragment != null && fragment instanceof DelayLoadPage) {
        				((DelayLoadPage) fragment).onDelayLoad();
        			}
        		}
        	}catch (Throwable e) {
        		// Errors thrown by a page's deferred load are logged here and do not reach the
        		// page-change listener.
        		ErrorLogger.logError("TMDetailHomeFragment", e);
        	}
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return super.getPageTitle(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

/**
 * Declared as an inner class so that it can reach the enclosing fragment's adapter directly.
 */
class DetailLoadFinishReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		// Setting the flag and refreshing makes getCount return 2, which lets the pager build page
		// 1 and re-initialises every cached page with itemDetail.
		adapter.showGraphic = true;
		adapter.notifyDataSetChanged();
	}
	
}

    public TMVerticalViewPager getVerticalViewPager() {
        return tmVerticalViewPager;
    }

	@Override
	public void backToTop() {
		// getItem returns the cached fragment for the current position, or builds one if none is
		// cached. The call is passed on only if that page implements BackToTopHandler.
		Fragment current = adapter.getItem(tmVerticalViewPager.getCurrentItem());
		if (current instanceof BackToTopHandler) {
			((BackToTopHandler) current).backToTop();
		}
	}

}
