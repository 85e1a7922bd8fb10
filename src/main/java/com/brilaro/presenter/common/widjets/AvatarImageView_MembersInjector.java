/*
 * Performs Dagger member injection for AvatarImageView. injectMembers() resolves a HelperDraw from
 * the provider given at construction and hands it to the static injectHelperDraw(), which assigns
 * the view's helperDraw field.
 */
package com.brilaro.presenter.common.widjets;

import com.brilaro.device.util.draw.HelperDraw;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarImageView_MembersInjector implements 
    MembersInjector<AvatarImageView> {
  private final Provider<HelperDraw> helperDrawProvider;

  public AvatarImageView_MembersInjector(Provider<HelperDraw> helperDrawProvider) {
    this.helperDrawProvider = helperDrawProvider;
  }

  public static MembersInjector<AvatarImageView> create(Provider<HelperDraw> helperDrawProvider) {
    return new AvatarImageView_MembersInjector(helperDrawProvider);
  }

  @Override
  public void injectMembers(AvatarImageView instance) {
    // The view must already exist; this only sets a field and constructs nothing.
    injectHelperDraw(instance, helperDrawProvider.get());
  }

  /**
   * Overwrites any earlier value of the field.
   */
  public static void injectHelperDraw(AvatarImageView instance, HelperDraw helperDraw) {
    instance.helperDraw = helperDraw;
  }
}
