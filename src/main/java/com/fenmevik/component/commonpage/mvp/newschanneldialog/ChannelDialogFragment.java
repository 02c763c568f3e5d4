/*
 * Two channel lists come from the arguments, under the keys dataSelected and dataUnSelected, and
 * each is shown in a four-column grid by its own ChannelAdapter, which reports taps by position.
 * Taps and drags change these lists in place and set changed; the editing flag decides what a tap
 * on a selected channel does. onDismiss publishes the outcome, so all paths that close the dialog
 * lead to the same single change event.
 */
package com.fenmevik.component.commonpage.mvp.newschanneldialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;
import com.fenmevik.component.commonservice.newschanneldialog.NewChannelEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Channel editor of the news navigation. Tapping an unselected channel adds it to the end of the
 * selected ones; in edit mode tapping a selected channel removes it, otherwise the navigation jumps
 * to it. Selected channels are reordered by dragging. On close the new lists are posted as a
 * {@link NewChannelEvent} when anything changed.
 */
@Route(path = "/common_page/common_page_channel_dialog_fragment")
public class ChannelDialogFragment extends DialogFragment {

    /**
     * Filled by ChannelDialogFragment_ViewBinding during onCreateView and set back to null by
     * unbind in onDestroyView, so these fields are usable only in between.
     */
    @BindView(R2.id.tv_edit)
    TextView tvEdit;
    @BindView(R2.id.rv_selected)
    RecyclerView rvSelected;
    @BindView(R2.id.rv_unselected)
    RecyclerView rvUnSelected;

    /**
     * Kept so onDestroyView can undo the bindings made in onCreateView.
     */
    Unbinder unbinder;

    /**
     * These are the same list objects the adapters render, so every change must be followed by a
     * notify on the affected adapter.
     */
    ArrayList<Channel> dataSelected;
    ArrayList<Channel> dataUnSelected;
    ChannelAdapter selectedAdapter;
    ChannelAdapter unSelectedAdapter;

    /**
     * Moves a dragged selected channel to the position it is dropped on.
     */
    ItemTouchHelper.Callback dragCallback = new ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
        // Dragging is allowed in all four directions because the grid has rows and columns; the
        // swipe flags are 0, so no swipe gesture starts.
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
            int fromPosition = from.getAdapterPosition();
            int toPosition = to.getAdapterPosition();
            // Remove then insert makes a move, not a swap: [A,B,C,D] moving 0 to 2 becomes
            // [B,C,A,D], which matches notifyItemMoved(0, 2).
            dataSelected.add(toPosition, dataSelected.remove(fromPosition));
            selectedAdapter.notifyItemMoved(fromPosition, toPosition);
            changed = true;
            // Returning true tells ItemTouchHelper the move was applied, so it keeps calling
            // onMove as the dragged item passes further cells.
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    };

    /**
     * Toggled by the edit label; it decides what a tap in the selected grid does.
     */
    private boolean editing;
    /**
     * Set by any add, remove or move. onDismiss posts only when it is true and then resets it, so
     * a later dismiss with no new edits posts nothing.
     */
    private boolean changed;
    /**
     * Id of the first channel moved from unselected to selected while this dialog lives. Later
     * additions do not replace it, and removing that channel again does not clear it.
     */
    private String firstAddChannelId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commonpage_dialog_channel, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both lists must be present in the arguments, because the adapters and tap handlers use
        // them directly.
        dataSelected = getArguments().getParcelableArrayList("dataSelected");
        dataUnSelected = getArguments().getParcelableArrayList("dataUnSelected");

        // The position comes from getAdapterPosition at tap time, so it reflects earlier drags.
        selectedAdapter = new ChannelAdapter(dataSelected, position -> {
            if (editing) {
                // The removed channel goes to the end of the unselected list; both grids are fully
                // refreshed because both lists changed.
                dataUnSelected.add(dataSelected.remove(position));
                changed = true;
                selectedAdapter.notifyDataSetChanged();
                unSelectedAdapter.notifyDataSetChanged();
            } else {
                // Only the channel id is posted, under this tag. dismiss then triggers onDismiss,
                // so any earlier edits are published right after this id.
                EventBus.getDefault().post(dataSelected.get(position).getChannelId(), "commonpage/haved_verpager_page_pass_channel_id");
                dismiss();
            }
        });
        unSelectedAdapter = new ChannelAdapter(dataUnSelected, position -> {
            // The tapped channel moves to the end of the selected list whether or not editing is
            // on.
            Channel channel = dataUnSelected.remove(position);
            dataSelected.add(channel);
            // Only the first addition is recorded; for example, adding X then Y leaves X as
            // firstAddChannelId.
            if (firstAddChannelId == null) {
                firstAddChannelId = channel.getChannelId();
            }
            changed = true;
            selectedAdapter.notifyDataSetChanged();
            unSelectedAdapter.notifyDataSetChanged();
        });

        rvSelected.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvSelected.setAdapter(selectedAdapter);
        // Only the selected grid gets the drag helper, so unselected channels cannot be reordered.
        new ItemTouchHelper(dragCallback).attachToRecyclerView(rvSelected);
        rvUnSelected.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvUnSelected.setAdapter(unSelectedAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because by then the dialog's window exists; the dialog spans the full
        // width and its height fits the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R2.id.iv_close, R2.id.tv_edit})
    public void onViewClicked(View view) {
        // Close only dismisses; pending changes are published by onDismiss, not here.
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.tv_edit) {
            // Toggling changes only the label and the meaning of later taps; neither grid is
            // redrawn.
            editing = !editing;
            tvEdit.setText(editing ? "完成" : "编辑");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (changed) {
            // firstAddChannelId is null when the changes were only removals or moves.
            NewChannelEvent event = new NewChannelEvent(dataSelected, firstAddChannelId);
            event.unSelectedDatas = dataUnSelected;
            EventBus.getDefault().post(event, "commonpage/haved_verpager_page_pass_all_data");
            // Reset so that a repeated dismiss callback does not post the same change twice.
            changed = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the lists and adapters remain assigned.
        unbinder.unbind();
    }

    /**
     * Lets each adapter hand the tapped position to the fragment, which owns the lists and the
     * rules for what a tap means.
     */
    interface OnChannelClickListener {
        void onChannelClick(int position);
    }

    /**
     * Shows channel names; a tap reports the channel's position.
     */
    static class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The same list object the fragment mutates; the adapter keeps the reference it was given,
         * so the fragment's notify calls must follow each change.
         */
        private final List<Channel> channels;
        private final OnChannelClickListener listener;

        ChannelAdapter(List<Channel> channels, OnChannelClickListener listener) {
            this.channels = channels;
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commonpage_item_channel, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough when
            // the item is just its root view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(channels.get(position).getChannelName());
            // The position is read when the click happens instead of captured at bind time, so the
            // reported index stays correct after moves that did not rebind the holder.
            holder.itemView.setOnClickListener(v -> listener.onChannelClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // Follows the shared list, so the count changes as soon as the fragment edits it.
            return channels.size();
        }
    }
}
