/*
 * Supplies a PagerGameDetailsFragment with its presenter and an AppUtilMetrics helper. Two
 * providers are fixed when the injector is built. injectMembers resolves each one and passes the
 * result to its public static setter, which writes the fragment field directly.
 */
package com.brilaro.presenter.elements.pagerGameDetails;

import com.brilaro.device.util.appUtils.AppUtilMetrics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PagerGameDetailsFragment_MembersInjector
    implements MembersInjector<PagerGameDetailsFragment> {
  /**
   * This provider is read once per injectMembers call, before the metrics provider.
   */
  private final Provider<PagerGameDetailsContract.IPresenter> presenterProvider;

  private final Provider<AppUtilMetrics> appUtilMetricsProvider;

  public PagerGameDetailsFragment_MembersInjector(
      Provider<PagerGameDetailsContract.IPresenter> presenterProvider,
      Provider<AppUtilMetrics> appUtilMetricsProvider) {
    this.presenterProvider = presenterProvider;
    this.appUtilMetricsProvider = appUtilMetricsProvider;
  }

  public static MembersInjector<PagerGameDetailsFragment> create(
      Provider<PagerGameDetailsContract.IPresenter> presenterProvider,
      Provider<AppUtilMetrics> appUtilMetricsProvider) {
    return new PagerGameDetailsFragment_MembersInjector(presenterProvider, appUtilMetricsProvider);
  }

  @Override
  public void injectMembers(PagerGameDetailsFragment instance) {
    // The presenter is set first, so if its provider throws, appUtilMetrics is left untouched for
    // that call.
    injectPresenter(instance, presenterProvider.get());
    injectAppUtilMetrics(instance, appUtilMetricsProvider.get());
  }

  public static void injectPresenter(PagerGameDetailsFragment instance,
      PagerGameDetailsContract. IPresenter presenter) {
    // This writes the field directly, so the field must be visible within this package; there is
    // no null check.
    instance.presenter = presenter;
  }

  public static void injectAppUtilMetrics(PagerGameDetailsFragment instance,
      AppUtilMetrics appUtilMetrics) {
    instance.appUtilMetrics = appUtilMetrics;
  }
}
