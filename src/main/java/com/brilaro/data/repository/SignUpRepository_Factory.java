/*
 * Creates SignUpRepository objects for Dagger from four providers: RequestClient, DbClient, the
 * Android Application and PreferencesClient. create and the constructor store them untouched,
 * get() resolves all four in that order, and newInstance passes them to the SignUpRepository
 * constructor.
 */
package com.brilaro.data.repository;

import android.app.Application;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.data.remote.retrofit.RequestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpRepository_Factory implements Factory<SignUpRepository> {
  private final Provider<RequestClient> remoteUbidClietProvider;

  private final Provider<DbClient> localClientProvider;

  /**
   * Supplies the Android Application object, the only platform type among this factory's
   * dependencies.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public SignUpRepository_Factory(Provider<RequestClient> remoteUbidClietProvider,
      Provider<DbClient> localClientProvider, Provider<Application> applicationProvider,
      Provider<PreferencesClient> preferencesClientProvider) {
    this.remoteUbidClietProvider = remoteUbidClietProvider;
    this.localClientProvider = localClientProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public SignUpRepository get() {
    // Arguments are evaluated left to right, so the remote client is fetched first and preferences
    // last. The positions must line up with newInstance's parameters, and each call builds a new
    // repository.
    return newInstance(remoteUbidClietProvider.get(), localClientProvider.get(), applicationProvider.get(), preferencesClientProvider.get());
  }

  public static SignUpRepository_Factory create(Provider<RequestClient> remoteUbidClietProvider,
      Provider<DbClient> localClientProvider, Provider<Application> applicationProvider,
      Provider<PreferencesClient> preferencesClientProvider) {
    return new SignUpRepository_Factory(remoteUbidClietProvider, localClientProvider, applicationProvider, preferencesClientProvider);
  }

  /**
   * Static, so a SignUpRepository can be built from values already held, with no Provider
   * involved.
   */
  public static SignUpRepository newInstance(RequestClient remoteUbidClient, DbClient localClient,
      Application application, PreferencesClient preferencesClient) {
    return new SignUpRepository(remoteUbidClient, localClient, application, preferencesClient);
  }
}
