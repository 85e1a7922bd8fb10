/*
 * Gives a NotificationDialogFragment its AppUtilResources field, the only dependency set here. The
 * single provider is stored at construction and asked for a value on every injectMembers call. The
 * static setter can assign a value directly without the provider.
 */
package com.brilaro.presenter.elements.notificationDialog;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NotificationDialogFragment_MembersInjector
    implements MembersInjector<NotificationDialogFragment> {
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  public NotificationDialogFragment_MembersInjector(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    this.appUtilResourcesProvider = appUtilResourcesProvider;
  }

  public static MembersInjector<NotificationDialogFragment> create(
      Provider<AppUtilResources> appUtilResourcesProvider) {
    return new NotificationDialogFragment_MembersInjector(appUtilResourcesProvider);
  }

  @Override
  public void injectMembers(NotificationDialogFragment instance) {
    // Each call queries the provider again and overwrites any earlier value in the field.
    injectAppUtilResources(instance, appUtilResourcesProvider.get());
  }

  public static void injectAppUtilResources(NotificationDialogFragment instance,
      AppUtilResources appUtilResources) {
    // This is a direct field write with no null check.
    instance.appUtilResources = appUtilResources;
  }
}
