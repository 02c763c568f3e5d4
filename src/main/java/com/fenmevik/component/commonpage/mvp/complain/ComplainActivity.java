/*
 * Lets the user report an item. On start it loads the reasons from CommonPageService and adds one
 * radio button per reason, using the reason's server id as the button id. Submit reads the checked
 * button id back as the report type and sends it with the item id. The service is obtained in
 * setupActivityComponent and must be set before initData calls it.
 */
package com.fenmevik.component.commonpage.mvp.complain;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.complain.entity.ReportReason;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 我要投诉: the user picks a reason for the item and sends it.
 */
@Route(path = "/common_page/complain_activity")
public class ComplainActivity extends BaseActivity {

    @Autowired(name = "id")
    int id;

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @BindView(R2.id.complain_reason_group)
    RadioGroup reasonGroup;

    /**
     * Retrofit interface from the repository manager; it stays null until setupActivityComponent
     * sets it.
     */
    private CommonPageService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = appComponent.repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_complain;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills id from the Intent; the submit request reads it later, so this injection must come
        // first.
        ARouter.getInstance().inject(this);
        publicToolbarTitle.setText("我要投诉");
        service.reportList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<ReportReason>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<ReportReason>> entity) {
                        // A response that is unsuccessful or has no data adds no buttons and shows
                        // nothing, while a transport failure shows a toast.
                        if (!entity.isSuccess() || entity.getData() == null) return;
                        for (ReportReason reason : entity.getData()) {
                            RadioButton button = new RadioButton(ComplainActivity.this);
                            // The button id carries the reason id so that the checked id can be
                            // sent as the type. For example, a reason with id 3 becomes a button
                            // with id 3, and checking it makes getCheckedRadioButtonId return 3.
                            button.setId(reason.getId());
                            button.setText(reason.getTitle());
                            reasonGroup.addView(button);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort("加载失败");
                    }
                });
    }

    @OnClick({R2.id.public_toolbar_back, R2.id.complain_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_back) {
            finish();
        } else if (view.getId() == R.id.complain_submit) {
            // RadioGroup returns -1 when nothing is checked, which also covers the case where the
            // reason list never loaded.
            int type = reasonGroup.getCheckedRadioButtonId();
            if (type == -1) {
                ToastUtils.showShort("请选择投诉原因");
                return;
            }
            service.addReport(id, type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity entity) {
                            ToastUtils.showShort(entity.getMsg());
                            // The server message is shown either way, but only a successful
                            // response closes the screen, so the user can pick again after a
                            // refusal.
                            if (entity.isSuccess()) finish();
                        }

                        @Override
                        public void onFail(Throwable e) {
                            ToastUtils.showShort("投诉失败");
                        }
                    });
        }
    }
}
