/*
 * Turns AdapterModule.providesChallengeAdapter into a Factory<ChallengeAdapter> that needs no
 * other bindings. Every get() calls the module method afresh and fails fast if it returns null.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.presenter.elements.uChallenge.ChallengeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvidesChallengeAdapterFactory
    implements Factory<ChallengeAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvidesChallengeAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public ChallengeAdapter get() {
    return providesChallengeAdapter(module);
  }

  public static AdapterModule_ProvidesChallengeAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvidesChallengeAdapterFactory(module);
  }

  /**
   * The module argument is not checked, so a null module fails with a NullPointerException on this
   * call. A null result fails with the message below.
   */
  public static ChallengeAdapter providesChallengeAdapter(AdapterModule instance) {
    return Preconditions.checkNotNull(
        instance.providesChallengeAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
