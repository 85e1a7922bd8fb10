/*
 * Builds ValidationRepository objects that combine a RequestClient and a PreferencesClient. Both
 * providers are stored untouched; get resolves them, request client first, and newInstance passes
 * them positionally to the constructor.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.data.remote.retrofit.RequestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationRepository_Factory implements Factory<ValidationRepository> {
  /**
   * Holds the RequestClient source; field and parameter names differ between methods, but only
   * argument position decides what reaches the constructor.
   */
  private final Provider<RequestClient> remoteUbidClietProvider;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public ValidationRepository_Factory(Provider<RequestClient> remoteUbidClietProvider,
      Provider<PreferencesClient> preferencesClientProvider) {
    this.remoteUbidClietProvider = remoteUbidClietProvider;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public ValidationRepository get() {
    // Providers are not null-checked when stored, so a null one fails only here, with a
    // NullPointerException.
    return newInstance(remoteUbidClietProvider.get(), preferencesClientProvider.get());
  }

  public static ValidationRepository_Factory create(
      Provider<RequestClient> remoteUbidClietProvider,
      Provider<PreferencesClient> preferencesClientProvider) {
    return new ValidationRepository_Factory(remoteUbidClietProvider, preferencesClientProvider);
  }

  public static ValidationRepository newInstance(RequestClient remoteUbidClient,
      PreferencesClient prefClient) {
    return new ValidationRepository(remoteUbidClient, prefClient);
  }
}
