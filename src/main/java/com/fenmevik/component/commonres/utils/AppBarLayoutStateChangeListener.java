/*
 * Turns AppBarLayout offset callbacks into EXPANDED, COLLAPSED or INTERMEDIATE states.
 * onStateChanged is called only when the state differs from the last one seen.
 */
package com.fenmevik.component.commonres.utils;

import android.support.design.widget.AppBarLayout;

/**
 * AppBarLayout 展开 / 折叠 / 中间状态变化监听,状态改变时才回调
 */
public abstract class AppBarLayoutStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE
    }

    /**
     * Starting at INTERMEDIATE means the first callback fires only if the bar begins fully
     * expanded or fully collapsed.
     */
    private State mCurrentState = State.INTERMEDIATE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        // Offsets are 0 or negative. With a total scroll range of 300, an offset of -300 gives
        // COLLAPSED and -120 gives INTERMEDIATE. A range of 0 with a non-zero offset also counts
        // as COLLAPSED.
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.INTERMEDIATE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
