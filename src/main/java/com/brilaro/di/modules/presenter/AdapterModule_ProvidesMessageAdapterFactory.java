/*
 * Wraps AdapterModule.providesMessageAdapter as a Factory<MessageAdapter>, calling the module anew
 * on each get() and rejecting null.
 */
package com.brilaro.di.modules.presenter;

import com.brilaro.presenter.elements.chat.MessageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvidesMessageAdapterFactory
    implements Factory<MessageAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvidesMessageAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public MessageAdapter get() {
    return providesMessageAdapter(module);
  }

  public static AdapterModule_ProvidesMessageAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvidesMessageAdapterFactory(module);
  }

  /**
   * A null from the module is raised as a NullPointerException with the message below. A null
   * module fails on the call itself.
   */
  public static MessageAdapter providesMessageAdapter(AdapterModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMessageAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
