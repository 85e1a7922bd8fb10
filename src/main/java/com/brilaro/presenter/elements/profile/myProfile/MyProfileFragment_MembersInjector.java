/*
 * Sets the presenter and AppUtilDate fields of a MyProfileFragment. Providers given at
 * construction are kept, and injectMembers takes one value from each and writes it through the
 * static inject methods.
 */
package com.brilaro.presenter.elements.profile.myProfile;

import com.brilaro.device.util.appUtils.AppUtilDate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<MyProfileContract.IPresenter> presenterProvider;

  private final Provider<AppUtilDate> appUtilDateProvider;

  public MyProfileFragment_MembersInjector(Provider<MyProfileContract.IPresenter> presenterProvider,
      Provider<AppUtilDate> appUtilDateProvider) {
    this.presenterProvider = presenterProvider;
    this.appUtilDateProvider = appUtilDateProvider;
  }

  public static MembersInjector<MyProfileFragment> create(
      Provider<MyProfileContract.IPresenter> presenterProvider,
      Provider<AppUtilDate> appUtilDateProvider) {
    // Only stores the providers; no value is fetched until injection.
    return new MyProfileFragment_MembersInjector(presenterProvider, appUtilDateProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // The presenter is set first; if its provider throws, the date field is left untouched.
    injectPresenter(instance, presenterProvider.get()); 
    injectAppUtilDate(instance, appUtilDateProvider.get()); 
  }

  public static void injectPresenter(MyProfileFragment instance,
      MyProfileContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Can be called alone to place a chosen AppUtilDate on a fragment without any provider.
   */
  public static void injectAppUtilDate(MyProfileFragment instance, AppUtilDate appUtilDate) {
    instance.appUtilDate = appUtilDate;
  }
}
