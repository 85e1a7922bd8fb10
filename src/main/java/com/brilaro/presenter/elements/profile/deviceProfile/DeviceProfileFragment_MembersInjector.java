/*
 * Fills four fields of a DeviceProfileFragment from providers. The providers handed to the
 * constructor or to create are kept until injectMembers runs. injectMembers then asks each
 * provider for a value and passes it to the matching static inject method, which writes the field.
 * The static inject methods also work alone, setting one field from a ready value with no provider
 * involved.
 */
package com.brilaro.presenter.elements.profile.deviceProfile;

import com.brilaro.device.util.appUtils.AppUtilResources;
import com.brilaro.presenter.elements.registration.playerDetails.CountAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceProfileFragment_MembersInjector implements MembersInjector<DeviceProfileFragment> {
  private final Provider<AppUtilResources> appUtilResourcesProvider;

  private final Provider<CountAdapter> spinnerAdapterProvider;

  private final Provider<DeviceProfileContract.IPresenter> presenterProvider;

  private final Provider<DevicesAdapter> adapterProvider;

  public DeviceProfileFragment_MembersInjector(
      Provider<AppUtilResources> appUtilResourcesProvider,
      Provider<CountAdapter> spinnerAdapterProvider,
      Provider<DeviceProfileContract.IPresenter> presenterProvider,
      Provider<DevicesAdapter> adapterProvider) {
    this.appUtilResourcesProvider = appUtilResourcesProvider;
    this.spinnerAdapterProvider = spinnerAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Same as the constructor. No provider is asked for a value here, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<DeviceProfileFragment> create(
      Provider<AppUtilResources> appUtilResourcesProvider,
      Provider<CountAdapter> spinnerAdapterProvider,
      Provider<DeviceProfileContract.IPresenter> presenterProvider,
      Provider<DevicesAdapter> adapterProvider) {
    return new DeviceProfileFragment_MembersInjector(
        appUtilResourcesProvider, spinnerAdapterProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DeviceProfileFragment instance) {
    // Each provider's get() is called once per injection, in this order; if one throws, the fields
    // after it keep their old values.
    injectAppUtilResources(instance, appUtilResourcesProvider.get()); 
    injectSpinnerAdapter(instance, spinnerAdapterProvider.get()); 
    injectPresenter(instance, presenterProvider.get()); 
    injectAdapter(instance, adapterProvider.get()); 
  }

  public static void injectAppUtilResources(DeviceProfileFragment instance,
      AppUtilResources appUtilResources) {
    // Assigns the field directly, so the field cannot be private; a null argument is stored
    // unchanged.
    instance.appUtilResources = appUtilResources;
  }

  public static void injectSpinnerAdapter(DeviceProfileFragment instance,
      CountAdapter spinnerAdapter) {
    instance.spinnerAdapter = spinnerAdapter;
  }

  public static void injectPresenter(DeviceProfileFragment instance,
      DeviceProfileContract.IPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(DeviceProfileFragment instance, DevicesAdapter adapter) {
    instance.adapter = adapter;
  }
}
