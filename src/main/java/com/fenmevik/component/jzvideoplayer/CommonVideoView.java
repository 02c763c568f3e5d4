/*
 * Extends the standard JZ video player so that, while a live flag is set, the duration-related
 * controls are hidden each time the parent applies control visibility.
 */
package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * 通用视频播放器;直播流(setLive(true))没有时长,不显示进度条和总时长
 */
public class CommonVideoView extends JZVideoPlayerStandard {

    /**
     * Defaults to false, so ordinary videos keep all their controls unless setLive(true) is
     * called.
     */
    private boolean mIsLive;

    public CommonVideoView(Context context) {
        super(context);
    }

    public CommonVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLive(boolean isLive) {
        mIsLive = isLive;
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        // Runs after the parent call, so it overrides what the parent just set. INVISIBLE keeps
        // the progress bar's and total time's layout space, while GONE removes the bottom bar
        // entirely.
        if (mIsLive) {
            progressBar.setVisibility(INVISIBLE);
            totalTimeTextView.setVisibility(INVISIBLE);
            bottomProgressBar.setVisibility(GONE);
        }
    }
}
