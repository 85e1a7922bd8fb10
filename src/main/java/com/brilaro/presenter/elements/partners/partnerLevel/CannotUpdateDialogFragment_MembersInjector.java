/*
 * Fills the appUtilResources field of CannotUpdateDialogFragment. One provider is stored when the
 * injector is built and is not queried until injectMembers runs. Its value then goes through the
 * static helper, which assigns the fragment's field directly.
 */
package com.brilaro.presenter.elements.partners.partnerLevel;

import com.brilaro.device.util.appUtils.AppUtilResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CannotUpdateDialogFragment_MembersInjector implements
        MembersInjector<CannotUpdateDialogFragment> {
    private final Provider<AppUtilResources> appUtilResourcesProvider;

    public CannotUpdateDialogFragment_MembersInjector(
            Provider<AppUtilResources> appUtilResourcesProvider) {
        this.appUtilResourcesProvider = appUtilResourcesProvider;
    }

    public static MembersInjector<CannotUpdateDialogFragment> create(
            Provider<AppUtilResources> appUtilResourcesProvider) {
        return new CannotUpdateDialogFragment_MembersInjector(appUtilResourcesProvider);
    }

    @Override
    public void injectMembers( CannotUpdateDialogFragment instance) {
        // If the provider throws, the exception escapes before the field is touched, so the
        // fragment keeps its previous value.
        injectAppUtilResources(instance, appUtilResourcesProvider.get());
    }

    /**
     * The assignment needs the fragment's appUtilResources field to be visible from this package.
     * Passing a value directly here sets the field without involving the provider.
     */
    public static void injectAppUtilResources(CannotUpdateDialogFragment instance,
                                              AppUtilResources appUtilResources) {
        instance.appUtilResources = appUtilResources;
    }
}
