/*
 * Builds the OkHttpClient used for remote calls by handing a HeaderInterceptorRetrofit and an
 * HttpLoggingInterceptor to HttpClientModule.providesHttpClientUbid. get() resolves the header
 * interceptor first and the logging interceptor second, matching the parameter order of the module
 * method. If the header interceptor comes from
 * InterceptorModule_ProvidesHeaderInterceptorRetrofitUbidFactory, that factory needs a DbClient,
 * so resolving this client can reach down to the database layer.
 */
package com.brilaro.di.modules.data.remote;

import com.brilaro.data.remote.http.HeaderInterceptorRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientModule_ProvidesHttpClientUbidFactory implements Factory<OkHttpClient> {
  private final HttpClientModule module;

  private final Provider<HeaderInterceptorRetrofit> headerInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public HttpClientModule_ProvidesHttpClientUbidFactory(HttpClientModule module,
      Provider<HeaderInterceptorRetrofit> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesHttpClientUbid(module, headerInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static HttpClientModule_ProvidesHttpClientUbidFactory create(HttpClientModule module,
      Provider<HeaderInterceptorRetrofit> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new HttpClientModule_ProvidesHttpClientUbidFactory(module, headerInterceptorProvider, loggingInterceptorProvider);
  }

  /**
   * Both interceptors are passed straight through. Their order inside the client is decided by the
   * module method, not here.
   */
  public static OkHttpClient providesHttpClientUbid(HttpClientModule instance,
      HeaderInterceptorRetrofit headerInterceptor, HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNull(instance.providesHttpClientUbid(headerInterceptor, httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
