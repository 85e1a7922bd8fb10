/*
 * Holds a single Provider for the player repository and resolves it on every get(), passing the
 * result to newInstance(), which calls the MyProfileUseCase constructor. create() is a static
 * shortcut to the factory constructor.
 */
package com.brilaro.domain.useCases.profile.myProfile;

import com.brilaro.domain.repository.IPlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileUseCase_Factory implements Factory<MyProfileUseCase> {
  private final Provider<IPlayerRepository> playerRepositoryProvider;

  public MyProfileUseCase_Factory(Provider<IPlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public MyProfileUseCase get() {
    // The provider is queried anew each time, and this factory keeps no instance.
    return newInstance(playerRepositoryProvider.get());
  }

  public static MyProfileUseCase_Factory create(
      Provider<IPlayerRepository> playerRepositoryProvider) {
    return new MyProfileUseCase_Factory(playerRepositoryProvider);
  }

  public static MyProfileUseCase newInstance(IPlayerRepository playerRepository) {
    return new MyProfileUseCase(playerRepository);
  }
}
