/*
 * Supplies the IStartUseCase, whose single dependency is the temp-registration repository. get()
 * resolves that repository and passes it to UseCaseModule.providesStartUseCase. A null from the
 * module raises a NullPointerException instead of being returned.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.domain.repository.ITempRegistrationRepository;
import com.brilaro.domain.useCases.start.IStartUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesStartUseCaseFactory implements Factory<IStartUseCase> {
  private final UseCaseModule module;

  private final Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider;

  public UseCaseModule_ProvidesStartUseCaseFactory(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    this.module = module;
    this.tempRegistrationRepositoryProvider = tempRegistrationRepositoryProvider;
  }

  @Override
  public IStartUseCase get() {
    // Resolves the repository anew on each call; this factory holds no use case or repository of
    // its own.
    return providesStartUseCase(module, tempRegistrationRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesStartUseCaseFactory create(UseCaseModule module,
      Provider<ITempRegistrationRepository> tempRegistrationRepositoryProvider) {
    return new UseCaseModule_ProvidesStartUseCaseFactory(module, tempRegistrationRepositoryProvider);
  }

  public static IStartUseCase providesStartUseCase(UseCaseModule instance,
      ITempRegistrationRepository tempRegistrationRepository) {
    // checkNotNull throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.providesStartUseCase(tempRegistrationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
