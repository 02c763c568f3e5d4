/*
 * Gives a BulletinView a row count and one new view per position; subclasses build each row and
 * may inflate layouts through getRootView.
 */
package com.fenmevik.component.newstwo.view.bulletinview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

/**
 * Builds the rows a BulletinView rotates through, one per data item.
 */
public abstract class BulletinAdapter<T> {
    protected Context mContext;
    protected List<T> mData;

    public BulletinAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
    }

    public abstract View getView(int position);

    public int getCount() {
        // A null list counts as zero rows, so the view adds nothing.
        return mData == null ? 0 : mData.size();
    }

    protected View getRootView(int layoutRes) {
        // Inflated with no parent, so the layout root's own layout parameters are not applied.
        return LayoutInflater.from(mContext).inflate(layoutRes, null);
    }
}
