/*
 * Fragment-scoped model that hands each Contract request to the FactDataService Retrofit interface
 * obtained from the repository manager, and returns its Observable untouched.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * One instance per fragment scope; each method looks up the service again on every call instead of
 * keeping it in a field.
 */
@FragmentScope
public class FactSubmitModel extends BaseModel implements FactSubmitContract.Model {

    @Inject
    public FactSubmitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Osspolicy>> osspolicy() {
        // Nothing runs until subscription, and threading and error handling are left to the
        // caller.
        return mRepositoryManager.obtainRetrofitService(FactDataService.class).osspolicy();
    }

    @Override
    public Observable<BaseEntity<ArrayList<String>>> fileupload(List<MultipartBody.Part> parts) {
        return mRepositoryManager.obtainRetrofitService(FactDataService.class).fileupload(parts);
    }

    @Override
    public Observable<ResponseBody> upLoadVideoFile(String url, Map<String, RequestBody> params, MultipartBody.Part file) {
        // url is passed on unchanged to the service call.
        return mRepositoryManager.obtainRetrofitService(FactDataService.class).upLoadVideoFile(url, params, file);
    }

    @Override
    public Observable<BaseEntity> createtip(Map<String, String> map) {
        // The map goes to the service unchanged.
        return mRepositoryManager.obtainRetrofitService(FactDataService.class).createtip(map);
    }
}
