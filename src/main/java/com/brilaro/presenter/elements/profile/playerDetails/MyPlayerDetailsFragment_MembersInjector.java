/*
 * Sets four fields of a MyPlayerDetailsFragment: the presenter, AppUtilUi, AppUtilDate and a Play
 * Billing BillingClient.Builder. Providers are kept from construction, and injectMembers fetches
 * one value from each in turn and writes it through the matching static inject method. Those
 * methods can also be called alone with ready values.
 */
package com.brilaro.presenter.elements.profile.playerDetails;

import com.android.billingclient.api.BillingClient;
import com.brilaro.device.util.appUtils.AppUtilDate;
import com.brilaro.device.util.appUtils.AppUtilUi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPlayerDetailsFragment_MembersInjector implements MembersInjector<MyPlayerDetailsFragment> {
  private final Provider<MyPlayerDetailsContract.IPresenter> presenterProvider;

  private final Provider<AppUtilUi> appUtilUiProvider;

  private final Provider<AppUtilDate> appUtilDateProvider;

  /**
   * The fragment receives a builder rather than a built BillingClient, so configuring and building
   * the client is left to code outside this injector.
   */
  private final Provider<BillingClient.Builder> builderBillingProvider;

  public MyPlayerDetailsFragment_MembersInjector(
      Provider<MyPlayerDetailsContract.IPresenter> presenterProvider,
      Provider<AppUtilUi> appUtilUiProvider,
      Provider<AppUtilDate> appUtilDateProvider,
      Provider<BillingClient.Builder> builderBillingProvider) {
    this.presenterProvider = presenterProvider;
    this.appUtilUiProvider = appUtilUiProvider;
    this.appUtilDateProvider = appUtilDateProvider;
    this.builderBillingProvider = builderBillingProvider;
  }

  public static MembersInjector<MyPlayerDetailsFragment> create(
      Provider<MyPlayerDetailsContract.IPresenter> presenterProvider,
      Provider<AppUtilUi> appUtilUiProvider,
      Provider<AppUtilDate> appUtilDateProvider,
      Provider<BillingClient.Builder> builderBillingProvider) {
    return new MyPlayerDetailsFragment_MembersInjector(
        presenterProvider, appUtilUiProvider, appUtilDateProvider, builderBillingProvider);
  }

  @Override
  public void injectMembers(MyPlayerDetailsFragment instance) {
    // Fields are written in the order presenter, UI helper, date helper, billing builder; if any
    // provider throws, the fields after it are not set.
    injectPresenter(instance, presenterProvider.get()); 
    injectAppUtilUi(instance, appUtilUiProvider.get()); 
    injectAppUtilDate(instance, appUtilDateProvider.get()); 
    injectBuilderBilling(instance, builderBillingProvider.get()); 
  }

  public static void injectPresenter(MyPlayerDetailsFragment instance,
      MyPlayerDetailsContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtilUi(MyPlayerDetailsFragment instance, AppUtilUi appUtilUi) {
    instance.appUtilUi = appUtilUi;
  }

  public static void injectAppUtilDate(MyPlayerDetailsFragment instance, AppUtilDate appUtilDate) {
    instance.appUtilDate = appUtilDate;
  }

  public static void injectBuilderBilling(MyPlayerDetailsFragment instance,
      BillingClient.Builder builderBilling) {
    // Direct field assignment; the builder object passed in is the one the fragment holds.
    instance.builderBilling = builderBilling;
  }
}
