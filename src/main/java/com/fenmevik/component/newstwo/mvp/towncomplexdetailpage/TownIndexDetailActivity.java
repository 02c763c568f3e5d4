/*
 * Hosts the town detail screen: a routed activity that takes an id and name from the route, shows
 * the name as its title and places the fragment routed at /news/news_town_index_detail_fragment
 * into containerId, passing both values on to it. initView supplies the layout, and initData does
 * the rest.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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

@Route(path = "/news/news_town_index_detail_activity",
        name = "镇街详情页"
)
public class TownIndexDetailActivity extends BaseActivity {


    @BindView(R2.id.title)
    TextView title;

    @Autowired(name = "id")
    String id;

    @Autowired(name = "name")
    String name;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_town_index_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills id and name from the route extras. This must run before they are read below, or
        // the title and fragment arguments would be null.
        ARouter.getInstance().inject(this);

        title.setText(name);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction =  fragmentManager.beginTransaction();

        // For a fragment route, navigation() returns the fragment instance, cast here. replace
        // swaps out whatever already sits in the container.
        Fragment fragment =  (Fragment) ARouter.getInstance().build("/news/news_town_index_detail_fragment").withString("id",id).withString("name",name).navigation();
        fragmentTransaction.replace(R.id.containerId,fragment);
        fragmentTransaction.commit();
    }

}
