package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixxs;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.jess.arms.mvp.BasePresenter;

/**
 * 导航
 */
public class MicroMatrixXSPresenter extends BasePresenter<NewsNavigationContract.Model, NewsNavigationContract.View> {
}
