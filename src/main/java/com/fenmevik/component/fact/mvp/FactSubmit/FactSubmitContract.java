/*
 * MVP contract for the tip-submit screen: the Model exposes four RxJava requests, and the View
 * receives the outcome of each. Upload results come back through uploadImgSuccess or
 * uploadImgFailure, and osspolicySuccess pairs the policy entity with an isVideo flag.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface FactSubmitContract {
    interface View extends IView {
        void uploadImgSuccess(ArrayList<String> uploadFileNames);

        void uploadImgFailure(ArrayList<String> uploadFileNames);

        void createtipSuccess();

        void createtipFailure();

        void osspolicySuccess(BaseEntity<Osspolicy> osspolicyEntity, boolean isVideo);

        void upLoadVideoFileSuccess(ResponseBody responseBody);
    }

    interface Model extends IModel {
        Observable<BaseEntity<Osspolicy>> osspolicy();

        /**
         * Multipart file upload that is answered with a list of strings.
         */
        Observable<BaseEntity<ArrayList<String>>> fileupload(List<MultipartBody.Part> parts);

        /**
         * Takes the full target url plus form fields and one file part, and returns the raw body
         * unparsed.
         */
        Observable<ResponseBody> upLoadVideoFile(String url, Map<String, RequestBody> params, MultipartBody.Part file);

        Observable<BaseEntity> createtip(Map<String, String> map);
    }
}
