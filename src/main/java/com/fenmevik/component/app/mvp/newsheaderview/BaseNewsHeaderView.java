/*
 * Provides a header bar container that inflates a layout chosen by each subclass, adds it as its
 * single child, and tints, shows or hides its search strip and flag image based on the shared UI
 * settings. Every constructor calls initView. initView inflates getLayoutId(), looks up rl_search
 * and guoqiId, and recolors the text and icons inside the search strip. It then toggles the top
 * views, and loads the flag image only when scripting is supported. Subclasses override initView
 * and call super first so rootView exists, then find their own views from getView() and finish by
 * calling handleViewBySourceId.
 */
package com.fenmevik.component.app.mvp.newsheaderview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.shengsi.R;

import me.bzcoder.easyglide.EasyGlide;

public abstract class BaseNewsHeaderView extends FrameLayout {

    public ViewGroup rootView;
    public ViewGroup rl_search;
    public ImageView guoqiImageView;

    public BaseNewsHeaderView(@NonNull Context context) {
        super(context);
        initView(context);

    }

    public BaseNewsHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseNewsHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from the superclass constructor, so subclass overrides execute before subclass field
     * initializers. Subclass fields assigned here must have no initializer, or the assignment
     * would be overwritten.
     */
    public void initView(Context context) {
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // turned into params. addView below gives it the FrameLayout defaults instead.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), null);
        rl_search = rootView.findViewById(R.id.rl_search);
        guoqiImageView = rootView.findViewById(R.id.guoqiId);
        // Tinting runs whether or not the top views end up visible.
        traverseViewGroup(rl_search);

        if (UISettingUtils.isSupportScript()) {
            openTopView();
            if (UISettingUtils.getData() != null) {
                if (UISettingUtils.getData().getImageurl() != null) {
                    EasyGlide.loadImage(context, UISettingUtils.getData().getImageurl(), guoqiImageView);
                }
            }
        }else {
            closeTopView();
        }

        addView(getView());

    }


    public ViewGroup getView() {
        return rootView;
    }

    protected abstract @LayoutRes int getLayoutId();
    protected abstract void handleViewBySourceId();


    public void closeTopView(){
        rl_search.setVisibility(View.GONE);
        guoqiImageView.setVisibility(View.GONE);
    }
    public void openTopView(){
        rl_search.setVisibility(View.VISIBLE);
        guoqiImageView.setVisibility(View.VISIBLE);

    }

    /**
     * Walks only the children of root, recursing into nested groups, so a root that is itself a
     * single TextView or ImageView is not recolored. A null root, as when the layout lacks
     * rl_search, returns at once.
     */
    public static void traverseViewGroup(View root) {
        if (root == null) {
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (((ViewGroup) root).getChildAt(i) instanceof ViewGroup) {
                    traverseViewGroup(((ViewGroup) root).getChildAt(i));
                } else if (((ViewGroup) root).getChildAt(i) instanceof TextView) {
                    setTopViewColor(((ViewGroup) root).getChildAt(i));
                } else if (((ViewGroup) root).getChildAt(i) instanceof ImageView) {
                    setTopViewColor(((ViewGroup) root).getChildAt(i));
                }
            }
        }
    }
    /**
     * Leaves the view untouched when no settings are loaded, or when the color model is anything
     * other than "white" or "gray".
     */
    private static void setTopViewColor(View child) {
        if (UISettingUtils.getData() == null) {
            return;
        }
        String model = UISettingUtils.getData().getColormodel();
        if (child instanceof TextView) {
            TextView tv = (TextView) child;
            if ("white".equals(model)) {
                tv.setTextColor(Color.WHITE);
            } else if ("gray".equals(model)) {
                tv.setTextColor(Color.DKGRAY);
            }
        } else if (child instanceof ImageView) {
            ImageView img = (ImageView) child;
            if ("white".equals(model)) {
                img.setColorFilter(Color.WHITE);
            } else if ("gray".equals(model)) {
                img.setColorFilter(Color.DKGRAY);
            }

        }
    }

}
