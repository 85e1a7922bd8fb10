/*
 * Supplies HelperDraw objects. At each get() it resolves an Application provider and an
 * OkHttpClient provider and passes both to the HelperDraw constructor through newInstance. create
 * wraps the two providers into a factory.
 */
package com.brilaro.device.util.draw;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HelperDraw_Factory implements Factory<HelperDraw> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public HelperDraw_Factory(Provider<Application> mApplicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HelperDraw get() {
    // Nothing is cached, so each call constructs a new HelperDraw even when the providers return
    // shared instances.
    return newInstance(mApplicationProvider.get(), okHttpClientProvider.get());
  }

  public static HelperDraw_Factory create(Provider<Application> mApplicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new HelperDraw_Factory(mApplicationProvider, okHttpClientProvider);
  }

  public static HelperDraw newInstance(Application application, OkHttpClient okHttpClient) {
    return new HelperDraw(application, okHttpClient);
  }
}
