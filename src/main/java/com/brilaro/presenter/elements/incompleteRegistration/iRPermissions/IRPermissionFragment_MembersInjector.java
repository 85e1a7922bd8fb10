/*
 * Completes an IRPermissionFragment by writing its presenter and AppUtilResources fields.
 * injectMembers reads one value from each of the two stored providers, presenter first, and
 * assigns them through the static inject methods. Because the assignment is direct, both fields
 * need package or wider visibility, and the fragment has to be injected before either field is
 * used.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRPermissions;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IRPermissionFragment_MembersInjector implements MembersInjector<IRPermissionFragment> {
  private final Provider<IRPermissionsContract.IPresenter> presenterProvider;

  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public IRPermissionFragment_MembersInjector(
      Provider<IRPermissionsContract.IPresenter> presenterProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.presenterProvider = presenterProvider;
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<IRPermissionFragment> create(
      Provider<IRPermissionsContract.IPresenter> presenterProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new IRPermissionFragment_MembersInjector(presenterProvider, appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(IRPermissionFragment instance) {
    // The two calls run one after another, so a failure in the presenter provider leaves
    // appUtilResources unassigned.
    injectPresenter(instance, presenterProvider.get());
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  public static void injectPresenter(IRPermissionFragment instance,
      IRPermissionsContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtilResources(IRPermissionFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
