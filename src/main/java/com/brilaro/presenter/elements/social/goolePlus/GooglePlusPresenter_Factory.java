/*
 * Supplies GooglePlusPresenter objects, each built from an ExceptionMapper and the Android
 * Application. get pulls both from stored providers and calls the constructor, while newInstance
 * takes ready values and create wraps the constructor as a static call.
 */
package com.brilaro.presenter.elements.social.goolePlus;

import android.app.Application;

import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlusPresenter_Factory implements Factory<GooglePlusPresenter> {
    private final Provider<ExceptionMapper> exceptionMapperProvider;

    private final Provider<Application> applicationProvider;

    public GooglePlusPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider, Provider<Application> applicationProvider) {
        this.exceptionMapperProvider = exceptionMapperProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Every call constructs a separate presenter, and any sharing comes only from what the two
     * providers return.
     */
    @Override
    public GooglePlusPresenter get() {
        return new GooglePlusPresenter(exceptionMapperProvider.get(), applicationProvider.get());
    }

    public static GooglePlusPresenter_Factory create(
            Provider<ExceptionMapper> exceptionMapperProvider,
            Provider<Application> applicationProvider) {
        return new GooglePlusPresenter_Factory(exceptionMapperProvider, applicationProvider);
    }

    /**
     * The Application is passed under the name context, matching the constructor's second
     * argument.
     */
    public static GooglePlusPresenter newInstance(ExceptionMapper exceptionMapper,
                                                    Application context) {
        return new GooglePlusPresenter(exceptionMapper, context);
    }
}
