/*
 * Injects a presenter and a resource helper into an EndRegistrationFragment from two Providers
 * kept since construction. injectMembers fetches the presenter and then the resource helper. It
 * hands each to a static setter that assigns the matching field directly, so those fields cannot
 * be private.
 */
package com.brilaro.presenter.elements.registration.endRegistration;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndRegistrationFragment_MembersInjector implements MembersInjector<EndRegistrationFragment> {
  private final Provider<EndRegistrationContract.IPresenter> presenterProvider;

  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public EndRegistrationFragment_MembersInjector(
      Provider<EndRegistrationContract.IPresenter> presenterProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.presenterProvider = presenterProvider;
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<EndRegistrationFragment> create(
      Provider<EndRegistrationContract.IPresenter> presenterProvider,
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new EndRegistrationFragment_MembersInjector(presenterProvider, appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(EndRegistrationFragment instance) {
    // Both Providers are called again on every injectMembers call, and the fields are overwritten
    // with whatever they return; if the second get() throws, the presenter is already assigned.
    injectPresenter(instance, presenterProvider.get());
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  public static void injectPresenter(EndRegistrationFragment instance,
      EndRegistrationContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtilResources(EndRegistrationFragment instance,
      AppUtilResources appUtilResources) {
    instance.appUtilResources = appUtilResources;
  }
}
