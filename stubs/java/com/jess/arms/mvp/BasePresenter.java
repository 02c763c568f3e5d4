// Stand-in for MVPArms: presenter base holding the model and the view until onDestroy.
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter() {
    }

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * This only drops references; MVPArms also calls mModel.onDestroy().
     */
    @Override
    public void onDestroy() {
        this.mModel = null;
        this.mRootView = null;
    }
}
