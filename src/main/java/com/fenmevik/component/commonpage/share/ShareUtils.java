/*
 * Drives sharing of one content item. The seven-argument doShare shows the ShareDialogFragment
 * grid, and the tapped position selects a target. Weibo, QQ and Dingding go through the
 * eight-argument doShare, which prepares a fallback image, and then through share(), which
 * configures and shows OnekeyShare. The two chat targets go straight to WechatUtils. The behavior
 * and id from the latest doShare are kept in fields and passed to the injected PointService,
 * either when OnekeyShare reports completion or before each chat share. Only the two-argument
 * constructor runs the injection.
 */
package com.fenmevik.component.commonpage.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.DrawableRes;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.R;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class ShareUtils {
    /**
     * This field is null until ARouter injection fills it. The complaint entry checks it for null
     * before opening the complaint page.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * This field is null unless injected, and every tracking call is skipped while it is null.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    private Context mContext;
    private FragmentManager mFragmentManager;
    /**
     * The dialog is obtained on the first dialog request and then reused by later calls on this
     * instance.
     */
    private ShareDialogFragment mShareDialog;
    private WechatUtils wechatUtils;
    /**
     * 分享的时候用到的属性
     */
    private String Wechat = "Wechat";
    /**
     * Together with the field above, this holds a platform name that share() intercepts and sends
     * through WechatUtils instead of OnekeyShare.
     */
    private String WechatMoments = "WechatMoments";
    /**
     * The OnekeyShare is created on first use and kept, so any setting that a later call does not
     * overwrite carries over. One case is the platform: an empty platform does not reset a
     * platform that an earlier call set.
     */
    private OnekeyShare oks;
    /**
     * This field is written by each doShare that takes a behavior and read later by the share
     * callbacks and by wechatShare. A newer call therefore changes what an earlier pending share
     * will track.
     */
    private PointBehavior mPointBehavior;
    private String mId;
    /**
     * This drawable is used when no image is given. It is R.drawable.loading unless the
     * three-argument constructor was used.
     */
    private int DefaultSharePic;

    /**
     * This constructor runs no ARouter injection, so both service fields stay null. Through such
     * an instance, shares are not tracked and the complaint entry only shows a toast.
     */
    public ShareUtils(Context context, FragmentManager fragmentManager, @DrawableRes int DefaultSharePic) {
        mContext = context;
        mFragmentManager = fragmentManager;
        this.DefaultSharePic = DefaultSharePic;
    }

    public ShareUtils(Context context, FragmentManager fragmentManager) {
        this(context, fragmentManager, R.drawable.loading);
        // Injection runs after the delegated constructor, so the services are filled for this
        // instance.
        ARouter.getInstance().inject(this);
    }

    /**
     * Shares straight to one named platform without showing the grid. When there is no image URL,
     * the default drawable is written as a PNG into the cache directory, and that path is handed
     * on so share() uses the local file instead of the empty URL.
     */
    public void doShare(
            PointBehavior behavior,
            String dataId,
            String url,
            String shareDetail ,
            String content ,
            String image,
            String appName,
            String platform) {

        mPointBehavior = behavior;
        mId = dataId;

        // The text falls back to appName when shareDetail is null or empty. For example,
        // shareDetail "" with appName "News" gives "News".
        String shareText = (shareDetail!=null&&!shareDetail.isEmpty())?shareDetail:appName;
        String cachePath = "";
        Bitmap bitmap = null;

        if (image == null || image.isEmpty()) {
            bitmap = BitmapFactory.decodeResource(mContext.getResources(), DefaultSharePic);
            cachePath = mContext.getCacheDir().getPath() + File.separator + "default_share_holder.png";
            try {
                OutputStream stream = new FileOutputStream(cachePath);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream); // Bmp is your Bitmap instance
                // PNG is a lossless format, the compression factor (100) is ignored
                stream.close();
            } catch ( Exception ignore ) {
            }
        }


        // The bitmap is passed as null, so share() chooses the image from cachePath or else from
        // the URL.
        share(url, shareText, content, image, null, appName, cachePath, platform);


    }

    /**
     * @param shareDetail 分享内容
     * @param bitmap      可为空
     * @param defaultPic  默认图片 小于1传默认
     * @param appName     分享标题
     * @param platform    分享平台
     */
    public void doShare(
            String url,
            String shareDetail ,
            String content ,
            String image,
            Bitmap bitmap,
            @DrawableRes int defaultPic,
            String appName,
            String platform) {

        String shareText= (shareDetail!=null&&!shareDetail.isEmpty())?shareDetail:appName;
        String cachePath = "";
        // The default file is written only when there is neither an image URL nor a bitmap. A
        // defaultPic of 0 or less selects the instance default; for example, 0 on a two-argument
        // instance gives R.drawable.loading.
        if (TextUtils.isEmpty(image)&&bitmap==null) {//判断image为空 则优先取bitmap失败取默认
            Bitmap defaultBitmap = BitmapFactory.decodeResource(mContext.getResources(), (defaultPic > 0 ? defaultPic : DefaultSharePic));
            cachePath = mContext.getCacheDir().getPath() + File.separator + "default_share_holder.png";
            try {
                OutputStream stream = new FileOutputStream(cachePath);
                defaultBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream); // Bmp is your Bitmap instance
                // PNG is a lossless format, the compression factor (100) is ignored
                stream.close();
            } catch ( Exception ignore ) {
            }
        }


        // share() prefers the cache path, then this bitmap, then the image URL.
        share(url, shareText, content, image, bitmap, appName, cachePath, platform);


    }


    /**
     * 单例模式 这里获取到mShareDialogFragment 并设置点击事件
     */
    public void doShare(
            PointBehavior behavior,
            String dataId,
            String url,
            String shareDetail,
            String content,
            String image,
            String appName) {

        // These are stored before the dialog shows, so tracking after a share from the grid refers
        // to this item.
        mPointBehavior = behavior;
        mId = dataId;

        if (mShareDialog == null) {
            mShareDialog = ShareDialogFragment.getInstance();
        }

        // The listener is replaced on every call, so a reused dialog always acts on the latest
        // arguments. Positions 0 to 4 follow the row order of ShareDialogAdapter.
        mShareDialog.setGridViewListener(((parent, view, position, id) -> {
            if (position == 0) {
                doShare(behavior, dataId, url, shareDetail, content, image, appName, SinaWeibo.NAME);
            } else if (position == 1) {
                // 0：微信好友
                wechatShare(behavior, dataId, url, shareDetail, image, appName, SendMessageToWX.Req.WXSceneSession);
            } else if (position == 2) {
                // 1：微信朋友圈
                wechatShare(behavior, dataId, url, shareDetail, image, appName, SendMessageToWX.Req.WXSceneTimeline);
            } else if (position == 3) {
                doShare(behavior, dataId, url, shareDetail, content, image, appName, QQ.NAME);
            } else if (position == 4) {//投诉
                // A complaint needs an id. An empty id shows a toast and nothing else happens.
                if (StringUtils.isEmpty(dataId)) {
                    ToastUtils.showShort("该处暂不支持投诉功能");
                    return;
                }
                // The dispatch service is null when this instance was not injected, for example
                // when it was built with the three-argument constructor.
                if (dispatchNewsDetailService != null) {
                    dispatchNewsDetailService.startComplainActivity(dataId);
                } else {
                    ToastUtils.showShort("未知错误");
                }
            } else if (position == 5) {
                doShare(behavior, dataId, url, shareDetail, content, image, appName, Dingding.NAME);
            }
        }));

        // The dialog is shown with a fixed tag on the fragment manager given to the constructor.
        mShareDialog.show(mFragmentManager, "mShareFragment");
    }


    /**
     * 微信分享（需要微信客户端）
     */
    private void wechatShare(
            PointBehavior behavior,
            String dataId,
            String url,
            String shareDetail ,
            String content,
            String appName,
            int flag) {
        // Tracking reads the stored fields, not the behavior argument, so calls from share() that
        // pass a null behavior still record the latest doShare item. Tracking happens before the
        // request is sent, whatever its outcome.
        if (pointService != null && mPointBehavior != null) {
            pointService.track(mPointBehavior, mId);
        }
        // A new WechatUtils is made for each share. The value that callers pass as image arrives
        // here as content, and WechatUtils checks that value for an image extension.
        wechatUtils = new WechatUtils(mContext);
        wechatUtils.doShare(dataId, url, shareDetail, content, appName, flag);
    }

    /**
     * Sends the two chat platform names to WechatUtils. For any other name it configures the
     * shared OnekeyShare instance and shows it.
     */
    private void share(
            String url,
            String shareDetail,
            String content,
            String image,
            Bitmap bitmap,
            String appName,
            String cachePath,
            String platform) {
        //判定平台 触发分享
        if (platform.equals(Wechat)) {
            // platform must be non-null. WeChat targets skip OnekeyShare.
            wechatShare(null, null, url, shareDetail, image, appName, SendMessageToWX.Req.WXSceneSession);
            return;
        }
        // The moments name takes the same route as the chat name, with the timeline scene.
        if (platform.equals(WechatMoments)) {
            wechatShare(null, null, url, shareDetail, image, appName, SendMessageToWX.Req.WXSceneTimeline);
            return;
        }

        if (oks == null) {
            oks = new OnekeyShare();
        }

        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // Only the Weibo channel is changed: the text becomes appName plus the url, and the url
        // parameter is cleared. A valid saved authorization is removed, so the user authorizes
        // again on each Weibo share. The other branches leave the parameters unchanged.
        oks.setShareContentCustomizeCallback((channel, shareParams) -> {
            if (SinaWeibo.NAME.equals(channel.getName())) {

                shareParams.setText(appName + " " + url);
                shareParams.setUrl("");
                if (channel.isAuthValid()) {
                    channel.removeAccount(true);
                    ShareSDK.removeCookieOnAuthorize(true);
                }

            } else if (QZone.NAME.equals(channel.getName())) {
            } else if (QQ.NAME.equals(channel.getName())) {
            } else if (Dingding.NAME.equals(channel.getName())) {
            }
        });

        // An empty platform skips this step, so OnekeyShare shows its own platform list unless an
        // earlier call on this instance already set a platform.
        if (!platform.equals("")){
            oks.setSilent(false);
            oks.setPlatform(platform);
        }
        oks.setTitle(appName);
        // titleUrl标题的超链接
        oks.setTitleUrl(url);
        oks.setUrl(url);

        // text是分享文本
        oks.setText(shareDetail);
        // imagePath是图片的本地路径

        if (!cachePath.isEmpty()) {
            // Image precedence is the cache file first, then the bitmap, then the image URL.
            oks.setImagePath(cachePath);

        } else if (bitmap != null) {
            oks.setImageData(bitmap);
        } else {
            oks.setImageUrl(image);
        }

        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // An error shows a toast with the throwable's message and records no point.
                ToastUtils.showShort("分享失败=" + throwable.getMessage());
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                // A point is recorded only on completion, and only when the service was injected
                // and a behavior was given to a doShare on this instance.
                if (pointService != null && mPointBehavior != null) {
                    pointService.track(mPointBehavior, mId);
                }
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.showShort("分享已经取消");
            }
        });

        // 显示分享菜单
        oks.show(mContext);

    }

}
