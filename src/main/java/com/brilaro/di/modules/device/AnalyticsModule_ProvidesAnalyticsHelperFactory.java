/*
 * Supplies an AnalyticsHelper on request by pulling an Application and a DbClient from their
 * providers and handing both to AnalyticsModule.providesAnalyticsHelper. The constructor and
 * create only store the module and providers, so nothing is resolved until get() runs. get()
 * routes through the static providesAnalyticsHelper, which rejects a null result.
 */
package com.brilaro.di.modules.device;

import android.app.Application;

import com.brilaro.data.local.DbClient;
import com.brilaro.device.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesAnalyticsHelperFactory implements Factory<AnalyticsHelper> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Kept unresolved. dbClientProvider.get() runs on every get() call, after
   * applicationProvider.get(), because Java evaluates arguments left to right.
   */
  private final Provider<DbClient> dbClientProvider;

  public AnalyticsModule_ProvidesAnalyticsHelperFactory(AnalyticsModule module,
      Provider<Application> applicationProvider, Provider<DbClient> dbClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public AnalyticsHelper get() {
    return providesAnalyticsHelper(module, applicationProvider.get(), dbClientProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsHelperFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider, Provider<DbClient> dbClientProvider) {
    return new AnalyticsModule_ProvidesAnalyticsHelperFactory(module, applicationProvider, dbClientProvider);
  }

  public static AnalyticsHelper providesAnalyticsHelper(AnalyticsModule instance,
      Application application, DbClient dbClient) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive a null helper.
    return Preconditions.checkNotNull(instance.providesAnalyticsHelper(application, dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
