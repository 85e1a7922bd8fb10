/*
 * Supplies NotificationRepository objects to Dagger from one PreferencesClient provider; get()
 * resolves it and newInstance calls the constructor with the result.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.preferences.PreferencesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<PreferencesClient> preferencesClientProvider;

  public NotificationRepository_Factory(Provider<PreferencesClient> preferencesClientProvider) {
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public NotificationRepository get() {
    // Every call builds a new repository from the value the provider returns at that moment.
    return newInstance(preferencesClientProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<PreferencesClient> preferencesClientProvider) {
    return new NotificationRepository_Factory(preferencesClientProvider);
  }

  public static NotificationRepository newInstance(PreferencesClient preferencesClient) {
    return new NotificationRepository(preferencesClient);
  }
}
