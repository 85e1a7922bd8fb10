/*
 * Fills the presenter, UI utility and age adapter fields of an IRPersonalFragment from three
 * Dagger providers. The constructor and create only store the providers. injectMembers then asks
 * each provider for a value and writes it straight into the fragment through the static inject
 * methods, in presenter, utility, adapter order. Any one of those static setters can also be
 * called alone to set a single field with a value obtained elsewhere.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRPersonal;

import com.brilaro.device.util.appUtils.AppUtilUi;
import com.brilaro.presenter.elements.profile.personal.AgeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IRPersonalFragment_MembersInjector implements MembersInjector<IRPersonalFragment> {
  private final Provider<IRPersonalContract.IPresenter> presenterProvider;

  private final Provider<AppUtilUi> appUtilUiProvider;

  private final Provider<AgeAdapter> adapterProvider;

  public IRPersonalFragment_MembersInjector(Provider<IRPersonalContract.IPresenter> presenterProvider,
      Provider<AppUtilUi> appUtilUiProvider, Provider<AgeAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.appUtilUiProvider = appUtilUiProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<IRPersonalFragment> create(
      Provider<IRPersonalContract.IPresenter> presenterProvider,
      Provider<AppUtilUi> appUtilUiProvider, Provider<AgeAdapter> adapterProvider) {
    return new IRPersonalFragment_MembersInjector(presenterProvider, appUtilUiProvider, adapterProvider);
  }

  @Override
  public void injectMembers(IRPersonalFragment instance) {
    // A fresh get() is made on every injection, so whether two fragments share one presenter
    // depends on how the provider is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectAppUtilUi(instance, appUtilUiProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(IRPersonalFragment instance, IRPersonalContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtilUi(IRPersonalFragment instance, AppUtilUi appUtilUi) {
    instance.appUtilUi = appUtilUi;
  }

  public static void injectAdapter(IRPersonalFragment instance, AgeAdapter adapter) {
    instance.adapter = adapter;
  }
}
