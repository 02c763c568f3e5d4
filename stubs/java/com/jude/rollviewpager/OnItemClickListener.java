// Stand-in for RollViewPager: tap on a page, with the page's real index
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
