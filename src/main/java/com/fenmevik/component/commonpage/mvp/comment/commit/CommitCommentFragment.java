/*
 * Bottom comment bar fragment: it shows a capped comment count, opens a dialog to post a comment,
 * opens the comment list page, toggles a favourite, shares, and finishes its activity on back.
 * Dagger injects the dialog, the comment and collect presenters and ShareUtils, with this fragment
 * registered as the view for all three contracts. ARouter then fills the id, the comment
 * permission and two services in initData. The host feeds state through the setData overloads and
 * must register a CommitCommentCallBack before a comment result comes back. The favourite icon's
 * selected state, changed only by setData and the presenters' success callbacks, decides whether a
 * click adds or deletes.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.comment.commit.di.DaggerCommitCommentComponent;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.LinkedList;

import javax.inject.Inject;

@Route(path = "/common_page/common_page_commit_comment_fragment", name = "底部评论栏")
public class CommitCommentFragment extends BaseLazyLoadFragment<CommitCommentPresenter> implements
  CommitCommentContract.View, CommentContract.View, CollectContract.View {
  @Inject
  EditCommentDialog mEditCommentDialog;

  @Inject
  CommentPresenter mCommentPresenter;

  @Inject
  CollectPresenter mCollectPresenter;

  @Inject
  ShareUtils shareUtils;


  /**
   * Set only by the four-string setData; until then they are null and are passed to doShare as
   * they are.
   */
  String mShareUrl;
  String mShareTitle;
  String mShareContent;
  String mImageUrl;

  @BindView(R2.id.show_comment)
  TextView showComment;
  @BindView(R2.id.do_collect)
  ImageView doCollect;

  @BindView(R2.id.backimgId)
  ImageView backImageView;

  /**
   * Filled by ARouter injection in initData and replaced by either id-taking setData overload;
   * used as the target of comments, favourites, shares and tracking.
   */
  @Autowired(name = "id")
  String CommentID;
  @Autowired(name = "can_comment")
  boolean canComment;
  /**
   * Set only by the four-argument setData; setCommentCounts reads it.
   */
  int commentCounts;

  /**
   * May be null, so every use is guarded.
   */
  @Autowired(name = "/mine/PointServiceSetting")
  PointService pointService;

  @Autowired(name = "/common_page/service/dispatch_page")
  DispatchCommonPageService dispatchNewsDetailService;

  /**
   * Called without a null check in afterCommitComment, so it must be set before any comment upload
   * completes.
   */
  CommitCommentCallBack onCommitComment;

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // The same fragment is passed as the collect, comment and commit view, so each presenter's
    // results come back here.
    DaggerCommitCommentComponent
      .builder()
      .appComponent(appComponent)
      .collectView(this)
      .commentView(this)
      .view(this)
      .build()
      .inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.commonpage_fragment_commit_comment;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Injection runs before the send listener is registered, so the listener sees the routed id.
    ARouter.getInstance().inject(this);
    // On send, the comment is uploaded against CommentID, then the dialog closes and is cleared so
    // the next opening starts empty.
    mEditCommentDialog.setSendListener(() -> {
      mCommentPresenter.uploadComment(CommentID, mEditCommentDialog.getContent(), 0, null);
      mEditCommentDialog.dismiss();
      mEditCommentDialog.clearContent();
    });

  }

  /**
   * Refreshes the count label right away, so the views must already be bound.
   */
  public void setData(@Nullable String id, boolean can_comment, boolean isFavourite, int commentCount) {
    CommentID = id;
    canComment = can_comment;
    commentCounts = commentCount;
    setCommentCounts();
    doCollect.setSelected(isFavourite);
  }

  /**
   * Leaves commentCounts and the label untouched.
   */
  public void setData(@Nullable String id, boolean can_comment, boolean isFavourite) {
    CommentID = id;
    canComment = can_comment;
    doCollect.setSelected(isFavourite);
  }

  /**
   * Example: 0 or a negative count shows an empty label, 42 shows "42", 99 shows "99", and 100 or
   * 250 shows "99+".
   */
  public void setCommentCounts() {
    String comment_num;
    if (commentCounts <= 0) {
      comment_num = "";
    } else if (100 <= commentCounts) {
      comment_num = "99+";
    } else {
      comment_num = commentCounts + "";
    }
    showComment.setText(comment_num);
  }

  public void setData(String shareUrl, String shareTitle, String shareContent, String imageUrl) {
    this.mShareUrl = shareUrl;
    this.mShareTitle = shareTitle;
    this.mShareContent = shareContent;
    this.mImageUrl = imageUrl;
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }


  @Override
  public void killMyself() {

  }

  @Override
  public void lazyLoadData() {

  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @OnClick({R2.id.go_edit_comment,
    R2.id.show_comment,
    R2.id.do_collect,
    R2.id.do_share,
    R2.id.backimgId
  })
  public void onViewClicked(View view) {
    int id = view.getId();

    if (id == R.id.go_edit_comment) {
      showEditComment();

    } else if (id == R.id.show_comment) {
      // If CommentID is null or not numeric, numericId stays 0, while the URL is still built from
      // the raw CommentID string.
      int numericId = 0;
      try {
        numericId = Integer.parseInt(CommentID);
      } catch (Exception e) {
        ToastUtils.showShort("页面id错误");
      }
      String h5Url = "http://comments.example/commentList/" + CommentID + ".html";
      dispatchNewsDetailService.startLinkActivity(numericId, h5Url);
    } else if (id == R.id.do_collect) {
      int favoriteId;
      try {
        favoriteId = Integer.parseInt(CommentID);
      } catch (Exception e) {
        ToastUtils.showShort("页面id错误");
        return;
      }
      // The icon's selected state is the only record of whether the item is a favourite; it flips
      // only when the presenter reports success.
      if (doCollect.isSelected()) {
        // Unlike the comment list branch, a non-numeric CommentID here shows a toast and does
        // nothing else.
        mCollectPresenter.deleteFavorite(favoriteId);
      } else {
        mCollectPresenter.favorite(favoriteId);
      }
    } else if (id == R.id.do_share) {
      // The share type is passed as null, and the share fields may still be null if the
      // four-string setData was never called.
      shareUtils.doShare(PointBehavior.Share, CommentID, mShareUrl, mShareContent, null, mImageUrl, mShareTitle);
    } else if (id == R.id.backimgId) {
      getActivity().finish();
    }
  }

  /**
   * Takes a View visibility constant such as View.VISIBLE or View.GONE.
   */
  public void setIcoBackVisible(int visibility) {
    backImageView.setVisibility(visibility);
  }

  private void showEditComment() {
    // When comments are not allowed, only a toast is shown and the dialog is not opened.
    if (canComment) {
      EditCommentDialog.showEditCommentDialog(mEditCommentDialog, getActivity());
    } else {
      ToastUtils.showShort("该新闻暂不支持评论");
    }
  }

  @Override
  public void loadComment(LinkedList<CommentEntity> list) {

  }

  @Override
  public void loadErrorComment() {

  }

  @Override
  public void isCollectSuccess() {
    // Marked selected only after the request succeeds, so a failed request leaves the icon
    // unchanged.
    doCollect.setSelected(true);
    if (pointService != null) pointService.track(PointBehavior.CollectionNews, CommentID);
  }

  @Override
  public void isDeleteCollectSuccess() {
    doCollect.setSelected(false);

  }

  @Override
  public FragmentManager getCommitCommentFragmentManager() {
    // Returns the child manager, so anything shown through it belongs to this fragment rather than
    // to the activity.
    return getChildFragmentManager();
  }

  @Override
  public void afterCommitComment(BaseEntity result) {
    // Tracking runs only on success; on failure the callback's onFailed is the only reaction.
    if (result.isSuccess()) {
      onCommitComment.onSuccess();
      if (pointService != null) {
        pointService.track(PointBehavior.Comment, CommentID);
      }
    } else {
      onCommitComment.onFailed();
    }
  }


  /**
   * Lets the host react to the outcome of a posted comment.
   */
  public interface CommitCommentCallBack {
    void onSuccess();

    void onFailed();
  }

  public void setOnCommitComment(CommitCommentCallBack onCommitComment) {
    this.onCommitComment = onCommitComment;
  }
}
