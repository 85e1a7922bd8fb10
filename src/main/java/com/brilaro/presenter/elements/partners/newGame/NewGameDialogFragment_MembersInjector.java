/*
 * Fills NewGameDialogFragment's one injectable field. The injector keeps a provider of
 * AppUtilResources. Each injectMembers call asks that provider for a value and writes it into the
 * fragment's appUtilResources field through the static helper.
 */
package com.brilaro.presenter.elements.partners.newGame;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGameDialogFragment_MembersInjector implements MembersInjector<NewGameDialogFragment> {
    private final Provider<AppUtilResources> appUtilResourcesProvider;

    public NewGameDialogFragment_MembersInjector(Provider<AppUtilResources> appUtilResourcesProvider) {
        this.appUtilResourcesProvider = appUtilResourcesProvider;
    }

    public static MembersInjector<NewGameDialogFragment> create(Provider<AppUtilResources> appUtilResourcesProvider) {
        return new NewGameDialogFragment_MembersInjector(appUtilResourcesProvider);
    }

    @Override
    public void injectMembers( NewGameDialogFragment instance) {
        // The provider is asked again on every call, so injecting the same fragment twice stores
        // whatever the provider returns the second time.
        injectAppUtilResources(instance, appUtilResourcesProvider.get());
    }

    public static void injectAppUtilResources(NewGameDialogFragment instance, AppUtilResources appUtilResources) {
        instance.appUtilResources = appUtilResources;
    }
}
