/*
 * Shows a subject's news as a carousel of blocks together with a fragment container that holds the
 * news list for the selected block. initData injects the route extras, sets the title, and
 * requests page 1 of the subject by id through a Retrofit service built in setupActivityComponent.
 * The request runs on an io thread and delivers on the main thread. A successful, non-empty
 * response shows the first block's list and fills the carousel, and later carousel selections swap
 * the fragment. The subscription is collected so onDestroy can dispose it.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

/**
 * 专题新闻列表
 */
@Route(path = "/news/subject_news_list_activity")
public class SubjectNewsListActivity extends BaseActivity {
    /**
     * Built from the app component's repository manager in setupActivityComponent; it must exist
     * before initData calls getData.
     */
    private NewsListService service;
    /**
     * Holds the request subscription so onDestroy can cancel it if the activity goes away before
     * the response arrives.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.carousel_view)
    DiscreteScrollView carouselView;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "id", required = true)
    String id;
    /**
     * Index of the block whose list is showing. It starts at 0, which matches the block that
     * setData shows first.
     */
    private int currentPosition;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager()
                .obtainRetrofitService(NewsListService.class);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_subject_news_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before title or id is read. When no title extra was passed, appending "" shows
        // "null".
        ARouter.getInstance().inject(this);
        publicToolbarTitle.setText(title + "");
        getData();
    }

    private void getData() {
        service.getNewsList(id, 1)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Added when the request is subscribed, so a request still in flight is
                        // disposed in onDestroy.
                        disposables.add(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> entity) {
                        // Unsuccessful responses and onFail leave the screen as it is, with an
                        // empty carousel and no fragment.
                        if (entity.isSuccess()) {
                            LinkedList<NewsListEntity.BlockBean> block = entity.getData().getBlock();
                            setData(block);

                        }

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    private void setData(LinkedList<NewsListEntity.BlockBean> list) {
        // A null or empty block list shows nothing. Otherwise block 0 is shown up front, because
        // the listener only swaps when the position differs from currentPosition.
        if (list == null || list.size() == 0) return;
        showNewsListFragment(list.get(0));
        carouselView.setAdapter(new SubjectNewsAdapter(list));
        carouselView.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder holder, int position) {
                // A report of the position already shown, such as 0 right after setup, does not
                // rebuild the fragment. Example: moving from 0 to 2 shows block 2's list and
                // stores 2.
                if (currentPosition != position) {
                    NewsListEntity.BlockBean newsListBean = list.get(position);
                    showNewsListFragment(newsListBean);
                }
                currentPosition = position;
            }
        });

    }

    private void showNewsListFragment(NewsListEntity.BlockBean newsListBean) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every switch builds a new fragment by route with the block's id, and replace removes the
        // previous one from fragment_lay.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news/news_list_fragment")
                .withString("id", newsListBean.getId())
                .navigation();
        //放入流程控制
        transaction.replace(R.id.fragment_lay, fragment);
        // commitAllowingStateLoss() runs later on the main thread, so the hint below is set before
        // the fragment is added.
        transaction.commitAllowingStateLoss();
        //设置Fragment可见
        fragment.setUserVisibleHint(true);
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending request stops onSuccess from being delivered after the activity is
        // destroyed.
        disposables.clear();
        super.onDestroy();
    }


}
