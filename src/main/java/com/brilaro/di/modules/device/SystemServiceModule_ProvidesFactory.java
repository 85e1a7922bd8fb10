/*
 * Supplies a LayoutInflater made by SystemServiceModule.provides from the Application, which is
 * read from its provider only when get() is called. The static provides helper performs both the
 * module call and the null check, so get() and direct callers share the same path.
 */
package com.brilaro.di.modules.device;

import android.app.Application;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvidesFactory implements Factory<LayoutInflater> {
  private final SystemServiceModule module;

  private final Provider<Application> applicationProvider;

  public SystemServiceModule_ProvidesFactory(SystemServiceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LayoutInflater get() {
    return provides(module, applicationProvider.get());
  }

  public static SystemServiceModule_ProvidesFactory create(SystemServiceModule module,
      Provider<Application> applicationProvider) {
    return new SystemServiceModule_ProvidesFactory(module, applicationProvider);
  }

  public static LayoutInflater provides(SystemServiceModule instance, Application application) {
    // A null LayoutInflater from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provides(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
