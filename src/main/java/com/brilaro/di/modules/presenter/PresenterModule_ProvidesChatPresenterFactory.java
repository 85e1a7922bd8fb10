/*
 * Supplies Chat presenters on demand. Each get() reads the ExceptionMapper and chat use case
 * providers and hands both, with the stored module, to the static helper. That helper asks the
 * module for the presenter and rejects a null result.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.domain.useCases.chat.IChatUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;
import com.brilaro.presenter.elements.chat.ChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Chat presenter from PresenterModule, with the ExceptionMapper and chat use case
 * taken from providers.
 */
public final class PresenterModule_ProvidesChatPresenterFactory implements Factory<ChatContract.IPresenter> {
  /**
   * The single module used for every presenter this factory builds; it is never replaced.
   */
  private final PresenterModule module;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  /**
   * Not called while the factory is constructed or created, only inside get().
   */
  private final Provider<IChatUseCase> useCaseProvider;

  public PresenterModule_ProvidesChatPresenterFactory(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider, Provider<IChatUseCase> useCaseProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChatContract.IPresenter get() {
    // No presenter is kept between calls: two get() calls mean two calls to providesChatPresenter.
    return providesChatPresenter(module, exceptionMapperProvider.get(), useCaseProvider.get());
  }

  /**
   * Does the same as the constructor. The providers are stored unchecked.
   */
  public static PresenterModule_ProvidesChatPresenterFactory create(PresenterModule module,
      Provider<ExceptionMapper> exceptionMapperProvider, Provider<IChatUseCase> useCaseProvider) {
    return new PresenterModule_ProvidesChatPresenterFactory(module, exceptionMapperProvider, useCaseProvider);
  }

  public static ChatContract.IPresenter providesChatPresenter(PresenterModule instance,
      ExceptionMapper exceptionMapper, IChatUseCase useCase) {
    // A null from providesChatPresenter makes checkNotNull throw a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.providesChatPresenter(exceptionMapper, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
