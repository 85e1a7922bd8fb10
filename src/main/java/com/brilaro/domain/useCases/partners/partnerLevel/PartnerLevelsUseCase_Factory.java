/*
 * Builds PartnerLevelsUseCase objects by keeping one javax.inject Provider for each of six
 * repositories and resolving all of them whenever get() is called. create() only wraps the
 * providers in a new factory. get() asks every provider again on each call and passes the results
 * to newInstance(), which runs the constructor. Nothing is cached here, so whether repositories
 * are shared between use cases depends on the providers' own bindings.
 */
package com.brilaro.domain.useCases.partners.partnerLevel;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.ILinksRepository;
import com.brilaro.domain.repository.IPartnerShipRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.IThemeRepository;
import com.brilaro.domain.repository.ITipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerLevelsUseCase_Factory implements Factory<PartnerLevelsUseCase> {
  private final Provider<IThemeRepository> themeRepositoryProvider;

  private final Provider<IPartnerShipRepository> partnershipRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  private final Provider<ILinksRepository> linkRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  public PartnerLevelsUseCase_Factory(Provider<IThemeRepository> themeRepositoryProvider,
      Provider<IPartnerShipRepository> partnershipRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<ILinksRepository> linkRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.partnershipRepositoryProvider = partnershipRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.linkRepositoryProvider = linkRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public PartnerLevelsUseCase get() {
    // Java evaluates arguments left to right, so the repositories are resolved in the order theme,
    // partnership, dialog, tip, link, player. If one provider throws, the providers after it are
    // never asked and no use case is returned.
    return newInstance(themeRepositoryProvider.get(), partnershipRepositoryProvider.get(), dialogRepositoryProvider.get(), tipRepositoryProvider.get(), linkRepositoryProvider.get(), playerRepositoryProvider.get());
  }

  /**
   * The returned factory keeps these exact provider instances and reuses them for every later
   * get() call.
   */
  public static PartnerLevelsUseCase_Factory create(
      Provider<IThemeRepository> themeRepositoryProvider,
      Provider<IPartnerShipRepository> partnershipRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<ILinksRepository> linkRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider) {
    return new PartnerLevelsUseCase_Factory(themeRepositoryProvider, partnershipRepositoryProvider, dialogRepositoryProvider, tipRepositoryProvider, linkRepositoryProvider, playerRepositoryProvider);
  }

  /**
   * Callers that already hold all six repositories can build the use case here without any
   * providers, and get() goes through this same path.
   */
  public static PartnerLevelsUseCase newInstance(IThemeRepository themeRepository,
      IPartnerShipRepository partnershipRepository, IDialogRepository dialogRepository,
      ITipRepository tipRepository, ILinksRepository linkRepository,
      IPlayerRepository playerRepository) {
    return new PartnerLevelsUseCase(themeRepository, partnershipRepository, dialogRepository, tipRepository, linkRepository, playerRepository);
  }
}
