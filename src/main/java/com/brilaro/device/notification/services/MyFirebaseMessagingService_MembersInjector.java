/*
 * Fills the fields of an already created MyFirebaseMessagingService instead of constructing it.
 * injectMembers resolves four providers in a fixed order, notification manager, preferences
 * client, cloud messaging use case, then analytics helper, and writes each result straight into
 * the matching field through a static setter. The setters can also be called one at a time to
 * assign a single field without touching the others. Because the fields are assigned directly,
 * they must stay visible to this package.
 */
package com.brilaro.device.notification.services;

import android.app.NotificationManager;

import com.brilaro.data.local.preferences.PreferencesClient;
import com.brilaro.device.analytics.AnalyticsHelper;
import com.brilaro.domain.useCases.cloudMessaging.ICloudMessagingUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<NotificationManager> managerProvider;

  private final Provider<PreferencesClient> preferencesClientProvider;

  private final Provider<ICloudMessagingUseCase> useCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Stores the four providers without resolving or checking them; nothing is fetched until
   * injectMembers runs.
   */
  public MyFirebaseMessagingService_MembersInjector(
      Provider<NotificationManager> managerProvider,
      Provider<PreferencesClient> preferencesClientProvider,
      Provider<ICloudMessagingUseCase> useCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.managerProvider = managerProvider;
    this.preferencesClientProvider = preferencesClientProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<NotificationManager> managerProvider,
      Provider<PreferencesClient> preferencesClientProvider,
      Provider<ICloudMessagingUseCase> useCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new MyFirebaseMessagingService_MembersInjector(managerProvider, preferencesClientProvider, useCaseProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Each provider is queried once per call; calling injectMembers again overwrites all four
    // fields with whatever the providers return then, and an exception from one provider leaves
    // the later fields unset.
    injectManager(instance, managerProvider.get());
    injectPreferencesClient(instance, preferencesClientProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * No null check is made, so passing null stores null in the service's field.
   */
  public static void injectManager(MyFirebaseMessagingService instance,
      NotificationManager manager) {
    instance.manager = manager;
  }

  public static void injectPreferencesClient(MyFirebaseMessagingService instance,
      PreferencesClient preferencesClient) {
    instance.preferencesClient = preferencesClient;
  }

  public static void injectUseCase(MyFirebaseMessagingService instance,
      ICloudMessagingUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectAnalyticsHelper(MyFirebaseMessagingService instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
