/*
 * Album screen model, one per activity scope, that fetches an album and posts comments through
 * Retrofit services obtained from the repository manager.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AlbumModel extends BaseModel implements AlbumContract.Model {

    @Inject
    public AlbumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Album>> fetch(int id) {
        // The album comes from AlbumService, whose headers pick the domain and ask for the login
        // token.
        return mRepositoryManager.obtainRetrofitService(AlbumService.class).album(id);
    }

    @Override
    public Observable<BaseEntity> uploadComment(int id, String content, int pid, String replyName) {
        // The numeric id is sent as text, so 42 goes out as the string 42, because the comment
        // endpoint takes a String.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).uploadComment("" + id, content, pid, replyName);
    }
}
