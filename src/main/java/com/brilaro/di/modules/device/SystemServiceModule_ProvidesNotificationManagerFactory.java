/*
 * Supplies the platform NotificationManager through
 * SystemServiceModule.providesNotificationManager, passing it the Application fetched from its
 * provider at each get() call. It stores only the module and provider and leaves all work to get()
 * or the static helper.
 */
package com.brilaro.di.modules.device;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final SystemServiceModule module;

  private final Provider<Application> applicationProvider;

  public SystemServiceModule_ProvidesNotificationManagerFactory(SystemServiceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationManager get() {
    return providesNotificationManager(module, applicationProvider.get());
  }

  public static SystemServiceModule_ProvidesNotificationManagerFactory create(
      SystemServiceModule module, Provider<Application> applicationProvider) {
    return new SystemServiceModule_ProvidesNotificationManagerFactory(module, applicationProvider);
  }

  public static NotificationManager providesNotificationManager(SystemServiceModule instance,
      Application application) {
    // If the module yields null, checkNotNull throws a NullPointerException with this message
    // rather than injecting a null manager.
    return Preconditions.checkNotNull(instance.providesNotificationManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
