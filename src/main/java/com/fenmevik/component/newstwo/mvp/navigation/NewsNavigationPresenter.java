/*
 * Loads the navigation menu through the model, splits the first returned menu into selected
 * channels and other channels, hands the selected ones to the pager adapter and tells the view to
 * redraw its tabs. Each request runs on an io thread, delivers on the main thread and is tied to
 * the view's lifecycle. Failures go to the injected RxErrorHandler before the view shows its error
 * state. mType remembers the last requested type, so sort reloads the same menu once the server
 * accepts a new order. advertTop fetches a header image on its own and reports it only when one is
 * present.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.newstwo.app.HttpParams;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Successful menu loads refill the two channel lists in place, so holders of these list objects
 * see the new contents without reassignment.
 */
@FragmentScope
public class NewsNavigationPresenter extends BasePresenter<NewsNavigationContract.Model, NewsNavigationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    NewsNavigationAdapter mAdapter;

    @Inject
    List<Fragment> fragments;
    /**
     * Refilled from the first menu's sub entries, and the adapter is pointed at this same list
     * object.
     */
    @Inject
    List<MenuEntity.SubBean> mselectData;
    @Inject
    List<MenuEntity.OtherBean> mUnselectData;

    /**
     * Null until requestNavigationData(String) runs; sort checks it to pick which overload reloads
     * the menu.
     */
    private String mType;

    @Inject
    public NewsNavigationPresenter(NewsNavigationContract.Model model, NewsNavigationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求数据
     *
     */
    public void requestNavigationData() {
        // The first subscribeOn makes the request run on an io thread; the later one only moves
        // the doOnSubscribe callback to the main thread.
        mModel.getNewsNavigation("home")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇见错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<MenuEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseEntity<List<MenuEntity>> response) {
                        // A null or empty list counts as a failure here, since there is no menu to
                        // show.
                        if (response.getData() == null || response.getData().size() == 0) {
                            mRootView.showError();
                            return;
                        }

                        // Only the first menu entry is used; any later entries are ignored.
                        List<MenuEntity.SubBean> myMenu = response.getData().get(0).getSub();
                        // If the list was never injected, nothing changes and the loading view
                        // stays as it was.
                        if (null == mselectData)
                            return;

                        // Clearing and refilling keeps the same list objects, so the adapter sees
                        // the new channels without being handed a new list.
                        mselectData.clear();
                        mUnselectData.clear();//先清除缓存
                        mselectData.addAll(myMenu);
                        mUnselectData.addAll(response.getData().get(0).getOther());

                        // The adapter is notified before the tabs refresh, so the tab strip,
                        // rebuilt from the pager's adapter, sees the new count and titles.
                        mAdapter.setData(mselectData);
                        mAdapter.notifyDataSetChanged();
                        mRootView.refreshTabLayout();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The injected error handler processes the failure before the view
                        // switches to its error state.
                        super.onError(t);

                        mRootView.showError();
                    }
                });
    }

    /*拉取政务导航数据*/
    public void requestNavigationData(String type) {
        // Stored before the request, so a later sort reloads this type even if this request fails.
        mType = type;
        // Called with the view's context before the request is built; its return value is not used
        // here.
        HttpParams.getVerifyPath(mRootView.getViewActivity(),"publish/clt/resource/portal/v1/navigation.jsp");
        mModel.getNewsNavigation(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇见错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<MenuEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseEntity<List<MenuEntity>> response) {
                        // Unlike the home overload, an empty response returns silently, so the
                        // view keeps its current state, such as the loading view.
                        if (response.getData() == null || response.getData().size() == 0) return;

                        List<MenuEntity.SubBean> myMenu = response.getData().get(0).getSub();
                        if (null == mselectData)
                            return;

                        mselectData.clear();
                        mUnselectData.clear();//先清除缓存
                        mselectData.addAll(myMenu);
                        mUnselectData.addAll(response.getData().get(0).getOther());

                        mAdapter.setData(mselectData);
                        mAdapter.notifyDataSetChanged();
                        mRootView.refreshTabLayout();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        mRootView.showError();
                    }
                });
    }

    /**
     * Returns true at the first selected entry whose name equals home, comparing by name only; an
     * empty list gives false.
     */
    public boolean isExitAppointAddress(List<MenuEntity.SubBean> selectedDatas, String home) {
        for (MenuEntity.SubBean dataBean:selectedDatas){
            if (dataBean.getName().equals(home)){
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the new channel order to the server. On success the loading view is shown and the
     * menu that was loaded ("home" unless a type was given) is fetched again.
     */
    public void sort(String sort, String cancelSort) {
        // A server response that is not a success only shows its message; the error state appears
        // only when the call itself fails.
        mModel.sort(sort,cancelSort,"2")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            mRootView.showLoading();
                            // Reloading redraws the tabs, and the view's refreshTabLayout then
                            // restores the page that was selected.
                            if (mType == null) requestNavigationData();
                            else requestNavigationData(mType);
                        } else {
                            ToastUtils.showShort(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        mRootView.showError();
                    }
                });
    }

    public void advertTop(){
        // No retry is applied here, unlike the menu requests.
        mModel.advertTop()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<AdvertTopBean>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseEntity<List<AdvertTopBean>> topIcon) {
                        // The image comes from the second entry, so the list needs at least two
                        // items; with fewer items, or a blank URL, the view is not called.
                        if (topIcon != null && topIcon.isSuccess()){
                            if (topIcon.getData()!=null && topIcon.getData().size()>1){
                                if(StringUtils.isNotEmpty(topIcon.getData().get(1).getImageurl())){
                                    mRootView.advertTopSuccess(topIcon.getData().get(1).getImageurl());
                                }
                            }
                        }
                    }

                    // The failure does not go to the error handler and the view is left unchanged.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // After the base teardown, references to the adapter and injected services are dropped;
        // the channel lists are kept.
        super.onDestroy();
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
