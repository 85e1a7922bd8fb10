/*
 * Supplies an IBridgeProfileUseCase built by UseCaseModule.provideBridgeProfileUseCase from a
 * single ITempRegistrationRepository. get() resolves the repository through the stored provider
 * and defers to the static helper. The helper calls the module and throws a NullPointerException
 * with the message below if the result is null.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.useCases.registration.bridgeProfile.IBridgeProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideBridgeProfileUseCaseFactory implements Factory<IBridgeProfileUseCase> {
  private final UseCaseModule module;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  public UseCaseModule_ProvideBridgeProfileUseCaseFactory(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    this.module = module;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
  }

  @Override
  public IBridgeProfileUseCase get() {
    // The repository is fetched at call time, so building the factory does not request it, and
    // each get() runs the module method again.
    return provideBridgeProfileUseCase(module, tempRegistrationRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideBridgeProfileUseCaseFactory create(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    return new UseCaseModule_ProvideBridgeProfileUseCaseFactory(module, tempRegistrationRepositoryProvider);
  }

  public static IBridgeProfileUseCase provideBridgeProfileUseCase(UseCaseModule instance,
      ITempRegistrationRepository tempRegistrationRepository) {
    return Preconditions.checkNotNull(instance.provideBridgeProfileUseCase(tempRegistrationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
