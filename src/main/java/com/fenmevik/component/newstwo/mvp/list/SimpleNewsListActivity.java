/*
 * A simpler counterpart of the news list activity: it reads title and id through ARouter, shows
 * the title in the toolbar and puts a SimpleNewsListFragment built from both into fragment_lay. It
 * has no link handling and no custom back behaviour.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

@Route(path = "/news/simple_news_list_activity")
public class SimpleNewsListActivity extends BaseActivity {
    @Autowired(name = "title")
    String title;
    @Autowired(name = "id", required = true)
    String id;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_news_simple;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection has to come before setText, or the toolbar would show a null title.
        ARouter.getInstance().inject(this);
        publicToolbarTitle.setText(title);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        SimpleNewsListFragment fragment = SimpleNewsListFragment.buildInstance(id, title);
        fragmentTransaction.replace(R.id.fragment_lay, fragment);
        fragmentTransaction.commit();
        // Marks the fragment visible right after the commit, just as the other list activity does.
        fragment.setUserVisibleHint(true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


}
