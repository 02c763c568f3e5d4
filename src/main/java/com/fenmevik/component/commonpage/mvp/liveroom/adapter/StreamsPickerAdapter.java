/*
 * Lists stream names in a RecyclerView in which each row is a single TextView, marks one position
 * as selected and reports taps by position to a listener. setmSelected redraws every row, so both
 * the old and the new selection update.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;

import java.util.List;

/**
 * 直播流选择:one name per stream, the playing one selected.
 */
public class StreamsPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<LiveRoomDetailEntity.StreamsBean> mData;
    private OnItemClickListener mListener;
    /**
     * Index of the selected row. It starts at 0, so the first stream shows as selected until
     * setmSelected is called.
     */
    private int mSelected;

    public StreamsPickerAdapter(List<LiveRoomDetailEntity.StreamsBean> data) {
        mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setmSelected(int selected) {
        mSelected = selected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.commonpage_item_streams_picker, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item layout's root must itself be a TextView, because itemView is cast directly.
        TextView name = (TextView) holder.itemView;
        name.setText(mData.get(position).getName());
        name.setSelected(position == mSelected);
        // A tap with no listener set does nothing. Otherwise the listener receives the position
        // this row was bound at.
        name.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // Size of the list passed in. Later changes to that list show only after a notify call.
        return mData.size();
    }
}
