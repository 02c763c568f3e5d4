/*
 * Routed service behind NewsService that sends like and unlike requests for media assets and
 * starts sharing. init must be called first: it is the only place that sets the context and the
 * Retrofit CollectDataService used by the other two methods. likeMediaAssets runs the request on
 * the io scheduler and handles the reply on the main thread, where it shows a toast and reports
 * the new like state to an optional callback. share builds a ShareUtils from the stored context
 * and hands it the arguments.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.collection.entity.MediaAssetsLikeBean;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.NewsService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

@Route(path = "/common_page/service/media_assets_like", name = "自动服务")
public class NewsMediaServiceImpl implements NewsService {

  private WeakReference<Context> mContext;
  CollectDataService service;

  @Override
  public void init(Context context) {
    // The context is held weakly, so mContext.get() returns null after the context is collected;
    // share passes that value straight on.
    mContext = new WeakReference<Context>(context);
    service =
      ArmsUtils.obtainAppComponentFromContext(mContext.get()).repositoryManager().obtainRetrofitService(CollectDataService.class);
  }

  @Override
  public void likeMediaAssets(String mediaAssetsId, OnNewsServiceCallBack callBack) {
    // subscribeOn io keeps the network call off the UI thread, and observeOn main thread lets the
    // toasts and the callback touch the UI.
    service
      .likeMediaAssets(mediaAssetsId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseObserver<BaseEntity<MediaAssetsLikeBean>>() {
        @Override
        public void onSuccess(BaseEntity<MediaAssetsLikeBean> entity) {
          // When isSuccess is false, nothing visible happens: no toast and no callback.
          if (entity.isSuccess()) {
            // Type 1 counts as liked and reports true; any other type counts as unliked and
            // reports false.
            if (entity.getData().getType() == 1) {
              ToastUtils.showShort("点赞成功");
              if (callBack != null) {
                callBack.likeMediaAssets(true);
              }
            } else {
              ToastUtils.showShort("取消点赞");
              if (callBack != null) {
                callBack.likeMediaAssets(false);
              }
            }
          }
        }

        @Override
        public void onFail(Throwable e) {
          // The callback is not invoked on failure, so callers only hear about successful toggles.
          ToastUtils.showShort("点赞失败");
        }
      });
  }

  /**
   * 分享
   */
  @Override
  public void share(
    FragmentManager fragmentManager,
    String id, String shareUrl, String shareContent, String type, String imageUrl, String title
  ) {
    // A new ShareUtils is created for every share, tracked under PointBehavior.Share.
    new ShareUtils(mContext.get(), fragmentManager, R.mipmap.ic_app_logo)
      .doShare(PointBehavior.Share, id, shareUrl, shareContent, type, imageUrl, title);
  }
}
