/*
 * Shows a screen whose toolbar title is the routed name and whose body is the fragment at the xs
 * fragment route, which receives the same id, name and type. initData first injects the extras
 * into the fields, then sets the title and puts the fragment into the container. The back button
 * closes the screen.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixxs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news/news_micromatrix_xs_activity")
public class MicroMatrixXSActivity extends BaseActivity {

    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;
    @BindView(R2.id.public_toolbar_title)
    TextView title;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_micro_matrix_xs;
    }

    @OnClick(R2.id.public_toolbar_back)
    void onBack() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must run before the next lines. Until it does, id, name and type are null, so the
        // title would be blank and the child fragment would get null arguments.
        ARouter.getInstance().inject(this);
        title.setText(name);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //动态加入Fragment
        transaction.replace(R.id.containerId,(Fragment)ARouter.getInstance().build("/news/news_micromatrix_xs_fragment")
                .withString("id",id).withString("name",name).withString("type",type).navigation());
        transaction.commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

}
