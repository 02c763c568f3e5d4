/*
 * Vertical banner hint that shows the current item's title with a row of dots below it. The pager
 * calls initView with the item count, then setCurrent for each page change; both are forwarded to
 * an inner ShapeHintView. setCurrent also looks up the title in the same item list, which is kept
 * by reference, so changes to that list show up here. The dot row is added only when there are two
 * or more items.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jude.rollviewpager.HintView;
import com.jude.rollviewpager.Util;
import com.jude.rollviewpager.hintview.ShapeHintView;

import java.util.List;

/**
 * Banner hint: the current item's title with a row of dots below it (dots only for two or more
 * items).
 */
public class NewsBannerHintView extends LinearLayout implements HintView {
    TextView tv_title;
    List<NewsListEntity.BlockBean.ItemsBean> mDataBanner;
    ShapeHintView pointView;

    public NewsBannerHintView(Context context, List<NewsListEntity.BlockBean.ItemsBean> dataBanner, int focusColor, int normalColor) {
        super(context);
        setOrientation(VERTICAL);
        mDataBanner = dataBanner;
        tv_title = new TextView(context);
        tv_title.setTextColor(normalColor);
        tv_title.setSingleLine();
        // Guards an empty list: with zero items the title stays blank instead of failing on
        // get(0).
        if (mDataBanner.size() >= 1) {
            tv_title.setText(mDataBanner.get(0).getTitle());
        }
        // The anonymous subclass replaces the library's default dots with small dots in the given
        // focus and normal colors.
        pointView = new ShapeHintView(context) {
            @Override
            public Drawable makeFocusDrawable() {
                return dot(focusColor);
            }

            @Override
            public Drawable makeNormalDrawable() {
                return dot(normalColor);
            }
        };
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        pointView.setLayoutParams(params);
        addView(tv_title);
        // With one item a single dot carries no meaning, so it is left out; for example, a size of
        // 1 shows only the title.
        if (dataBanner.size() > 1) {
            addView(pointView);
        }
    }

    /**
     * A 4dp by 4dp rectangle with 2dp corners, half its side, so it draws as a round dot.
     */
    private Drawable dot(int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(color);
        gd.setCornerRadius(Util.dip2px(getContext(), 2));
        gd.setSize(Util.dip2px(getContext(), 4), Util.dip2px(getContext(), 4));
        return gd;
    }

    @Override
    public void initView(int size, int current) {
        pointView.initView(size, current);
    }

    @Override
    public void setCurrent(int current) {
        // current must lie between 0 and the item count minus 1; an index past the list throws.
        tv_title.setText(mDataBanner.get(current).getTitle());
        pointView.setCurrent(current);
    }
}
