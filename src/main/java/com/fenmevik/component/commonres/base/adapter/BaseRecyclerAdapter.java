/*
 * RecyclerView adapter base that owns a list of items and a single layout or a per-item layout
 * chooser. onCreateViewHolder inflates the chosen layout and hands it to the subclass's
 * createHolder. onBindViewHolder then passes the item to the holder's setData, wires the optional
 * click listener and finally calls the optional bind listener. When payloads are present, only
 * refreshHolderPartByPayload runs, and it does nothing unless overridden.
 */
package com.fenmevik.component.commonres.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 通用 Adapter。
 * 单布局:构造时传入布局id;多布局:传入 MultiTypeSupport,它返回的布局id即 viewType。
 * createHolder(view, viewType, layoutId) 由子类按布局返回对应的 Holder。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected List<T> mData;
    protected int mLayoutId;
    /**
     * Set only by the multi-layout constructor; its presence decides whether viewType is read as a
     * layout id.
     */
    protected MultiTypeSupport<T> mMultiTypeSupport;
    private OnItemClickListener mOnItemClickListener;
    private OnBindListener mOnBindListener;

    public BaseRecyclerAdapter(List<T> data, int layoutId) {
        this.mData = data;
        this.mLayoutId = layoutId;
    }

    public BaseRecyclerAdapter(List<T> data, MultiTypeSupport<T> multiTypeSupport) {
        this.mData = data;
        this.mMultiTypeSupport = multiTypeSupport;
    }

    /**
     * Called once per new holder. layoutId equals viewType in multi-layout mode, and equals the
     * constructor's layout id otherwise.
     */
    public abstract BaseViewHolder createHolder(View v, int viewType, int layoutId);

    @Override
    public int getItemViewType(int position) {
        if (mMultiTypeSupport != null) {
            // The layout id itself becomes the viewType, so two items returning the same id share
            // one holder pool.
            return mMultiTypeSupport.getLayoutId(mData.get(position), position);
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // In single-layout mode viewType is the framework default (0) and is ignored, so mLayoutId
        // is always inflated.
        int layoutId = mMultiTypeSupport != null ? viewType : mLayoutId;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return createHolder(view, viewType, layoutId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        T item = mData.get(position);
        holder.setData(item, position);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time rather than captured from the bind, because
                // later inserts or removals shift it. NO_POSITION appears while the holder is
                // being removed, and that click is dropped.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(pos);
                }
            });
        }
        if (mOnBindListener != null) {
            // Runs after setData and after the click listener is set, so a listener set here on
            // itemView replaces the item click.
            mOnBindListener.onBind(position, item, holder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Any payload routes to the partial refresh
        // instead.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            refreshHolderPartByPayload(holder, position, payloads);
        }
    }

    /**
     * 带 payload 的局部刷新,子类按需覆写
     */
    public void refreshHolderPartByPayload(BaseViewHolder holder, int position, List<Object> payloads) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. getItemViewType and onBindViewHolder still call mData.get,
        // so they expect a non-null list once items exist.
        return mData == null ? 0 : mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    public BaseRecyclerAdapter<T> setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
        return this;
    }

    /**
     * The listener is stored raw. Its holder type H is not checked, so the holder passed to onBind
     * must really be of that type.
     */
    public BaseRecyclerAdapter<T> setOnBindListener(OnBindListener<T, ? extends BaseViewHolder> listener) {
        this.mOnBindListener = listener;
        return this;
    }

    /**
     * 绑定数据后回调,供外部给 Holder 里的控件设置事件
     */
    public interface OnBindListener<T, H extends BaseViewHolder> {
        void onBind(int position, T item, H holder);
    }
}
