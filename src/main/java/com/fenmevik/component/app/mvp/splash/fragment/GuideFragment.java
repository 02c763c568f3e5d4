/*
 * Shows the first-launch guide as a swipeable pager of full-screen images and opens the main
 * activity when the user drags past the last page. initView builds one GuidePageFragment per image
 * and marks only the last one, so that its image also responds to taps. A page-change listener
 * tracks whether a finger is dragging. When the pager sits on the last page with zero offset
 * during a drag, it finishes the host activity and navigates, and isOpen keeps this from happening
 * twice.
 */
package com.fenmevik.component.app.mvp.splash.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.shengsi.R;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends Fragment {
    /**
     * Pages in display order; the adapter reads from this list, so its size is the page count.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Array order is page order; the final entry gets the tap-to-enter page.
     */
    private int[] image_res = new int[]{
            R.mipmap.guide_one,
            R.mipmap.guide_two,
            R.mipmap.guide_three,
            R.mipmap.guide_four};
    private FragmentPagerAdapter adapter;
    /**
     * True only while the pager reports SCROLL_STATE_DRAGGING.
     */
    private boolean isPress;
    /**
     * Set once the main activity is opened, so repeated scroll callbacks on the last page do not
     * navigate again.
     */
    private boolean isOpen;
    @BindView(R.id.viewpager_launcher)
    ViewPager viewpagerLauncher;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public GuideFragment() {
    }

    public static GuideFragment newInstance() {
        return new GuideFragment();
    }

    private void initView() {
        // Example: with four images, indices 0 to 2 get plain pages and index 3 gets the last-page
        // variant.
        for (int i = 0; i < image_res.length; i++) {
            if (i == image_res.length - 1) {
                list.add(GuidePageFragment.newInstance(image_res[i], true));
            } else {
                list.add(GuidePageFragment.newInstance(image_res[i]));
            }
        }
        // getChildFragmentManager makes this fragment, not the activity, the owner of the page
        // fragments.
        adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        };
        viewpagerLauncher.setAdapter(adapter);
        viewpagerLauncher.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                //滑到最后一页时
                if (image_res.length - 1 == position
                        && isPress
                        && positionOffsetPixels == 0
                        && !isOpen) {
                    // This is reached at position 3 with zero pixel offset while dragging, which
                    // happens when the user pulls beyond the final page where the pager cannot
                    // move. A normal swipe onto the last page leaves DRAGGING before it settles.
                    isOpen = true;
                    // The host is finished before navigating, in the same order as in
                    // GuidePageFragment.
                    getActivity().finish();
                    ARouter.getInstance().build("/app/main_activity")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .withTransition(R.anim.public_alpha_in, R.anim.public_alpha_out)
                            .navigation();
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //手指拖动中
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    isPress = true;
                } else {
                    isPress = false;
                }
            }
        });
    }
}
