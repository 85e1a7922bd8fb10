/*
 * Fills a MyPartnersFragment's injectable fields: injectMembers resolves the presenter, the
 * MyPartnersAdapter and an AppUtilResources from the three stored providers, in that order. Each
 * static setter then assigns one field directly.
 */
package com.brilaro.presenter.elements.partners.myPartners;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPartnersFragment_MembersInjector implements MembersInjector<MyPartnersFragment> {
  private final Provider<MyPartnersContract.IPresenter> presenterProvider;

  private final Provider<MyPartnersAdapter> adapterProvider;

  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public MyPartnersFragment_MembersInjector(
      Provider<MyPartnersContract.IPresenter> presenterProvider,
      Provider<MyPartnersAdapter> adapterProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<MyPartnersFragment> create(
      Provider<MyPartnersContract.IPresenter> presenterProvider,
      Provider<MyPartnersAdapter> adapterProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new MyPartnersFragment_MembersInjector(presenterProvider, adapterProvider, appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(MyPartnersFragment instance) {
    // Each provider is queried once per injectMembers call; if one throws, the fields already
    // assigned keep their new values and the rest stay as they were.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  public static void injectPresenter(MyPartnersFragment instance,
      MyPartnersContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Can be called without the injector to set the adapter from an already resolved value; a later
   * call overwrites an earlier one.
   */
  public static void injectAdapter(MyPartnersFragment instance, MyPartnersAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAppUtilResources(MyPartnersFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
