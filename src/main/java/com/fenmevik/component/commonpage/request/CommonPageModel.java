/*
 * One model behind the news detail, comment list, comment submit and favourite contracts. Each
 * method only builds the matching Retrofit call through the repository manager and returns its
 * Observable, so the caller chooses threads and subscribes. News and comment calls go through
 * CommonPageService, and favourite calls go through CollectDataService.
 */
package com.fenmevik.component.commonpage.request;

import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectDataService;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.LinkedList;

import javax.inject.Inject;

/**
 * Model of the common pages: news detail, comments and favourites.
 */
public class CommonPageModel extends BaseModel implements NewsDetailContract.Model, CommentContract.Model,
        CollectContract.Model, CommitCommentContract.Model {

    /**
     * The repository manager is the only dependency; BaseModel keeps it as mRepositoryManager for
     * the request methods.
     */
    @Inject
    public CommonPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<NewDetail>> requestNewsDetail(String id) {
        // The request is only sent when the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).newsDetail(id);
    }

    @Override
    public Observable<BaseEntity<LinkedList<CommentEntity>>> getComments(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).comments(id);
    }

    /**
     * pid and replyName pass straight through as the form fields pid and reply_name of the upload
     * call.
     */
    @Override
    public Observable<BaseEntity> uploadComment(String id, String content, int pid, String replyName) {
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).uploadComment(id, content, pid, replyName);
    }

    @Override
    public Observable<BaseEntity> favorite(int id) {
        // Favourite calls take an int id, while the news and comment calls take a String.
        return mRepositoryManager.obtainRetrofitService(CollectDataService.class).favorite(id);
    }

    @Override
    public Observable<BaseEntity> deleteFavorite(int id) {
        return mRepositoryManager.obtainRetrofitService(CollectDataService.class).deleteFavorite(id);
    }
}
