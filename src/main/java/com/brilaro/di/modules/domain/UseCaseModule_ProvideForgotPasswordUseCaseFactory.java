/*
 * Produces IForgotPasswordUseCase objects from an IForgotPasswordRepository and an AppUtilData,
 * each obtained from its provider at the moment get() runs. get() forwards both to the static
 * provideForgotPasswordUseCase, which delegates to UseCaseModule and refuses a null result.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.device.util.appUtils.AppUtilData;
import com.brilaro.domain.repository.IForgotPasswordRepository;
import com.brilaro.domain.useCases.forgotPassword.IForgotPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideForgotPasswordUseCaseFactory implements Factory<IForgotPasswordUseCase> {
  private final UseCaseModule module;

  private final Provider<IForgotPasswordRepository> forgotPasswordRepositoryProvider;

  /**
   * AppUtilData comes through a Provider like the repository, so get() uses whatever instance that
   * provider returns at call time rather than one fixed when the factory was built.
   */
  private final Provider<AppUtilData> appUtilDataProvider;

  public UseCaseModule_ProvideForgotPasswordUseCaseFactory(UseCaseModule module,
      Provider<IForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<AppUtilData> appUtilDataProvider) {
    this.module = module;
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.appUtilDataProvider = appUtilDataProvider;
  }

  @Override
  public IForgotPasswordUseCase get() {
    return provideForgotPasswordUseCase(module, forgotPasswordRepositoryProvider.get(), appUtilDataProvider.get());
  }

  public static UseCaseModule_ProvideForgotPasswordUseCaseFactory create(UseCaseModule module,
      Provider<IForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<AppUtilData> appUtilDataProvider) {
    return new UseCaseModule_ProvideForgotPasswordUseCaseFactory(module, forgotPasswordRepositoryProvider, appUtilDataProvider);
  }

  public static IForgotPasswordUseCase provideForgotPasswordUseCase(UseCaseModule module,
      IForgotPasswordRepository forgotPasswordRepository, AppUtilData appUtilData) {
    // Argument order here must match UseCaseModule.provideForgotPasswordUseCase: repository first,
    // then the app data. A null from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideForgotPasswordUseCase(forgotPasswordRepository, appUtilData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
