/*
 * Supplies ScreenRepository objects to Dagger from one PreferencesClient provider; get() resolves
 * it and newInstance passes it to the constructor.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.preferences.PreferencesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenRepository_Factory implements Factory<ScreenRepository> {
  private final Provider<PreferencesClient> preferencesClientProvider;

  public ScreenRepository_Factory(Provider<PreferencesClient> preferencesClientProvider) {
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public ScreenRepository get() {
    // The provider is asked again on each call, and a distinct ScreenRepository is returned every
    // time.
    return newInstance(preferencesClientProvider.get());
  }

  public static ScreenRepository_Factory create(
      Provider<PreferencesClient> preferencesClientProvider) {
    return new ScreenRepository_Factory(preferencesClientProvider);
  }

  public static ScreenRepository newInstance(PreferencesClient preferencesClient) {
    return new ScreenRepository(preferencesClient);
  }
}
