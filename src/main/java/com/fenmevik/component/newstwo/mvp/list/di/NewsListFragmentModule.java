/*
 * Dagger module for the news-list fragment graph: it binds the list model and supplies a layout
 * manager, two empty item lists and the adapter. The adapter is built on the NewData list. It
 * picks each row's layout by matching the item's view type string against BlockType and
 * DisplayType constants in a fixed if-else chain, which ends in a class-based fallback. Every
 * @Provides method is @FragmentScope, so one component instance hands out a single shared copy of
 * each object.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.config.BlockType;
import com.fenmevik.component.newstwo.mvp.list.config.DisplayType;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public abstract class NewsListFragmentModule {

    @Binds
    abstract NewsListContract.Model bindNewsModel(NewsFragmentModel model);

    /**
     * Created against the bound view's activity. The scope caches it, so every injection point in
     * the same component shares this one instance.
     */
    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(NewsListContract.View view){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getActivity());
        // When the RecyclerView is detached, its children are recycled into the view pool rather
        // than kept attached, so they can be reused later.
        linearLayoutManager.setRecycleChildrenOnDetach(true);   //这里能减少回收的View
        return linearLayoutManager;
    }

    @FragmentScope
    @Provides
    @Named("OldData")
    static List<ViewTypeItem> provideOldList(){
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    @Named("NewData")
    static List<ViewTypeItem> provideNewList(){
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static NewsAdapter provideNewsListAdapter(@Named("NewData") List<ViewTypeItem> newsList){
        // The adapter is created with a raw generic type and an anonymous MultiTypeSupport. The
        // position argument is ignored, so a row's layout depends only on the item's view type
        // string and, in the fallback, on the item's class.
        return new NewsAdapter<>(newsList, new MultiTypeSupport<ViewTypeItem>() {
            @Override
            public int getLayoutId(ViewTypeItem viewTypeItem, int position) {

                // Branches are tried top to bottom, and the first hit wins. Constant-first
                // equals() means a null view type never throws; it simply matches nothing. The
                // block constants all begin with BLOCK and the display constants never do, so the
                // two groups cannot collide. Within DisplayType, order decides shared strings.
                // "14" is both LEFT_IMAGE_TITLE_VIDEO and RECOMMEND_VIDEO2, and it stops at the
                // earlier left-image branch, never reaching the video one. "20" and "21" both land
                // on the three-image title-top layout.
                if(BlockType.BANNER.equals(viewTypeItem.getViewType())){
                    //广告类型
                    return R.layout.newstwo_holder_banner;
                }else if(BlockType.NEWMICROMATRTITLE.equals(viewTypeItem.getViewType())){
                    // Only the exact string BLOCK32 matches here. The BLOCKnew32 and
                    // BLOCKoldmatrix32 variants from BlockType have no branch and reach the
                    // fallback.
                    return R.layout.newstwo_holder_new_matrix_title;
                }else if(BlockType.EXPRESS.equals(viewTypeItem.getViewType())){
                    // 16:9大图
                    return R.layout.newstwo_holder_express;
                }else if(BlockType.HEAD_ROTARY.equals(viewTypeItem.getViewType())){
                    // 头条滚动
                    return R.layout.newstwo_holder_head_rotary;
                }else if(BlockType.VIDEO_TRAILER_ROTARY.equals(viewTypeItem.getViewType())){
                    // 视频预告头部滚动
                    return R.layout.newstwo_holder_head_rotary_by_kaihua;
                }else if(BlockType.CAROUSEL.equals(viewTypeItem.getViewType())){
                    //轮播
                    return R.layout.newstwo_holder_carousel;
                }else if (BlockType.LIVE_HORIZATON_LIST.equals(viewTypeItem.getViewType())
                        || BlockType.LIVE_HORIZATON_LIST2.equals(viewTypeItem.getViewType())) {
                    // 直播横向
                    return R.layout.newstwo_holder_live_horizaton_list;
                }else if(BlockType.LIVE.equals(viewTypeItem.getViewType())){
                    //直播
                    return R.layout.newstwo_holder_live_player;
                }else if(BlockType.HOT_VIDEOS.equals(viewTypeItem.getViewType())){
                    //热点视频
                    return R.layout.newstwo_holder_hot_video;
                }else if(BlockType.MENU_BUTTON.equals(viewTypeItem.getViewType())){
                    //菜单按钮，常用业务
                    return R.layout.newstwo_holder_service;
                }else if(BlockType.HOT_NEWS.equals(viewTypeItem.getViewType())){
                    //热点新闻
                    return R.layout.newstwo_holder_hot_headline;
                }else if(BlockType.RECOMMEND_NEWS.equals(viewTypeItem.getViewType()) || BlockType.RECOMMEND_NEWS2.equals(viewTypeItem.getViewType())){
                    //新闻列表（专题块中嵌套的列表）
                    return R.layout.newstwo_holder_header;
                }else if(BlockType.TWO_IMAGES_ONE_ROW.equals(viewTypeItem.getViewType())) {
                    //四格推荐
                    return R.layout.newstwo_holder_four_videos;
                }else if(BlockType.CommonTab.equals(viewTypeItem.getViewType())) {
                    //专题
                    return R.layout.newstwo_holder_subject;
                }else if(BlockType.POLITICAL_SITUATION_SUBJECT.equals(viewTypeItem.getViewType())) {
                    // 时政的专题
                    return R.layout.newstwo_holder_political_situation_subject_list;
                }else if(BlockType.POLITICAL_SITUATION_SUBJECT_LIST.equals(viewTypeItem.getViewType())) {
                    // 时政的专题列表头部
                    return R.layout.newstwo_holder_political_sit_subject_list_title;
                }else if(BlockType.NEW_SUBJECT2.equals(viewTypeItem.getViewType())) {
                    //开化的专题列表
                    return R.layout.newstwo_holder_new_subject_recyclerview_by_kaihua;
                }else if(BlockType.ACTIVITY_KAIHUA.equals(viewTypeItem.getViewType())) {
                    return R.layout.newstwo_holder_activity_by_kaihua;
                }else if(BlockType.DATA_COUNT_KAIHUA.equals(viewTypeItem.getViewType())) {
                    return R.layout.newstwo_holder_data_count;
                }else if(BlockType.WEI_BO_KAI_HUA.equals(viewTypeItem.getViewType())) {
                    return R.layout.newstwo_holder_micro_weibo;
                }else if(BlockType.WECHAT_KAI_HUA.equals(viewTypeItem.getViewType())) {
                    return R.layout.newstwo_holder_micro_wechat;
                } else if(BlockType.VISUAL_TYPE.equals(viewTypeItem.getViewType())) {
                    // VISUAL_TYPE and VisualTab both hold BLOCK74, so items tagged under either
                    // name get the visual list layout.
                    return R.layout.newstwo_holder_visual_list;
                } else if(BlockType.GOVERNMENT_AFFAIRS_STRIP.equals(viewTypeItem.getViewType())) {
                    return R.layout.newstwo_holder_government_affairs_strip_recyclerview;
                }else if(DisplayType.LEFT_IMAGE_TITLE.equals(viewTypeItem.getViewType())) {
                    //小图消息
                    return R.layout.newstwo_holder_recommend_sub_holder_left_image;
                }else if(DisplayType.LEFT_IMAGE_TITLE_VIDEO.equals(viewTypeItem.getViewType())) {
                    //视频消息
                    return R.layout.newstwo_holder_recommend_sub_holder_left_image;
                }else if(DisplayType.RIGHT_IMAFE_TITLE.equals(viewTypeItem.getViewType())) {
                    //大图消息
                    return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                }else if(DisplayType.RIGHT_IMAGE_TITLE_VIDEO.equals(viewTypeItem.getViewType())) {
                    //视频动图消息
                    return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                }else if(DisplayType.ONE_IMAGE_TITLE.equals(viewTypeItem.getViewType()) || DisplayType.ONE_IMAGE_TITLE2.equals(viewTypeItem.getViewType())) {
                    //单图消息
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image;
                }else if(DisplayType.ONE_BIG_IMG_TOP_TITLE.equals(viewTypeItem.getViewType())||DisplayType.IMAGE_VIDEO.equals(viewTypeItem.getViewType())) {
                    //视频消息(图集专题 )
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image_top_title;
                }else if(DisplayType.THREE_IMAGE_TITLE.equals(viewTypeItem.getViewType()) || DisplayType.THREE_IMG.equals(viewTypeItem.getViewType())) {
                    //多图消息
                    return R.layout.newstwo_holder_recommend_sub_holder_three_image;
                }else if(DisplayType.CARD_TYPE.equals(viewTypeItem.getViewType()) || DisplayType.THREE_IMG_TOP_TITLE2.equals(viewTypeItem.getViewType())) {
                    //卡片样式消息(图集专题 )
                    return R.layout.newstwo_holder_recommend_sub_holder_three_image_title_top;
                }else if(DisplayType.PLAIN_TEXT.equals(viewTypeItem.getViewType())) {
                    //纯文本约定消息
                    return R.layout.newstwo_holder_recommend_sub_holder_plain_text;
                }else if(DisplayType.RECOMMEND_VIDEO.equals(viewTypeItem.getViewType()) || DisplayType.RECOMMEND_VIDEO2.equals(viewTypeItem.getViewType())) {
                    //视频消息
                    return R.layout.newstwo_holder_recommend_sub_holder_video;
                }else if(BlockType.LIVE_BANNER.equals(viewTypeItem.getViewType())) {
                    //直播横幅
                    return R.layout.newstwo_holder_live_banner;
                }else if(DisplayType.LIVE.equals(viewTypeItem.getViewType())) {
                    //直播
                    return R.layout.newstwo_holder_live_item;
                }else if(DisplayType.GOVERNMENT_AFFAIRS.equals(viewTypeItem.getViewType())) {
                    //政务消息
                    return R.layout.newstwo_holder_gov_affair;
                }else {
                    // An unmatched type on a news-list item bean gets the same right-image row
                    // that display type 15 uses.
                    if(viewTypeItem instanceof NewsListEntity.BlockBean.ItemsBean){
                        return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                    }
                    // Everything else gets the header layout shared with BLOCK8 and BLOCK78. This
                    // includes a null view type and the bare BLOCK prefix.
                    return R.layout.newstwo_holder_header;
                }
            }
        });

    }
}
