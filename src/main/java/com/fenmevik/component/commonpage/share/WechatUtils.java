/*
 * Sends a webpage share to WeChat through its OpenSDK. doShare picks a thumbnail; share() builds a
 * WXWebpageObject message with title, description and JPEG thumbnail bytes and hands it over with
 * sendReq. When content looks like an image URL, Glide loads the thumbnail asynchronously and the
 * share is sent from its callback. Otherwise the default drawable is decoded and the share is sent
 * at once. The static loadedFail flag is shared by all instances and controls whether a Glide
 * callback sends.
 */
package com.fenmevik.component.commonpage.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 仅提供微信分享功能
 */
public class WechatUtils {

    /**
     * The Glide callbacks send only while this flag is false, and both callbacks leave it false
     * when they finish.
     */
    public static boolean loadedFail = false;
    private int DefaultSharePic;

    /**
     * Lets other code set the flag. While it is true, the next Glide callback skips sending and
     * clears it.
     */
    public static void setLoadedFail(boolean loadedFail) {
        WechatUtils.loadedFail = loadedFail;
    }

    private Context mContext;

    public WechatUtils(Context context, @DrawableRes int DefaultSharePic) {
        mContext = context;
        this.DefaultSharePic = DefaultSharePic;
        ARouter.getInstance().inject(this);
    }

    public WechatUtils(Context context) {
        // The fallback picture defaults to R.drawable.loading.
        this(context, com.fenmevik.component.commonres.R.drawable.loading);
        ARouter.getInstance().inject(this);
    }

    /**
     * This app id is passed to WXAPIFactory on each share.
     */
    public static String wxAppId = "YOUR_WECHAT_APP_ID";

    /**
     * 微信分享
     */
    public void doShare(
            String dataId,
            String url,

           String shareDetail0 ,
            String content,
            String appName,
            int flag
    ) {
        // Falls back to appName when the description is null or empty, matching ShareUtils.
        String shareDetail = (shareDetail0 == null || shareDetail0.isEmpty()) ? appName : shareDetail0;

        // content counts as an image when it contains one of these extensions anywhere, for
        // example "a.png?x=1" or even "jpgdir/x". Null or empty content, or a URL without any of
        // them, goes to the synchronous default drawable.
        if (content != null && !content.isEmpty() && ((content.contains("png")) || (content.contains("jpg")) || (content.contains("jpeg")) || (content.contains("bmp")) || (content.contains("webp")))) {
            // Glide loads asynchronously, so doShare returns before anything is sent. error()
            // makes the app logo the drawable handed to onLoadFailed.
            Glide.with(mContext).asBitmap()
                    .load(content)
                    .error(com.fenmevik.component.commonpage.R.mipmap.ic_app_logo)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable placeholder) {
                            super.onLoadFailed(placeholder);
                            // The placeholder here is the error drawable, cast to BitmapDrawable
                            // to get its pixels.
                            Bitmap bitmap = ((BitmapDrawable) placeholder).getBitmap();

                            // Images taller than 120 and wider than 150 are scaled to 120 wide by
                            // 150 high. For example, 600 wide by 400 high becomes 120x150, while
                            // 100 wide by 800 high is left as is because its width is under the
                            // bound.
                            if (bitmap.getHeight() > 120 && bitmap.getWidth() > 150) {
                                bitmap = Bitmap.createScaledBitmap(bitmap, 120, 150, true);
                            }

                            if (bitmap == null) {
                                bitmap = BitmapFactory.decodeResource(mContext.getResources(), DefaultSharePic);
                                String cachePath = mContext.getCacheDir().getPath() + File.separator + "default_share_holder.png";
                            }
                            // Sends at most once here, then the flag ends false either way, so the
                            // next share is not blocked.
                            if (!loadedFail) {
                                share(dataId, url, shareDetail, bitmap, appName, flag);
                                loadedFail = true;
                            }
                            if (loadedFail) {
                                loadedFail = false;
                            }
                        }


                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            // Uses the same size rule as the failure path.
                            if (resource.getHeight() > 120 && resource.getWidth() > 150) {
                                resource = Bitmap.createScaledBitmap(resource, 120, 150, true);
                            }

                            if (resource == null) {
                                resource = BitmapFactory.decodeResource(mContext.getResources(), DefaultSharePic);
                                String cachePath = mContext.getCacheDir().getPath() + File.separator + "default_share_holder.png";
                            }
                            // Sends unless the flag was set from outside, then clears the flag.
                            if (!loadedFail) {
                                share(dataId, url, shareDetail, resource, appName, flag);
                            }
                            loadedFail = false;

                        }
                    });
        } else {
            // Without an image URL, the default drawable becomes the thumbnail and the share is
            // sent immediately.
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), DefaultSharePic);
            share(dataId, url, shareDetail, bitmap, appName, flag);
        }
    }

    /**
     * 截取左上角的正方形区域并压缩为JPEG字节数组
     */
    byte[] bitmapToBytes(Bitmap bitmap, boolean shouldRecycle) {
        // The side of the square is the shorter edge of the bitmap. For example, a 300x200 bitmap
        // gives a 200x200 thumbnail taken from its top-left corner.
        int width;
        int height;
        if (bitmap.getHeight() > bitmap.getWidth()) {
            width = bitmap.getWidth();
            height = bitmap.getWidth();
        } else {
            width = bitmap.getHeight();
            height = bitmap.getHeight();
        }

        // The thumbnail is RGB_565, so it has no alpha channel.
        Bitmap thumb = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(thumb);

        while (true) {
            canvas.drawBitmap(bitmap, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
            // Recycling happens only after the draw, once the pixels are copied. share() passes
            // false, so the caller's bitmap stays usable.
            if (shouldRecycle) bitmap.recycle();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, output);
            // The thumbnail is recycled right after compression, because only the byte array is
            // returned.
            thumb.recycle();
            byte[] bytes = output.toByteArray();
            try {
                output.close();
                return bytes;
            } catch (Exception e) {
                width = bitmap.getHeight();
                height = bitmap.getHeight();
            }
        }
    }

    private void share(
            String dataId,
            String url,
            String shareDetail ,
            Bitmap bitmap0,
            String appName,
            int flag
    ) {
        // A new API object is created for every share, using wxAppId.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(mContext, wxAppId);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = appName;
        msg.description = shareDetail;
        if (bitmap0 != null)
            msg.thumbData = bitmapToBytes(bitmap0, false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "30" followed by the current milliseconds; for example, a clock
        // value of 5000 gives "305000".
        req.transaction = String.valueOf(30) + System.currentTimeMillis();
        req.message = msg;
        // flag is the scene that ShareUtils chose: a chat session or the timeline for moments.
        req.scene = flag;
        boolean sendReq = wxApi.sendReq(req);
        // A false return shows a long toast. Nothing is tracked here, because ShareUtils tracks
        // before calling doShare.
        if (!sendReq) {
            ToastUtils.showLong("微信分享失败");
            return;
        }
    }
}
