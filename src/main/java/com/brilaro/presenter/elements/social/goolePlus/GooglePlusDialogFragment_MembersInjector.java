/*
 * Sets the presenter and GoogleSignInOptions fields on an existing GooglePlusDialogFragment from
 * two providers kept since construction. injectMembers takes the presenter first and the sign-in
 * options second, handing each to a static setter. Those setters write straight into the
 * fragment's fields and can be called on their own when a value is already available.
 */
package com.brilaro.presenter.elements.social.goolePlus;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GooglePlusDialogFragment_MembersInjector implements MembersInjector<GooglePlusDialogFragment> {
  private final Provider<GooglePlusContract.IPresenter> presenterProvider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  public GooglePlusDialogFragment_MembersInjector(Provider<GooglePlusContract.IPresenter> presenterProvider, Provider<GoogleSignInOptions> gsoProvider) {
    this.presenterProvider = presenterProvider;
    this.gsoProvider = gsoProvider;
  }

  public static MembersInjector<GooglePlusDialogFragment> create(Provider<GooglePlusContract.IPresenter> presenterProvider, Provider<GoogleSignInOptions> gsoProvider) {
    return new GooglePlusDialogFragment_MembersInjector(presenterProvider, gsoProvider);
  }

  /**
   * Nothing is returned because the fragment is changed in place, and any later call replaces both
   * fields with fresh provider results.
   */
  @Override
  public void injectMembers(GooglePlusDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectGso(instance, gsoProvider.get());
  }

  public static void injectPresenter(GooglePlusDialogFragment instance, GooglePlusContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGso(GooglePlusDialogFragment instance, GoogleSignInOptions gso) {
    instance.gso = gso;
  }
}
