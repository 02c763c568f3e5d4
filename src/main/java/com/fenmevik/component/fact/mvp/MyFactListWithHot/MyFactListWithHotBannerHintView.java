/*
 * Replaces the banner's plain dots with a strip that shows the current tip's title followed by
 * colored dots. The roll pager calls initView with the page count and setCurrent on each page
 * change. Both calls pass through to an embedded MyBannerColorPointHintView, and setCurrent also
 * swaps the title. The Tip list should be the same one the banner pages show, so that positions
 * match.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jude.rollviewpager.HintView;

import java.util.List;

/**
 * Description：自定义指示点
 */

public class MyFactListWithHotBannerHintView extends LinearLayout implements HintView {
    LinearLayout hintLayout;
    TextView tv_title;
    List<Tip> mDataBanner;
    MyBannerColorPointHintView pointView;

    public MyFactListWithHotBannerHintView(Context context, List<Tip> dataBanner, int focusColor, int normalColor) {
        super(context);
        setOrientation(VERTICAL);
        // Inflated without a parent, so the layout's own root parameters are dropped and addView
        // below gives it default ones.
        hintLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fact_rollpager_hint_view, null);
        mDataBanner = dataBanner;
        tv_title = hintLayout.findViewById(R.id.tv_live_room_title);
        pointView = new MyBannerColorPointHintView(context, focusColor, normalColor);
        // Shows the first tip's title before any page change. An empty list leaves the title
        // blank.
        if (mDataBanner.size() >= 1) {
            tv_title.setText(mDataBanner.get(0).getTitle());
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        params.gravity = Gravity.CENTER;
        pointView.setLayoutParams(params);
        addView(hintLayout);
        // Dots are added only when there are two or more tips. With one tip only the title is
        // visible, though pointView still receives initView and setCurrent.
        if (dataBanner.size() > 1) {
            hintLayout.addView(pointView);
        }
    }

    @Override
    public void initView(int size, int current) {
        pointView.initView(size, current);
    }

    @Override
    public void setCurrent(int current) {
        // current indexes mDataBanner directly, so it must be within range, for example 0 to 4 for
        // five tips.
        tv_title.setText(mDataBanner.get(current).getTitle());
        pointView.setCurrent(current);
    }


}
