/*
 * Assembles the RequestClient from five dependencies: RequestsApi, AppUtilInfo, RetrofitMapper,
 * AppUtilDate and AnalyticsHelper. get() resolves one value from each provider in that order and
 * passes them, with the module, to RequestClientModule.providesUbidClient, whose result must be
 * non-null. The RequestsApi can come from RequestsApiModule_ProvidesRequestApiUbidFactory and the
 * mapper from DataMapperModule_ProvidesRetrofitMapperFactory. One get() here can therefore pull in
 * the HTTP client, the interceptors and the converter in turn.
 */
package com.brilaro.di.modules.data.remote;

import com.brilaro.data.remote.retrofit.RequestClient;
import com.brilaro.data.remote.retrofit.RequestsApi;
import com.brilaro.data.remote.retrofit.model.RetrofitMapper;
import com.brilaro.device.analytics.AnalyticsHelper;
import com.brilaro.device.util.appUtils.AppUtilDate;
import com.brilaro.device.util.appUtils.AppUtilInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestClientModule_ProvidesUbidClientFactory implements Factory<RequestClient> {
  private final RequestClientModule module;

  private final Provider<RequestsApi> apiProvider;

  private final Provider<AppUtilInfo> appUtilInfoProvider;

  private final Provider<RetrofitMapper> mapperProvider;

  private final Provider<AppUtilDate> dateProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RequestClientModule_ProvidesUbidClientFactory(RequestClientModule module,
      Provider<RequestsApi> apiProvider, Provider<AppUtilInfo> appUtilInfoProvider,
      Provider<RetrofitMapper> mapperProvider, Provider<AppUtilDate> dateProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.appUtilInfoProvider = appUtilInfoProvider;
    this.mapperProvider = mapperProvider;
    this.dateProvider = dateProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public RequestClient get() {
    // Providers are resolved left to right. If one throws, the later ones are never resolved and
    // no client is built.
    return providesUbidClient(module, apiProvider.get(), appUtilInfoProvider.get(), mapperProvider.get(), dateProvider.get(), analyticsHelperProvider.get());
  }

  public static RequestClientModule_ProvidesUbidClientFactory create(RequestClientModule module,
      Provider<RequestsApi> apiProvider, Provider<AppUtilInfo> appUtilInfoProvider,
      Provider<RetrofitMapper> mapperProvider, Provider<AppUtilDate> dateProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RequestClientModule_ProvidesUbidClientFactory(module, apiProvider, appUtilInfoProvider, mapperProvider, dateProvider, analyticsHelperProvider);
  }

  /**
   * The parameter order follows the module method. The two AppUtil arguments have different types,
   * so mixing them up fails to compile rather than failing at run time.
   */
  public static RequestClient providesUbidClient(RequestClientModule instance, RequestsApi api,
      AppUtilInfo appUtilInfo, RetrofitMapper mapper, AppUtilDate appUtilDate,
      AnalyticsHelper analyticsHelper) {
    return Preconditions.checkNotNull(instance.providesUbidClient(api, appUtilInfo, mapper, appUtilDate, analyticsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
