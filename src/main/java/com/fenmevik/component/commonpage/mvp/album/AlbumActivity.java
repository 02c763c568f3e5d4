/*
 * Shows an album of images in a swipeable pager, with a page counter, captions, comments,
 * favorites and sharing. The album id comes from the router's primary_id extra or from a deep
 * link, which replaces it. initData wires the router, dialog and pager in order, then asks the
 * presenter to fetch. The result arrives in loadAlbumData, which fills the pager and sets the
 * favorite and comment state read by the click handlers. When opened from a deep link, going back
 * routes to the main activity.
 */
package com.fenmevik.component.commonpage.mvp.album;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.album.di.DaggerAlbumComponent;
import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.utils.ApiUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.VisitService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.panpf.sketch.SketchImageView;

@Route(path = "/common_page/common_page_album_activity")
public class AlbumActivity extends BaseActivity<AlbumPresenter> implements AlbumContract.View
        , CollectContract.View {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/common_page/service/visit")
    VisitService visitService;

    @Autowired(name = "primary_id")
    int primaryId;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * Page views cached by position and reused when the pager re-creates a page.
     */
    @Inject
    List<SketchImageView> imageViews;

    @Inject
    CollectPresenter mCollectPresenter;

    @BindView(R2.id.toolbar_album)
    Toolbar toolbar;

    @BindView(R2.id.tv_album_count)
    AppCompatTextView mPositionView;

    @BindView(R2.id.tv_album_content)
    TextView mAlbumContentView;

    @BindView(R2.id.viewpager_album)
    ViewPager mViewPager;

    @BindView(R2.id.group)
    Group group;

    @BindView(R2.id.tv_album_comment)
    AppCompatTextView mSendAlbumComment;

    @BindView(R2.id.tv_comment_num)
    AppCompatTextView mCommentNum;

    @BindView(R2.id.iv_album_comment)
    AppCompatImageView mAlbumComment;

    @BindView(R2.id.iv_album_favority)
    AppCompatImageView mAlbumFavority;

    @BindView(R2.id.iv_album_share)
    AppCompatImageView mAlbumShare;

    private Album album;
    private boolean isCollect = false, canComment = true;

    private EditCommentDialog mEditCommentDialog;
    /**
     * Set by managerIntent when a deep link carried query parameters; onBackPressed reads it.
     */
    boolean isAwaken;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This activity serves as both the album view and the collect view. The comment view is an
        // inline object whose callbacks are all empty.
        DaggerAlbumComponent.builder().appComponent(appComponent).view(this).collectView(this)
                .commentView(new CommentContract.View() {
                    @Override
                    public void showMessage(@NonNull String message) {

                    }
                    @Override
                    public Activity getActivity() {
                        return null;
                    }

                    @Override
                    public void loadComment(LinkedList<CommentEntity> list) {

                    }

                    @Override
                    public void loadErrorComment() {

                    }
                }).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_album;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Router injection runs before managerIntent, so an id from a deep link replaces the
        // primary_id extra instead of being overwritten by it.
        ARouter.getInstance().inject(this);
        managerIntent();
        QMUIStatusBarHelper.translucent(this);
        initCommentDialog();
        setSupportActionBar(toolbar);
        // The visit is recorded with the id as a string, before the album is fetched.
        visitService.visit("" + primaryId);

        // The adapter reports zero pages until loadAlbumData sets album and notifies it.
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so page 2 shows "3". The caption then reads, for
                // example, "/10  intro text": total count, two spaces, then that image's intro.
                mPositionView.setText((position + 1) + "");
                mAlbumContentView.setMovementMethod(new ScrollingMovementMethod());
                mAlbumContentView.setText("/" + album.getThumbs().size() + "  " + album.getThumbs().get(position).getIntro());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The fetched album is delivered to loadAlbumData.
        mPresenter.fetch(primaryId);
    }

    /**
     * Reads an id from a deep link such as "...?id=42", which sets primaryId to 42. With no
     * parameters it returns early and isAwaken stays false. A missing or non-numeric id throws
     * inside the try and is ignored, leaving primaryId unchanged, but isAwaken is still set.
     */
    private void managerIntent() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            Map<String, String> map = ApiUtil.parse(uri.toString()).getParams();
            if (map == null || map.isEmpty())
                return;
            try {
                primaryId = Integer.parseInt(map.get("id"));
            } catch (Exception e) {
            }
            isAwaken = true;
            Log.v("---wd", "---deepLink---" + uri);
        }
    }


    private void initCommentDialog() {
        mEditCommentDialog = new EditCommentDialog(this, R.style.public_CustomDialogNew);
        mEditCommentDialog.setSendListener(new EditCommentDialog.PostComment() {
            @Override
            public void onPost() {
                // The id and the dialog's current text are sent with the presenter's upload call.
                mPresenter.uploadComment(primaryId, mEditCommentDialog.getContent(), 0, null);
            }

        });
    }

    @OnClick({R2.id.iv_album_comment, R2.id.tv_album_comment, R2.id.iv_album_favority,
            R2.id.iv_album_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_album_comment) {
            // When comments are allowed, the comment list screen opens; otherwise a toast is shown
            // and the edit dialog is dismissed.
            if (canComment) {
                ToastUtils.showShort("跳转评论页面");
                dispatchNewsDetailService.startCommentListActivity(primaryId + "");
            } else {
                ToastUtils.showShort("暂无评论");
                mEditCommentDialog.dismiss();
            }
        } else if (id == R.id.iv_album_favority) {
            // The favorite flag is not flipped here but in isCollectSuccess and
            // isDeleteCollectSuccess, so taps before a reply repeat the same request.
            if (isCollect)
                mCollectPresenter.deleteFavorite(primaryId);
            else
                mCollectPresenter.favorite(primaryId);
        } else if (id == R.id.iv_album_share) {
            // Sharing does nothing until loadAlbumData has set the album.
            if (album == null) {
                return;
            }
            //分享
            ShareUtils shareUtils = new ShareUtils(this, getSupportFragmentManager(), R.mipmap.ic_app_logo);
            shareUtils.doShare(PointBehavior.Share, "" + album.getId(), album.getWap_url(),
                    album.getIntro(), null, album.getThumb(), album.getName());
        } else if (id == R.id.tv_album_comment) {
            showEditComment();
        }
    }

    private void showEditComment() {
        if (canComment) {
            mEditCommentDialog.showEditCommentDialog(mEditCommentDialog, this);
        } else {
            ToastUtils.showShort("该新闻暂不支持评论");
        }
    }

    private PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // Zero pages while the album or its image list is null.
            return album != null && album.getThumbs() != null ? album.getThumbs().size() : 0;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SketchImageView imageView;
            // Appending keeps list index equal to page position only when each newly created
            // position equals the current list size. For example, with pages 0 and 1 cached, page
            // 2 is inflated and stored at index 2. Only newly inflated views get the click
            // listener; reused views already have it.
            if (imageViews.size() > position) {
                imageView = imageViews.get(position);
            } else {
                imageView = (SketchImageView) LayoutInflater.from(AlbumActivity.this).inflate(R.layout.commonpage_item_album, container, false);
                imageView.setZoomEnabled(true);
                imageViews.add(imageView);
                imageView.setOnClickListener(listener);
            }
            // The image is loaded again each time a page is instantiated, even for a cached view.
            imageView.displayImage(album.getThumbs().get(position).getThumb());
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view is removed from the pager but stays in imageViews for reuse.
            container.removeView(imageViews.get(position));
        }

        private View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an image toggles the group of overlay views.
                if (group.getVisibility() == View.VISIBLE) {
                    group.setVisibility(View.GONE);
                } else {
                    group.setVisibility(View.VISIBLE);
                }
            }
        };

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison is
            // enough.
            return view == object;
        }

    };

    @Override
    public void loadAlbumData(Album alb) {
        this.album = alb;
        // The counter and caption for the first page are set here because the pager's listener is
        // not called for the initially shown page. An empty or missing image list leaves them
        // untouched.
        if (alb != null && alb.getThumbs() != null && alb.getThumbs().size() > 0) {
            mPositionView.setText("" + 1);
            mAlbumContentView.setText("/" + album.getThumbs().size() + "  " + album.getThumbs().get(0).getIntro());
        }

        if (pointService != null) {
            pointService.track(PointBehavior.ReadNews, "" + album.getId());
        }
        // Tells the pager the page count changed from zero to the album's image count.
        adapter.notifyDataSetChanged();
        // An is_favorite of 0 means not favorited; any other value shows the filled icon.
        if (album.getIs_favorite() == 0) {
            isCollect = false;
            mAlbumFavority.setImageResource(R.drawable.commonpage_album_collect);
        } else {
            isCollect = true;
            mAlbumFavority.setImageResource(R.drawable.news_detail_collect_icon_s);
        }
        // A no_comment of 0 allows comments; any other value disables opening the list and the
        // editor.
        if (album.getNo_comment() == 0) {
            canComment = true;
        } else {
            canComment = false;
        }
        mCommentNum.setText("" + album.getComment());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is handled as back, so deep-link navigation applies to it too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void isCollectSuccess() {
        isCollect = true;
        mAlbumFavority.setImageResource(R.drawable.news_detail_collect_icon_s);
    }

    @Override
    public void isDeleteCollectSuccess() {
        isCollect = false;
        mAlbumFavority.setImageResource(R.drawable.commonpage_album_collect);
    }

    @Override
    public void onBackPressed() {
        if (isAwaken) {
            // After a deep-link launch, the main activity is opened, and CLEAR_TOP drops anything
            // above an existing instance before this screen finishes.
            ARouter.getInstance().build("/app/main_activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withTransition(R.anim.public_alpha_in, R.anim.public_alpha_out).navigation();
        }
        super.onBackPressed();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
