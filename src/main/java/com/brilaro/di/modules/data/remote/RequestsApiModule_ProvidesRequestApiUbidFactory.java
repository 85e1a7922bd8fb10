/*
 * Builds the RequestsApi by resolving a GsonConverterFactory and an OkHttpClient and passing them
 * to RequestsApiModule.providesRequestApiUbid. It is the middle link of the remote chain. Its
 * inputs can come from JsonModule_ProvidesGsonConverterFactoryFactory and
 * HttpClientModule_ProvidesHttpClientUbidFactory, and its output can feed
 * RequestClientModule_ProvidesUbidClientFactory.
 */
package com.brilaro.di.modules.data.remote;

import com.brilaro.data.remote.retrofit.RequestsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class RequestsApiModule_ProvidesRequestApiUbidFactory implements Factory<RequestsApi> {
  private final RequestsApiModule module;

  private final Provider<GsonConverterFactory> jsonConverterFactoryProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public RequestsApiModule_ProvidesRequestApiUbidFactory(RequestsApiModule module,
      Provider<GsonConverterFactory> jsonConverterFactoryProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public RequestsApi get() {
    // The converter is resolved before the HTTP client. Resolving the client may in turn resolve
    // its interceptors and, through the header interceptor, a DbClient.
    return providesRequestApiUbid(module, jsonConverterFactoryProvider.get(), httpClientProvider.get());
  }

  public static RequestsApiModule_ProvidesRequestApiUbidFactory create(RequestsApiModule module,
      Provider<GsonConverterFactory> jsonConverterFactoryProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new RequestsApiModule_ProvidesRequestApiUbidFactory(module, jsonConverterFactoryProvider, httpClientProvider);
  }

  public static RequestsApi providesRequestApiUbid(RequestsApiModule instance,
      GsonConverterFactory jsonConverterFactory, OkHttpClient httpClient) {
    return Preconditions.checkNotNull(instance.providesRequestApiUbid(jsonConverterFactory, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
