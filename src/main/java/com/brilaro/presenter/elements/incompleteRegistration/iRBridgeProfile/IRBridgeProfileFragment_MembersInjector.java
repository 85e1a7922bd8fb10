/*
 * Injects three fields into an IRBridgeProfileFragment: its presenter, a SkillLevelAdapter from
 * the registration bridgeProfile package, and AppUtilResources. injectMembers pulls one value from
 * each provider in that order and writes it into the fragment field of the same name through the
 * matching static inject method. Nothing here runs again later on its own, so the fragment must be
 * injected before it first touches these fields.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRBridgeProfile;

import com.brilaro.device.util.appUtils.AppUtilResources;
import com.brilaro.presenter.elements.registration.bridgeProfile.SkillLevelAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IRBridgeProfileFragment_MembersInjector implements MembersInjector<IRBridgeProfileFragment> {
  private final Provider<IRBridgeProfileContract.IPresenter> presenterProvider;

  /**
   * Supplies the skill level adapter, whose class lives in the registration bridgeProfile package
   * and is reused by this fragment.
   */
  private final Provider<SkillLevelAdapter> adapterProvider;

  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public IRBridgeProfileFragment_MembersInjector(
      Provider<IRBridgeProfileContract.IPresenter> presenterProvider,
      Provider<SkillLevelAdapter> adapterProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<IRBridgeProfileFragment> create(
      Provider<IRBridgeProfileContract.IPresenter> presenterProvider,
      Provider<SkillLevelAdapter> adapterProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new IRBridgeProfileFragment_MembersInjector(presenterProvider, adapterProvider, appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(IRBridgeProfileFragment instance) {
    // One provider call per field. A provider that throws leaves the later fields unassigned,
    // while the earlier ones keep their values.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  public static void injectPresenter(IRBridgeProfileFragment instance,
      IRBridgeProfileContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The adapter is written directly to the fragment's field, so that field must be at least
   * package-visible.
   */
  public static void injectAdapter(IRBridgeProfileFragment instance, SkillLevelAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAppUtilResources(IRBridgeProfileFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
