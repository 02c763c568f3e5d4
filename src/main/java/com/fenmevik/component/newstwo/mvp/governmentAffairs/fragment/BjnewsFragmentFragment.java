/*
 * Shows a list of news items passed in through the fragment's arguments as a three-column grid,
 * and opens an item's detail through the dispatch service when it is tapped. initView runs ARouter
 * injection, which fills list and dispatchNewsDetailService. initData then builds the adapter over
 * that same list, and the click handler indexes into it. Nothing is fetched from the network here,
 * and there is no refresh or paging. The route path lets other modules create the fragment without
 * referencing the class.
 */
package com.fenmevik.component.newstwo.mvp.governmentAffairs.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.governmentAffairs.holder.BjnewsHolder;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.LinkedList;

@Route(path = "/government_affairs/bjnews")
public class BjnewsFragmentFragment extends BaseFragment {
	/**
	 * Bound by ButterKnife through the R2 id; nothing in this class assigns it.
	 */
	@BindView(R2.id.recyclerView)
	RecyclerView recyclerView;
	/**
	 * Set from the "list" argument during injection; it stays null if the caller put no such entry
	 * in the arguments.
	 */
	@Autowired(name = "list")
	LinkedList<NewsListEntity.BlockBean.ItemsBean> list;
	@Autowired(name = "/common_page/service/dispatch_page")
	DispatchCommonPageService dispatchNewsDetailService;
	BaseRecyclerAdapter mAdapter;

	/**
	 * Attaches an empty Bundle so getArguments() is non-null during injection. The Bundle has no
	 * "list" key, so the caller must add one or list stays null.
	 */
	public static BjnewsFragmentFragment newInstance() {
		BjnewsFragmentFragment fragment = new BjnewsFragmentFragment();
		fragment.setArguments(new Bundle());
		return fragment;
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater,
						 @Nullable ViewGroup container,
						 @Nullable Bundle savedInstanceState) {
		// initData reads both list and dispatchNewsDetailService, so it relies on this injection
		// having run first.
		ARouter.getInstance().inject(this);
		return inflater.inflate(R.layout.fragment_bjnews, container, false);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		mAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(
				list, R.layout.bjnews_holder_item) {
			@Override
			public BaseViewHolder createHolder(View v, int viewType,int position) {
				return new BjnewsHolder(v);
			}
		};
		recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
		recyclerView.setAdapter(mAdapter);
		// The clicked position is used directly as an index into list, the same collection the
		// adapter wraps, so position i maps to the item shown in cell i.
		mAdapter.setOnItemClickListener(i -> {
			NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, list.get(i));
		});
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Has no dependency-injection setup, because its only service comes from ARouter injection
	 * instead.
	 */
	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {

	}

	@Override
	public void setData(@Nullable Object data) {

	}
}
