/*
 * Assigns a SplashContract.IPresenter to the presenter field of an existing SplashFragment, taking
 * it from one provider stored when the injector is built.
 */
package com.brilaro.presenter.elements.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SplashContract.IPresenter> presenterProvider;

  public SplashFragment_MembersInjector(Provider<SplashContract.IPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<SplashContract.IPresenter> presenterProvider) {
    return new SplashFragment_MembersInjector(presenterProvider);
  }

  /**
   * Calls the provider on every invocation, so injecting the same fragment twice may swap in a
   * different presenter if the provider is unscoped.
   */
  @Override
  public void injectMembers(SplashFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashFragment instance, SplashContract.IPresenter presenter) {
    instance.presenter = presenter;
  }
}
