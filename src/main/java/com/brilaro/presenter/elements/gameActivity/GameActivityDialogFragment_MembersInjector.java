/*
 * Gives a GameActivityDialogFragment its presenter, resources utility and metrics utility. The
 * three providers are captured at construction. injectMembers reads each one per call, in the
 * order presenter, resources, metrics, and hands every value to its matching static setter. The
 * resources value is stored in a field named res, so renaming that field on the fragment also
 * means changing injectRes. Each setter can be called alone to replace one dependency.
 */
package com.brilaro.presenter.elements.gameActivity;

import com.brilaro.device.util.appUtils.AppUtilMetrics;
import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameActivityDialogFragment_MembersInjector implements MembersInjector<GameActivityDialogFragment> {
  private final Provider<GameActivityContract.IPresenter> presenterProvider;

  /**
   * Its value goes into the fragment's res field through injectRes.
   */
  private final Provider<AppUtilResources> resProvider;

  private final Provider<AppUtilMetrics> appUtilMetricsProvider;

  public GameActivityDialogFragment_MembersInjector(
      Provider<GameActivityContract.IPresenter> presenterProvider,
      Provider<AppUtilResources> resProvider, Provider<AppUtilMetrics> appUtilMetricsProvider) {
    this.presenterProvider = presenterProvider;
    this.resProvider = resProvider;
    this.appUtilMetricsProvider = appUtilMetricsProvider;
  }

  public static MembersInjector<GameActivityDialogFragment> create(
      Provider<GameActivityContract.IPresenter> presenterProvider,
      Provider<AppUtilResources> resProvider, Provider<AppUtilMetrics> appUtilMetricsProvider) {
    // Argument order is presenter, resources, metrics, the same as the constructor's.
    return new GameActivityDialogFragment_MembersInjector(presenterProvider, resProvider, appUtilMetricsProvider);
  }

  @Override
  public void injectMembers(GameActivityDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Reads the resources provider and stores the result in the field named res.
    injectRes(instance, resProvider.get());
    injectAppUtilMetrics(instance, appUtilMetricsProvider.get());
  }

  public static void injectPresenter(GameActivityDialogFragment instance,
      GameActivityContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRes(GameActivityDialogFragment instance, AppUtilResources res) {
    instance.res = res;
  }

  public static void injectAppUtilMetrics(GameActivityDialogFragment instance,
      AppUtilMetrics appUtilMetrics) {
    instance.appUtilMetrics = appUtilMetrics;
  }
}
