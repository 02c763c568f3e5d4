/*
 * Applies stored UI colour settings to middle-area views. setMiddleStyle reads the saved UIBean
 * and returns unless isCanMiddleStyle passes. It then picks the colour and the target by a
 * caller-given type name: bgcolor for a service item's text, and color for the other two cases.
 * The navigation case also recolours the tab strip's selected text and indicator.
 */
package com.fenmevik.component.newstwo.util;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.save.UIBean;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.flyco.tablayout.SlidingTabLayout;

public class UISettingStyleUtilsMid {

    public final static int TOP_STYLE_MODE_ONE=1;

    public final static int TOP_STYLE_MODE_TWO =2;

    public final static int TOP_STYLE_MODE_THREE=3;


    /**
     * Middle styling is allowed only when settings are stored and wordcolor has a non-empty bgcolor.
     */
    public static boolean isCanMiddleStyle(){
        UIBean  uiBean = UISettingUtils.getData();

        // Only bgcolor is checked; the cases that read getColor check it themselves.
        return uiBean != null && uiBean.getWordcolor()!=null && StringUtils.isNotEmpty(uiBean.getWordcolor().getBgcolor());
    }

    /**
     * A type outside the three names throws IllegalStateException, but only after the settings
     * check passes. Color.parseColor throws IllegalArgumentException if a stored colour string is
     * malformed.
     */
    public static void  setMiddleStyle(View middleView, ViewGroup middleTabLayout, String type){
        UIBean  uiBean = UISettingUtils.getData();

        if(isCanMiddleStyle()==false) return; //不能修改

        switch (type){
            case "ServiceItemHolder":
                if(middleView != null && middleView instanceof TextView)
                    ((TextView)middleView).setTextColor(Color.parseColor(uiBean.getWordcolor().getBgcolor()));
                break;
            case "BaseHolderWithCommonHead":
                if(middleView != null && middleView instanceof TextView && StringUtils.isNotEmpty(uiBean.getWordcolor().getColor()))
                    ((TextView)middleView).setTextColor(Color.parseColor(uiBean.getWordcolor().getColor()));
                break;
            // A missing color skips this case entirely, so the text and the tab strip keep their
            // current colours. middleTabLayout must be a SlidingTabLayout here, because it is cast
            // without a check.
            case "NewsNavigationFragment":
                if(!StringUtils.isNotEmpty(uiBean.getWordcolor().getColor())) break;
                if(middleView != null && middleView instanceof TextView)
                    ((TextView)middleView).setTextColor(Color.parseColor(uiBean.getWordcolor().getColor()));
                //导航栏 选中文字和指示器 颜色
                SlidingTabLayout tabLayout = (SlidingTabLayout)middleTabLayout;
                tabLayout.setTextSelectColor(Color.parseColor(uiBean.getWordcolor().getColor()));
                tabLayout.setIndicatorColor(Color.parseColor(uiBean.getWordcolor().getColor()));
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }
}
