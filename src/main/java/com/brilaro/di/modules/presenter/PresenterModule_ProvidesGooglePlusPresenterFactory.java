/*
 * Works as a Dagger factory whose constructor and create() only store the module and the two
 * providers. Nothing is resolved until get() runs. get() then reads both providers and passes the
 * values to the static providesGooglePlusPresenter, which calls the module's method and checks its
 * result.
 */
package com.brilaro.di.modules.presenter;

import android.app.Application;

import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.social.goolePlus.GooglePlusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the GooglePlus presenter from PresenterModule, with the ExceptionMapper and the
 * Application taken from providers.
 */
public final class PresenterModule_ProvidesGooglePlusPresenterFactory implements Factory<GooglePlusContract.IPresenter> {
  /**
   * The module instance whose providesGooglePlusPresenter method builds every presenter this
   * factory returns.
   */
  private final PresenterModule module;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Resolves nothing here. A provider that fails shows up only when get() is first called.
   */
  public PresenterModule_ProvidesGooglePlusPresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GooglePlusContract.IPresenter get() {
    // Both providers are read on each call and the module is called each time. Whether callers
    // share one presenter depends on the module and its bindings, not on this factory.
    return providesGooglePlusPresenter(module, exceptionMapperProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the constructor, so no provider is read and no presenter is made here.
   */
  public static PresenterModule_ProvidesGooglePlusPresenterFactory create(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<Application> applicationProvider) {
    return new PresenterModule_ProvidesGooglePlusPresenterFactory(module, exceptionMapperProvider, applicationProvider);
  }

  /**
   * ExceptionMapper first, then the Application, as the module method declares. A null result
   * throws NullPointerException.
   */
  public static GooglePlusContract.IPresenter providesGooglePlusPresenter(PresenterModule instance,
      ExceptionMapper exceptionMapper, Application application) {
    return Preconditions.checkNotNull(instance.providesGooglePlusPresenter(exceptionMapper, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
