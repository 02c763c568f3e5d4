/*
 * Shows one tip, opened through ARouter with its integer id. setupActivityComponent obtains the
 * FactDataService, and initData then injects the route argument and requests the tip on the io
 * scheduler, delivering the result on the main thread. A successful response with data is drawn by
 * showTip, which fills the title, the author and time line and the text, then adds each attached
 * file: a video goes into the one player view, and any other file becomes a new image row. Every
 * other outcome, including a success flag with null data, ends in a toast.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.UploadFile;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.bzcoder.easyglide.EasyGlide;
import cn.jzvd.JZVideoPlayer;

/**
 * 爆料详情:one tip's title, author, time, text, images and video.
 */
@Route(path = "/common_page/report_list_activity")
public class FactDetailActivity extends BaseActivity {

    /**
     * Keeps Java's default of 0 until ARouter.inject sets it in initData.
     */
    @Autowired(name = "FactDetailActivityId")
    int factId;

    FactDataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData calls this service, so it is obtained here, during component setup.
        service = appComponent.repositoryManager().obtainRetrofitService(FactDataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_fact_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This injection gives factId its value; if it were moved after the request, the request
        // would go out with 0.
        ARouter.getInstance().inject(this);
        service.tip(factId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<Tip>>() {
                    @Override
                    public void onSuccess(BaseEntity<Tip> entity) {
                        if (entity.isSuccess() && entity.getData() != null) {
                            showTip(entity.getData());
                        } else {
                            // Shows the server's own message when the flag says failure or the
                            // data is null.
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort("加载失败");
                    }
                });
    }

    private void showTip(Tip tip) {
        ((TextView) findViewById(R.id.fact_detail_title)).setText(tip.getTitle());
        ((TextView) findViewById(R.id.fact_detail_info)).setText(tip.getUsername() + "  "
                + DateFormatUtils.getNewsDateIndex20190610(Long.valueOf(tip.getCreate_at())));
        ((TextView) findViewById(R.id.fact_detail_content)).setText(tip.getContent());
        LinearLayout images = findViewById(R.id.fact_detail_images);
        // With no files, the text fields above stay filled and only the media step is skipped.
        if (tip.getFiles() == null) {
            return;
        }
        for (UploadFile file : tip.getFiles()) {
            // The type must equal "video" exactly; any other value, including null, takes the
            // image branch. Several video files all go to the same player, so the last one is the
            // one that stays set.
            if ("video".equals(file.getType())) {
                CommonVideoView video = findViewById(R.id.fact_detail_video);
                video.setVisibility(View.VISIBLE);
                video.setUp(file.getUrl(), JZVideoPlayer.SCREEN_WINDOW_NORMAL);
            } else {
                // Each image gets its own view, added at full width, and adjustViewBounds lets its
                // height follow the picture's aspect ratio.
                ImageView image = new ImageView(this);
                image.setAdjustViewBounds(true);
                images.addView(image, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                EasyGlide.loadImage(this, file.getUrl(), image);
            }
        }
    }
}
