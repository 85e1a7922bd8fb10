/*
 * Produces AnalyticsHelper objects from the Application and a DbClient. The factory keeps both
 * providers and resolves them only inside get, application first, then passes them to newInstance,
 * the one place the constructor runs.
 */
package com.brilaro.device.analytics;

import android.app.Application;

import com.brilaro.data.local.DbClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsHelper_Factory implements Factory<AnalyticsHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<DbClient> dbClientProvider;

  public AnalyticsHelper_Factory(Provider<Application> applicationProvider,
      Provider<DbClient> dbClientProvider) {
    this.applicationProvider = applicationProvider;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // Each call builds a separate helper; any sharing of the application or database client comes
    // from the providers, not from this class.
    return newInstance(applicationProvider.get(), dbClientProvider.get());
  }

  public static AnalyticsHelper_Factory create(Provider<Application> applicationProvider,
      Provider<DbClient> dbClientProvider) {
    return new AnalyticsHelper_Factory(applicationProvider, dbClientProvider);
  }

  public static AnalyticsHelper newInstance(Application application, DbClient dbClient) {
    return new AnalyticsHelper(application, dbClient);
  }
}
