/*
 * Sets the presenter and AppUtilResources fields of a MyPermissionsFragment. The two providers are
 * stored when the injector is built, and each injectMembers call fetches one value from each and
 * assigns it through the static inject methods.
 */
package com.brilaro.presenter.elements.profile.permissions;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPermissionsFragment_MembersInjector implements MembersInjector<MyPermissionsFragment> {
  private final Provider<MyPermissionsContract.IPresenter> presenterProvider;

  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public MyPermissionsFragment_MembersInjector(
      Provider<MyPermissionsContract.IPresenter> presenterProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.presenterProvider = presenterProvider;
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<MyPermissionsFragment> create(
      Provider<MyPermissionsContract.IPresenter> presenterProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new MyPermissionsFragment_MembersInjector(presenterProvider, appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(MyPermissionsFragment instance) {
    // Fetches from both providers on every call, presenter first, so injecting the same fragment
    // again replaces both fields.
    injectPresenter(instance, presenterProvider.get()); 
    injectAppUtilResources(instance, appUtilResourcesProvider.get()); 
  }

  public static void injectPresenter(MyPermissionsFragment instance,
      MyPermissionsContract.IPresenter presenter) {
    // Direct field assignment, so the field must be visible from this package; null is stored as
    // given.
    instance.presenter = presenter;
  }

  public static void injectAppUtilResources(MyPermissionsFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
