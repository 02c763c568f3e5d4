/*
 * Shows the detail screen for one activity, reached by route with the activity id as the "id"
 * extra. Dagger builds the presenter, initData asks it for the detail, and loadEventsDetail fills
 * the image, date range, location, title and content. The same callback sets the apply button's
 * text, background and clickability from the status and the current time. Tapping apply opens the
 * sign-up route with the same id, and any event bus post on the shared tag closes the screen.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.R2;
import com.fenmevik.component.moduleactivity.mvp.detail.di.DaggerActivityDetailComponent;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/activity/activity_detail", name = "活动详情")
public class ActivityDetailActivity extends BaseActivity<ActivityDetailPresenter> implements ActivityDetailContract.View {

    /**
     * ARouter fills this from the route extra "id" only when inject runs in initData, so it is
     * null before then.
     */
    @Autowired(name = "id")
    String activityId;

    @BindView(R2.id.iv_img_activity)
    AppCompatImageView mImgActivity;
    @BindView(R2.id.tv_title_activity)
    AppCompatTextView mTitleActivity;
    @BindView(R2.id.tv_time_activity)
    AppCompatTextView mTimeActivity;
    @BindView(R2.id.tv_location_activity)
    AppCompatTextView mLocation;
    @BindView(R2.id.tv_apply)
    AppCompatTextView mApply;
    @BindView(R2.id.tv_detail_activity)
    AppCompatTextView mDetailActivity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Registers this activity as the contract view and injects mPresenter, which initData
        // depends on.
        DaggerActivityDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_activity_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must happen before the check so activityId holds the extra; with a missing or
        // empty id no request is sent and the views keep their layout defaults.
        ARouter.getInstance().inject(this);
        if (StringUtils.isNotEmpty(activityId))
            mPresenter.getEventsDetail(activityId);
    }
    @Override
    public void loadEventsDetail(ActivityDetail detail) {

        //图片
        EasyGlide.loadImage(this,detail.getThumb(),mImgActivity);
        //时间
        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.append("时间：");
        // Both dates use the same pattern, giving text shaped like "时间：yyyy.MM.dd-yyyy.MM.dd".
        timeBuilder.append(DateFormatUtils.TimeFormat(detail.getStart_time(), "yyyy.MM.dd"));
        timeBuilder.append("-");
        timeBuilder.append(DateFormatUtils.TimeFormat(detail.getEnd_time(), "yyyy.MM.dd"));
        mTimeActivity.setText(timeBuilder.toString());
        //地点
        mLocation.setText(detail.getLocation());
        //标题
        mTitleActivity.setText(detail.getTitle());
        //富文本
        mDetailActivity.setText(detail.getContent());
        //按钮
        if (detail.getStatus().equals("0")) {
            // Status "0" means not started: a grey, non-clickable button.
            mApply.setText("未开始");
            mApply.setBackgroundResource(R.drawable.activity_corner20_bg_globalbgcolor);
            mApply.setClickable(false);
        } else if (detail.getStatus().equals("1")) {
            // Dividing by 1000 turns milliseconds into seconds, the unit start_time and end_time
            // are compared in here.
            long currentTime = System.currentTimeMillis() / 1000;
            // For example, with end_time 1000 and a current time of 1500 the activity shows as
            // ended.
            if (currentTime > detail.getEnd_time()) {
                mApply.setText("已结束");
                mApply.setBackgroundResource(R.drawable.activity_corner20_bg_globalbgcolor);
                mApply.setClickable(false);
            }
            // Both comparisons are strict, so a current time before the start, or exactly equal to
            // the start or end, leaves the button as it was.
            if (currentTime > detail.getStart_time() && currentTime < detail.getEnd_time()) {
                // When is_signup is 0 the button turns to the highlight background, but its
                // clickability is not set here and keeps its earlier value.
                if (detail.getIs_signup() == 0) {
                    mApply.setText("报名");
                    mApply.setBackgroundResource(R.drawable.activity_corner20_bg_globalcolor);
                } else if (detail.getIs_signup() == 1) {
                    mApply.setText("已报名");
                    mApply.setBackgroundResource(R.drawable.activity_corner20_bg_globalbgcolor);
                    mApply.setClickable(false);
                }
            }
        } else if (detail.getStatus().equals("3")) {
            // Status "3" marks a deleted activity; any status other than "0", "1" and "3" leaves
            // the button unchanged.
            mApply.setText("已删除");
            mApply.setBackgroundResource(R.drawable.activity_corner20_bg_globalbgcolor);
            mApply.setClickable(false);
        }

    }

    /**
     * Messages passed to this view are dropped.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R2.id.public_toolbar_back, R2.id.tv_apply})
    public void onClick(View view) {
        // R2 ids serve the binding annotation, while the runtime check compares against R ids.
        if (view.getId() == R.id.public_toolbar_back) {
            finish();
        } else if (view.getId() == R.id.tv_apply) {
            // The sign-up route receives the same id under the key "id".
            ARouter.getInstance()
                    .build("/activity/activity_sign_up")
                    .withString("id", activityId)
                    .navigation();
        }
    }
    /**
     * The list fragment subscribes to the same tag and refreshes, so one post both closes this
     * screen and reloads the list.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/activity_detail_and_list_do_something")
    public void Event(Object event) {
        finish();
    }
}
