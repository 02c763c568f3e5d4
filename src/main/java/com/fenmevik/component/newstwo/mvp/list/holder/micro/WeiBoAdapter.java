/*
 * Feeds a BulletinView with rows built from sub-block items: each getView inflates a fresh text
 * row and puts the item's title in it.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinAdapter;

import java.util.List;

/**
 * 微博: one row per post, showing its title.
 */
public class WeiBoAdapter extends BulletinAdapter<NewsListEntity.BlockBean.SubblockBean.ItemsBean> {

    public WeiBoAdapter(Context context, List<NewsListEntity.BlockBean.SubblockBean.ItemsBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int pos) {
        View view = getRootView(R.layout.newstwo_item_bulletin_text);
        TextView title = view.findViewById(R.id.bulletin_title);
        // Reads mData from the BulletinAdapter base; a pos beyond the list size makes get throw
        // rather than show an empty row.
        title.setText(mData.get(pos).getTitle());
        return view;
    }
}
