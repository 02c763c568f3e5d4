/*
 * Fills a statistics block that shows up to three image-and-count pairs below the common head.
 * After the parent binds the head, this class overrides part of it: the icon is always shown with
 * a local drawable, "more" is hidden, and the title gets a fixed label in black text. Items map by
 * position, with index 0 to team, 1 to volunteer and 2 to tissue.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.datacount;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

public class DataCountHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.team)
    AppCompatImageView team;
    @BindView(R2.id.team_count)
    AppCompatTextView teamCount;
    @BindView(R2.id.volunteer)
    AppCompatImageView volunteer;
    @BindView(R2.id.volunteer_count)
    AppCompatTextView volunteerCount;
    @BindView(R2.id.tissue)
    AppCompatImageView tissue;
    @BindView(R2.id.tissue_count)
    AppCompatTextView tissueCount;

    public DataCountHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);

        // These lines run after super.setData, so they override the block's display flags for the
        // icon and "more"; the parent's head-hiding check has already been evaluated by then.
        this.icon.setVisibility(View.VISIBLE);
        EasyGlide.loadImage(mContext, R.drawable.newstwo_ico_data_count, icon);
        more.setVisibility(View.GONE);
        name.setText("数据统计");
        name.setTextColor(name.getContext().getResources().getColor(R.color.public_txt_black));


        LinkedList<NewsListEntity.BlockBean.ItemsBean> gridData = data.getItems();

        // getItems() is dereferenced directly, so it must not be null.
        int size = gridData.size();

        // With four items, the fourth falls to the default case and is skipped; with two items,
        // the tissue views keep whatever they showed before.
        for (int i = 0; i < size; i++) {
            NewsListEntity.BlockBean.ItemsBean item = gridData.get(i);
            switch (i) {
                case 0:
                    EasyGlide.loadImage(mContext, item.getThumb(), team);
                    // A null or empty number is set as an empty string.
                    teamCount.setText(TextUtils.isEmpty(item.getNumber()) ? "" : item.getNumber());
                    break;
                case 1:
                    EasyGlide.loadImage(mContext, item.getThumb(), volunteer);
                    volunteerCount.setText(TextUtils.isEmpty(item.getNumber()) ? "" : item.getNumber());
                    break;
                case 2:
                    EasyGlide.loadImage(mContext, item.getThumb(), tissue);
                    tissueCount.setText(TextUtils.isEmpty(item.getNumber()) ? "" : item.getNumber());
                    break;
                default:
                    //什么都不做
                    break;
            }
        }

    }
}
