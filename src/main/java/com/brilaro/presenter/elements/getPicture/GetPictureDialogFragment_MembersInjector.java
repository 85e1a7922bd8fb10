/*
 * Sets the presenter field of a GetPictureDialogFragment. injectMembers takes one value from the
 * stored presenter provider and assigns it directly, so that field cannot be private, and the
 * dialog must be injected before it calls its presenter.
 */
package com.brilaro.presenter.elements.getPicture;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPictureDialogFragment_MembersInjector implements MembersInjector<GetPictureDialogFragment> {
  private final Provider<GetPictureContract.IPresenter> presenterProvider;

  public GetPictureDialogFragment_MembersInjector(
      Provider<GetPictureContract.IPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetPictureDialogFragment> create(
      Provider<GetPictureContract.IPresenter> presenterProvider) {
    return new GetPictureDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GetPictureDialogFragment instance) {
    // The provider is asked again on every injectMembers call, so injecting the same dialog twice
    // overwrites its presenter with whatever the provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GetPictureDialogFragment instance,
      GetPictureContract.IPresenter presenter) {
    instance.presenter = presenter;
  }
}
