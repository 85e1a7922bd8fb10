/*
 * Populates five fields of a MainActivity: a metrics utility, a BillingClient.Builder, a UI
 * utility, a FragmentHelper and the presenter. Each value comes from its own provider, kept in a
 * final field that the constructor sets once. injectMembers calls get on every provider and hands
 * each result to the matching public static setter, in a fixed order. Any setter can also be
 * called alone to assign one field without a provider.
 */
package com.brilaro.presenter.elements.main;

import com.android.billingclient.api.BillingClient;
import com.brilaro.device.util.appUtils.AppUtilMetrics;
import com.brilaro.device.util.appUtils.AppUtilUi;
import com.brilaro.presenter.common.FragmentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppUtilMetrics> appUtilMetricsProvider;

  /**
   * Supplies a builder, so the activity receives a BillingClient.Builder rather than a finished
   * BillingClient.
   */
  private final Provider<BillingClient.Builder> builderBillingProvider;

  private final Provider<AppUtilUi> appUtilUiProvider;

  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<MainContract.IPresenter> presenterProvider;

  /**
   * Nothing here checks the providers for null, so a null provider fails only when injectMembers
   * calls get on it.
   */
  public MainActivity_MembersInjector(Provider<AppUtilMetrics> appUtilMetricsProvider,
      Provider<BillingClient.Builder> builderBillingProvider,
      Provider<AppUtilUi> appUtilUiProvider, Provider<FragmentHelper> fragmentHelperProvider,
      Provider<MainContract.IPresenter> presenterProvider) {
    this.appUtilMetricsProvider = appUtilMetricsProvider;
    this.builderBillingProvider = builderBillingProvider;
    this.appUtilUiProvider = appUtilUiProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppUtilMetrics> appUtilMetricsProvider,
      Provider<BillingClient.Builder> builderBillingProvider,
      Provider<AppUtilUi> appUtilUiProvider, Provider<FragmentHelper> fragmentHelperProvider,
      Provider<MainContract.IPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(appUtilMetricsProvider, builderBillingProvider, appUtilUiProvider, fragmentHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The order is metrics, billing builder, UI utility, fragment helper, and the presenter last.
    // If a provider throws, the fields set before it keep their new values and the later ones stay
    // unchanged.
    injectAppUtilMetrics(instance, appUtilMetricsProvider.get());
    injectBuilderBilling(instance, builderBillingProvider.get());
    injectAppUtilUi(instance, appUtilUiProvider.get());
    injectFragmentHelper(instance, fragmentHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAppUtilMetrics(MainActivity instance, AppUtilMetrics appUtilMetrics) {
    instance.appUtilMetrics = appUtilMetrics;
  }

  public static void injectBuilderBilling(MainActivity instance,
      BillingClient.Builder builderBilling) {
    // The builder object itself is stored in the activity field.
    instance.builderBilling = builderBilling;
  }

  public static void injectAppUtilUi(MainActivity instance, AppUtilUi appUtilUi) {
    instance.appUtilUi = appUtilUi;
  }

  public static void injectFragmentHelper(MainActivity instance, FragmentHelper fragmentHelper) {
    instance.fragmentHelper = fragmentHelper;
  }

  public static void injectPresenter(MainActivity instance, MainContract.IPresenter presenter) {
    instance.presenter = presenter;
  }
}
