// Stand-in for RollViewPager: the indicator a RollPagerView shows over its pages
package com.jude.rollviewpager;

public interface HintView {
    /**
     * The second argument is the current page here; in RollViewPager it is the hint's gravity.
     */
    void initView(int length, int current);

    void setCurrent(int current);
}
