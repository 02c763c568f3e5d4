/*
 * Runs the network calls of the tip-submit screen: it fetches an upload policy, uploads images in
 * one multipart request, uploads a video to a given url, and then posts the tip with its uploaded
 * files as JSON. Every call goes through request. That method subscribes on the io scheduler,
 * delivers on the main thread and binds the stream to the view's lifecycle. The presenter keeps no
 * state between calls, and each result reaches the caller only through a view callback.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.UploadFile;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@FragmentScope
public class FactSubmitPresenter extends BasePresenter<FactSubmitContract.Model, FactSubmitContract.View> {
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor and is null again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FactSubmitPresenter(FactSubmitContract.Model model, FactSubmitContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isVideo is not sent to the server; it is passed back unchanged with the policy so the view
     * knows which upload the policy belongs to.
     */
    public void osspolicy(boolean isVideo) {
        request(mModel.osspolicy(), new ErrorHandleSubscriber<BaseEntity<Osspolicy>>(mErrorHandler) {
            @Override
            public void onNext(BaseEntity<Osspolicy> osspolicyEntity) {
                mRootView.osspolicySuccess(osspolicyEntity, isVideo);
            }

            // This override does not call super, so the RxErrorHandler's own handling is skipped
            // and only the view callback runs; a failure here reports the same callback as a
            // failed submit.
            @Override
            public void onError(Throwable t) {
                mRootView.createtipFailure();
            }
        });
    }

    /**
     * Each file becomes a part named "file" with type image/jpeg, whatever its real format, and
     * all parts travel in one request; an empty list sends a request with no parts.
     */
    public void imageUpload(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file)));
        }
        request(mModel.fileupload(parts), new ErrorHandleSubscriber<BaseEntity<ArrayList<String>>>(mErrorHandler) {
            @Override
            public void onNext(BaseEntity<ArrayList<String>> entity) {
                // A reply that arrived but is not a success passes its data to uploadImgFailure,
                // while a transport error passes null, so the view can tell the two cases apart.
                if (entity.isSuccess()) {
                    mRootView.uploadImgSuccess(entity.getData());
                } else {
                    mRootView.uploadImgFailure(entity.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                mRootView.uploadImgFailure(null);
            }
        });
    }

    /**
     * url is the full target given by the caller, and params are the extra form fields sent beside
     * the file part; the raw ResponseBody goes to the view unparsed.
     */
    public void upLoadVideoFile(String url, Map<String, RequestBody> params, File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("video/*"), file));
        request(mModel.upLoadVideoFile(url, params, part), new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
            @Override
            public void onNext(ResponseBody responseBody) {
                mRootView.upLoadVideoFileSuccess(responseBody);
            }

            @Override
            public void onError(Throwable t) {
                mRootView.createtipFailure();
            }
        });
    }

    /**
     * Sent as a flat string map: title and content as given, and uploadFiles serialized by a new
     * Gson into a JSON array, so one image gives an array of one object holding url and type.
     */
    public void createtip(String title, String content, List<UploadFile> uploadFiles) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        map.put("files", new Gson().toJson(uploadFiles));
        request(mModel.createtip(map), new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
            @Override
            public void onNext(BaseEntity entity) {
                // A non-success reply and a transport error both end in createtipFailure, so the
                // view cannot tell them apart.
                if (entity.isSuccess()) {
                    mRootView.createtipSuccess();
                } else {
                    mRootView.createtipFailure();
                }
            }

            @Override
            public void onError(Throwable t) {
                mRootView.createtipFailure();
            }
        });
    }

    /**
     * Work runs on io and results arrive on the main thread, so view methods are always called on
     * the UI thread; bindToLifecycle ends the stream with the view, so no callback reaches a
     * destroyed view.
     */
    private <T> void request(Observable<T> observable, ErrorHandleSubscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(subscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the presenter stops holding the app-wide error
        // handler.
        this.mErrorHandler = null;
    }
}
