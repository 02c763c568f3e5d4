/*
 * Draws the banner's page-indicator dots. RollPagerView's ShapeHintView asks for one drawable for
 * the current page and one for every other page, and this subclass returns a 4dp square whose 2dp
 * corner radius turns it into a circle. The dot takes the focus or normal color passed to the
 * constructor.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.jude.rollviewpager.Util;
import com.jude.rollviewpager.hintview.ShapeHintView;

/**
 * Description：自定义廣告小点
 */
public class MyBannerColorPointHintView extends ShapeHintView {
    private int focusColor;
    private int normalColor;

    /**
     * The colors are ARGB ints that go unchanged to GradientDrawable.setColor when a dot is built.
     */
    public MyBannerColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }


    @Override
    public Drawable makeFocusDrawable() {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(focusColor);
        gd.setCornerRadius(Util.dip2px(getContext(), 2));
        gd.setSize(Util.dip2px(getContext(), 4), Util.dip2px(getContext(), 4));
        return gd;
    }

    @Override
    public Drawable makeNormalDrawable() {
        // This dot has the same size and radius as the focus dot, so only the color shows which
        // page is current.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(normalColor);
        gd.setCornerRadius(Util.dip2px(getContext(), 2));
        gd.setSize(Util.dip2px(getContext(), 4), Util.dip2px(getContext(), 4));
        return gd;
    }
}
