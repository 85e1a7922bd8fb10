/*
 * Supplies MyBridgeProfileFragment with three injected fields: presenter, adapter and
 * appUtilResources. One provider per field is fixed when the injector is built. injectMembers
 * pulls a value from each provider in turn and passes it to the matching static setter, which
 * assigns the fragment's field directly. Each setter can also be called on its own with a value
 * the caller already has.
 */
package com.brilaro.presenter.elements.profile.bridgeProfile;

import com.brilaro.device.util.appUtils.AppUtilResources;
import com.brilaro.presenter.elements.registration.bridgeProfile.SkillLevelAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBridgeProfileFragment_MembersInjector implements
    MembersInjector<MyBridgeProfileFragment> {
  private final Provider<MyBridgeProfileContract.IPresenter> presenterProvider;

  private final Provider<SkillLevelAdapter> adapterProvider;

  private final Provider<AppUtilResources> appUtilResourcesProvider;

  /**
   * Only stores the providers. Nothing is requested from them until injectMembers runs.
   */
  public MyBridgeProfileFragment_MembersInjector(
      Provider<MyBridgeProfileContract.IPresenter> presenterProvider,
      Provider<SkillLevelAdapter> adapterProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  /**
   * Provider order is presenter, adapter, resources, matching the constructor. This differs from
   * the order used by the partner levels injector.
   */
  public static MembersInjector<MyBridgeProfileFragment> create(
      Provider<MyBridgeProfileContract.IPresenter> presenterProvider,
      Provider<SkillLevelAdapter> adapterProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new MyBridgeProfileFragment_MembersInjector(presenterProvider, adapterProvider, appUtilResourcesProvider);
  }

  @Override
  public void injectMembers( MyBridgeProfileFragment instance) {
    // Values are fetched and assigned in this order. If the adapter provider throws, the presenter
    // is already set while appUtilResources is left unchanged.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  /**
   * The assignment requires the fragment's presenter field to be accessible from this package.
   * Only that one field changes.
   */
  public static void injectPresenter(MyBridgeProfileFragment instance,
      MyBridgeProfileContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets only the adapter field. It does not connect the adapter to the presenter.
   */
  public static void injectAdapter(MyBridgeProfileFragment instance, SkillLevelAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Writes appUtilResources directly. The field must therefore be visible from this package.
   */
  public static void injectAppUtilResources(MyBridgeProfileFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
