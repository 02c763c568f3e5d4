package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 通用网格页
 */
@Route(path = "/news/news_grid_page_activity")
public class CommonGridPapeActivity extends BaseActivity {
    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    @BindView(R2.id.public_toolbar_title)
    TextView title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_readmag;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(name);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news/news_grid_page_fragment")
                .withString("id", id)
                .withString("name", name)
                .withString("type", type)
                .navigation();
        transaction.replace(R.id.containerId, fragment);
        transaction.commit();
    }
}
