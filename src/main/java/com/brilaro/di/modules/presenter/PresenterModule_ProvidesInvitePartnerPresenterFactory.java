/*
 * Produces InvitePartnerContract.IPresenter for Dagger. It passes only an ExceptionMapper to
 * PresenterModule.providesInvitePartnerPresenter. The constructor and create() store the module
 * and the mapper provider, and get() resolves the mapper and calls the static helper.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.invitePartner.InvitePartnerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesInvitePartnerPresenterFactory implements Factory<InvitePartnerContract.IPresenter> {
  private final PresenterModule module;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public PresenterModule_ProvidesInvitePartnerPresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public InvitePartnerContract.IPresenter get() {
    // No value is remembered between calls. Each invocation resolves the mapper again and asks the
    // module for a presenter again.
    return providesInvitePartnerPresenter(module, exceptionMapperProvider.get());
  }

  public static PresenterModule_ProvidesInvitePartnerPresenterFactory create(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new PresenterModule_ProvidesInvitePartnerPresenterFactory(module, exceptionMapperProvider);
  }

  public static InvitePartnerContract.IPresenter providesInvitePartnerPresenter(
      PresenterModule instance, ExceptionMapper exceptionMapper) {
    // Callers can use this static method directly with a ready mapper. A null presenter from the
    // module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesInvitePartnerPresenter(exceptionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
