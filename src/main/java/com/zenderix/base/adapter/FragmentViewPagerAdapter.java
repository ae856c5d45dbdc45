/*
 * Drives a ViewPager from a list of Fragments. The constructor installs this adapter on the pager
 * and registers it as the page-change listener, so it must run before any addFragment call. When a
 * page is first shown, instantiateItem adds its fragment to the FragmentManager, runs that
 * transaction at once and puts the fragment's view into the pager. destroyItem only takes the view
 * out and leaves the fragment added. onPageSelected pauses and hides the fragment at
 * currentPosition, resumes the newly selected one if it is added, then passes the event to the
 * optional extra listener, as the scroll callbacks also do.
 */
package com.zenderix.base.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 配合 ViewPager 的 Adapter，简化 Fragment 的使用
 */

public class FragmentViewPagerAdapter<T extends Fragment> extends PagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Pager positions index this list directly, and getCount reports its size.
     */
    public List<T> fragments = new ArrayList<>();
    public FragmentManager fragmentManager;
    public ViewPager viewPager;
    /**
     * onPageSelected pauses the fragment at this index, so it must stay a valid index into
     * fragments.
     */
    public int currentPosition = 0; //当前选择的位置
    /**
     * Optional; each callback skips forwarding when this is null.
     */
    public OnExtraPageChangeListener pageChangeListener;
    /**
     * When non-null it is indexed by page position, so it needs at least as many entries as
     * fragments.
     */
    public String[] titles;

    /**
     * The empty bodies let a caller override only the callbacks it needs.
     */
    public static class OnExtraPageChangeListener {

        public void onPageSelected(int currentPage) {

        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        public void onPageScrollStateChanged(int state) {

        }

    }

    /**
     * The adapter is attached while the list is still empty; later addFragment calls refresh the
     * pager's page count.
     */
    public FragmentViewPagerAdapter(FragmentManager fm, ViewPager viewPager) {
        this.fragmentManager = fm;
        this.viewPager = viewPager;
        this.viewPager.setAdapter(this);
        this.viewPager.addOnPageChangeListener(this);
    }


    /**
     * Recreates the list if a caller set the public field to null, then returns this so calls can
     * be chained.
     */
    public FragmentViewPagerAdapter addFragment(T fragment) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.add(fragment);
        notifyDataSetChanged();
        return this;
    }


    public void setPageChangeListener(OnExtraPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is detached; the fragment stays added to the manager and can be shown
        // again later.
        container.removeView(fragments.get(position).getView());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? super.getPageTitle(position) : titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        if (!fragment.isAdded()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The fragment is added without a container, tagged with its simple class name, so two
            // fragments of the same class get the same tag.
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commit();
            // Runs the add at once so the fragment has created its view before getView is read
            // below.
            fragmentManager.executePendingTransactions();
        }
        // A view kept from an earlier instantiation may still have a parent, and addView rejects a
        // child that already has one.
        if (fragment.getView().getParent() == null) {
            container.addView(fragment.getView());
        }
        // The view itself is the page key, which matches the identity test in isViewFromObject.
        return fragment.getView();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null)
            pageChangeListener.onPageScrollStateChanged(state);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null)
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onPageSelected(int position) {
        // Going from page 0 to page 2 sends onPause and a false hint to fragment 0, a true hint
        // and onResume to fragment 2 if it is added, and sets currentPosition to 2.
        fragments.get(currentPosition).onPause();
        fragments.get(currentPosition).setUserVisibleHint(false);
        if (fragments.get(position).isAdded()) {
            fragments.get(position).setUserVisibleHint(true);
            fragments.get(position).onResume();
        }

        currentPosition = position;

        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
