/*
 * Hosts a screen that puts the routed name into the toolbar title and fills its container with the
 * fragment found at the "/news/visual_photo_list_fragment" route. The id, name and type it
 * received from its own intent are passed on to that fragment unchanged. No Dagger component is
 * built; the only injection is ARouter's field injection.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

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

@Route(path = "/news/visual_photo_activity")
public class VisualPhotoActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView title;

    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Only ARouter field injection happens here, filling id, name and type from the intent
        // extras that initData later reads.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_visual_photo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(name);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // navigation() returns Object, hence the cast; the three values travel as string
        // arguments, which the list fragment's injector reads back with getArguments().
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/news/visual_photo_list_fragment")
                .withString("id", id)
                .withString("name", name)
                .withString("type", type)
                .navigation();

        // replace removes any fragment already in the container before adding this one, so only
        // one list fragment is shown.
        transaction.replace(R.id.containerId, fragment);

        transaction.commit();
    }
}
