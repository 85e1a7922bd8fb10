/*
 * Injects a HelperDraw into this package's ImageView through Dagger member injection.
 * injectMembers() takes the HelperDraw from the stored provider and assigns it through the static
 * injectHelperDraw().
 */
package com.brilaro.presenter.common.widjets;

import com.brilaro.device.util.draw.HelperDraw;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageView_MembersInjector implements MembersInjector<ImageView> {
  private final Provider<HelperDraw> helperDrawProvider;

  public ImageView_MembersInjector(Provider<HelperDraw> helperDrawProvider) {
    this.helperDrawProvider = helperDrawProvider;
  }

  public static MembersInjector<ImageView> create(Provider<HelperDraw> helperDrawProvider) {
    return new ImageView_MembersInjector(helperDrawProvider);
  }

  @Override
  public void injectMembers(ImageView instance) {
    // Resolves the provider once for each injected view.
    injectHelperDraw(instance, helperDrawProvider.get());
  }

  /**
   * Writes the field directly, so helperDraw cannot be private.
   */
  public static void injectHelperDraw(ImageView instance, HelperDraw helperDraw) {
    instance.helperDraw = helperDraw;
  }
}
