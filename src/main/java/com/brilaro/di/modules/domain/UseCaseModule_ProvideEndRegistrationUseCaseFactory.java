/*
 * Supplies IEndRegistrationUseCase instances by asking the ITempRegistrationRepository provider
 * for a repository on each get() and passing it to UseCaseModule.provideEndRegistrationUseCase.
 * The static provideEndRegistrationUseCase holds the module call and the null check, so get() and
 * direct callers share one path.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.useCases.registration.endRegistration.IEndRegistrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideEndRegistrationUseCaseFactory implements Factory<IEndRegistrationUseCase> {
  private final UseCaseModule module;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  public UseCaseModule_ProvideEndRegistrationUseCaseFactory(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    this.module = module;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
  }

  @Override
  public IEndRegistrationUseCase get() {
    return provideEndRegistrationUseCase(module, tempRegistrationRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideEndRegistrationUseCaseFactory create(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    // Does the same as the public constructor, with the arguments in the same order.
    return new UseCaseModule_ProvideEndRegistrationUseCaseFactory(module, tempRegistrationRepositoryProvider);
  }

  public static IEndRegistrationUseCase provideEndRegistrationUseCase(UseCaseModule module,
      ITempRegistrationRepository tempRegistrationRepository) {
    // If the module method returns null, Preconditions.checkNotNull throws NullPointerException
    // with this message instead of letting a null use case reach the caller.
    return Preconditions.checkNotNull(module.provideEndRegistrationUseCase(tempRegistrationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
