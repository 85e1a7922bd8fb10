/*
 * Creates MyPartnersUseCase objects from partnership, initial, dialog and tip repositories. The
 * four providers are stored at construction and resolved only inside get(), which passes their
 * values in field order to newInstance and on to the MyPartnersUseCase constructor. create is a
 * static way to get the same factory.
 */
package com.brilaro.domain.useCases.partners.myPartners;

import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.IInitialRepository;
import com.brilaro.domain.repository.IPartnerShipRepository;
import com.brilaro.domain.repository.ITipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPartnersUseCase_Factory implements Factory<MyPartnersUseCase> {
  private final Provider<IPartnerShipRepository> partnerRepositoryProvider;

  private final Provider<IInitialRepository> initialRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  /**
   * No provider is invoked or checked here, so a null provider goes unnoticed until get() runs.
   */
  public MyPartnersUseCase_Factory(Provider<IPartnerShipRepository> partnerRepositoryProvider,
      Provider<IInitialRepository> initialRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    this.partnerRepositoryProvider = partnerRepositoryProvider;
    this.initialRepositoryProvider = initialRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
  }

  @Override
  public MyPartnersUseCase get() {
    // Every call builds a separate MyPartnersUseCase. The factory keeps no instance of its own, so
    // any sharing has to come from whatever wraps it.
    return newInstance(partnerRepositoryProvider.get(), initialRepositoryProvider.get(), dialogRepositoryProvider.get(), tipRepositoryProvider.get());
  }

  public static MyPartnersUseCase_Factory create(
      Provider<IPartnerShipRepository> partnerRepositoryProvider,
      Provider<IInitialRepository> initialRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider) {
    return new MyPartnersUseCase_Factory(partnerRepositoryProvider, initialRepositoryProvider, dialogRepositoryProvider, tipRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four repositories build the use case without providers;
   * the arguments map to the constructor by position.
   */
  public static MyPartnersUseCase newInstance(IPartnerShipRepository partnerRepository,
      IInitialRepository initialRepository, IDialogRepository dialogRepository,
      ITipRepository tipRepository) {
    return new MyPartnersUseCase(partnerRepository, initialRepository, dialogRepository, tipRepository);
  }
}
