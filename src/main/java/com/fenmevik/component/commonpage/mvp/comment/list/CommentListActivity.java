/*
 * Shows a toolbar and a container holding the comment list fragment for one item. initData first
 * fills the id field from the Intent through ARouter injection. It then builds the fragment routed
 * at the comment-fragment path, passes it that id and places it in the container. The back button
 * finishes the activity.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 评论列表页面: hosts the CommentFragment of one item.
 */
@Route(path = "/common_page/common_page_comment_activity")
public class CommentListActivity extends BaseActivity {

    @Autowired(name = "id")
    int id;

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_comment_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the fragment is built: until it does, id still holds its default 0, and
        // the fragment would receive that instead.
        ARouter.getInstance().inject(this);
        publicToolbarTitle.setText("评论");
        Fragment fragment = (Fragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment")
                .withInt("id", id)
                .navigation();
        // replace removes any fragment already in the container, so only one list is shown at a
        // time.
        getSupportFragmentManager().beginTransaction().replace(R.id.comment_list_container, fragment).commit();
    }

    @OnClick(R2.id.public_toolbar_back)
    public void onViewClicked(View view) {
        finish();
    }
}
