/*
 * Fills the injectable fields of a SubjectIntroDetailActivity after it has been created, taking
 * one value from each of five providers. injectMembers hands the presenter to the base activity's
 * injector, because that field is declared in the superclass, and sets the other four through the
 * static setters here. Those setters write straight into the activity's fields, so the fields must
 * stay non-private and keep these names and types.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SubjectIntroDetailActivity_MembersInjector implements MembersInjector<SubjectIntroDetailActivity> {
  /**
   * Its value goes to a field declared in the base activity, not in SubjectIntroDetailActivity
   * itself.
   */
  private final Provider<SubjectListPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<ArrayList<CustomTabEntity>> tabEntityListProvider;

  private final Provider<ArrayList<NewsListEntity.BlockBean>> subjectListProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  public SubjectIntroDetailActivity_MembersInjector(
      Provider<SubjectListPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<ArrayList<CustomTabEntity>> tabEntityListProvider,
      Provider<ArrayList<NewsListEntity.BlockBean>> subjectListProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.tabEntityListProvider = tabEntityListProvider;
    this.subjectListProvider = subjectListProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
  }

  /**
   * Only stores the providers; none of them is queried until injectMembers runs.
   */
  public static MembersInjector<SubjectIntroDetailActivity> create(
      Provider<SubjectListPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<ArrayList<CustomTabEntity>> tabEntityListProvider,
      Provider<ArrayList<NewsListEntity.BlockBean>> subjectListProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    return new SubjectIntroDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider, tabEntityListProvider, subjectListProvider, mShareUtilsProvider);
  }

  @Override
  public void injectMembers(SubjectIntroDetailActivity instance) {
    // Each provider's get() is called once per injection, in this order: presenter, adapter, tab
    // list, subject list, share helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectTabEntityList(instance, tabEntityListProvider.get());
    injectSubjectList(instance, subjectListProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * Assigns without a null check, like the three setters below, so a null handed out by a provider
   * ends up in the field.
   */
  public static void injectMAdapter(SubjectIntroDetailActivity instance,
      BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectTabEntityList(SubjectIntroDetailActivity instance,
      ArrayList<CustomTabEntity> tabEntityList) {
    instance.tabEntityList = tabEntityList;
  }

  public static void injectSubjectList(SubjectIntroDetailActivity instance,
      ArrayList<NewsListEntity.BlockBean> subjectList) {
    instance.subjectList = subjectList;
  }

  public static void injectMShareUtils(SubjectIntroDetailActivity instance,
      ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
