/*
 * Builds the IMainUseCase from ten dependencies: the sign-up, game, player, links, partnership,
 * screen, in-app billing, sorting-type and temp-registration repositories, plus the Android
 * NotificationManager. The constructor or create() stores one Provider per dependency. get()
 * resolves all ten and passes them, with the module, to the static providesMainUseCase. That
 * method calls UseCaseModule and rejects a null result. The only state is the final fields set
 * once in the constructor.
 */
package com.brilaro.di.modules.domain;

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
import com.brilaro.domain.useCases.main.IMainUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesMainUseCaseFactory implements Factory<IMainUseCase> {
  /**
   * The module whose providesMainUseCase actually constructs the use case; this factory only
   * gathers its arguments.
   */
  private final UseCaseModule module;

  private final Provider<ISignUpRepository> signUpRepositoryProvider;

  private final Provider<IGameRepository> gameRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  /**
   * Supplies the Android system NotificationManager, the one dependency here that is a platform
   * service and not a repository interface.
   */
  private final Provider<NotificationManager> managerProvider;

  private final Provider<ILinksRepository> linksRepositoryProvider;

  private final Provider<IPartnerShipRepository> partnershipRepositoryProvider;

  private final Provider<IScreenRepository> screenRepositoryProvider;

  private final Provider<IInAppBillingRepository> inAppBillingRepositoryProvider;

  private final Provider<ISortingTypeRepository> sortingRepositoryProvider;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  /**
   * Stores the eleven arguments without calling any Provider, so building this factory creates
   * none of the dependencies; resolution waits until get().
   */
  public UseCaseModule_ProvidesMainUseCaseFactory(UseCaseModule module,
      Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<NotificationManager> managerProvider,
      Provider<ILinksRepository> linksRepositoryProvider,
      Provider<IPartnerShipRepository> partnershipRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider,
      Provider<IInAppBillingRepository> inAppBillingRepositoryProvider,
      Provider<ISortingTypeRepository> sortingRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    this.module = module;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.managerProvider = managerProvider;
    this.linksRepositoryProvider = linksRepositoryProvider;
    this.partnershipRepositoryProvider = partnershipRepositoryProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
    this.inAppBillingRepositoryProvider = inAppBillingRepositoryProvider;
    this.sortingRepositoryProvider = sortingRepositoryProvider;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
  }

  @Override
  public IMainUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // sign-up first and temp-registration last. Every call repeats all ten lookups, and whether
    // that yields new objects depends on each Provider's own scoping, since nothing is kept here.
    return providesMainUseCase(module, signUpRepositoryProvider.get(), gameRepositoryProvider.get(), playerRepositoryProvider.get(), managerProvider.get(), linksRepositoryProvider.get(), partnershipRepositoryProvider.get(), screenRepositoryProvider.get(), inAppBillingRepositoryProvider.get(), sortingRepositoryProvider.get(), tempRegistrationRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eleven arguments in the same
   * order and returning a new factory each time.
   */
  public static UseCaseModule_ProvidesMainUseCaseFactory create(UseCaseModule module,
      Provider<ISignUpRepository> signUpRepositoryProvider,
      Provider<IGameRepository> gameRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<NotificationManager> managerProvider,
      Provider<ILinksRepository> linksRepositoryProvider,
      Provider<IPartnerShipRepository> partnershipRepositoryProvider,
      Provider<IScreenRepository> screenRepositoryProvider,
      Provider<IInAppBillingRepository> inAppBillingRepositoryProvider,
      Provider<ISortingTypeRepository> sortingRepositoryProvider,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    return new UseCaseModule_ProvidesMainUseCaseFactory(module, signUpRepositoryProvider, gameRepositoryProvider, playerRepositoryProvider, managerProvider, linksRepositoryProvider, partnershipRepositoryProvider, screenRepositoryProvider, inAppBillingRepositoryProvider, sortingRepositoryProvider, tempRegistrationRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the ten dependencies build the use case directly, without
   * going through the providers; get() delegates here too.
   */
  public static IMainUseCase providesMainUseCase(UseCaseModule instance,
      ISignUpRepository signUpRepository, IGameRepository gameRepository,
      IPlayerRepository playerRepository, NotificationManager notificationManager,
      ILinksRepository linksRepository, IPartnerShipRepository partnerShipRepository,
      IScreenRepository screenRepository, IInAppBillingRepository inAppBillingRepository,
      ISortingTypeRepository sortingRepository,
      ITempRegistrationRepository tempRegistrationRepository) {
    // If UseCaseModule returns null, this throws NullPointerException with the given message
    // instead of passing null on to whoever injected the use case.
    return Preconditions.checkNotNull(instance.providesMainUseCase(signUpRepository, gameRepository, playerRepository, notificationManager, linksRepository, partnerShipRepository, screenRepository, inAppBillingRepository, sortingRepository, tempRegistrationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
