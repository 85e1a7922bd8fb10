/*
 * Supplies RequestClient objects to Dagger by keeping one Provider per constructor argument.
 * create wraps five providers into a factory, get() resolves each of them and hands the values to
 * newInstance, and newInstance calls the RequestClient constructor. newInstance is static, so code
 * that already holds the five values can build a client without any providers.
 */
package com.brilaro.data.remote.retrofit;

import com.brilaro.data.remote.retrofit.model.RetrofitMapper;
import com.brilaro.device.analytics.AnalyticsHelper;
import com.brilaro.device.util.appUtils.AppUtilDate;
import com.brilaro.device.util.appUtils.AppUtilInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestClient_Factory implements Factory<RequestClient> {
  private final Provider<RequestsApi> apiProvider;

  private final Provider<RetrofitMapper> mapperProvider;

  private final Provider<AppUtilInfo> appUtilInfoProvider;

  private final Provider<AppUtilDate> appUtilDateProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Only stores the providers and resolves none of them here, so a null provider shows up as a
   * NullPointerException at the first get(), not when the factory is built.
   */
  public RequestClient_Factory(Provider<RequestsApi> apiProvider,
      Provider<RetrofitMapper> mapperProvider, Provider<AppUtilInfo> appUtilInfoProvider,
      Provider<AppUtilDate> appUtilDateProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.appUtilInfoProvider = appUtilInfoProvider;
    this.appUtilDateProvider = appUtilDateProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public RequestClient get() {
    // Java evaluates arguments left to right, so the providers are queried in the order api,
    // mapper, app info, date, analytics. The positions must match the constructor's parameters,
    // and each call builds a new RequestClient.
    return newInstance(apiProvider.get(), mapperProvider.get(), appUtilInfoProvider.get(), appUtilDateProvider.get(), analyticsHelperProvider.get());
  }

  public static RequestClient_Factory create(Provider<RequestsApi> apiProvider,
      Provider<RetrofitMapper> mapperProvider, Provider<AppUtilInfo> appUtilInfoProvider,
      Provider<AppUtilDate> appUtilDateProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RequestClient_Factory(apiProvider, mapperProvider, appUtilInfoProvider, appUtilDateProvider, analyticsHelperProvider);
  }

  public static RequestClient newInstance(RequestsApi api, RetrofitMapper mapper,
      AppUtilInfo appUtilInfo, AppUtilDate appUtilDate, AnalyticsHelper analyticsHelper) {
    return new RequestClient(api, mapper, appUtilInfo, appUtilDate, analyticsHelper);
  }
}
