/*
 * Exposes GooglePlusModule.providesGoogleSignInOptions as a Factory<GoogleSignInOptions>. The
 * factory needs no other bindings, calls the module on every get(), and rejects a null options
 * object.
 */
package com.brilaro.di.modules.presenter;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GooglePlusModule_ProvidesGoogleSignInOptionsFactory
    implements Factory<GoogleSignInOptions> {
  private final GooglePlusModule module;

  public GooglePlusModule_ProvidesGoogleSignInOptionsFactory(GooglePlusModule module) {
    this.module = module;
  }

  @Override
  public GoogleSignInOptions get() {
    return providesGoogleSignInOptions(module);
  }

  public static GooglePlusModule_ProvidesGoogleSignInOptionsFactory create(GooglePlusModule module) {
    return new GooglePlusModule_ProvidesGoogleSignInOptionsFactory(module);
  }

  /**
   * A null GoogleSignInOptions from the module becomes a NullPointerException here. A null module
   * also fails on this call, because it is not checked first.
   */
  public static GoogleSignInOptions providesGoogleSignInOptions(GooglePlusModule instance) {
    return Preconditions.checkNotNull(
        instance.providesGoogleSignInOptions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
