/*
 * Assembles MainUseCase from ten dependencies: nine repository interfaces plus Android's
 * NotificationManager. The constructor and create only store the ten providers, so nothing is
 * resolved until get() runs. get() then pulls one value from each provider and forwards them
 * through newInstance to the MainUseCase constructor in a fixed positional order. The fields and
 * all three methods share that order, so adding or removing a dependency means editing each of
 * them in step.
 */
package com.brilaro.domain.useCases.main;

import android.app.NotificationManager;

import com.brilaro.domain.repository.IGameRepository;
import com.brilaro.domain.repository.IInAppBillingRepository;
import com.brilaro.domain.repository.ILinksRepository;
import com.brilaro.domain.repository.IPartnerShipRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.IScreenRepository;
import com.brilaro.domain.repository.ISignUpRepository;
import com.brilaro.domain.repository.ISortingTypeRepository;
import com.brilaro.domain.repository.ITempRegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainUseCase_Factory implements Factory<MainUseCase> {
  private final Provider<ISignUpRepository> signUpRepositoryProvider;

  private final Provider<IGameRepository> gameRepositoryProvider;

  private final Provider<ISortingTypeRepository> sortingRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IPartnerShipRepository> partnershipRepositoryProvider;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  private final Provider<ILinksRepository> linkRepositoryProvider;

  private final Provider<IScreenRepository> screenRepositoryProvider;

  /**
   * Supplies the platform's NotificationManager rather than a repository interface, so whatever
   * wires this factory must bind that Android type as well.
   */
  private final Provider<NotificationManager> managerProvider;

  private final Provider<IInAppBillingRepository> inAppBillingRepositoryProvider;

  /**
   * Stores the providers without calling or null-checking them; a null provider only surfaces as a
   * NullPointerException when get() is called.
   */
  public MainUseCase_Factory(Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<ISortingTypeRepository> sortingRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IPartnerShipRepository> partnershipRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<ILinksRepository> linkRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider,
      Provider<NotificationManager> managerProvider,
      Provider<IInAppBillingRepository> inAppBillingRepositoryProvider) {
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.sortingRepositoryProvider = sortingRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.partnershipRepositoryProvider = partnershipRepositoryProvider;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
    this.linkRepositoryProvider = linkRepositoryProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
    this.managerProvider = managerProvider;
    this.inAppBillingRepositoryProvider = inAppBillingRepositoryProvider;
  }

  @Override
  public MainUseCase get() {
    // Each call asks all ten providers in argument order, left to right, and builds a fresh
    // MainUseCase. If any provider throws, construction stops there and the later providers are
    // not asked.
    return newInstance(signUpRepositoryProvider.get(), gameRepositoryProvider.get(), sortingRepositoryProvider.get(), playerRepositoryProvider.get(), partnershipRepositoryProvider.get(), tempRegistrationRepositoryProvider.get(), linkRepositoryProvider.get(), screenRepositoryProvider.get(), managerProvider.get(), inAppBillingRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory around the same ten providers
   * with no caching between calls.
   */
  public static MainUseCase_Factory create(Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<ISortingTypeRepository> sortingRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IPartnerShipRepository> partnershipRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider,
      Provider<ILinksRepository> linkRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider,
      Provider<NotificationManager> managerProvider,
      Provider<IInAppBillingRepository> inAppBillingRepositoryProvider) {
    return new MainUseCase_Factory(signUpRepositoryProvider, gameRepositoryProvider, sortingRepositoryProvider, playerRepositoryProvider, partnershipRepositoryProvider, tempRegistrationRepositoryProvider, linkRepositoryProvider, screenRepositoryProvider, managerProvider, inAppBillingRepositoryProvider);
  }

  /**
   * Builds the use case directly from already-resolved dependencies. Because all ten parameter
   * types differ, a reordering in the MainUseCase constructor shows up as a compile error here
   * rather than as silently swapped arguments.
   */
  public static MainUseCase newInstance(ISignUpRepository signUpRepository,
      IGameRepository gameRepository, ISortingTypeRepository sortingRepository,
      IPlayerRepository playerRepository, IPartnerShipRepository partnershipRepository,
      ITempRegistrationRepository tempRegistrationRepository,
      ILinksRepository linkRepository, IScreenRepository screenRepository,
      NotificationManager manager, IInAppBillingRepository inAppBillingRepository) {
    return new MainUseCase(signUpRepository, gameRepository, sortingRepository, playerRepository, partnershipRepository, tempRegistrationRepository, linkRepository, screenRepository, manager, inAppBillingRepository);
  }
}
