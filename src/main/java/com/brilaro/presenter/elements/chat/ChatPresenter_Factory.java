/*
 * Builds ChatPresenter objects from an exception mapper and a chat use case. get reads one value
 * from each stored provider and calls the constructor, so every get call makes a new presenter.
 * newInstance does the same from values already in hand, and create only wraps the providers.
 */
package com.brilaro.presenter.elements.chat;

import com.brilaro.domain.useCases.chat.IChatUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<IChatUseCase> useCaseProvider;

  public ChatPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IChatUseCase> useCaseProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChatPresenter get() {
    // The constructor takes the mapper first and the use case second, and the provider reads
    // follow that order.
    return new ChatPresenter(exceptionMapperProvider.get(), useCaseProvider.get());
  }

  public static ChatPresenter_Factory create(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<IChatUseCase> useCaseProvider) {
    return new ChatPresenter_Factory(exceptionMapperProvider, useCaseProvider);
  }

  public static ChatPresenter newInstance(ExceptionMapper exceptionMapper, IChatUseCase iChatUseCase) {
    return new ChatPresenter(exceptionMapper, iChatUseCase);
  }
}
