/*
 * Supplies the pages of the banner carousel through rollpagerview's LoopPagerAdapter. getRealCount
 * reports how many distinct items there are. getView inflates a fresh page for a position, loads
 * its thumbnail and sets a live-status badge.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.TextDrawableUtil;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class BannerLoopAdapter extends LoopPagerAdapter{
    /**
     * The list is kept as passed in; getView indexes it directly by position, so positions run
     * from 0 to size minus one.
     */
    private List<NewsListEntity.BlockBean.ItemsBean> adsList;

    public BannerLoopAdapter(RollPagerView view, List<NewsListEntity.BlockBean.ItemsBean> adsList) {
        super(view);
        this.adsList = adsList;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A new page view is inflated on every call. attachToRoot is false, so adding the page to
        // the container is left to the pager.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.newstwo_rollpagerview,container ,false );
        ImageView imageView = view.findViewById(R.id.iv_rpv);
        EasyGlide.loadImage(container.getContext(),adsList.get(position).getThumb(),imageView);
        TextView textView = view.findViewById(R.id.tv_status);
        // Status 0 hides the badge. Statuses 1 to 4 each set a fixed label and a left icon with a
        // 4 dp gap, converted to pixels and truncated to int. Any other nonzero status leaves the
        // badge visible with whatever text the inflated layout holds.
        if (adsList.get(position).getLiveStatus() != 0){
            textView.setVisibility(View.VISIBLE);
            int liveStatus = adsList.get(position).getLiveStatus();
            if (liveStatus == 2) {
                textView.setText("正在直播");
                // Status 2 uses the live icon, 1 uses the red icon, and 3 and 4 share the gray
                // icon.
                TextDrawableUtil.setTextViewDrawPos(textView.getContext(),textView, R.mipmap.news_list_live_icon_live_ing,"left", (int) ViewUtil.dip2px(textView.getContext(),4));
            }else if (liveStatus == 3) {
                textView.setText("已结束");
                TextDrawableUtil.setTextViewDrawPos(textView.getContext(),textView,R.mipmap.news_list_live_icon_live_gray,"left", (int) ViewUtil.dip2px(textView.getContext(),4));
            }else if (liveStatus == 4) {
                textView.setText("直播回放");
                TextDrawableUtil.setTextViewDrawPos(textView.getContext(),textView,R.mipmap.news_list_live_icon_live_gray,"left", (int) ViewUtil.dip2px(textView.getContext(),4));
            }else if (liveStatus == 1) {
                textView.setText("即将开始");
                TextDrawableUtil.setTextViewDrawPos(textView.getContext(),textView,R.mipmap.news_list_live_icon_live_red,"left", (int) ViewUtil.dip2px(textView.getContext(),4));
            }else if (liveStatus == 0){textView.setVisibility(View.GONE);}
        }else {textView.setVisibility(View.GONE);}
        return view;
    }

    @Override
    public int getRealCount() {
        // This is the number of distinct pages, separate from the looping count the pager uses; an
        // empty list gives 0.
        return adsList.size();
    }
}
