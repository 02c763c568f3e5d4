/*
 * Shows one subject: a collapsing header with cover, name and intro, a tab strip with one tab per
 * content block, and a vertical list of those blocks. setupActivityComponent injects dependencies
 * and the routed id. initData wires the toolbar, app-bar, tab and scroll listeners and starts the
 * load. loadSubjectIntroData then fills the header, tabs and list from the returned
 * NewsListEntity. Tab taps scroll the list to the matching block, and scrolling selects the
 * matching tab, so tab index i and list position i must refer to the same block.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.utils.AppBarLayoutStateChangeListener;
import com.fenmevik.component.commonres.utils.CenterLayoutManager;
import com.fenmevik.component.commonres.utils.GlideUtils;
import com.fenmevik.component.commonsdk.utils.AnimUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.subjectintro.di.DaggerSubjectIntroComponent;
import com.fenmevik.component.newstwo.mvp.subjectintro.entity.SubjectCustomTabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.LinkedList;

import javax.inject.Inject;
import javax.inject.Named;

@Route(path = "/news/subject_intro_detail_activity")
public class SubjectIntroDetailActivity extends BaseActivity<SubjectListPresenter> implements SubjectIntroContract.View {

    @Autowired(name = "id")
    protected String id;

    @BindView(R2.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R2.id.iv_cover)
    AppCompatImageView cover;

    @BindView(R2.id.tv_name)
    AppCompatTextView name;

    @BindView(R2.id.tv_intro)
    AppCompatTextView intro;

    @BindView(R2.id.tabLayout)
    CommonTabLayout tabLayout;

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R2.id.tv_title)
    AppCompatTextView title;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.iv_more)
    AppCompatImageView more;

    @Inject
    @Named("subject")
    BaseRecyclerAdapter mAdapter;

    @Inject
    ArrayList<NewsListEntity.BlockBean> subjectList;

    @Inject
    ArrayList<CustomTabEntity> tabEntityList;

    @Inject
    ShareUtils mShareUtils;

    /**
     * Assigned at the end of initData. onScrolled reads the first visible position from it to pick
     * the tab.
     */
    CenterLayoutManager manager;

    /**
     * Holds the last subject passed to loadSubjectIntroData. It stays null until a non-null entity
     * arrives.
     */
    NewsListEntity entity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSubjectIntroComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

        ARouter.getInstance().inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.news_activity_subject_intro_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // An empty title suppresses the action bar's own title text. The subject name appears in
        // the separate title view only when the bar collapses.
        toolbar.setTitle("");
        more.setVisibility(View.GONE);
        setSupportActionBar(toolbar);

        // Over the expanded cover, the white back and more icons are used and the title is hidden.
        // Once the bar starts collapsing, the dark icons return, and the title shows only when it
        // is fully collapsed.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                switch (state) {
                    case EXPANDED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back_white);
                        more.setBackgroundResource(R.drawable.public_ic_more_white);
                        title.setVisibility(View.GONE);
                        break;
                    case COLLAPSED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        more.setBackgroundResource(R.drawable.public_ic_more);
                        title.setVisibility(View.VISIBLE);
                        break;
                    case INTERMEDIATE:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        more.setBackgroundResource(R.drawable.public_ic_more);
                        title.setVisibility(View.GONE);
                        break;
                }

            }
        });

        // This loads the subject whose id ARouter injected. id is null if the Intent carried no
        // "id" extra.
        mPresenter.getSubjectIntro(id);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                AnimUtils.changeTabSelect(tabLayout.getTitleView(position));

                // The tab position is used as the adapter position, so tab i maps to block i. An
                // offset of 0 puts that block's top at the top of the list. For example, tapping
                // tab 2 brings the third block to the top.
                recyclerView.scrollToPosition(position);
                ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(position,0);


            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);



            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstItem = 0;
                // By default the selected tab follows the first visible block, keeping the strip
                // in step with scrolling.
                firstItem = manager.findFirstVisibleItemPosition();

                // At the bottom the last tab is forced, so trailing blocks too short to reach the
                // top can still become selected. For example, with 5 tabs, reaching the bottom
                // while block 3 is first visible selects tab 4.
                if (!recyclerView.canScrollVertically(1)) {//到底

                    firstItem = tabEntityList.size() - 1;

                }

                tabLayout.setCurrentTab(firstItem);

            }
        });


        // The layout manager and adapter are attached after the listeners. manager is set before
        // any items exist, so onScrolled always finds it assigned.
        manager = new CenterLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public FragmentManager getSubjectFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void loadSubjectIntroData(NewsListEntity newsListEntity) {

        // A null entity is ignored, and the previous header, tabs and list stay as they are.
        if (newsListEntity != null) {
            entity = newsListEntity;

            // Clearing before the addAll below makes the block list replace, rather than extend,
            // the previous contents.
            subjectList.clear();

            GlideUtils.loadImageView(this, newsListEntity.getCover(), cover);
            // String concatenation turns a null name or intro into the text "null" instead of
            // passing null to setText.
            name.setText(newsListEntity.getName() + "");
            title.setText(newsListEntity.getName() + "");
            intro.setText(newsListEntity.getIntro() + "");

            LinkedList<NewsListEntity.BlockBean> list = newsListEntity.getBlock();
            // Tabs are built only for a non-empty block list, one per block and in block order, so
            // each tab index matches its list position. Every block must have a non-null name,
            // because it is trimmed here.
            if (list != null && list.size() != 0) {

                SubjectCustomTabEntity custom;
                for (NewsListEntity.BlockBean tab : list) {

                    custom = new SubjectCustomTabEntity();
                    custom.setTabTitle(tab.getName().trim());
                    tabEntityList.add(custom);

                }

                tabLayout.setTabData(tabEntityList);
            }

            // Blocks are copied whenever the list is non-null. The adapter is refreshed on every
            // non-null entity, so a cleared list is redrawn empty.
            if (list != null) {
                subjectList.addAll(list);
            }
            mAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the toolbar's navigation icon once setSupportActionBar has run.
        // Tapping it closes the screen the same way the back key does.
        if (item.getItemId() == android.R.id.home) {

            onBackPressed();

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick(R2.id.iv_more)
    public void onViewClicked(View view) {

        if (view.getId() == R.id.iv_share) {

            mShareUtils.doShare(PointBehavior.Share, "" + entity.getId(), entity.getLink_url(), entity.getIntro(), null, entity.getCover(), entity.getName());

        }

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showEmpty() {

    }


}
