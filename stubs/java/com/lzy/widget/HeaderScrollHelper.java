// Stand-in for HeaderViewPager: what a page hands its HeaderViewPager
package com.lzy.widget;

import android.view.View;

public class HeaderScrollHelper {

    public interface ScrollableContainer {
        /** The page's view that scrolls; the header comes back only once this is at its top. */
        View getScrollableView();
    }
}
