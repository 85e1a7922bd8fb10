/*
 * Fills the presenter and adapter fields of an existing ChallengeFragment from two providers kept
 * since construction. injectMembers obtains the presenter and then the ChallengeAdapter, and
 * passes each to a static setter that writes the field directly. The setters can also be used on
 * their own.
 */
package com.brilaro.presenter.elements.uChallenge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeFragment_MembersInjector implements MembersInjector<ChallengeFragment> {
  private final Provider<ChallengeContract.IPresenter> presenterProvider;

  /**
   * Asked once per injectMembers call for the adapter written into the fragment.
   */
  private final Provider<ChallengeAdapter> adapterProvider;

  public ChallengeFragment_MembersInjector(Provider<ChallengeContract.IPresenter> presenterProvider, Provider<ChallengeAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChallengeFragment> create(Provider<ChallengeContract.IPresenter> presenterProvider, Provider<ChallengeAdapter> adapterProvider) {
    return new ChallengeFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChallengeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(ChallengeFragment instance, ChallengeContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ChallengeFragment instance, ChallengeAdapter adapter) {
    instance.adapter = adapter;
  }
}
