/*
 * Shows a live room's feed as a vertical list and gives that list to HeaderScrollHelper as the
 * scrollable part. setData replaces the list contents with the entity's news list and keeps the
 * entity for the row holders. The adapter picks one of four layouts for each row from its position
 * and from whether the row has thumbs, and createHolder maps each layout back to its holder. The
 * top holders receive the entity's hits_fake and created_at, and the others receive the list size.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.ImageLiveHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.ImageLiveTopHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.MultipleImageLiveHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.MultipleImageLiveTopHolder;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.lzy.widget.HeaderScrollHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文直播:the room's feed posts, the first row with the viewer count; a post with several
 * pictures shows them as a strip.
 */
@Route(path = "/common_page/common_page_image_live_fragment")
public class ImageLiveFragment extends Fragment implements HeaderScrollHelper.ScrollableContainer {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    private LiveRoomDetailEntity mEntity;
    private List<LiveRoomDetailEntity.NewslistBean> mData = new ArrayList<>();

    /**
     * Row 0 always uses a top layout and every later row a plain one; a non-null, non-empty thumbs
     * list picks the multiple variant. For example, a first item with two thumbs followed by an
     * item with none gives the multiple top layout, then the plain single layout.
     */
    private BaseRecyclerAdapter<LiveRoomDetailEntity.NewslistBean> mAdapter = new BaseRecyclerAdapter<LiveRoomDetailEntity.NewslistBean>(mData, (item, position) -> {
        boolean multiple = item.getThumbs() != null && !item.getThumbs().isEmpty();
        if (position == 0) {
            return multiple ? R.layout.commonpage_item_multiple_image_live_top : R.layout.commonpage_item_image_live_top;
        }
        return multiple ? R.layout.commonpage_item_multiple_image_live : R.layout.commonpage_item_image_live;
    }) {
        @Override
        public BaseViewHolder createHolder(View v, int viewType, int layoutId) {
            if (layoutId == R.layout.commonpage_item_multiple_image_live_top) {
                return new MultipleImageLiveTopHolder(v, mEntity.getHits_fake(), mEntity.getCreated_at());
            } else if (layoutId == R.layout.commonpage_item_image_live_top) {
                return new ImageLiveTopHolder(v, mEntity.getHits_fake(), mEntity.getCreated_at());
            } else if (layoutId == R.layout.commonpage_item_multiple_image_live) {
                // Passes the list size as it is when the holder is created, not when the holder is
                // later bound to a row.
                return new MultipleImageLiveHolder(v, mData.size());
            }
            return new ImageLiveHolder(v, mData.size());
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commonpage_fragment_image_live, container, false);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    public void setData(LiveRoomDetailEntity entity) {
        mEntity = entity;
        // Clears and refills the same list object the adapter was built with, instead of replacing
        // it, so the adapter sees the new rows. A null news list leaves the list empty.
        mData.clear();
        if (entity.getNewslist() != null) {
            mData.addAll(entity.getNewslist());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public View getScrollableView() {
        // Handed to HeaderScrollHelper as the view whose scrolling it follows; it is null until
        // onCreateView binds it.
        return recyclerView;
    }
}
