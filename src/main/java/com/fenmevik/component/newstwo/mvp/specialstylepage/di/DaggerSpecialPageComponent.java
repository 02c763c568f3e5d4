/*
 * Wires the special-page fragments to one shared presenter and adapter. The Builder collects the
 * AppComponent and the view and refuses to build until both are set. initialize() then creates the
 * providers in dependency order: app-level objects fetched from AppComponent, the model, two data
 * lists, the adapter on top of the new-data list, the presenter on top of all of these, and three
 * layout managers built from the view. Most are wrapped in DoubleCheck, so each is created once
 * per component. Every inject method hands a fragment that same presenter and adapter, and three
 * fragment types also get a layout manager.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import android.app.Application;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel_Factory;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter_Factory;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixxs.MicroMatrixXSListFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixxs.MicroMatrixXSListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.ReadMagFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.ReadMagFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.ShortVideoFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.ShortVideoFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Fragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo.ShortVideoListFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo.ShortVideoListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubjectFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubjectFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subjectyunhe.SubjectFragmentYunhe;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subjectyunhe.SubjectFragmentYunhe_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto.VisualPhotoContentFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto.VisualPhotoContentFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSpecialPageComponent implements SpecialPageComponent {
  /**
   * Not wrapped in DoubleCheck, so every get() asks the AppComponent again; the same holds for the
   * error-handler, app-manager and application providers.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Cached by DoubleCheck, so the repository manager is fetched only once, when the first model is
   * built.
   */
  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  /**
   * InstanceFactory always returns the exact view object given to the builder.
   */
  private Provider<NewsListContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * This one cached list is passed both to the adapter factory and to the presenter as mNewData,
   * so the adapter and the presenter work on the same list object.
   */
  private Provider<List<ViewTypeItem>> provideNewListProvider;

  private Provider<SpecialNewsAdapter> provideNewsListAdapterProvider;

  /**
   * A separate cached list that reaches only the presenter, as mOldData; the adapter never
   * receives it.
   */
  private Provider<List<ViewTypeItem>> provideOldListProvider;

  /**
   * Cached, so every fragment injected through this component receives the same presenter
   * instance.
   */
  private Provider<SpecialPagePresenter> specialPagePresenterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  private Provider<GridLayoutManager> provideXSLayoutManagerProvider;

  /**
   * It has the same type as the XS grid manager but is a separate provider, so the visual-photo
   * fragment and the XS list fragment never share a GridLayoutManager.
   */
  private Provider<GridLayoutManager> provideVisualLayoutManagerProvider;

  /**
   * Only reachable through Builder.build(), which has already checked that both dependencies are
   * non-null.
   */
  private DaggerSpecialPageComponent(Builder builder) {
    initialize(builder);
  }

  public static SpecialPageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw Provider cast used when building the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: each provider must be assigned before any provider that takes it. For
    // example, the new list is built before the adapter and both before the presenter, because a
    // field read before its assignment would pass null into the factory.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.newsFragmentModelProvider = DoubleCheck.provider(NewsFragmentModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.provideNewListProvider = DoubleCheck.provider(SpecialPageModule_ProvideNewListFactory.create());
    this.provideNewsListAdapterProvider = DoubleCheck.provider(SpecialPageModule_ProvideNewsListAdapterFactory.create(provideNewListProvider));
    this.provideOldListProvider = DoubleCheck.provider(SpecialPageModule_ProvideOldListFactory.create());
    // The raw cast is needed because Provider<NewsFragmentModel> is not a subtype of
    // Provider<NewsListContract.Model>, even when the model class implements that interface. The
    // new-list provider is passed last, as mNewData, and the old-list provider before it.
    this.specialPagePresenterProvider = DoubleCheck.provider(SpecialPagePresenter_Factory.create((Provider) newsFragmentModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, provideNewsListAdapterProvider, provideOldListProvider, provideNewListProvider));
    // Each layout manager is built from the cached view and cached itself, so repeated requests
    // get the same instance.
    this.provideLayoutManagerProvider = DoubleCheck.provider(SpecialPageModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideXSLayoutManagerProvider = DoubleCheck.provider(SpecialPageModule_ProvideXSLayoutManagerFactory.create(viewProvider));
    this.provideVisualLayoutManagerProvider = DoubleCheck.provider(SpecialPageModule_ProvideVisualLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(ShortVideoFragment fragment) {
    injectShortVideoFragment(fragment);
  }

  @Override
  public void inject(NewMicroMatrixFragment fragment) {
    injectNewMicroMatrixFragment(fragment);
  }

  @Override
  public void inject(MicroMatrixXSListFragment fragment) {
    injectMicroMatrixXSListFragment(fragment);
  }

  @Override
  public void inject(ReadMagFragment fragment) {
    injectReadMagFragment(fragment);
  }

  @Override
  public void inject(SubjectFragment fragment) {
    injectSubjectFragment(fragment);
  }

  @Override
  public void inject(TownIndexFragment fragment) {
    injectTownIndexFragment(fragment);
  }

  /**
   * ReadPaper2Fragment goes through the CommonGridPageFragment injection, so it receives only the
   * presenter and adapter. Passing it there compiles only because it is a subtype of
   * CommonGridPageFragment.
   */
  @Override
  public void inject(ReadPaper2Fragment fragment) {
    injectCommonGridPageFragment(fragment);
  }

  @Override
  public void inject(ShortVideoListFragment fragment) {
    injectShortVideoListFragment(fragment);
  }

  @Override
  public void inject(VisualPhotoContentFragment fragment) {
    injectVisualPhotoContentFragment(fragment);
  }

  @Override
  public void inject(CommonGridPageFragment fragment) {
    injectCommonGridPageFragment(fragment);
  }

  @Override
  public void inject(SubjectFragmentYunhe fragment) {
    injectSubjectFragmentYunhe(fragment);
  }

  @CanIgnoreReturnValue
  private ShortVideoFragment injectShortVideoFragment(ShortVideoFragment instance) {
    // The presenter is set through the base-fragment injector first, then the subclass's adapter.
    // The adapter is the same cached object that the presenter holds as mAdapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    ShortVideoFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private NewMicroMatrixFragment injectNewMicroMatrixFragment(NewMicroMatrixFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    // It uses CommonGridPageFragment's adapter injection, which requires NewMicroMatrixFragment to
    // be a subtype of it; a LinearLayoutManager is then added.
    CommonGridPageFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    NewMicroMatrixFragment_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MicroMatrixXSListFragment injectMicroMatrixXSListFragment(MicroMatrixXSListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    MicroMatrixXSListFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    // Uses the XS grid provider, not the visual one, so this fragment's GridLayoutManager is not
    // shared with VisualPhotoContentFragment.
    MicroMatrixXSListFragment_MembersInjector.injectGridLayoutManager(instance, provideXSLayoutManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ReadMagFragment injectReadMagFragment(ReadMagFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    ReadMagFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SubjectFragment injectSubjectFragment(SubjectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    SubjectFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TownIndexFragment injectTownIndexFragment(TownIndexFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    TownIndexFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShortVideoListFragment injectShortVideoListFragment(ShortVideoListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    ShortVideoListFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private VisualPhotoContentFragment injectVisualPhotoContentFragment(VisualPhotoContentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    VisualPhotoContentFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    // Uses the visual grid provider, which is separate from the XS list fragment's.
    VisualPhotoContentFragment_MembersInjector.injectGridLayoutManager(instance, provideVisualLayoutManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CommonGridPageFragment injectCommonGridPageFragment(CommonGridPageFragment instance) {
    // Shared by CommonGridPageFragment and ReadPaper2Fragment; neither gets a layout manager from
    // this component.
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    CommonGridPageFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SubjectFragmentYunhe injectSubjectFragmentYunhe(SubjectFragmentYunhe instance) {
    // Like the other subject and list fragments, this one gets only the shared presenter and
    // adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    SubjectFragmentYunhe_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Setters can be called in any order and again, and
   * the last value set wins.
   */
  private static final class Builder implements SpecialPageComponent.Builder {
    private NewsListContract.View view;

    private AppComponent appComponent;

    @Override
    public SpecialPageComponent build() {
      // AppComponent is checked first, so when both inputs are missing the message names
      // AppComponent. Failing here stops a null from surfacing later inside a provider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NewsListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialPageComponent(this);
    }

    @Override
    public Builder view(NewsListContract.View view) {
      // A null view is rejected right away with a NullPointerException when it is set, not
      // deferred to build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null right away; build() additionally catches the case where this setter was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent on every get(). Caching happens only where a DoubleCheck wraps a
   * consumer, as with the model built from this manager.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with this message; the other three
      // forwarding providers below do the same.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
