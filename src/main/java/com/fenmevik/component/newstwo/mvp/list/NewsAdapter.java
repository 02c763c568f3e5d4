/*
 * Supplies the news list's RecyclerView adapter, which turns each row's layout resource id into
 * the matching view holder. Rows are ViewTypeItem entries held by the BaseRecyclerAdapter base,
 * together with the MultiTypeSupport given to the constructor. createHolder is the one place where
 * a resolved layout becomes a concrete holder class, and a few holders, such as the live player
 * and the short-video ones, also receive the adapter itself. NewsListFragment gets an instance
 * through injection and attaches it to its list, so a new row layout needs its own branch here or
 * it will be bound by the fallback holder.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.ExpressHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendLeftImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendOneLargeImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendPlainTextItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendRightImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendShortVideoByKaiHuaHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendShortVideoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendThreeImageHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.activity.ActivityItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.BannerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.carousel.CarouselHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.datacount.DataCountHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.fourvideo.FourVideoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.govaffair.GovAffairHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.govaffair.GovAffairStripHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.header.HeaderHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.headline.HeadLineHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.headrotary.HeadRotaryHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.headrotary.VideoLiveRotaryByKaiHuaHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.hotvideo.HotVideoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist.HorizatonLiveListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.liveitem.LiveItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.liveplayer.LivePlayerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.micro.MicroWeChatItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.micro.MicroWeiboItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject.PoliticalSituationSubjectListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject.PoliticalSituationSubjectListTitleHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.service.ServiceHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.subject.NewSubjectHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.subject.SubjectHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.visual.NewVisualHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.NewMatrixListTitleHolder;

import java.util.List;

/**
 * Generic over the item type so any ViewTypeItem list can be shown; the type parameter only
 * constrains what the base class stores, and createHolder never reads an item.
 */
public class NewsAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {


    /**
     * Hands both arguments straight to the base class and keeps no state of its own.
     */
    public NewsAdapter(List<T> datas, MultiTypeSupport<T> multiTypeSupport) {
        super(datas, multiTypeSupport);
    }


    /**
     * Picks the holder purely by comparing layoutId against layout resource ids in a fixed if/else
     * chain; viewType is never consulted. The first matching branch wins, and a layout that
     * matches none falls through to the right-image holder at the end rather than failing. For
     * example, a row whose layout is newstwo_holder_live_banner passes every earlier test
     * unmatched and reaches the live-item branch, yielding a LiveItemHolder.
     */
    @Override
    public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
        if(R.layout.newstwo_holder_banner == layoutId){
            return new BannerHolder(view);
        }else if(R.layout.newstwo_holder_express ==  layoutId){
            return new ExpressHolder(view);
        }else if(R.layout.newstwo_holder_hot_video == layoutId){
            return new HotVideoHolder(view);
        }else if(R.layout.newstwo_holder_service == layoutId){
            return new ServiceHolder(view);
        }else if(R.layout.newstwo_holder_hot_headline == layoutId){
            return new HeadLineHolder(view);
        }else if(R.layout.newstwo_holder_four_videos == layoutId){
            return new FourVideoHolder(view);
        }else if(R.layout.newstwo_holder_carousel == layoutId){
            return new CarouselHolder(view);
        }else if(R.layout.newstwo_holder_header == layoutId){
            return new HeaderHolder(view);
        }else if(R.layout.newstwo_holder_live_player == layoutId){
            // The live player holder is handed this adapter as well as the view, one of three
            // holders here that receive it; what it does with the adapter lives in that holder
            // class.
            return new LivePlayerHolder(view, this);
        }else if(R.layout.newstwo_holder_four_videos == layoutId){
            return new FourVideoHolder(view);
        }else if(R.layout.newstwo_holder_gov_affair == layoutId){
            return new GovAffairHolder(view);
        }else if(R.layout.newstwo_holder_government_affairs_strip_recyclerview == layoutId){
            return new GovAffairStripHolder(view);
        }else if(R.layout.newstwo_holder_subject == layoutId){
            return new SubjectHolder(view);
        }else if(R.layout.newstwo_holder_new_matrix_title == layoutId){
            return new NewMatrixListTitleHolder(view);
        }else if(R.layout.newstwo_holder_head_rotary == layoutId){
            return new HeadRotaryHolder(view);
        }else if(R.layout.newstwo_holder_head_rotary_by_kaihua == layoutId){
            // The two rotary layouts map to different holders, so the by_kaihua layout gets its
            // own video-live rotary holder rather than HeadRotaryHolder.
            return new VideoLiveRotaryByKaiHuaHolder(view);
        }else if(R.layout.newstwo_holder_live_horizaton_list == layoutId){
            return new HorizatonLiveListHolder(view);
        }else if(R.layout.newstwo_holder_political_situation_subject_list == layoutId){
            // The list rows and the list-title rows of the political situation subject use
            // separate layouts and separate holders.
            return new PoliticalSituationSubjectListHolder(view);
        }else if(R.layout.newstwo_holder_political_sit_subject_list_title == layoutId){
            return new PoliticalSituationSubjectListTitleHolder(view);
        }else if(R.layout.newstwo_holder_new_subject_recyclerview_by_kaihua == layoutId){
            return new NewSubjectHolder(view);
        }else if(R.layout.newstwo_holder_activity_by_kaihua == layoutId){
            return new ActivityItemHolder(view);
        }else if(R.layout.newstwo_holder_data_count == layoutId){
            return new DataCountHolder(view);
        }else if(R.layout.newstwo_holder_micro_weibo == layoutId){
            return new MicroWeiboItemHolder(view);
        }else if(R.layout.newstwo_holder_micro_wechat == layoutId){
            return new MicroWeChatItemHolder(view);
        }else if(R.layout.newstwo_holder_visual_list == layoutId){
            return new NewVisualHolder(view);
        } else if(R.layout.newstwo_holder_recommend_sub_holder_plain_text == layoutId){
            // The recommend sub-holder layouts start here; each image arrangement has its own
            // holder, and two of them accept a second, title-on-top layout.
            return new RecommendPlainTextItemHolder(view);
        }else if(R.layout.newstwo_holder_recommend_sub_holder_right_image == layoutId){
            return new RecommendRightImageItemHolder(view);
        }else if(R.layout.newstwo_holder_recommend_sub_holder_left_image == layoutId){
            return new RecommendLeftImageItemHolder(view);
        }else if(R.layout.newstwo_holder_recommend_sub_holder_one_large_image == layoutId
                || R.layout.newstwo_holder_recommend_sub_holder_one_large_image_top_title == layoutId){
            // Both the plain large-image layout and its top-title variant bind with the same
            // holder, so that holder has to work with either view tree.
            return new RecommendOneLargeImageItemHolder(view);
        }else if(R.layout.newstwo_holder_recommend_sub_holder_video == layoutId){
            // Short-video holders receive the adapter as well as the view, like the live player
            // holder.
            return new RecommendShortVideoHolder(view, this);
        }else if(R.layout.newstwo_holder_recommend_sub_holder_video_by_kaihua == layoutId){
            return new RecommendShortVideoByKaiHuaHolder(view, this);
        }else if(R.layout.newstwo_holder_recommend_sub_holder_three_image == layoutId
                || R.layout.newstwo_holder_recommend_sub_holder_three_image_title_top == layoutId){
            // The three-image layout and its title-on-top variant share this holder, so it must
            // handle both view trees.
            return new RecommendThreeImageHolder(view);
        }else if(R.layout.newstwo_holder_live_item == layoutId
                || R.layout.newstwo_holder_live_banner == layoutId){
            // Live items and live banners share one holder.
            return new LiveItemHolder(view);
        }else{
            // Any layout id not listed above, including one that is newly added to the type
            // support, renders with the right-image holder.
            return new RecommendRightImageItemHolder(view);
        }
    }
}
