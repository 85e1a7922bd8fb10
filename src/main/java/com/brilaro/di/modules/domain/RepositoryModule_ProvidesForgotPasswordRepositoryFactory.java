/*
 * Supplies an IForgotPasswordRepository built from a RequestClient alone, obtained from
 * requestProvider on each get() and passed to RepositoryModule.providesForgotPasswordRepository.
 */
package com.brilaro.di.modules.domain;

import com.brilaro.data.remote.retrofit.RequestClient;
import com.brilaro.domain.repository.IForgotPasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesForgotPasswordRepositoryFactory implements Factory<IForgotPasswordRepository> {
  private final RepositoryModule module;

  /**
   * Source of the RequestClient; it is queried on every get(), never at construction, so its value
   * is resolved lazily.
   */
  private final Provider<RequestClient> requestProvider;

  public RepositoryModule_ProvidesForgotPasswordRepositoryFactory(RepositoryModule module,
      Provider<RequestClient> requestProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
  }

  @Override
  public IForgotPasswordRepository get() {
    return providesForgotPasswordRepository(module, requestProvider.get());
  }

  public static RepositoryModule_ProvidesForgotPasswordRepositoryFactory create(
      RepositoryModule module, Provider<RequestClient> requestProvider) {
    return new RepositoryModule_ProvidesForgotPasswordRepositoryFactory(module, requestProvider);
  }

  public static IForgotPasswordRepository providesForgotPasswordRepository(RepositoryModule instance,
      RequestClient remoteClient) {
    // Enforces that the module never yields null: a null result raises NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.providesForgotPasswordRepository(remoteClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
