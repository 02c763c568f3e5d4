/*
 * Hosts the magazine list. It shows the injected name as the toolbar title and places a routed
 * fragment in containerId, forwarding the three intent values to it as arguments. A subclass can
 * override fragmentPath to host a different fragment that receives the same three arguments.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag;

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

@Route(path = "/news/news_readmag_activity")
public class ReadMagActivity extends BaseActivity {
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
        // Reads id, name and type from the intent. initData needs all three to set the title and
        // to build the fragment's arguments.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_readmag;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(name);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is created through its route path, and the extras are copied into its
        // arguments, which the hosted fragment's injector then reads.
        Fragment fragment = (Fragment) ARouter.getInstance().build(fragmentPath())
                .withString("id", id)
                .withString("name", name)
                .withString("type", type)
                .navigation();
        // The route has to resolve to a support-library Fragment for the cast above to succeed.
        // replace removes whatever fragment containerId held before.
        transaction.replace(R.id.containerId, fragment);
        transaction.commit();
    }

    /** The route of the hosted fragment; the other special-page hosts name their own. */
    protected String fragmentPath() {
        // Matches the route declared on ReadMagFragment.
        return "/news/news_readmag_fragment";
    }
}
