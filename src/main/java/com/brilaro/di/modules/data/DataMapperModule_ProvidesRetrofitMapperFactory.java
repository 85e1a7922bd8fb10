/*
 * Adapts DataMapperModule's providesRetrofitMapper method to the Factory interface. get() fetches
 * an AppUtilImage from its provider and forwards it, together with the stored module instance, to
 * the static providesRetrofitMapper. That helper calls the module and rejects a null result.
 */
package com.brilaro.di.modules.data;

import com.brilaro.data.remote.retrofit.model.RetrofitMapper;
import com.brilaro.device.util.appUtils.AppUtilImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataMapperModule_ProvidesRetrofitMapperFactory implements Factory<RetrofitMapper> {
  private final DataMapperModule module;

  private final Provider<AppUtilImage> appUtilImageProvider;

  public DataMapperModule_ProvidesRetrofitMapperFactory(DataMapperModule module,
      Provider<AppUtilImage> appUtilImageProvider) {
    this.module = module;
    this.appUtilImageProvider = appUtilImageProvider;
  }

  @Override
  public RetrofitMapper get() {
    return providesRetrofitMapper(module, appUtilImageProvider.get());
  }

  public static DataMapperModule_ProvidesRetrofitMapperFactory create(DataMapperModule module,
      Provider<AppUtilImage> appUtilImageProvider) {
    return new DataMapperModule_ProvidesRetrofitMapperFactory(module, appUtilImageProvider);
  }

  public static RetrofitMapper providesRetrofitMapper(DataMapperModule instance,
      AppUtilImage appUtilImage) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a missing mapper fails when it is injected rather than later when it is used.
    return Preconditions.checkNotNull(instance.providesRetrofitMapper(appUtilImage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
