/*
 * Fills the injectable fields of an AddPartnerFragment: injectMembers resolves a presenter, a
 * TwoLevelThemesAdapter, an AppUtilUi and an AppUtilPermission from the four stored providers and
 * assigns each through its own static setter. The setters write straight to the fragment's fields,
 * so those fields must be reachable from this package. Each setter can also be called on its own
 * with an already resolved value.
 */
package com.brilaro.presenter.elements.partners.addPartner;

import com.brilaro.device.util.AppUtilPermission;
import com.brilaro.device.util.appUtils.AppUtilUi;
import com.brilaro.presenter.elements.partners.TwoLevelThemesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPartnerFragment_MembersInjector implements MembersInjector<AddPartnerFragment> {
  private final Provider<AddPartnerContract.IPresenter> presenterProvider;

  private final Provider<TwoLevelThemesAdapter> adapterProvider;

  private final Provider<AppUtilUi> appUtilUiProvider;

  private final Provider<AppUtilPermission> permissionProvider;

  public AddPartnerFragment_MembersInjector(
      Provider<AddPartnerContract.IPresenter> presenterProvider,
      Provider<TwoLevelThemesAdapter> adapterProvider, Provider<AppUtilUi> appUtilUiProvider,
      Provider<AppUtilPermission> permissionProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.appUtilUiProvider = appUtilUiProvider;
    this.permissionProvider = permissionProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector; each call builds a new
   * injector around the given providers.
   */
  public static MembersInjector<AddPartnerFragment> create(
      Provider<AddPartnerContract.IPresenter> presenterProvider,
      Provider<TwoLevelThemesAdapter> adapterProvider, Provider<AppUtilUi> appUtilUiProvider,
      Provider<AppUtilPermission> permissionProvider) {
    return new AddPartnerFragment_MembersInjector(presenterProvider, adapterProvider, appUtilUiProvider, permissionProvider);
  }

  @Override
  public void injectMembers(AddPartnerFragment instance) {
    // Dependencies are resolved and assigned one at a time in this order; if a provider throws,
    // the fields set before it stay filled and the later ones keep their earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAppUtilUi(instance, appUtilUiProvider.get());
    injectPermission(instance, permissionProvider.get());
  }

  public static void injectPresenter(AddPartnerFragment instance,
      AddPartnerContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(AddPartnerFragment instance, TwoLevelThemesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAppUtilUi(AddPartnerFragment instance, AppUtilUi appUtilUi) {
    instance.appUtilUi = appUtilUi;
  }

  public static void injectPermission(AddPartnerFragment instance, AppUtilPermission permission) {
    instance.permission = permission;
  }
}
