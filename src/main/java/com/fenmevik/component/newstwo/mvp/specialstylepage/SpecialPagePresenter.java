/*
 * Loads the blocks of a topic page through the model and flattens them into the shared mNewData
 * list according to each block's type. requestDailyList resets to page 1 and replaces the list.
 * requestLoadMoreList appends the next page only when the previous response set hasNext, reusing
 * the id that loadMoreId kept. Before either one dispatches on type, handleType rewrites block
 * types according to mType, so the prefixed types reach different BlockType cases. After a change
 * the view gets the paging flag, and refreshRecyclerView diffs mOldData against mNewData into the
 * adapter.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.app.Application;
import android.support.v7.util.DiffUtil;
import android.util.Log;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.mvp.list.DiffCallBack;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.fenmevik.component.newstwo.mvp.list.config.BlockType;
import com.fenmevik.component.newstwo.mvp.list.config.DisplayType;

/**
 * 专题混合样式Presenter
 */
@FragmentScope
public class SpecialPagePresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    SpecialNewsAdapter mAdapter;

    /**
     * The two named lists are injected. mNewData is filled from responses, and refreshRecyclerView
     * compares it with mOldData.
     */
    @Inject
    @Named("OldData")
    List<ViewTypeItem> mOldData;
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;
    /**
     * Page style code from the last requestDailyList call; handleType reads it to decide how to
     * prefix block types.
     */
    private String mType;

    @Inject
    public SpecialPagePresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);

    }

    /**
     * Set from each response by comparing a count with a threshold. requestLoadMoreList does
     * nothing but hide loading while this is false.
     */
    private boolean hasNext = false;
    private int page = 1;
    /**
     * Most block types decide paging by this size. With 12 blocks in a response hasNext becomes
     * true; with 11 it becomes false.
     */
    private int pageSize = 12;

    /**
     * 视频相册列表
     *
     * @param items
     */
    public void visualPhotoContent(LinkedList<NewsListEntity.BlockBean.ItemsBean> items) {
        // Appends without clearing, so repeated calls pile up items. The view gets whatever
        // hasNext the last request left behind.
        mNewData.addAll(items);
        mAdapter.notifyDataSetChanged();
        mRootView.hideLoading(hasNext);
        mRootView.hideLoading();
        refreshRecyclerView();
    }

    /**
     * Kept so load-more requests ask for the same id that the first page used.
     */
    private String loadMoreId;

    public void requestDailyList(String id, String type) {
        Log.i("张三", id + "====zzczxc");
        this.mType = type;
        loadMoreId = id;
        // Only page is reset here; hasNext keeps its old value until this response sets it.
        page = 1;
        // Fetches on the io thread and, per RetryWithDelay, retries twice with a one-second delay.
        // The subscribeOn(mainThread) after doOnSubscribe makes showLoading run on the main
        // thread. Loading is shown only when the list is empty, so a refresh over content that is
        // already shown gets no loading screen.
        mModel.getNewsList2(id, page, pageSize).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 1)).doOnSubscribe(disposable -> {
            if (mNewData.isEmpty()) {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
            @Override
            public void onNext(BaseEntity<NewsListEntity> newsListEntityBaseResponseResult) {
                LinkedList<NewsListEntity.BlockBean> newsList = newsListEntityBaseResponseResult.getData().getBlock();


                // An empty response hides loading but leaves mNewData and hasNext as they were.
                if (newsList == null || newsList.isEmpty()) {
                    mRootView.hideLoading();
                    return;
                }
                // Clearing first makes the first page replace earlier content instead of adding to
                // it.
                mNewData.clear();
                // Must run before the type checks below, because it changes the block types that
                // they compare.
                SpecialPagePresenter.this.handleType(newsList);
                // Each type is prefixed with "BLOCK" so it can equal the BlockType constants.
                // Subject2 and VisualPhoto are chosen by the response's top-level type, and the
                // whole blocks are added rather than their items.
                if (("BLOCK"+newsListEntityBaseResponseResult.getData().getType()).equals(BlockType.Subject2))
                {
                    if (newsList.size() < pageSize) {
                        hasNext = false;
                    } else {
                        hasNext = true;
                    }
                    mNewData.addAll(newsList);
                }
                else if (("BLOCK"+newsListEntityBaseResponseResult.getData().getType()).equals(BlockType.VisualPhoto))
                {
                    // Visual photo pages never page further.
                    hasNext=false;
                    mNewData.addAll(newsList);
                }
                else
                {
                    // Every other page goes block by block. Because hasNext is assigned per block,
                    // the last block whose case sets it decides the final value.
                    for (NewsListEntity.BlockBean block : newsList)
                    {
                        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();
                        switch ("BLOCK"+block.getType()) {
                            case BlockType.ReadMag:
                                if (newsList.size() >= pageSize) {
                                    hasNext = true;
                                } else {
                                    hasNext = false;
                                }
                                // Read-mag blocks are flattened, so their items become rows of
                                // their own.
                                mNewData.addAll(items);
                                break;
                            case BlockType.MicroMatrixTabXS:
                                if (newsList.size() >= pageSize) {
                                    hasNext = true;
                                } else {
                                    hasNext = false;
                                }
                                for (NewsListEntity.BlockBean.ItemsBean itemsBean : items) {
                                    // Each item's display type is overwritten with the XS micro
                                    // matrix type before the items are added as rows.
                                    itemsBean.setDisplay_type(DisplayType.XS_MICRO_MATRIX);
                                }
                                mNewData.addAll(items);
                                break;
                            case BlockType.MicroMatrixTabXS2:
                                if (newsList.size() >= pageSize) {
                                    hasNext = true;
                                } else {
                                    hasNext = false;
                                }
                                for (NewsListEntity.BlockBean.ItemsBean itemsBean : items) {
                                    itemsBean.setDisplay_type(DisplayType.XS_MICRO_MATRIX);
                                }
                                mNewData.addAll(items);
                                break;
                            case "BLOCK128":
                                // This case counts the block's items against 8 instead of counting
                                // blocks. For example, 8 items set hasNext true and 7 set it
                                // false.
                                if (items.size() >= 8) {
                                    hasNext = true;
                                } else {
                                    hasNext = false;
                                }
                                mNewData.addAll(items);
                                break;
                            case BlockType.TOWN_SUBSCRIBE_RECOMMAND:
                                Log.i("张三", "zzzzz");
                                // Town subscribe recommend blocks are added whole and leave
                                // hasNext unchanged.
                                mNewData.add(block);
                                break;
                            case BlockType.CommonTab:
                                if (newsList.size() >= pageSize) {
                                    hasNext = true;
                                } else {
                                    hasNext = false;
                                }
                                mNewData.add(block);
                                break;
                            case BlockType.SPECIALNEWMICROMATR:
                                hasNext = newsList.size() >= pageSize;
                                mNewData.add(block);
                                break;
                            case BlockType.SPECIALOLDMICROMATR:
                                hasNext = newsList.size() >= pageSize;
                                mNewData.addAll(items);
                                break;
                            case BlockType.SPECIALOLDMICROMATRTITLE:
                                // Title blocks are added whole without touching hasNext, so the
                                // paging flag comes from another block.
                                mNewData.add(block);
                                break;
                            case BlockType.SUBJECT_LINK:
                                Log.i("专题", "专题外链");
                                if (newsList.size() >= pageSize) {
                                    hasNext = true;
                                } else {
                                    hasNext = false;
                                }
                                mNewData.add(block);
                                break;
                            case BlockType.ShortVideo2:
                                // Short video items are flattened and do not affect hasNext.
                                mNewData.addAll(items);
                                break;
                            case BlockType.TOWN_SUBSCRIBE:
                                mNewData.add(block);
                                break;
                            case BlockType.ReadPaper2:
                                // Read-paper paging counts this block's items, not the blocks. For
                                // example, 12 items set hasNext true.
                                if (items.size() >= pageSize) {
                                    hasNext = true;
                                } else {
                                    hasNext = false;
                                }
                                mNewData.addAll(items);
                                break;

                        }
                    }
                }
                // The adapter is told about every change; then the view gets the paging flag and
                // loading is hidden.
                mAdapter.notifyDataSetChanged();
                mRootView.hideLoading(hasNext);
                mRootView.hideLoading();
                refreshRecyclerView();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // On failure the error handler runs first, then the view switches to its error
                // state; mNewData is left untouched.
                mRootView.showError();
            }
        });
    }

    /**
     * Prefixes the type of every block in place according to mType, and does nothing when mType is
     * empty. For mType "35" a block type t becomes "new"+t. For "24" it becomes "oldmatrix"+t, and
     * each item's display type gets the same prefix. Any other mType leaves the blocks unchanged.
     */
    private void handleType(LinkedList<NewsListEntity.BlockBean> newsList) {
        if (StringUtils.isEmpty(mType)) {
            return;
        }
        for (NewsListEntity.BlockBean block : newsList) {
            switch ("BLOCK"+mType) {
                case "BLOCK35":
                    block.setType("new" + block.getType());
                    break;
                case "BLOCK24":
                    block.setType("oldmatrix" + block.getType());
                    for (NewsListEntity.BlockBean.ItemsBean item : block.getItems()) {
                        item.setDisplay_type("oldmatrix" + item.getDisplay_type());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns 1 after requestDailyList; each load-more request raises it, and each failed one
     * lowers it again.
     */
    public int getPage() {
        return page;
    }

    public void requestLoadMoreList() {
        if (hasNext) {
            // The page number is raised before the request and passed without pageSize. Per
            // RetryWithDelay this retries three times with a two-second delay. doFinally hides
            // loading on success, on error and on disposal alike.
            mModel.getNewsList(loadMoreId, ++page).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                @Override
                public void onNext(BaseEntity<NewsListEntity> newsListEntityBaseResponseResult) {
                    // An empty page stops any further paging; loading is still hidden by
                    // doFinally.
                    if (newsListEntityBaseResponseResult.getData().getBlock() == null || newsListEntityBaseResponseResult.getData().getBlock().isEmpty()) {
                        hasNext = false;
                    } else {
                        LinkedList<NewsListEntity.BlockBean> newsList = newsListEntityBaseResponseResult.getData().getBlock();

                        if (newsList.size() < 1) {
                            hasNext = false;
                            mRootView.hideLoading(hasNext);
                            return;
                        }
                        // The same rewriting as on the first page, so prefixed types match the
                        // same cases.
                        handleType(newsList);

                        for (NewsListEntity.BlockBean block : newsList) {
                            LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();
                            switch ("BLOCK"+block.getType()) {
                                // Town subscribe, town subscribe recommend and title blocks are
                                // skipped here, so they appear only on the first page.
                                case BlockType.TOWN_SUBSCRIBE_RECOMMAND:
                                    break;
                                case BlockType.CommonTab:
                                    if (newsList.size() >= pageSize) {
                                        hasNext = true;
                                    } else {
                                        hasNext = false;
                                    }
                                    mNewData.add(block);
                                    break;
                                case BlockType.SPECIALNEWMICROMATR:
                                    hasNext = newsList.size() >= pageSize;
                                    mNewData.add(block);
                                    break;

                                case BlockType.SPECIALOLDMICROMATRTITLE:
                                    break;
                                case BlockType.SUBJECT_LINK:
                                    if (newsList.size() >= pageSize) {
                                        hasNext = true;
                                    } else {
                                        hasNext = false;
                                    }

                                    mNewData.add(block);
                                    break;
                                case BlockType.MicroMatrixTabXS:
                                case BlockType.MicroMatrixTabXS2:
                                    for (NewsListEntity.BlockBean.ItemsBean itemsBean : items) {
                                        itemsBean.setDisplay_type(DisplayType.XS_MICRO_MATRIX);
                                    }
                                    // Paging here also counts blocks in the response, not items.
                                    hasNext = newsList.size() >= pageSize;
                                    mNewData.addAll(items);
                                    break;
                                case BlockType.ReadMag:
                                case BlockType.SPECIALOLDMICROMATR:
                                    hasNext = newsList.size() >= pageSize;
                                    mNewData.addAll(items);
                                    break;

                                case BlockType.ReadPaper2:
                                    if (items.size() >= pageSize) {
                                        hasNext = true;
                                    } else {
                                        hasNext = false;
                                    }
                                    mNewData.addAll(items);
                                    break;
                                case BlockType.TOWN_SUBSCRIBE:
                                    break;
                                case "BLOCK128":
                                    if (items.size() >= 8) {
                                        hasNext = true;
                                    } else {
                                        hasNext = false;
                                    }
                                    mNewData.addAll(items);
                                    break;
                            }
                        }
                        // Appended rows reach the adapter only through notifyDataSetChanged; no
                        // diff runs for later pages.
                        mAdapter.notifyDataSetChanged();
                        mRootView.hideLoading(hasNext);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // Undoing the increment makes the next load-more call request the same page
                    // again.
                    page--;
                }
            });
        } else {
            mRootView.hideLoading();
        }

    }

    @Override
    public void onDestroy() {
        // References to the adapter, the old list and the injected services are dropped after the
        // base cleanup, so the presenter no longer holds on to them.
        super.onDestroy();
        this.mAdapter = null;
        this.mOldData = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    private void refreshRecyclerView() {
        // DiffCallBack compares the two named lists, and the result is sent to mAdapter as
        // item-level updates.
        DiffCallBack diffCallBack = new DiffCallBack(mOldData, mNewData);
        DiffUtil.calculateDiff(diffCallBack).dispatchUpdatesTo(mAdapter);
    }

}
