/*
 * Gives a ForgotPasswordFragment its presenter and UI utility by writing directly to its fields.
 * Both providers are held from construction. Each injectMembers call reads them, presenter first,
 * and routes the values through the static setters, which can also be used one at a time. Nothing
 * here checks for null, so a provider that returns null leaves its field null.
 */
package com.brilaro.presenter.elements.forgotPassword;

import com.brilaro.device.util.appUtils.AppUtilUi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ForgotPasswordContract.IPresenter> presenterProvider;

  private final Provider<AppUtilUi> appUtilUiProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<ForgotPasswordContract.IPresenter> presenterProvider,
      Provider<AppUtilUi> appUtilUiProvider) {
    this.presenterProvider = presenterProvider;
    this.appUtilUiProvider = appUtilUiProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ForgotPasswordContract.IPresenter> presenterProvider,
      Provider<AppUtilUi> appUtilUiProvider) {
    return new ForgotPasswordFragment_MembersInjector(presenterProvider, appUtilUiProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // The two assignments do not depend on each other; each reads its own provider once per call.
    injectPresenter(instance, presenterProvider.get());
    injectAppUtilUi(instance, appUtilUiProvider.get());
  }

  public static void injectPresenter(ForgotPasswordFragment instance,
      ForgotPasswordContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtilUi(ForgotPasswordFragment instance, AppUtilUi appUtilUi) {
    instance.appUtilUi = appUtilUi;
  }
}
