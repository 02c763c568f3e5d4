/*
 * Loads a channel's news feed for a list screen and turns the server's block-structured response
 * into one flat list of rows in mNewData. A first-page request resets page to 1, copies the
 * adapter's current rows into mOldData, rebuilds mNewData block by block and lets DiffUtil push
 * only the changes to the adapter. The first-page requests are requestDailyList,
 * requestRefreshAsLoadMore and the single-block simpleRequestDailyList. While flattening, the last
 * block that touches them leaves hasNext and loadMoreId behind, and the matching load-more method
 * then fetches later pages of that block and appends them, so a first-page request has to run
 * before any load-more call. Government-affairs blocks fetch their rows separately and splice them
 * in at recorded positions when they arrive, guarded by a generation counter that every rebuild
 * bumps.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Application;
import android.support.v7.util.DiffUtil;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.fenmevik.component.newstwo.mvp.list.config.BlockType;
import com.fenmevik.component.newstwo.mvp.list.config.DisplayType;

/**
 * One instance lives per fragment scope, and the request methods all share the list state below;
 * every response handler runs on the Android main thread because each chain observes on it.
 */
@FragmentScope
public class NewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber, so a failure passes through it via super.onError
     * before the view is told.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    /**
     * Receives both the diff result after a rebuild and the full-redraw notifications after
     * appends and insertions.
     */
    @Inject
    NewsAdapter mAdapter;
    @Inject
    AppManager mAppManager;

    /**
     * Whether the block recorded in loadMoreId can give another page; a page sets it true only
     * when it brings at least 8 items, and load-more calls do nothing but hide loading while it is
     * false.
     */
    private boolean hasNext = false;
    /**
     * Page last asked for; every first-page request resets it to 1, and each load-more request
     * increments it before sending.
     */
    private int page = 1;
    /**
     * Id of the block whose later pages load-more fetches; it stays null until a first-page
     * response sets it.
     */
    private String loadMoreId;

    @Inject
    public NewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Rows being built for the list; first-page handlers clear and refill it, while load-more and
     * government-affairs handlers add to it.
     */
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;

    /**
     * Copy of the adapter's rows taken just before a rebuild, used only as the old side of the
     * diff.
     */
    @Inject
    @Named("OldData")
    List<ViewTypeItem> mOldData;

    /**
     * 利用 Android Support V7 库中的 DiffUtil，对 mOldData 和 mNewData 使用 Eugene W. Myers 的差分算法计算出最小更新，
     * 只刷新变化的部分，避免数据闪动
     */
    private void refreshRecyclerView() {
        // The handlers fill mOldData from the adapter before touching mNewData, so this compares
        // the rows on screen with the rows just built, item by item, through DiffCallBack.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallBack(mOldData, mNewData));
        // Sends only the inserts, removes, moves and changes to the adapter, which is why rows
        // whose content is unchanged do not flicker on a refresh.
        result.dispatchUpdatesTo(mAdapter);
    }

    /**
     * Set true by requestDailyList and requestRefreshAsLoadMore only when the response ends with a
     * recommend-type block; requestLoadMoreList then keeps it equal to hasNext.
     */
    public boolean canLoadMore = false;
    int loadPosition = 0;

    /**
     * 请求第一个 block 的列表数据，条目统一按类型 14 显示
     */
    public void simpleRequestDailyList(String category_id) {
        // A new first page restarts paging, so the next load-more asks for page 2.
        page = 1;
        // Retries up to twice, one second apart, before the failure reaches onError.
        mModel.getNewsList(category_id, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    //只在没有数据时显示 loading
                    if (mNewData.isEmpty()) {
                        // When rows are already on screen, the new page replaces them without a
                        // loading cover.
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> listEntityBaseEntity) {
                        // Block list of the response; null or empty means the channel has nothing
                        // to show.
                        LinkedList<NewsListEntity.BlockBean> block = listEntityBaseEntity.getData().getBlock();

                        // Copied before clearRows so the diff still sees the rows currently shown.
                        mOldData = new ArrayList<>(mAdapter.getData());
                        if (block != null && !block.isEmpty()) {
                            {
                                // Also makes government-affairs rows still on their way from an
                                // earlier rebuild be dropped.
                                clearRows();
                                // Only the first block is used here, and each of its items is
                                // forced into the same left-image layout whatever display type the
                                // server sent.
                                for (NewsListEntity.BlockBean.ItemsBean listBean : block.get(0).getItems()) {
                                    listBean.setDisplay_type(DisplayType.LEFT_IMAGE_TITLE_VIDEO);
                                    mNewData.add(listBean);
                                }
                                // Pages hold 8 items, so a full page suggests more: 8 items gives
                                // hasNext true, 5 gives false.
                                hasNext = block.get(0).getItems().size() >= 8;
                                // Later pages are requested by this block's id, not by the
                                // category id.
                                loadMoreId = block.get(0).getId();
                                refreshRecyclerView();
                                mRootView.hideLoading();
                                // The second call passes hasNext on to the view after loading has
                                // ended.
                                mRootView.hideLoading(hasNext);
                            }
                        } else {
                            // An empty or missing block list shows the empty state and leaves
                            // mNewData and the paging state untouched.
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared error handler deals with the failure first, then the view
                        // switches to its error state; mNewData is left as it was.
                        super.onError(t);
                        mRootView.showError();

                    }
                });
    }

    /**
     * 请求类型为 14 的加载更多接口，每次请求下一页
     */
    public void simpleRequestLoadMoreList() {
        // After the last page, a call only ends the loading state and sends no request.
        if (hasNext) {
            // The page counter goes up before the request is sent and back down when it fails, so
            // a failed page is asked for again. loadMoreId is the first block of
            // simpleRequestDailyList.
            mModel.getNewsList(loadMoreId, ++page)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        // Runs on completion, error or disposal, so the load-more indicator is
                        // closed in each case.
                        mRootView.hideLoading();
                    }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseEntity<NewsListEntity> listEntityBaseEntity) {
                            // A response with no blocks ends paging instead of failing.
                            if (listEntityBaseEntity.getData().getBlock() == null || listEntityBaseEntity.getData().getBlock().isEmpty()) {
                                hasNext = false;
                            } else {
                                LinkedList<NewsListEntity.BlockBean.ItemsBean> listBeans = listEntityBaseEntity.getData().getBlock().getFirst().getItems();
                                // An empty first block also ends paging; only a non-empty one is
                                // appended.
                                if (listBeans.size() > 0) {
                                    for (NewsListEntity.BlockBean.ItemsBean listBean : listBeans) {
                                        // Each new item gets the same forced layout as the first
                                        // page.
                                        listBean.setDisplay_type(DisplayType.LEFT_IMAGE_TITLE_VIDEO);
                                    }
                                    // Appended at the end without a diff, so the whole adapter is
                                    // redrawn.
                                    mNewData.addAll(listBeans);
                                    mAdapter.notifyDataSetChanged();

                                } else {
                                    hasNext = false;
                                }

                            }
                            // Tells the view whether more pages remain; on both empty paths this
                            // is false.
                            mRootView.hideLoading(hasNext);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            page--;
                        }
                    });
        } else {
            mRootView.hideLoading();
        }
    }

    private int recommendPos = -1;
    private int govAffairPos = -1;
    private int livePos = -1;
    /**
     * Each clearRows bumps this counter. A government-affairs request remembers the value current
     * when it was sent and ignores its response if a rebuild has happened since.
     */
    private int govAffairGeneration = 0;
    /**
     * One entry per government-affairs insertion into the current list. Each entry holds the
     * position recorded when the request was made and how many rows were inserted there, and these
     * entries are used to shift later insertions.
     */
    private final List<int[]> govAffairInserted = new ArrayList<>();

    /**
     * Empties the list for a new first page. Government-affairs rows still on their way belong to
     * the old list, so they are dropped when they arrive.
     */
    private void clearRows() {
        mNewData.clear();
        // Any request sent before this line now carries an older generation.
        govAffairGeneration++;
        // Offsets recorded for the old list no longer apply to the new one.
        govAffairInserted.clear();
    }

    /**
     * 请求频道的各个 block 数据，并记录 block 中的 id，用于之后加载更多
     * 每页数据为 8 条，返回条数小于 8 时表示没有下一页
     */
    public void requestDailyList(String category_id) {
        // Restarts paging and closes load-more until a recommend-type block at the end of this
        // response opens it again.
        page = 1;
        canLoadMore = false;
        mModel.getNewsList(category_id, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    //只在没有数据时显示 loading
                    if (mNewData.isEmpty()) {
                        // Loading is shown only on an empty list, so a reload over existing rows
                        // stays silent.
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> listEntityBaseEntity) {

                        LinkedList<NewsListEntity.BlockBean> block = listEntityBaseEntity.getData().getBlock();

                        // Copied before clearRows so the diff still has the rows currently shown.
                        mOldData = new ArrayList<>(mAdapter.getData());

                        if (block != null && !block.isEmpty()) {
                            clearRows();

                            // Blocks are flattened in server order. Each branch decides whether
                            // the block itself becomes a row, whether its items become rows, and
                            // whether it changes the paging state, so hasNext and loadMoreId end
                            // up reflecting the last block that touched them. For example, a
                            // carousel block with 8 items followed by a government-affairs block
                            // leaves hasNext false.
                            for (int i = 0; i < block.size(); i++) {

                                // Types are compared as "BLOCK" followed by the type, so a block
                                // of type 32 becomes "BLOCK32"; recommend-type blocks skip this
                                // chain and go to the else branch below.
                                if (!("BLOCK" + block.get(i).getType()).equals(BlockType.RECOMMEND_NEWS) && !("BLOCK" + block.get(i).getType()).equals(BlockType.RECOMMEND_NEWS2) && !("BLOCK" + block.get(i).getType()).equals(BlockType.POLITICAL_SITUATION_SUBJECT_RECOMMAND)) {
                                    // The carousel block is added as its own row before its items,
                                    // and its items become the pageable list.
                                    if (("BLOCK" + block.get(i).getType()).equals("BLOCK32")) {
                                        //推荐新闻-轮播图 的数据，需要加个RecommendHolder做布局
                                        recommendPos = mNewData.size();

                                        mNewData.add(block.get(i));

                                        NewsListEntity.BlockBean block1 = block.get(i);
                                        mNewData.addAll(block1.getItems());
                                        hasNext = block1.getItems().size() >= 8;
                                        loadMoreId = block1.getId();

                                    } else if (("BLOCK" + block.get(i).getType()).equals(BlockType.POLITICAL_SITUATION_SUBJECT_LIST)) {
                                        recommendPos = mNewData.size();

                                        // The subject-list block becomes a row of its own only
                                        // when it is the first block of the response; otherwise
                                        // only its items are added.
                                        if (i == 0) {
                                            mNewData.add(block.get(i));
                                        }

                                        NewsListEntity.BlockBean block1 = block.get(i);
                                        mNewData.addAll(block1.getItems());
                                        hasNext = block1.getItems().size() >= 8;
                                        loadMoreId = block1.getId();

                                    } else if (("BLOCK" + block.get(i).getType()).equals(BlockType.GOVERNMENT_AFFAIRS)) {//政务民生
                                        // Government-affairs rows do not page, so paging stops
                                        // unless a later block turns it back on.
                                        hasNext = false;
                                        // The numeric type becomes the display type of the fetched
                                        // rows.
                                        String type = "" + block.get(i).getType();
                                        // The rows so far are the insertion position, so the rows
                                        // land under this block. They arrive asynchronously after
                                        // the diff below has run, and they are shown through
                                        // notifyDataSetChanged.
                                        requestGovAffairList(type, block.get(i).getSetting(), mNewData.size());

                                    } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK84")) {//数字演播室/有直播
                                        // This block stops paging and is shown as a single row.
                                        hasNext = false;

                                        mNewData.add(block.get(i));

                                    } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK25")) { //首页微信榜
                                        // Items of this block are shown with the LIVE layout, and
                                        // the block itself adds no row.
                                        for (NewsListEntity.BlockBean.ItemsBean listBean : block.get(i).getItems()) {
                                            listBean.setDisplay_type(DisplayType.LIVE);
                                            mNewData.add(listBean);
                                        }

                                    } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK87")) {//书记有约（发布公告）
                                        mNewData.add(block.get(i));

                                    } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK92")) {//下面部分 qz的封面广告
                                        mNewData.add(block.get(i));
                                    } else if (("BLOCK" + block.get(i).getType()).equals(BlockType.WEI_BO_KAI_HUA) || ("BLOCK" + block.get(i).getType()).equals(BlockType.WECHAT_KAI_HUA)) {
                                        // Each sub-block becomes its own row carrying the parent's
                                        // type, and only the first is marked as having a head, so
                                        // three sub-blocks yield one row with a head followed by
                                        // two without.
                                        List<NewsListEntity.BlockBean.SubblockBean> subblock = block.get(i).getSubblock();
                                        int subblockSize = subblock.size();
                                        for (int k = 0; k < subblockSize; k++) {
                                            NewsListEntity.BlockBean.SubblockBean subblockBean = subblock.get(k);
                                            subblockBean.setType(block.get(i).getType());
                                            if (k == 0) {
                                                subblockBean.setHasHead(true);
                                            } else {
                                                subblockBean.setHasHead(false);
                                            }
                                            mNewData.add(subblockBean);

                                        }

                                    } else if (("BLOCK" + block.get(i).getType()).equals(BlockType.LIVE_HORIZATON_LIST)) {
                                        // Items only, each switched to the LIVE layout.
                                        for (NewsListEntity.BlockBean.ItemsBean listBean : block.get(i).getItems()) {
                                            listBean.setDisplay_type(DisplayType.LIVE);
                                            mNewData.add(listBean);
                                        }

                                    } else {
                                        // Any other block type is added whole as a single row.
                                        mNewData.add(block.get(i));
                                    }
                                } else {
                                    //推荐新闻 的数据，需要加个RecommendHolder做布局
                                    recommendPos = mNewData.size();

                                    // The recommend block gets a row of its own only if rows
                                    // already precede it and the server flags its title with "1";
                                    // as the first content, its items start the list directly.
                                    if (recommendPos != 0 && block.get(i).getTitle_app_display() != null && block.get(i).getTitle_app_display().equals("1")) {
                                        mNewData.add(block.get(i));
                                    }

                                    NewsListEntity.BlockBean block1 = block.get(i);
                                    mNewData.addAll(block1.getItems());
                                    // These items start the pageable list, though a later block
                                    // can still overwrite hasNext and loadMoreId.
                                    hasNext = block1.getItems().size() >= 8;
                                    loadMoreId = block1.getId();

                                    // Load-more is offered only when the recommend block is the
                                    // last block, because later pages are appended at the end of
                                    // mNewData.
                                    if (i == (block.size() - 1)) {
                                        canLoadMore = true;
                                    }
                                }
                            }

                            // Government-affairs requests started above are still pending, so
                            // their rows are not part of this diff.
                            refreshRecyclerView();
                            mRootView.hideLoading();
                        } else {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed first page leaves the previous rows and paging state in place.
                        mRootView.showError();

                    }
                });
    }


    /**
     * type : 52
     * 政务民生  向列表指定位置插入数据
     *
     * @param govAffairPos 插入位置
     */
    public void requestGovAffairList(String type, NewsListEntity.BlockBean.SettingBean settingBean, int govAffairPos) {

        // The block's settings give the request URL and the query parameters.
        NewsListEntity.BlockBean.SettingBean.ParamsBean params = settingBean.getParams();
        // Captured now so a response arriving after a later rebuild can be recognised as stale.
        final int generation = govAffairGeneration;
        // Parameters that StringUtils reports as empty are left out of the query rather than sent.
        Map<String, String> map = new HashMap<>();
        if (StringUtils.isNotEmpty(params.getId())) {
            map.put("id", params.getId());
        }
        if (StringUtils.isNotEmpty(params.getService_cid())) {
            map.put("service_cid", params.getService_cid());
        }
        if (StringUtils.isNotEmpty(params.getRegion())) {
            map.put("region", params.getRegion());
        }
        if (StringUtils.isNotEmpty(params.getAttribute())) {
            map.put("attribute", params.getAttribute());
        }
        if (StringUtils.isNotEmpty(params.getIs_grade())) {
            map.put("is_grade", params.getIs_grade());
        }

        // Retries up to three times, two seconds apart, before giving up.
        mModel.govAffairList(settingBean.getUrl(), map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Ends the loading state whether the request succeeds or fails.
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<GovAffairListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<GovAffairListBean> govAffairListBeanBaseEntity) {

                        // Stale response: the list it was positioned for has been cleared, so its
                        // rows are dropped.
                        if (generation != govAffairGeneration) {
                            return;
                        }
                        List<GovAffairListBean.CategoryInfoBean> contentList = govAffairListBeanBaseEntity.getData().getCategoryinfo();

                        // Each row takes the block's type as its display type.
                        for (GovAffairListBean.CategoryInfoBean infoBean : contentList) {
                            //用传入的 block 类型来区分界面类型
                            infoBean.setDisplayType(type);
                        }

                        //在指定位置插入数据
                        int insertPos = govAffairPos;
                        // The recorded position counts the rows present at request time, and
                        // earlier insertions at or before that position have since pushed it down.
                        // With requests recorded at 3 and 7: if the block at 3 answers first with
                        // 2 rows, the block at 7 inserts at 9; if the block at 7 answers first,
                        // the block at 3 still inserts at 3.
                        for (int[] inserted : govAffairInserted) {
                            if (inserted[0] <= govAffairPos) {
                                insertPos += inserted[1];
                            }
                        }
                        mNewData.addAll(insertPos, contentList);
                        // Stores the recorded position, not the shifted one, so later comparisons
                        // use the same coordinates as the other recorded positions.
                        govAffairInserted.add(new int[]{govAffairPos, contentList.size()});
                        // Insertions happen outside the diff, so the adapter is told to redraw
                        // everything.
                        mAdapter.notifyDataSetChanged();

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class tears down first, then the injected references are released.
        super.onDestroy();
        this.mAdapter = null;
        this.mOldData = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    /**
     * 下拉刷新时请求频道的各个 block 数据，并记录 block 中的 id，用于之后加载更多
     * 每页数据为 8 条，返回条数小于 8 时表示没有下一页
     */
    public void requestRefreshAsLoadMore(String category_id) {
        // Pull-to-refresh form of requestDailyList: loading is always shown, and recommend-type
        // blocks add only their items, never a row of their own.
        page = 1;

        canLoadMore = false;
        mModel.getNewsList(category_id, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    // Shown on every refresh, even over existing rows.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> listEntityBaseEntity) {

                        LinkedList<NewsListEntity.BlockBean> block = listEntityBaseEntity.getData().getBlock();
                        // Copied before clearRows so the diff has the rows currently shown.
                        mOldData = new ArrayList<>(mAdapter.getData());

                        if (block != null && !block.isEmpty()) {
                            clearRows();
                            for (int i = 0; i < block.size(); i++) {
                                if (!("BLOCK" + block.get(i).getType()).equals(BlockType.RECOMMEND_NEWS) && !("BLOCK" + block.get(i).getType()).equals(BlockType.RECOMMEND_NEWS2) && !("BLOCK" + block.get(i).getType()).equals(BlockType.POLITICAL_SITUATION_SUBJECT_RECOMMAND)) {
                                    if (("BLOCK" + block.get(i).getType()).equals("BLOCK32")) {//推荐新闻-轮播图 的数据，需要加个RecommendHolder做布局
                                        recommendPos = mNewData.size();

                                        mNewData.add(block.get(i));

                                        NewsListEntity.BlockBean block1 = block.get(i);
                                        mNewData.addAll(block1.getItems());
                                        hasNext = block1.getItems().size() >= 8;
                                        loadMoreId = block1.getId();
                                    } else if (("BLOCK" + block.get(i).getType()).equals(BlockType.POLITICAL_SITUATION_SUBJECT_LIST)) {
                                        recommendPos = mNewData.size();
                                        if (i == 0) {
                                            mNewData.add(block.get(i));
                                        }
                                        NewsListEntity.BlockBean block1 = block.get(i);
                                        mNewData.addAll(block1.getItems());
                                        hasNext = block1.getItems().size() >= 8;
                                        loadMoreId = block1.getId();
                                    } else if (("BLOCK" + block.get(i).getType()).equals(BlockType.GOVERNMENT_AFFAIRS)) {//政务民生
                                        hasNext = false;
                                        String type = "" + block.get(i).getType();
                                        // The insertion position is the row count so far, so the
                                        // fetched rows land where this block sits in the flattened
                                        // list.
                                        requestGovAffairList(type, block.get(i).getSetting(), mNewData.size());
                                    } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK84")) {//数字演播室/有直播
                                        hasNext = false;
                                        mNewData.add(block.get(i));
                                    } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK25")) { //首页微信榜
                                        for (NewsListEntity.BlockBean.ItemsBean listBean : block.get(i).getItems()) {
                                            listBean.setDisplay_type(DisplayType.LIVE);
                                            mNewData.add(listBean);
                                        }

                                    } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK87")) {//书记有约
                                        mNewData.add(block.get(i));
                                    } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK92")) {//下面部分 qz的封面广告
                                        mNewData.add(block.get(i));
                                    } else if (("BLOCK" + block.get(i).getType()).equals(BlockType.WEI_BO_KAI_HUA) || ("BLOCK" + block.get(i).getType()).equals(BlockType.WECHAT_KAI_HUA)) {
                                        List<NewsListEntity.BlockBean.SubblockBean> subblock = block.get(i).getSubblock();
                                        int subblockSize = subblock.size();
                                        for (int k = 0; k < subblockSize; k++) {
                                            NewsListEntity.BlockBean.SubblockBean subblockBean = subblock.get(k);
                                            subblockBean.setType(block.get(i).getType());
                                            if (k == 0) {
                                                subblockBean.setHasHead(true);
                                            } else {
                                                subblockBean.setHasHead(false);
                                            }
                                            mNewData.add(subblockBean);
                                        }
                                    } else if (("BLOCK" + block.get(i).getType()).equals(BlockType.LIVE_HORIZATON_LIST)) {
                                        for (NewsListEntity.BlockBean.ItemsBean listBean : block.get(i).getItems()) {
                                            listBean.setDisplay_type(DisplayType.LIVE);
                                            mNewData.add(listBean);
                                        }

                                    } else {
                                        mNewData.add(block.get(i));
                                    }
                                } else {
                                    //推荐新闻 的数据，需要加个RecommendHolder做布局
                                    recommendPos = mNewData.size();
                                    // Unlike requestDailyList, no row is added here for the
                                    // recommend block itself.
                                    NewsListEntity.BlockBean block1 = block.get(i);
                                    mNewData.addAll(block1.getItems());
                                    hasNext = block1.getItems().size() >= 8;
                                    loadMoreId = block1.getId();

                                    if (i == (block.size() - 1)) {
                                        canLoadMore = true;
                                    }
                                }
                            }

                            // Pending government-affairs rows arrive later and are not part of
                            // this diff.
                            refreshRecyclerView();
                            mRootView.hideLoading();
                        } else {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();

                    }
                });

    }

    boolean refreshForLoadMore = false;

    /**
     * 利用记录的 block id 请求下一页数据
     */
    public void requestLoadMoreList() {
        // Runs only after a first-page response left a pageable block; otherwise it just ends
        // loading.
        if (hasNext) {
            // Asks the block named by loadMoreId for the next page; page is incremented first so
            // it names the page being requested.
            mModel.getNewsList(loadMoreId, ++page)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseEntity<NewsListEntity> listEntityBaseEntity) {
                            // An empty response ends paging.
                            if (listEntityBaseEntity.getData().getBlock() == null || listEntityBaseEntity.getData().getBlock().isEmpty()) {
                                hasNext = false;
                            } else {
                                LinkedList<NewsListEntity.BlockBean.ItemsBean> listBeanList = listEntityBaseEntity.getData().getBlock().getFirst().getItems();
                                if (listBeanList.size() > 0) {
                                    // Only items of the type-25 block are switched to the LIVE
                                    // layout, as they were on the first page; other items keep the
                                    // display type the server sent.
                                    if (("BLOCK" + listEntityBaseEntity.getData().getBlock().getFirst().getType()).equals("BLOCK25")) {
                                        for (NewsListEntity.BlockBean.ItemsBean listBean : listBeanList) {
                                            listBean.setDisplay_type(DisplayType.LIVE);
                                        }
                                    }
                                    // Appended without a diff, so the whole adapter is redrawn.
                                    mNewData.addAll(listBeanList);
                                    mAdapter.notifyDataSetChanged();

                                } else {
                                    hasNext = false;
                                }

                            }
                            // Keeps canLoadMore in step with hasNext after each page.
                            canLoadMore = hasNext;
                            mRootView.hideLoading(hasNext);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // Undoes the increment so a retry asks for the same page: a failed
                            // page 3 leaves page at 2.
                            page--;
                        }
                    });
        } else {
            mRootView.hideLoading();
        }
    }
}
