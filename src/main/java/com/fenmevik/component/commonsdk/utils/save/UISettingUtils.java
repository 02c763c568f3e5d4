/*
 * Persists one UIBean under a single MMKV key and reads flags and bottom-navigation entries back
 * from it, and separately applies saturation color filters to views through hardware layers. Every
 * getter calls getData again, so each read decodes the stored parcelable afresh; nothing is cached
 * in memory, and the next call after saveData sees the new bean.
 */
package com.fenmevik.component.commonsdk.utils.save;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * UI设置
 */
public class UISettingUtils {

    public static final String UI_SETTING_TAG = "UI_SETTING_TAG";

    /**
     * Replaces whatever is stored under UI_SETTING_TAG with this bean as a whole.
     */
    public static void saveData(UIBean uiBean){
        MMKV.defaultMMKV().encode(UI_SETTING_TAG,uiBean);
    }

    public static UIBean getData(){
        // Returns null when nothing has been saved, which every caller below checks first.
        return MMKV.defaultMMKV().decodeParcelable(UI_SETTING_TAG,UIBean.class, null);
    }

    /**
     * 获取底部导航
     * @return
     */
    public static List<UIBean.BottomiconsBean> getBottoms(){
        // Decodes up to three times per call; null covers both no saved bean and a bean without
        // icons.
        if (getData() == null || getData().getBottomicons() == null) {
            return null;
        }
        return getData().getBottomicons();
    }

    /**
     * 从底部导航根据下标获取
     * @param position
     * @return
     */
    public static UIBean.BottomiconsBean getBottom(int position){
        // The index is only bounded above: with four icons, position 3 returns the last entry and
        // position 4 returns null.
        if (getBottoms() != null && getBottoms().size() > position){
            return getBottoms().get(position);
        }

        return null;
    }

    //禁止状态
    public static final int UI_FORBID_STAUS = 0;
    //允许状态
    public static final int UI_ALLOW_GRAY = 1;

    /**
     * 彩色滤镜
     * @return
     */
    public static boolean isStartColorFilter(){
        if (getData() == null) {
            return false;
        }
        // Only the exact value 1 enables the filter; 0 or any other number, like missing data,
        // gives false.
        if (getData().getColor_filter() == UI_ALLOW_GRAY){
            //彩色滤镜
            return true;
        }
        return false;
    }

    public static final int UI_SUPPORT_SCRIPT = 1;

    /**
     * 是否支持上标
     * @return
     */
    public static boolean isSupportScript(){
        // The default differs from isStartColorFilter: with no saved bean superscripts are
        // supported, but a saved bean with any value other than 1 turns them off.
        if (getData() == null) { return true;}
        if (getData().getIs_superscript() == UI_SUPPORT_SCRIPT){
            //支持
            return true;
        }

        return false;
    }

    
    /**
     * 设置整个activity呈灰色
     *
     * @param act
     */
    public static void setGrayActivity(Activity act) {
        // 创建灰色画笔
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // 设置饱和度为0，0为黑白 1为彩色
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        // 以硬件层绘制DecorView并应用画笔
        if (act != null) {
            // A saturation of 0 maps every pixel to grayscale, and the Paint is applied when the
            // decor view is drawn into its hardware layer, so the whole window, including children
            // added later, is filtered.
            act.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    /**
     * 灰度化View
     * @param view 视图
     */
    public static void setGrayView(View view) {
        // 创建灰色画笔
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // 设置饱和度为0，0为黑白 1为彩色
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        // 以硬件层绘制View并应用画笔
        if (view != null) {
            // Only this view and its children are filtered; other views in the window keep their
            // colors.
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    public static void setWhiteView(View view) {
        // 创建高饱和度画笔
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // 设置饱和度为100
        cm.setSaturation(100);
        // Saturation 1 leaves colors unchanged, so 100 pushes them far past normal intensity; it
        // does not restore what setGrayView's 0 removed.
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        // 以硬件层绘制View并应用画笔
        if (view != null) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }
}
