/*
 * ARouter provider contract for liking a media asset, with the result sent through
 * OnNewsServiceCallBack, and for sharing content through a given FragmentManager.
 */
package com.fenmevik.component.commonservice.commonpage;

import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 公共页面服务:媒资点赞、分享
 */
public interface NewsService extends IProvider {

    void likeMediaAssets(String mediaAssetsId, OnNewsServiceCallBack callBack);

    void share(FragmentManager fragmentManager, String id, String shareUrl, String shareContent, String type, String imageUrl, String title);
}
