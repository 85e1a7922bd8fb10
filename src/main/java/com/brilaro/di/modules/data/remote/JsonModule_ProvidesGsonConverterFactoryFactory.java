/*
 * Exposes JsonModule.providesGsonConverterFactory as a Factory with no inputs.
 * RequestsApiModule_ProvidesRequestApiUbidFactory can use the GsonConverterFactory it returns when
 * building the RequestsApi.
 */
package com.brilaro.di.modules.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class JsonModule_ProvidesGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final JsonModule module;

  public JsonModule_ProvidesGsonConverterFactoryFactory(JsonModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    // Each call invokes the module method again, because this class keeps no converter instance of
    // its own.
    return providesGsonConverterFactory(module);
  }

  public static JsonModule_ProvidesGsonConverterFactoryFactory create(JsonModule module) {
    return new JsonModule_ProvidesGsonConverterFactoryFactory(module);
  }

  public static GsonConverterFactory providesGsonConverterFactory(JsonModule instance) {
    return Preconditions.checkNotNull(instance.providesGsonConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
