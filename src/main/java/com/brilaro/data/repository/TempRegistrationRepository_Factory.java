/*
 * Supplies TempRegistrationRepository objects through Dagger's Factory interface; the
 * PreferencesClient provider stays unresolved until get, which fetches a client and passes it to
 * newInstance for construction.
 */
package com.brilaro.data.repository;

import com.brilaro.data.local.preferences.PreferencesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TempRegistrationRepository_Factory implements Factory<TempRegistrationRepository> {
  private final Provider<PreferencesClient> prefProvider;

  public TempRegistrationRepository_Factory(Provider<PreferencesClient> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public TempRegistrationRepository get() {
    // A fresh repository comes out of every call; nothing is cached here.
    return newInstance(prefProvider.get());
  }

  public static TempRegistrationRepository_Factory create(
      Provider<PreferencesClient> prefProvider) {
    return new TempRegistrationRepository_Factory(prefProvider);
  }

  public static TempRegistrationRepository newInstance(PreferencesClient pref) {
    return new TempRegistrationRepository(pref);
  }
}
