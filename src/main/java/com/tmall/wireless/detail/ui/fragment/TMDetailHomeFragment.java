/*
 * Item detail home, built as a vertical pager with two pages: the index page at position 0 and the
 * graphic detail page at position 1. The nested adapter keeps its own list of page fragments. The
 * list is filled both from getItem and from instantiateItem, so pages the fragment manager
 * restores are tracked too. A page change is passed on to those fragments and to the hosting
 * TMItemDetailsActivity, which learns which page is shown and has its main pager locked while the
 * graphic page is open. Item data arrives in three ways. notifyDataSetChanged calls init on each
 * DetailPage with the activity's item detail. refresh passes new data without initialising views
 * again. delayLoadPage forwards onDelayLoad to the page just selected.
 */
package com.tmall.wireless.detail.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.detail.datatype.TMItemDetail;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.util.DetailPerformanceTrack;
import com.tmall.wireless.detail.widget.TMVerticalViewPager;

import java.util.ArrayList;

import unnamed.DetailPage;
import unnamed.R;

public class TMDetailHomeFragment extends Fragment implements DetailPage {
    private TMVerticalViewPager tmVerticalViewPager;
    public TMDetailPagerAdapter adapter;

    public static TMDetailHomeFragment newInstance() {
        TMDetailHomeFragment fragment = new TMDetailHomeFragment();
        return fragment;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Tracking errors are caught and printed, so they cannot stop the fragment from being
            // created.
            DetailPerformanceTrack.track(DetailPerformanceTrack.Page.DETAIL, "load");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tm_view_detail_fragment_home, container, false);
    }

    private TMItemDetailsActivity tmActivity;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // tmActivity stays null when the host is any other activity. The page-change and
            // page-creation code below uses it without a null check, so this fragment needs a
            // TMItemDetailsActivity host.
            if (getActivity() != null && getActivity() instanceof TMItemDetailsActivity) {
                tmActivity = (TMItemDetailsActivity) getActivity();
            }
            tmVerticalViewPager = (TMVerticalViewPager) view.findViewById(R.id.tm_detail_home_pager);

            // The child fragment manager ties the page fragments to this fragment, not to the
            // activity, because the pages are nested inside it.
            adapter = new TMDetailPagerAdapter(getChildFragmentManager());
            tmVerticalViewPager.setAdapter(adapter);
            initVertivalViewPager();
            tmVerticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    if (adapter != null) {
                        // onDelayLoad reaches the selected page before the tip text and lifecycle
                        // calls below run.
                        adapter.delayLoadPage(position);
                    }

                    // The index fragment is found by position 0 and by type. If it has not been
                    // created yet, the tip update is skipped.
                    TMDetailIndexFragment fragment = null;
                    if (adapter != null && adapter.fragments != null && adapter.fragments.size() > 0) {
                        if (adapter.fragments.get(0) != null && adapter.fragments.get(0) instanceof TMDetailIndexFragment) {
                            fragment = (TMDetailIndexFragment) adapter.fragments.get(0);
                        }
                    }
                    switch (position) {
                        // Back on the index page: the tip changes to the
                        // tm_detail_refresh_graph_detail string, the graphic page's onPause is
                        // called directly, the activity is told that the index page is shown, and
                        // the main pager may scroll again.
                        case 0:
                            if (fragment != null) {
                                fragment.changeTips(tmActivity.getResources().getString(R.string.tm_detail_refresh_graph_detail));
                            }
                            if (adapter != null && adapter.fragments.size()>1 && adapter.fragments.get(1) != null) {
                                adapter.fragments.get(1).onPause();
                            }
                            tmActivity.onDetailPageChanged();
                            tmActivity.onIndexPageShown();
                            if (tmActivity.mainViewPager != null) {
                                tmActivity.mainViewPager.setScrollable(true);
                            }
                            break;

                        // On the graphic page the steps are reversed: the tip changes to the _end
                        // string, the graphic fragment's onResume is called directly, and the main
                        // pager's scrolling is turned off while this page is shown.
                        case 1:
                            if (fragment != null) {
                                fragment.changeTips(tmActivity.getResources().getString(R.string.tm_detail_refresh_graph_detail_end));
                            }
                            if (adapter != null && adapter.fragments.size()>1 && adapter.fragments.get(1) != null) {
                                adapter.fragments.get(1).onResume();
                            }
                            tmActivity.onDetailPageChanged();
                            tmActivity.onGraphicDetailPageShown();
                            if (tmActivity.mainViewPager != null) {
                                tmActivity.mainViewPager.setScrollable(false);
                            }
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } catch (Throwable th) {
            // Any failure during setup is printed and swallowed, so the view remains but the pager
            // may lack its adapter or its listener.
            th.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class TMDetailPagerAdapter extends FragmentPagerAdapter {
        /**
         * The list index equals the pager position. A slot can hold null until instantiateItem
         * fills it.
         */
        private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

        public TMDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A fragment already recorded for this position is returned as it is. For example,
            // once instantiateItem has stored position 1, a later getItem(1) returns that same
            // instance.
            if (fragments.size() - 1 >= position && fragments.get(position) != null) {
                return fragments.get(position);
            }

            // Only positions 0 and 1 create fragments, matching getCount. Before it is returned,
            // the position 1 fragment gets the vertical pager and the activity's "Drawer_Footer"
            // container. The new fragment is then appended to the list.
            if (position == 0) {
                currentFragment = new TMDetailIndexFragment();
            } else if (position == 1) {
                currentFragment = TMGraphicDetailFragment.newInstance();
                ((TMGraphicDetailFragment) currentFragment).setTmVerticalViewPager(tmVerticalViewPager);
                ((TMGraphicDetailFragment) currentFragment).setCloudeViewContainer(tmActivity.viewContainers.get("Drawer_Footer"));
            }
            fragments.add(currentFragment);
            return currentFragment;
        }

        /**
         * 这里不触发view.init, 只进行一些数据的操作
         */
        public void refreshFragments(TMItemDetail itemDetail) {
            // Only DetailPage fragments are refreshed; null slots fail the instanceof test and are
            // skipped.
            for (Fragment fragment : fragments) {
                if (fragment instanceof DetailPage) {
                    ((DetailPage) fragment).refresh(itemDetail);
                }
            }
        }

        /**
         * Holds the last fragment built by getItem and is used only inside getItem.
         */
        Fragment currentFragment;

        /**
         * 正常加载流程
         */
        @Override
        public void notifyDataSetChanged() {
            // Each DetailPage receives init with the activity's current item detail before the
            // pager itself is told to update.
            for (Fragment fragment : fragments) {
                if (fragment instanceof DetailPage) {
                    ((DetailPage) fragment).init(tmActivity.getItemDetail());
                }
            }
            super.notifyDataSetChanged();
        }

        /**
         * 延迟加载
         */
        public void delayLoadPage(int position) {
            try {
                // Positions beyond the list, such as a page not yet created, are ignored. An
                // exception thrown by a page's onDelayLoad is caught and printed.
                if (fragments != null && position <= fragments.size() - 1) {
                    Fragment fragment = fragments.get(position);
                    if (fragment != null && fragment instanceof DetailPage) {
                        ((DetailPage) fragment).onDelayLoad();
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages restored by the fragment manager skip getItem, so record them here as well.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // The list is padded with nulls up to position so that set() has a slot. For position
            // 1 on an empty list, two nulls are added and then slot 1 receives the fragment.
            while (fragments.size() <= position) {
                fragments.add(null);
            }
            fragments.set(position, fragment);
            // This is the same pager and footer wiring that getItem applies, so restored graphic
            // pages end up configured like new ones.
            if (fragment instanceof TMGraphicDetailFragment) {
                ((TMGraphicDetailFragment) fragment).setTmVerticalViewPager(tmVerticalViewPager);
                ((TMGraphicDetailFragment) fragment).setCloudeViewContainer(tmActivity.viewContainers.get("Drawer_Footer"));
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at two pages; getItem has no branch for any higher position.
            return 2;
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
     * A zero margin leaves no gap between the two pages.
     */
    private void initVertivalViewPager() {
        tmVerticalViewPager.setPageMargin(0);
    }

    /**
     * Left empty; the child pages are initialised through the adapter's notifyDataSetChanged
     * instead.
     */
    @Override
    public void init(TMItemDetail itemDetail) {

    }

    @Override
    public void refresh(TMItemDetail itemDetail) {
        // Needs onViewCreated to have built the adapter first, because adapter is dereferenced
        // without a check.
        adapter.refreshFragments(itemDetail);
    }

    @Override
    public void onDelayLoad() {

    }
}
