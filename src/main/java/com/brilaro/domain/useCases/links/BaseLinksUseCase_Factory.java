/*
 * Builds BaseLinksUseCase objects for Dagger from five providers: links, token, game, sign-up and
 * temp-registration repositories. The factory stores the providers without calling them. get()
 * resolves all five and passes them to newInstance(), which alone invokes the use case
 * constructor. Because a fresh use case is built on each get(), no instance made by this factory
 * shares its own fields with another.
 */
package com.brilaro.domain.useCases.links;

import com.brilaro.domain.repository.IGameRepository;
import com.brilaro.domain.repository.ILinksRepository;
import com.brilaro.domain.repository.ISignUpRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.repository.ITokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseLinksUseCase_Factory implements Factory<BaseLinksUseCase> {
  private final Provider<ILinksRepository> linkRepositoryProvider;

  private final Provider<ITokenRepository> tokenRepositoryProvider;

  private final Provider<IGameRepository> gameRepositoryProvider;

  private final Provider<ISignUpRepository> signUpRepositoryProvider;

  /**
   * Typed as ITempRegistrationRepository and passed as the fifth and final argument to the use
   * case.
   */
  private final Provider<ITempRegistrationRepository> tempPlayerRepositoryProvider;

  public BaseLinksUseCase_Factory(Provider<ILinksRepository> linkRepositoryProvider,
      Provider<ITokenRepository> tokenRepositoryProvider,
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<ITempRegistrationRepository> tempPlayerRepositoryProvider) {
    this.linkRepositoryProvider = linkRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.tempPlayerRepositoryProvider = tempPlayerRepositoryProvider;
  }

  /**
   * The five provider calls run left to right, so if the token provider throws, for example, the
   * game, sign-up and temp-registration providers are not called and no use case is created.
   */
  @Override
  public BaseLinksUseCase get() {
    return newInstance(linkRepositoryProvider.get(), tokenRepositoryProvider.get(), gameRepositoryProvider.get(), signUpRepositoryProvider.get(), tempPlayerRepositoryProvider.get());
  }

  public static BaseLinksUseCase_Factory create(
      Provider<ILinksRepository> linkRepositoryProvider,
      Provider<ITokenRepository> tokenRepositoryProvider,
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<ITempRegistrationRepository> tempPlayerRepositoryProvider) {
    return new BaseLinksUseCase_Factory(linkRepositoryProvider, tokenRepositoryProvider, gameRepositoryProvider, signUpRepositoryProvider, tempPlayerRepositoryProvider);
  }

  /**
   * Takes ready repositories, for callers that do not go through providers.
   */
  public static BaseLinksUseCase newInstance(ILinksRepository linkRepository,
      ITokenRepository tokenRepository, IGameRepository gameRepository,
      ISignUpRepository signUpRepository, ITempRegistrationRepository tempPlayerRepository) {
    return new BaseLinksUseCase(linkRepository, tokenRepository, gameRepository, signUpRepository, tempPlayerRepository);
  }
}
