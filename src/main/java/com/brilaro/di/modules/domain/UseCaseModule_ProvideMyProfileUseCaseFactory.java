/*
 * Supplies an IMyProfileUseCase from a single player repository. get() resolves that one provider
 * and forwards it to the module through the static helper, which refuses a null result.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.useCases.profile.myProfile.IMyProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMyProfileUseCaseFactory implements Factory<IMyProfileUseCase> {
  private final UseCaseModule module;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  public UseCaseModule_ProvideMyProfileUseCaseFactory(UseCaseModule module,
      Provider<IPlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public IMyProfileUseCase get() {
    // One provider lookup and one module call happen per invocation; no instance is kept between
    // calls.
    return provideMyProfileUseCase(module, playerRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideMyProfileUseCaseFactory create(UseCaseModule module,
      Provider<IPlayerRepository> playerRepositoryProvider) {
    return new UseCaseModule_ProvideMyProfileUseCaseFactory(module, playerRepositoryProvider);
  }

  public static IMyProfileUseCase provideMyProfileUseCase(UseCaseModule instance,
      IPlayerRepository playerRepository) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideMyProfileUseCase(playerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
