/*
 * Sets three fields of a MyPersonalFragment from providers kept since construction: the presenter,
 * AppUtilUi and an AgeAdapter. injectMembers takes one value from each provider and writes it
 * through the matching static inject method. Each of those methods can also be called alone with a
 * ready value.
 */
package com.brilaro.presenter.elements.profile.personal;

import com.brilaro.device.util.appUtils.AppUtilUi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPersonalFragment_MembersInjector implements MembersInjector<MyPersonalFragment> {
  private final Provider<MyPersonalContract.IPresenter> presenterProvider;

  private final Provider<AppUtilUi> appUtilUiProvider;

  private final Provider<AgeAdapter> adapterProvider;

  public MyPersonalFragment_MembersInjector(
      Provider<MyPersonalContract.IPresenter> presenterProvider,
      Provider<AppUtilUi> appUtilUiProvider,
      Provider<AgeAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.appUtilUiProvider = appUtilUiProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyPersonalFragment> create(
      Provider<MyPersonalContract.IPresenter> presenterProvider,
      Provider<AppUtilUi> appUtilUiProvider,
      Provider<AgeAdapter> adapterProvider) {
    return new MyPersonalFragment_MembersInjector(
        presenterProvider, appUtilUiProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyPersonalFragment instance) {
    // Order is presenter, then AppUtilUi, then adapter; a provider that throws stops the sequence
    // and leaves later fields as they were.
    injectPresenter(instance, presenterProvider.get()); 
    injectAppUtilUi(instance, appUtilUiProvider.get()); 
    injectAdapter(instance, adapterProvider.get()); 
  }

  public static void injectPresenter(MyPersonalFragment instance,
      MyPersonalContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtilUi(MyPersonalFragment instance, AppUtilUi appUtilUi) {
    instance.appUtilUi = appUtilUi;
  }

  /**
   * Assigns the adapter field directly, so the fragment holds exactly the object passed in, null
   * included.
   */
  public static void injectAdapter(MyPersonalFragment instance, AgeAdapter adapter) {
    instance.adapter = adapter;
  }
}
