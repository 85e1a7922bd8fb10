/*
 * Sets the presenter field of an InfoFragment: injectMembers pulls one InfoContract.IPresenter
 * from the stored provider and passes it to injectPresenter, which assigns the field.
 */
package com.brilaro.presenter.elements.registration.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<InfoContract.IPresenter> presenterProvider;

  public InfoFragment_MembersInjector(Provider<InfoContract.IPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoFragment> create(
      Provider<InfoContract.IPresenter> presenterProvider) {
    return new InfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, it can be called without an injector instance; it overwrites any presenter
   * already in the field.
   */
  public static void injectPresenter(InfoFragment instance, InfoContract.IPresenter presenter) {
    instance.presenter = presenter;
  }
}
