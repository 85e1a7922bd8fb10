/*
 * Sets the single presenter field of an InvitePartnerDialogFragment from a Dagger provider.
 * injectMembers fetches the presenter and hands it to injectPresenter, which writes the field
 * directly, and that static method can also be called on its own with a presenter built elsewhere.
 */
package com.brilaro.presenter.elements.invitePartner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePartnerDialogFragment_MembersInjector implements MembersInjector<InvitePartnerDialogFragment> {
  private final Provider<InvitePartnerContract.IPresenter> presenterProvider;

  public InvitePartnerDialogFragment_MembersInjector(
      Provider<InvitePartnerContract.IPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvitePartnerDialogFragment> create(
      Provider<InvitePartnerContract.IPresenter> presenterProvider) {
    return new InvitePartnerDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvitePartnerDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvitePartnerDialogFragment instance,
      InvitePartnerContract.IPresenter presenter) {
    instance.presenter = presenter;
  }
}
