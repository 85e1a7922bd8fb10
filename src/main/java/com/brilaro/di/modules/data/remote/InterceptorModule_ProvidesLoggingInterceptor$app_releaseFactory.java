/*
 * Wraps InterceptorModule.providesLoggingInterceptor$app_release as a Factory for
 * HttpLoggingInterceptor that needs no dependencies. Its output can feed the logging-interceptor
 * provider of HttpClientModule_ProvidesHttpClientUbidFactory.
 */
package com.brilaro.di.modules.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class InterceptorModule_ProvidesLoggingInterceptor$app_releaseFactory implements Factory<HttpLoggingInterceptor> {
  private final InterceptorModule module;

  public InterceptorModule_ProvidesLoggingInterceptor$app_releaseFactory(InterceptorModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesLoggingInterceptor$app_release(module);
  }

  public static InterceptorModule_ProvidesLoggingInterceptor$app_releaseFactory create(
      InterceptorModule module) {
    return new InterceptorModule_ProvidesLoggingInterceptor$app_releaseFactory(module);
  }

  public static HttpLoggingInterceptor providesLoggingInterceptor$app_release(
      InterceptorModule instance) {
    // Calls the module method by its exact name, suffix included. A null result throws a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.providesLoggingInterceptor$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
