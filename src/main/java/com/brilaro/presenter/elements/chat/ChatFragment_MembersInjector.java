/*
 * Sets the four dependencies of a ChatFragment by writing straight to its fields. The four
 * providers are held from construction. Each injectMembers call asks every provider for a value
 * and passes it to a static setter, in the order presenter, adapter, UI utility, metrics utility.
 * The static setters can also be called alone to assign one field from a value already in hand.
 * Because the fields are assigned directly, they must stay visible to code in this package.
 */
package com.brilaro.presenter.elements.chat;

import com.brilaro.device.util.appUtils.AppUtilMetrics;
import com.brilaro.device.util.appUtils.AppUtilUi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatContract.IPresenter> presenterProvider;

  private final Provider<MessageAdapter> adapterProvider;

  private final Provider<AppUtilUi> appUtilUiProvider;

  private final Provider<AppUtilMetrics> appUtilMetricsProvider;

  public ChatFragment_MembersInjector(Provider<ChatContract.IPresenter> presenterProvider,
      Provider<MessageAdapter> adapterProvider, Provider<AppUtilUi> appUtilUiProvider,
      Provider<AppUtilMetrics> appUtilMetricsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.appUtilUiProvider = appUtilUiProvider;
    this.appUtilMetricsProvider = appUtilMetricsProvider;
  }

  /**
   * Only wraps the four providers and checks none of them, so a null provider fails later, when
   * injectMembers calls get on it.
   */
  public static MembersInjector<ChatFragment> create(
      Provider<ChatContract.IPresenter> presenterProvider,
      Provider<MessageAdapter> adapterProvider, Provider<AppUtilUi> appUtilUiProvider,
      Provider<AppUtilMetrics> appUtilMetricsProvider) {
    return new ChatFragment_MembersInjector(presenterProvider, adapterProvider, appUtilUiProvider, appUtilMetricsProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // A second injectMembers call overwrites all four fields with whatever the providers return at
    // that moment.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAppUtilUi(instance, appUtilUiProvider.get());
    injectAppUtilMetrics(instance, appUtilMetricsProvider.get());
  }

  public static void injectPresenter(ChatFragment instance,
      ChatContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ChatFragment instance, MessageAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAppUtilUi(ChatFragment instance, AppUtilUi appUtilUi) {
    instance.appUtilUi = appUtilUi;
  }

  public static void injectAppUtilMetrics(ChatFragment instance, AppUtilMetrics appUtilMetrics) {
    instance.appUtilMetrics = appUtilMetrics;
  }
}
