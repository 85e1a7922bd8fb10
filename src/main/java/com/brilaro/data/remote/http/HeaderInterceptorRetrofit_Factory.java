/*
 * Builds HeaderInterceptorRetrofit objects for Dagger by holding a Provider of DbClient; get()
 * pulls a DbClient from it and passes it to newInstance, which calls the constructor.
 */
package com.brilaro.data.remote.http;

import com.brilaro.data.local.DbClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptorRetrofit_Factory implements Factory<HeaderInterceptorRetrofit> {
  private final Provider<DbClient> dbClientProvider;

  public HeaderInterceptorRetrofit_Factory(Provider<DbClient> dbClientProvider) {
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public HeaderInterceptorRetrofit get() {
    // The provider is queried afresh on each call, so every get() returns a separate interceptor.
    return newInstance(dbClientProvider.get());
  }

  public static HeaderInterceptorRetrofit_Factory create(Provider<DbClient> dbClientProvider) {
    return new HeaderInterceptorRetrofit_Factory(dbClientProvider);
  }

  public static HeaderInterceptorRetrofit newInstance(DbClient dbClient) {
    return new HeaderInterceptorRetrofit(dbClient);
  }
}
