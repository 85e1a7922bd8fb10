/*
 * Fills three fields of a PersonalFragment: a PersonalContract.IPresenter, an AppUtilUi and an
 * AgeAdapter. The three providers come in through the constructor or create in that fixed order.
 * injectMembers pulls one value from each provider and hands it to the matching static inject
 * method, which assigns the field.
 */
package com.brilaro.presenter.elements.registration.personal;

import com.brilaro.device.util.appUtils.AppUtilUi;
import com.brilaro.presenter.elements.profile.personal.AgeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalFragment_MembersInjector implements MembersInjector<PersonalFragment> {
  private final Provider<PersonalContract.IPresenter> presenterProvider;

  private final Provider<AppUtilUi> appUtilUiProvider;

  private final Provider<AgeAdapter> adapterProvider;

  public PersonalFragment_MembersInjector(Provider<PersonalContract.IPresenter> presenterProvider,
      Provider<AppUtilUi> appUtilUiProvider, Provider<AgeAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.appUtilUiProvider = appUtilUiProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PersonalFragment> create(
      Provider<PersonalContract.IPresenter> presenterProvider,
      Provider<AppUtilUi> appUtilUiProvider, Provider<AgeAdapter> adapterProvider) {
    return new PersonalFragment_MembersInjector(presenterProvider, appUtilUiProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PersonalFragment instance) {
    // Fields are set presenter first, then appUtilUi, then adapter, so a provider that throws
    // leaves the later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectAppUtilUi(instance, appUtilUiProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(PersonalFragment instance,
      PersonalContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtilUi(PersonalFragment instance, AppUtilUi appUtilUi) {
    instance.appUtilUi = appUtilUi;
  }

  /**
   * Replaces whatever adapter the fragment held; like the other static setters, it can be called
   * alone to set a single field.
   */
  public static void injectAdapter(PersonalFragment instance, AgeAdapter adapter) {
    instance.adapter = adapter;
  }
}
