/*
 * Fills the helperDraw field of an AvatarChallengeImageView that already exists, as Dagger member
 * injection. injectMembers() resolves a HelperDraw from the stored provider and delegates to the
 * static injectHelperDraw(), which writes the field directly.
 */
package com.brilaro.presenter.common.widjets;

import com.brilaro.device.util.draw.HelperDraw;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarChallengeImageView_MembersInjector implements
    MembersInjector<AvatarChallengeImageView> {
  private final Provider<HelperDraw> helperDrawProvider;

  public AvatarChallengeImageView_MembersInjector(Provider<HelperDraw> helperDrawProvider) {
    this.helperDrawProvider = helperDrawProvider;
  }

  public static MembersInjector<AvatarChallengeImageView> create(
      Provider<HelperDraw> helperDrawProvider) {
    return new AvatarChallengeImageView_MembersInjector(helperDrawProvider);
  }

  @Override
  public void injectMembers(AvatarChallengeImageView instance) {
    // The provider is queried on every injection, so each view gets whatever the provider returns
    // at that time.
    injectHelperDraw(instance, helperDrawProvider.get());
  }

  /**
   * The direct field write only works if helperDraw is not private, since it is accessed from this
   * package.
   */
  public static void injectHelperDraw(
      AvatarChallengeImageView instance, HelperDraw helperDraw) {
    instance.helperDraw = helperDraw;
  }
}
