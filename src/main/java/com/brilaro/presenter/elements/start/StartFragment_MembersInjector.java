/*
 * Writes a StartContract.IPresenter into the presenter field of an existing StartFragment, drawing
 * it from a single provider held since construction.
 */
package com.brilaro.presenter.elements.start;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartFragment_MembersInjector implements MembersInjector<StartFragment> {
  private final Provider<StartContract.IPresenter> presenterProvider;

  public StartFragment_MembersInjector(Provider<StartContract.IPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StartFragment> create(Provider<StartContract.IPresenter> presenterProvider) {
    return new StartFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StartFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that the same field write can be done with a presenter the caller already has,
   * without a provider.
   */
  public static void injectPresenter(StartFragment instance, StartContract.IPresenter presenter) {
    instance.presenter = presenter;
  }
}
