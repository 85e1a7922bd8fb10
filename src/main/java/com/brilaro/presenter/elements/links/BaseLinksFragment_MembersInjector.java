/*
 * Fills the presenter and utility-data fields of an existing BaseLinksFragment from two providers
 * that are stored when the injector is built. A caller obtains the injector through create or the
 * constructor and then calls injectMembers on each fragment. The public static setters can also
 * set one field directly from a value the caller already holds.
 */
package com.brilaro.presenter.elements.links;

import com.brilaro.device.util.appUtils.AppUtilData;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BaseLinksFragment_MembersInjector
    implements MembersInjector<BaseLinksFragment> {
  /**
   * Supplies the fragment's presenter field; its get is called once per injectMembers call.
   */
  private final Provider<BaseLinksContract.IPresenter> presenterProvider;

  private final Provider<AppUtilData> utilDataProvider;

  public BaseLinksFragment_MembersInjector(
      Provider<BaseLinksContract.IPresenter> presenterProvider,
      Provider<AppUtilData> utilDataProvider) {
    this.presenterProvider = presenterProvider;
    this.utilDataProvider = utilDataProvider;
  }

  public static MembersInjector<BaseLinksFragment> create(
      Provider<BaseLinksContract.IPresenter> presenterProvider,
      Provider<AppUtilData> utilDataProvider) {
    return new BaseLinksFragment_MembersInjector(presenterProvider, utilDataProvider);
  }

  @Override
  public void injectMembers(BaseLinksFragment instance) {
    // The presenter is assigned before utilData, and both providers are asked again on every call.
    // Whether they hand back new objects or shared ones depends on the provider.
    injectPresenter(instance, presenterProvider.get());
    injectUtilData(instance, utilDataProvider.get());
  }

  public static void injectPresenter(BaseLinksFragment instance,
      BaseLinksContract. IPresenter presenter) {
    // This writes straight into the fragment's field, so the field must be visible from this
    // package. Whatever value is passed, null included, is stored as is.
    instance.presenter = presenter;
  }

  public static void injectUtilData(BaseLinksFragment instance, AppUtilData utilData) {
    instance.utilData = utilData;
  }
}
