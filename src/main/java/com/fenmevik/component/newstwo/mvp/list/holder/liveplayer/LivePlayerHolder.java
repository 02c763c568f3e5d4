/*
 * Binds a live block: a header from the common-head base, a video player prepared with the first
 * stream, and, for two or more streams, a horizontal strip of channel thumbnails. Tapping a
 * channel notifies the old and new positions with a payload, stores the new index in mSelected,
 * and starts that channel's first live URL in the same player. mSelected is shared between the
 * click handler and the adapter's payload refresh, which hides the overlay only at the selected
 * position. The header's "more" link opens the live room through the ARouter-injected dispatch
 * service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveplayer;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;
import cn.jzvd.JZVideoPlayer;

public class LivePlayerHolder extends BaseHolderWithCommonHead {

    public static final String TAG = "LivePlayerHolder";

    @BindView(R2.id.videoView)
    CommonVideoView videoPlayer;

    @BindView(R2.id.item_live_list)
    RecyclerView itemLiveList;

    ImageView coverImage;

    /**
     * Index into the block's streams of the channel shown as selected; it starts at 0 to match the
     * stream setData prepares.
     */
    int mSelected = 0;
    /**
     * Payload sent with each selection notify, marking the change as a selection-only refresh that
     * refreshHolderPartByPayload handles.
     */
    String SELECT_REFRESH_PAYLOAD="SELECT_REFRESH_PAYLOAD";

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    public LivePlayerHolder(View view) {
        super(view);
        // Set up once per holder, since item decorations added on every bind would stack up; the
        // strip scrolls horizontally with a spacing of 10 between items.
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemLiveList.setLayoutManager(llm);
        itemLiveList.addItemDecoration(new SpaceItemDecoration(10));
        // The live flag is set once for the holder's whole lifetime, not per bind.
        videoPlayer.setLive(true);
    }

    public LivePlayerHolder(View view, BaseRecyclerAdapter adapter) {
        this(view);
        setRecyclerBaseAdapter(adapter);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data,int position) {

        super.setData(data,position);


        // Relabelled after super.setData, so this text is the one left on the shared head's link.
        more.setText("互动 >");

        coverImage = new ImageView(itemView.getContext());
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        EasyGlide.loadImage(itemView.getContext(),data.getCover(),coverImage);

        more.setOnClickListener(v -> {
            dispatchNewsDetailService.startLiveRoomActivity(data.getId());
        });

        // Only the first stream's first live URL is prepared here, without starting playback.
        // Every stream used needs at least one live URL, because get(0) is read without a check.
        if(data.getStreams().size()>0){
            setVideo(data.getStreams().get(0).getLive_urls().get(0).getUrl(),data.getStreams().get(0).getImage(),data.getStreams().get(0).getName());
        }


        // One stream needs no picker, so the strip is built only for two or more streams.
        // Otherwise it is hidden, which also clears a strip left from an earlier bind of this
        // recycled holder.
        if(data.getStreams().size()>1){
            BaseRecyclerAdapter<NewsListEntity.BlockBean.StreamsBean> adapter =  new BaseRecyclerAdapter<NewsListEntity.BlockBean.StreamsBean>(data.getStreams(),
                    R.layout.newstwo_holder_live_channel_sub_holder) {
                @Override
                public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                    return new LiveChannelItemHolder(itemView);
                }

                @Override
                public void refreshHolderPartByPayload(BaseViewHolder holder, int position, List<Object> payloads) {

                    LiveChannelItemHolder itemHolder = (LiveChannelItemHolder) holder;

                    RelativeLayout relativeLayout = itemHolder.getRlUnselectLay();

                    // Example: with mSelected 1, position 1 loses its overlay and positions 0 and
                    // 2 keep it.
                    if(position==mSelected){
                        relativeLayout.setVisibility(View.GONE);
                    }else{
                        relativeLayout.setVisibility(View.VISIBLE);
                    }

                }
            };

            adapter.setOnItemClickListener(clickedPosition -> {

                // Both the old and the new position are notified before mSelected changes. The
                // refresh runs later, at layout, and reads the stored index. Example: selected 0,
                // click 2: positions 0 and 2 refresh with mSelected now 2, so 0 gains the overlay
                // and 2 loses it.
                adapter.notifyItemChanged(mSelected,SELECT_REFRESH_PAYLOAD);
                adapter.notifyItemChanged(clickedPosition,SELECT_REFRESH_PAYLOAD);
                mSelected = clickedPosition;

                NewsListEntity.BlockBean.StreamsBean streamsBean = data.getStreams().get(clickedPosition);
                NewsListEntity.BlockBean.StreamsBean.LiveUrlsBean liveUrlsBean = streamsBean.getLive_urls().get(0);
                //start video
                startVideo(liveUrlsBean.getUrl(),streamsBean.getImage(),streamsBean.getName());

            });
            adapter.notifyItemChanged(0,SELECT_REFRESH_PAYLOAD);
            itemLiveList.setVisibility(View.VISIBLE);
            itemLiveList.setAdapter(adapter);
        }else {
            itemLiveList.setVisibility(View.GONE);
        }


    }

    /**播放默认频道地址*/
    private void setVideo(String playUrl,String coverUrl,String channelName){
        // setUp prepares the URL in the normal window mode only; nothing plays until startVideo is
        // called.
        videoPlayer.setUp(playUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
        EasyGlide.loadImage(videoPlayer.getContext(),coverUrl,videoPlayer.thumbImageView);
    }

    /**切换频道地址*/
    private void startVideo(String playUrl,String coverUrl,String channelName) {
        // Switching channels reuses setVideo and then starts playback at once, unlike the first
        // bind, which only prepares the player.
        setVideo(playUrl,coverUrl,channelName);
        videoPlayer.startVideo();
    }

}
