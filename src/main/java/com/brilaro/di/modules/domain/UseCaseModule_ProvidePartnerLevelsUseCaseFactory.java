/*
 * Builds an IPartnerLevelsUseCase from six dependencies: theme, partnership, tip, player, links
 * and dialog repositories. The factory stores the module and one Provider for each and does no
 * work until get(). get() resolves the six providers in that order and passes the instances to the
 * static providePartnerLevelsUseCase. That helper calls UseCaseModule.providePartnerLevelsUseCase
 * and converts a null return into a NullPointerException. Unlike the profile factories, the theme
 * repository comes first and the player repository is fourth, so argument positions differ from
 * the other files.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.ILinksRepository;
import com.brilaro.domain.repository.IPartnerShipRepository;
import com.brilaro.domain.repository.IPlayerRepository;
import com.brilaro.domain.repository.IThemeRepository;
import com.brilaro.domain.repository.ITipRepository;
import com.brilaro.domain.useCases.partners.partnerLevel.IPartnerLevelsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidePartnerLevelsUseCaseFactory implements Factory<IPartnerLevelsUseCase> {
  private final UseCaseModule module;

  /**
   * Provider for the theme repository, the first dependency resolved and the first argument to the
   * module.
   */
  private final Provider<IThemeRepository> themeRepositoryProvider;

  private final Provider<IPartnerShipRepository> partnershipRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  private final Provider<IPlayerRepository> playerRepositoryProvider;

  /**
   * Provider for the links repository, resolved fifth, just before dialog.
   */
  private final Provider<ILinksRepository> linksRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  /**
   * Only stores the providers. The order theme, partnership, tip, player, links, dialog must match
   * create and the static helper.
   */
  public UseCaseModule_ProvidePartnerLevelsUseCaseFactory(UseCaseModule module,
      Provider<IThemeRepository> themeRepositoryProvider,
      Provider<IPartnerShipRepository> partnershipRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<ILinksRepository> linksRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    this.module = module;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.partnershipRepositoryProvider = partnershipRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.linksRepositoryProvider = linksRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
  }

  @Override
  public IPartnerLevelsUseCase get() {
    // Each call performs six lookups left to right. For example, if the player provider throws,
    // theme, partnership and tip are already fetched, while links, dialog and the module call are
    // skipped.
    return providePartnerLevelsUseCase(module, themeRepositoryProvider.get(), partnershipRepositoryProvider.get(), tipRepositoryProvider.get(), playerRepositoryProvider.get(), linksRepositoryProvider.get(), dialogRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidePartnerLevelsUseCaseFactory create(UseCaseModule module,
      Provider<IThemeRepository> themeRepositoryProvider,
      Provider<IPartnerShipRepository> partnershipRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<IPlayerRepository> playerRepositoryProvider,
      Provider<ILinksRepository> linksRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    // Static equivalent of the constructor with the identical six-provider order.
    return new UseCaseModule_ProvidePartnerLevelsUseCaseFactory(module, themeRepositoryProvider, partnershipRepositoryProvider, tipRepositoryProvider, playerRepositoryProvider, linksRepositoryProvider, dialogRepositoryProvider);
  }

  public static IPartnerLevelsUseCase providePartnerLevelsUseCase(UseCaseModule instance,
      IThemeRepository themeRepository, IPartnerShipRepository partnershipRepository,
      ITipRepository tipRepository, IPlayerRepository playerRepository,
      ILinksRepository linksRepository, IDialogRepository dialogRepository) {
    // A non-null use case is returned as is; null raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePartnerLevelsUseCase(themeRepository, partnershipRepository, tipRepository, playerRepository, linksRepository, dialogRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
