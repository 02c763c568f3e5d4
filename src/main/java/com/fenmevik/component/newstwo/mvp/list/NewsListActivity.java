/*
 * Hosts a single news list screen. It fills the title and column id from ARouter extras or, when
 * opened from a link, from the link's query parameters, shows the title in the toolbar and places
 * the routed news list fragment into fragment_lay with that id. A link launch sets a flag so that
 * Back first routes to the main activity before the normal back handling runs.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.ApiUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

@Route(path = "/news/news_list_activity")
public class NewsListActivity extends BaseActivity {
    @Autowired(name = "title")
    String title;
    @Autowired(name = "id", required = true)
    String id;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    /**
     * Set only when the activity was opened with intent data whose parsed parameters are
     * non-empty; read by onBackPressed.
     */
    boolean isAwaken;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_news;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Runs after ARouter injection so that link parameters replace any injected id and title.
        managerIntent();
        publicToolbarTitle.setText(title);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Built through the /news/news_list_fragment route, which resolves to NewsListFragment,
        // with id passed as its id argument.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news/news_list_fragment")
                .withString("id", id)
                .navigation();
        fragmentTransaction.replace(R.id.fragment_lay, fragment);
        fragmentTransaction.commit();
        // Marks the fragment visible right after the commit; NewsListFragment issues its first
        // request from lazyLoadData, whose timing its lazy-load base controls.
        fragment.setUserVisibleHint(true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * 通过 deep link 打开时，从链接参数中读取 id 和 title
     */
    private void managerIntent() {
        Intent intent = getIntent();
        Uri data = intent.getData();

        if (data != null) {
            Map<String, String> params = ApiUtil.parse(data.toString()).getParams();

            // Missing or empty parameters leave the injected id, title and isAwaken untouched.
            if (params == null || params.isEmpty())
                return;

            // Overwrites id even when the link lacks it, in which case id becomes null.
            id = params.get("id");
            try {
                // The title is URL-decoded as UTF-8, so caf%C3%A9 shows as café; without a title
                // parameter the injected title stays.
                if (params.get("title") != null)
                    title = URLDecoder.decode(params.get("title"), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            isAwaken = true;
            Log.v("---wd", "---deepLink---" + data);
        }
    }

    @Override
    public void onBackPressed() {

        // For link launches the main activity is started as a new task cleared down to it, with a
        // fade transition; the default back handling still runs afterwards.
        if(isAwaken){
            ARouter.getInstance().build("/app/main_activity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withTransition(com.fenmevik.component.commonpage.R.anim.public_alpha_in, com.fenmevik.component.commonpage.R.anim.public_alpha_out)
                    .navigation();


        }
        super.onBackPressed();
    }
}
