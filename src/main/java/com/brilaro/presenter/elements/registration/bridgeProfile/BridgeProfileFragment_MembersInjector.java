/*
 * Sets the presenter, skill level adapter and resource helper fields of a BridgeProfileFragment
 * from three Providers stored at construction. injectMembers takes one value from each Provider
 * per call: presenter first, then adapter, then resources. It gives each value to a static setter
 * that writes the field directly, so the fields must be reachable from this package. Calling a
 * static setter alone sets only that field, with the value passed in.
 */
package com.brilaro.presenter.elements.registration.bridgeProfile;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BridgeProfileFragment_MembersInjector implements MembersInjector<BridgeProfileFragment> {
  private final Provider<BridgeProfileContract.IPresenter> presenterProvider;

  private final Provider<SkillLevelAdapter> adapterProvider;

  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public BridgeProfileFragment_MembersInjector(
      Provider<BridgeProfileContract.IPresenter> presenterProvider,
      Provider<SkillLevelAdapter> adapterProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  /**
   * Wraps the constructor; storing the Providers resolves nothing yet.
   */
  public static MembersInjector<BridgeProfileFragment> create(
      Provider<BridgeProfileContract.IPresenter> presenterProvider,
      Provider<SkillLevelAdapter> adapterProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new BridgeProfileFragment_MembersInjector(presenterProvider, adapterProvider, appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(BridgeProfileFragment instance) {
    // With a null instance, presenterProvider.get() still runs before the assignment throws
    // NullPointerException.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  public static void injectPresenter(BridgeProfileFragment instance,
      BridgeProfileContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(BridgeProfileFragment instance, SkillLevelAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAppUtilResources(BridgeProfileFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
