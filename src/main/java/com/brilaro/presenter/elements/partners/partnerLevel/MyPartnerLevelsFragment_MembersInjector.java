/*
 * Supplies MyPartnerLevelsFragment with three injected fields: presenter, appUtilResources and
 * adapter. The injector holds one provider per field, fixed at construction. injectMembers pulls a
 * value from each provider in turn and hands it to the matching static setter, which assigns the
 * fragment's field directly. Each setter can also be called alone to set one field from a value
 * the caller already has.
 */
package com.brilaro.presenter.elements.partners.partnerLevel;

import com.brilaro.device.util.appUtils.AppUtilResources;
import com.brilaro.presenter.elements.partners.TwoLevelThemesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPartnerLevelsFragment_MembersInjector implements
    MembersInjector<MyPartnerLevelsFragment> {
  private final Provider<MyPartnerLevelsContract.IPresenter> presenterProvider;

  private final Provider<AppUtilResources> appUtilResourcesProvider;

  private final Provider<TwoLevelThemesAdapter> adapterProvider;

  /**
   * The three providers are only stored here. None is queried until injectMembers runs, so
   * building the injector creates no presenter, resources or adapter.
   */
  public MyPartnerLevelsFragment_MembersInjector(
      Provider<MyPartnerLevelsContract.IPresenter> presenterProvider,
      Provider<AppUtilResources> appUtilResourcesProvider,
      Provider<TwoLevelThemesAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.appUtilResourcesProvider = appUtilResourcesProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Takes the same three providers in the same order as the constructor: presenter, resources,
   * then adapter.
   */
  public static MembersInjector<MyPartnerLevelsFragment> create(
      Provider<MyPartnerLevelsContract.IPresenter> presenterProvider,
      Provider<AppUtilResources> appUtilResourcesProvider,
      Provider<TwoLevelThemesAdapter> adapterProvider) {
    return new MyPartnerLevelsFragment_MembersInjector(
        presenterProvider, appUtilResourcesProvider, adapterProvider);
  }

  @Override
  public void injectMembers( MyPartnerLevelsFragment instance) {
    // Fields are filled in this order: presenter, resources, adapter. If one provider throws,
    // fields already set keep their new values and the later ones stay as they were.
    injectPresenter(instance, presenterProvider.get());
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The assignment needs the fragment's presenter field to be accessible from this package. No
   * other field is touched.
   */
  public static void injectPresenter(MyPartnerLevelsFragment instance,
      MyPartnerLevelsContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtilResources(MyPartnerLevelsFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }

  /**
   * Sets only the adapter. The adapter's connection to the presenter or any view is left to the
   * fragment.
   */
  public static void injectAdapter(MyPartnerLevelsFragment instance, TwoLevelThemesAdapter adapter) {
    instance.adapter = adapter;
  }
}
