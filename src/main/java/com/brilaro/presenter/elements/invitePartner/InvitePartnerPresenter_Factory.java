/*
 * Builds InvitePartnerPresenter objects for Dagger with an exception mapper as the only
 * dependency. get asks the provider for a mapper and passes it to newInstance, which calls the
 * constructor, so each get returns a new presenter, while create only stores the provider.
 */
package com.brilaro.presenter.elements.invitePartner;

import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitePartnerPresenter_Factory implements Factory<InvitePartnerPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public InvitePartnerPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public InvitePartnerPresenter get() {
    return newInstance(exceptionMapperProvider.get());
  }

  public static InvitePartnerPresenter_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new InvitePartnerPresenter_Factory(exceptionMapperProvider);
  }

  public static InvitePartnerPresenter newInstance(ExceptionMapper exceptionMapper) {
    return new InvitePartnerPresenter(exceptionMapper);
  }
}
