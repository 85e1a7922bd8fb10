/*
 * Creates the HeaderInterceptorRetrofit by resolving a DbClient and passing it to
 * InterceptorModule.providesHeaderInterceptorRetrofitUbid. It links the database layer to the HTTP
 * layer: DataModel_ProvidesDbClientFactory can supply the DbClient, and
 * HttpClientModule_ProvidesHttpClientUbidFactory can consume the interceptor returned here.
 */
package com.brilaro.di.modules.data.remote;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.remote.http.HeaderInterceptorRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterceptorModule_ProvidesHeaderInterceptorRetrofitUbidFactory implements Factory<HeaderInterceptorRetrofit> {
  private final InterceptorModule module;

  private final Provider<DbClient> dbClientProvider;

  public InterceptorModule_ProvidesHeaderInterceptorRetrofitUbidFactory(InterceptorModule module,
      Provider<DbClient> dbClientProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public HeaderInterceptorRetrofit get() {
    // The DbClient is resolved when the interceptor is built, so any error in providing it
    // surfaces here rather than during a request.
    return providesHeaderInterceptorRetrofitUbid(module, dbClientProvider.get());
  }

  public static InterceptorModule_ProvidesHeaderInterceptorRetrofitUbidFactory create(
      InterceptorModule module, Provider<DbClient> dbClientProvider) {
    return new InterceptorModule_ProvidesHeaderInterceptorRetrofitUbidFactory(module, dbClientProvider);
  }

  public static HeaderInterceptorRetrofit providesHeaderInterceptorRetrofitUbid(
      InterceptorModule instance, DbClient dbClient) {
    return Preconditions.checkNotNull(instance.providesHeaderInterceptorRetrofitUbid(dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
