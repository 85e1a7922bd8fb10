/*
 * Supplies ForgotPasswordRepository objects to Dagger from one RequestClient provider; get()
 * resolves the provider and newInstance calls the constructor with the result.
 */
package com.brilaro.data.repository;

import com.brilaro.data.remote.retrofit.RequestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordRepository_Factory implements Factory<ForgotPasswordRepository> {
  private final Provider<RequestClient> remoteClientProvider;

  public ForgotPasswordRepository_Factory(Provider<RequestClient> remoteClientProvider) {
    this.remoteClientProvider = remoteClientProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    // Each call builds a new repository around whatever the provider returns at that moment.
    return newInstance(remoteClientProvider.get());
  }

  public static ForgotPasswordRepository_Factory create(
      Provider<RequestClient> remoteClientProvider) {
    return new ForgotPasswordRepository_Factory(remoteClientProvider);
  }

  public static ForgotPasswordRepository newInstance(RequestClient remoteClient) {
    return new ForgotPasswordRepository(remoteClient);
  }
}
