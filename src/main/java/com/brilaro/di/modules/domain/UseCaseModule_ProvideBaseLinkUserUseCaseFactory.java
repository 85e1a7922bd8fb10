/*
 * Supplies an IBaseLinksUseCase assembled by UseCaseModule.provideBaseLinkUserUseCase from five
 * repositories: token, links, game, sign-up and temporary registration. The constructor and create
 * store a provider for each, and get() resolves them in that order. The results go, with the
 * module, to the static helper. The helper is the one place the module is called, and it throws a
 * NullPointerException if the module returns null, so get() never yields null.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IGameRepository;
import com.brilaro.domain.repository.ILinksRepository;
import com.brilaro.domain.repository.ISignUpRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.repository.ITokenRepository;
import com.brilaro.domain.useCases.links.IBaseLinksUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideBaseLinkUserUseCaseFactory implements Factory<IBaseLinksUseCase> {
  private final UseCaseModule module;

  private final Provider<ITokenRepository> tokenRepositoryProvider;

  private final Provider<ILinksRepository> linksRepositoryProvider;

  private final Provider<IGameRepository> gameRepositoryProvider;

  private final Provider<ISignUpRepository> signUpRepositoryProvider;

  /**
   * The ITempRegistrationRepository provider is stored under the name tempPlayerRepositoryProvider
   * and is the last argument in every parameter list here.
   */
  private final Provider<ITempRegistrationRepository> tempPlayerRepositoryProvider;

  public UseCaseModule_ProvideBaseLinkUserUseCaseFactory(UseCaseModule module,
      Provider<ITokenRepository> tokenRepositoryProvider,
      Provider<ILinksRepository> linksRepositoryProvider,
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<ITempRegistrationRepository> tempPlayerRepositoryProvider) {
    this.module = module;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.linksRepositoryProvider = linksRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.tempPlayerRepositoryProvider = tempPlayerRepositoryProvider;
  }

  @Override
  public IBaseLinksUseCase get() {
    // Each call queries all five providers again and calls the module once, so whether
    // repositories are shared between use cases depends on how those providers are bound.
    return provideBaseLinkUserUseCase(module, tokenRepositoryProvider.get(), linksRepositoryProvider.get(), gameRepositoryProvider.get(), signUpRepositoryProvider.get(), tempPlayerRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideBaseLinkUserUseCaseFactory create(UseCaseModule module,
      Provider<ITokenRepository> tokenRepositoryProvider,
      Provider<ILinksRepository> linksRepositoryProvider,
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<ITempRegistrationRepository> tempPlayerRepositoryProvider) {
    return new UseCaseModule_ProvideBaseLinkUserUseCaseFactory(module, tokenRepositoryProvider, linksRepositoryProvider, gameRepositoryProvider, signUpRepositoryProvider, tempPlayerRepositoryProvider);
  }

  /**
   * Parameter order matches the module method exactly; because the five repositories have distinct
   * types, swapping two of them fails to compile, which keeps direct callers aligned.
   */
  public static IBaseLinksUseCase provideBaseLinkUserUseCase(UseCaseModule instance,
      ITokenRepository tokenRepository, ILinksRepository linksRepository,
      IGameRepository gameRepository, ISignUpRepository signUpRepository,
      ITempRegistrationRepository tempPlayerRepository) {
    return Preconditions.checkNotNull(instance.provideBaseLinkUserUseCase(tokenRepository, linksRepository, gameRepository, signUpRepository, tempPlayerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
