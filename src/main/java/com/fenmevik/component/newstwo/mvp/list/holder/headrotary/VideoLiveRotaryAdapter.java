/*
 * Builds the rotating bulletin views for live-video items, one per position. Each view shows the
 * title, an optional first tag, the start time and the hit count.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinAdapter;

import java.util.List;

/**
 * 直播
 */
public class VideoLiveRotaryAdapter extends BulletinAdapter<NewsListEntity.BlockBean.ItemsBean> {

    public VideoLiveRotaryAdapter(Context context, List<NewsListEntity.BlockBean.ItemsBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int pos) {
        // The layout is fetched through the base adapter for each call, so all four text views are
        // looked up again every time.
        View view = getRootView(R.layout.newstwo_item_bulletin_head_rotary);
        TextView describe = view.findViewById(R.id.describeId);
        TextView tagName = view.findViewById(R.id.tv_tag_news);
        TextView time = view.findViewById(R.id.timeId);
        TextView browse = view.findViewById(R.id.iv_browse_news);
        // mData is the list passed to the constructor. pos must be a valid index in it.
        NewsListEntity.BlockBean.ItemsBean entity = mData.get(pos);
        describe.setText(entity.getTitle());

        // Only the first tag is used. It is shown only when the tag list is non-null, has at least
        // one entry and that entry's name is non-empty. Otherwise the tag view is hidden.
        if (entity.getData_tags() != null && entity.getData_tags().size() > 0 && StringUtils.isNotEmpty(entity.getData_tags().get(0).getTag_name())) {
            tagName.setVisibility(View.VISIBLE);
            tagName.setText(entity.getData_tags().get(0).getTag_name());
            Resources resources = tagName.getContext().getResources();
            // A tag_type of 0 gives grey text on the unhighlighted background. Any other value,
            // for example 1, gives the global colour on the highlighted background.
            tagName.setTextColor(entity.getData_tags().get(0).getTag_type() == 0 ? resources.getColor(R.color.public_color_9B9B9B) : resources.getColor(R.color.public_global_color));
            tagName.setBackgroundResource(entity.getData_tags().get(0).getTag_type() == 0 ? R.drawable.newstwo_tag_unhighlight : R.drawable.newstwo_tag_highlight);

        } else {
            tagName.setVisibility(View.GONE);
        }

        // The label reads "start time:" followed by create_at formatted by DateFormatUtils.
        time.setText("开始时间：" + DateFormatUtils.getNewsDateIndex20190610(entity.getCreate_at()));
        // Joining with "" turns the hit value into text, so the CharSequence overload of setText
        // is used.
        browse.setText(entity.getHits_fake() + "");
        return view;
    }

}
