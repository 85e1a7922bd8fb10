/*
 * Supplies MyResidenceUseCase instances for Dagger from four providers: initial, player, dialog
 * and tip repositories. get resolves the providers and passes the results to newInstance, which
 * constructs the use case. create and the constructor only store providers, so nothing is resolved
 * until get is called.
 */
package com.brilaro.domain.useCases.profile.residece;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IInitialRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.ITipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyResidenceUseCase_Factory implements Factory<MyResidenceUseCase> {
  private final Provider<IInitialRepository> initialRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  public MyResidenceUseCase_Factory(Provider<IInitialRepository> initialRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    this.initialRepositoryProvider = initialRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
  }

  @Override
  public MyResidenceUseCase get() {
    // Each call resolves all four providers afresh and returns a new MyResidenceUseCase. Whether
    // repositories are shared between calls depends only on how each provider is bound.
    return newInstance(initialRepositoryProvider.get(), playerRepositoryProvider.get(), dialogRepositoryProvider.get(), tipRepositoryProvider.get());
  }

  public static MyResidenceUseCase_Factory create(
      Provider<IInitialRepository> initialRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    return new MyResidenceUseCase_Factory(initialRepositoryProvider, playerRepositoryProvider, dialogRepositoryProvider, tipRepositoryProvider);
  }

  /**
   * Takes already-resolved repositories in the same order as the use case constructor, which lets
   * callers build the use case without any providers.
   */
  public static MyResidenceUseCase newInstance(IInitialRepository initialRepository,
      IPlayerRepository playerRepository, IDialogRepository dialogRepository,
      ITipRepository tipRepository) {
    return new MyResidenceUseCase(initialRepository, playerRepository, dialogRepository, tipRepository);
  }
}
