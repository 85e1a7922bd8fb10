/*
 * Sets the appUtilUi field on an existing CustomEditText for Dagger. injectMembers() takes an
 * AppUtilUi from the stored provider and passes it to the static injectAppUtilUi(), which writes
 * the field.
 */
package com.brilaro.presenter.common.widjets;

import com.brilaro.device.util.appUtils.AppUtilUi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomEditText_MembersInjector implements MembersInjector<CustomEditText> {
  private final Provider<AppUtilUi> appUtilUiProvider;

  public CustomEditText_MembersInjector(Provider<AppUtilUi> appUtilUiProvider) {
    this.appUtilUiProvider = appUtilUiProvider;
  }

  public static MembersInjector<CustomEditText> create(Provider<AppUtilUi> appUtilUiProvider) {
    return new CustomEditText_MembersInjector(appUtilUiProvider);
  }

  @Override
  public void injectMembers(CustomEditText instance) {
    // A new provider lookup happens each time a text field is injected.
    injectAppUtilUi(instance, appUtilUiProvider.get());
  }

  /**
   * Can be called directly when the caller already holds an AppUtilUi.
   */
  public static void injectAppUtilUi(CustomEditText instance, AppUtilUi appUtilUi) {
    instance.appUtilUi = appUtilUi;
  }
}
