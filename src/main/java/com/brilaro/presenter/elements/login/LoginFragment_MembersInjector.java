/*
 * Sets the presenter and AppUtilUi fields on a LoginFragment that already exists, taking values
 * from two providers fixed at construction. injectMembers runs both static setters in turn. The
 * setters can also be called alone to assign one field from a value in hand.
 */
package com.brilaro.presenter.elements.login;

import com.brilaro.device.util.appUtils.AppUtilUi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginContract.IPresenter> presenterProvider;

  private final Provider<AppUtilUi> appUtilUiProvider;

  public LoginFragment_MembersInjector(Provider<LoginContract.IPresenter> presenterProvider,
      Provider<AppUtilUi> appUtilUiProvider) {
    this.presenterProvider = presenterProvider;
    this.appUtilUiProvider = appUtilUiProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginContract.IPresenter> presenterProvider,
      Provider<AppUtilUi> appUtilUiProvider) {
    return new LoginFragment_MembersInjector(presenterProvider, appUtilUiProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The presenter is set first, then appUtilUi. Each provider's get runs on every call, so
    // injecting the same fragment twice asks each provider twice and overwrites the earlier
    // values.
    injectPresenter(instance, presenterProvider.get());
    injectAppUtilUi(instance, appUtilUiProvider.get());
  }

  public static void injectPresenter(LoginFragment instance, LoginContract. IPresenter presenter) {
    // This is a plain field write with no null check, so a null from the provider is stored as is.
    instance.presenter = presenter;
  }

  public static void injectAppUtilUi(LoginFragment instance, AppUtilUi appUtilUi) {
    instance.appUtilUi = appUtilUi;
  }
}
