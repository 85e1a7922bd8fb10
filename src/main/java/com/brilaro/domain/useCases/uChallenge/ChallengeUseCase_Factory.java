/*
 * Supplies ChallengeUseCase to Dagger by combining four dependencies: the challenge, tip, links
 * and dialog repositories. The constructor only stores the four providers, and nothing is resolved
 * until get(). get() queries each provider in that order and passes the results positionally to a
 * new ChallengeUseCase. create() is a static shortcut for the constructor, and newInstance()
 * builds the use case directly from resolved repositories without touching any provider.
 */
package com.brilaro.domain.useCases.uChallenge;

import com.brilaro.domain.repository.IChallengeRepository;
import com.brilaro.domain.repository.IDialogRepository;
import com.brilaro.domain.repository.ILinksRepository;
import com.brilaro.domain.repository.ITipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeUseCase_Factory implements Factory<ChallengeUseCase> {
  private final Provider<IChallengeRepository> challengeRepositoryProvider;

  private final Provider<ITipRepository> tipRepositoryProvider;

  private final Provider<ILinksRepository> linksRepositoryProvider;

  private final Provider<IDialogRepository> dialogRepositoryProvider;

  public ChallengeUseCase_Factory(
      Provider<IChallengeRepository> challengeRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<ILinksRepository> linksRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.linksRepositoryProvider = linksRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
  }

  @Override
  public ChallengeUseCase get() {
    // Every call queries all four providers in turn, so an exception from any one of them leaves
    // get() before the use case is constructed.
    return new ChallengeUseCase(
        challengeRepositoryProvider.get(),
        tipRepositoryProvider.get(),
        linksRepositoryProvider.get(),
        dialogRepositoryProvider.get());
  }

  public static ChallengeUseCase_Factory create(
      Provider<IChallengeRepository> challengeRepositoryProvider,
      Provider<ITipRepository> tipRepositoryProvider,
      Provider<ILinksRepository> linksRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    return new ChallengeUseCase_Factory(
        challengeRepositoryProvider,
        tipRepositoryProvider,
        linksRepositoryProvider,
        dialogRepositoryProvider);
  }

  /**
   * Parameter order must stay aligned with get() and with the ChallengeUseCase constructor.
   */
  public static ChallengeUseCase newInstance(
      IChallengeRepository challengeRepository,
      ITipRepository tipRepository,
      ILinksRepository linksRepository,
      IDialogRepository dialogRepository) {
    return new ChallengeUseCase(
        challengeRepository, tipRepository, linksRepository, dialogRepository);
  }
}
