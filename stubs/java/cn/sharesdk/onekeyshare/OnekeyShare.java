// Stand-in for ShareSDK OnekeyShare: hands the text and link to the system share sheet and reports the outcome
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.HashMap;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;

public class OnekeyShare {
    private static final String[] PLATFORMS = {SinaWeibo.NAME, QQ.NAME, QZone.NAME, Dingding.NAME};
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;
    private String platform;
    private String title;
    private String text;
    private String url;

    /** This stand-in never signs in through a platform app, so there is no SSO to turn off. */
    public void disableSSOWhenAuthorize() {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    /** The system share sheet is always shown, so there is no silent mode. */
    public void setSilent(boolean silent) {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The title is sent as the subject, without a link of its own. */
    public void setTitleUrl(String titleUrl) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Images are not handed to the system share sheet; text and link are. */
    public void setImagePath(String imagePath) {
    }

    public void setImageData(Bitmap imageData) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(final Context context) {
        if (!TextUtils.isEmpty(platform)) {
            share(context, platform);
            return;
        }
        new AlertDialog.Builder(context)
                .setItems(PLATFORMS, (dialog, which) -> share(context, PLATFORMS[which]))
                .setOnCancelListener(dialog -> {
                    if (callback != null) callback.onCancel(null, Platform.ACTION_SHARE);
                })
                .show();
    }

    private void share(Context context, String name) {
        Platform channel = new Platform(name);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setText(text);
        params.setUrl(url);
        if (customizeCallback != null) {
            customizeCallback.onShare(channel, params);
        }
        String body = TextUtils.isEmpty(params.getUrl()) ? params.getText() : params.getText() + " " + params.getUrl();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, body);
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
            // This stub calls onComplete as soon as the share sheet opens, whether or not anything
            // is sent, while ShareSDK reports completion only after the platform confirms the
            // share.
            if (callback != null) callback.onComplete(channel, Platform.ACTION_SHARE, new HashMap<String, Object>());
        } catch (ActivityNotFoundException e) {
            if (callback != null) callback.onError(channel, Platform.ACTION_SHARE, e);
        }
    }
}
