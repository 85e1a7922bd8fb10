/*
 * Fills the presenter and appUtilUi fields of a RegistrationFragment that already exists, taking
 * one value from each of two providers held since construction. injectMembers fetches the
 * presenter first and then the AppUtilUi, and writes each through a static setter that callers can
 * also use directly with a value already in hand.
 */
package com.brilaro.presenter.elements.registration.startRegistration;

import com.brilaro.device.util.appUtils.AppUtilUi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<RegistrationContract.IPresenter> presenterProvider;

  private final Provider<AppUtilUi> appUtilUiProvider;

  public RegistrationFragment_MembersInjector(Provider<RegistrationContract.IPresenter> presenterProvider, Provider<AppUtilUi> appUtilUiProvider) {
    this.presenterProvider = presenterProvider;
    this.appUtilUiProvider = appUtilUiProvider;
  }

  public static MembersInjector<RegistrationFragment> create(Provider<RegistrationContract.IPresenter> presenterProvider, Provider<AppUtilUi> appUtilUiProvider) {
    return new RegistrationFragment_MembersInjector(presenterProvider, appUtilUiProvider);
  }

  /**
   * Each call asks both providers again, so whether the fragment shares instances with other
   * objects depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(RegistrationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAppUtilUi(instance, appUtilUiProvider.get());
  }

  public static void injectPresenter(RegistrationFragment instance, RegistrationContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtilUi(RegistrationFragment instance, AppUtilUi appUtilUi) {
    instance.appUtilUi = appUtilUi;
  }
}
