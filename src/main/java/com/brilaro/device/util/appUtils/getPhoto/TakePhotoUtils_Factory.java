/*
 * Builds TakePhotoUtils objects: the constructor stores four providers, get() pulls one value from
 * each and hands them to newInstance, which calls the TakePhotoUtils constructor directly. create
 * is the static entry point that wraps the providers. newInstance can be called with ready-made
 * dependencies when no providers are involved. The argument order (storage, preferences, image,
 * application) must match the TakePhotoUtils constructor.
 */
package com.brilaro.device.util.appUtils.getPhoto;

import android.app.Application;

import com.brilaro.device.util.appUtils.AppUtilImage;
import com.brilaro.device.util.appUtils.AppUtilPreferences;
import com.brilaro.device.util.appUtils.AppUtilStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakePhotoUtils_Factory implements Factory<TakePhotoUtils> {
  private final Provider<AppUtilStorage> mAppUtilStorageProvider;

  private final Provider<AppUtilPreferences> mAppUtilPreferencesProvider;

  private final Provider<AppUtilImage> mAppUtilImageProvider;

  private final Provider<Application> mApplicationProvider;

  public TakePhotoUtils_Factory(Provider<AppUtilStorage> mAppUtilStorageProvider,
      Provider<AppUtilPreferences> mAppUtilPreferencesProvider,
      Provider<AppUtilImage> mAppUtilImageProvider, Provider<Application> mApplicationProvider) {
    this.mAppUtilStorageProvider = mAppUtilStorageProvider;
    this.mAppUtilPreferencesProvider = mAppUtilPreferencesProvider;
    this.mAppUtilImageProvider = mAppUtilImageProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TakePhotoUtils get() {
    // Each call resolves all four providers again, in field order, and caches nothing. Whether the
    // dependencies are shared or fresh depends only on what each provider returns.
    return newInstance(mAppUtilStorageProvider.get(), mAppUtilPreferencesProvider.get(), mAppUtilImageProvider.get(), mApplicationProvider.get());
  }

  public static TakePhotoUtils_Factory create(
      Provider<AppUtilStorage> mAppUtilStorageProvider,
      Provider<AppUtilPreferences> mAppUtilPreferencesProvider,
      Provider<AppUtilImage> mAppUtilImageProvider,
      Provider<Application> mApplicationProvider) {
    return new TakePhotoUtils_Factory(mAppUtilStorageProvider, mAppUtilPreferencesProvider, mAppUtilImageProvider, mApplicationProvider);
  }

  public static TakePhotoUtils newInstance(AppUtilStorage appUtilStorage, AppUtilPreferences appUtilPreferences, AppUtilImage appUtilImage, Application application) {
    return new TakePhotoUtils(appUtilStorage, appUtilPreferences, appUtilImage, application);
  }
}
