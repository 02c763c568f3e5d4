/*
 * Binds one live-broadcast list item. It loads the thumbnail, title, author and a participant
 * count, picks the status label and icon from the item's type and live status, and sends a tap on
 * the whole row to NewsUtil.DispatchNewsDetail. The dispatch service is not passed in: ARouter
 * sets it from the "/common_page/service/dispatch_page" route, and the click lambda reads it only
 * when a tap happens.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class LiveItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.live_stream)
    ImageView liveStream;

    @BindView(R2.id.title)
    TextView title;

    @BindView(R2.id.author)
    TextView author;

    @BindView(R2.id.show_count)
    TextView showCount;

    @BindView(R2.id.status)
    TextView status;

    @BindView(R2.id.status_image)
    ImageView statusImageView;

    /**
     * ARouter injection sets this field; nothing in this class assigns it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    public LiveItemHolder( View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data,int position) {

        EasyGlide.loadImage(liveStream.getContext(),data.getThumb(),liveStream);

        title.setText(data.getTitle());

        author.setText(data.getAuthor_name());
        // The count is joined as text, so a hits_fake of 120 shows as "120人参与".
        showCount.setText(data.getHits_fake()+"人参与");
        showCount.setVisibility(View.VISIBLE);
        // Type "link" is checked first, so an external link hides both status views whatever its
        // live status. Otherwise: 2 shows the live label, 3 and 4 both show the replay label with
        // the gray icon, 1 and 0 both show the upcoming label (1 with the red icon, 0 with gray),
        // and any other value hides the status views.
        if(data.getType().equals("link")){//外链
            status.setVisibility(View.GONE);
            statusImageView.setVisibility(View.GONE);
        }else if(data.getLiveStatus()==2){ //直播中
            status.setVisibility(View.VISIBLE);
            statusImageView.setVisibility(View.VISIBLE);
            status.setText("正在直播");
            statusImageView.setImageResource(R.mipmap.news_list_live_icon_live_ing);
        }else if(data.getLiveStatus()==3){ //直播结束
            status.setVisibility(View.VISIBLE);
            statusImageView.setVisibility(View.VISIBLE);
            status.setText("直播回放");
            statusImageView.setImageResource(R.mipmap.news_list_live_icon_live_gray);
        }else if(data.getLiveStatus()==4){ //直播结束
            status.setVisibility(View.VISIBLE);
            statusImageView.setVisibility(View.VISIBLE);
            status.setText("直播回放");
            statusImageView.setImageResource(R.mipmap.news_list_live_icon_live_gray);
        }else if(data.getLiveStatus()==1){ //直播预告 不显示参与人数
            status.setVisibility(View.VISIBLE);
            statusImageView.setVisibility(View.VISIBLE);
            status.setText("即将开始");
            // Only this branch hides the participant count; it is made visible again before the
            // status branches on each bind.
            showCount.setVisibility(View.GONE);
            statusImageView.setImageResource(R.mipmap.news_list_live_icon_live_red);
        }else if(data.getLiveStatus()==0){ //直播待播
            status.setVisibility(View.VISIBLE);
            statusImageView.setVisibility(View.VISIBLE);
            status.setText("即将开始");
            statusImageView.setImageResource(R.mipmap.news_list_live_icon_live_gray);
        }else {
            // Unknown status values hide both views, so a recycled row does not keep the label of
            // the item it showed before.
            status.setVisibility(View.GONE);
            statusImageView.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind and captures the current data, so a recycled row
        // opens the item it now shows.
        itemView.setOnClickListener(v -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data));

    }
}
