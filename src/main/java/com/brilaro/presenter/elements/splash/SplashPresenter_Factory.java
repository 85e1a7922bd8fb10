/*
 * Creates SplashPresenter objects from an ExceptionMapper and an ISplashUseCase. The instance
 * path, get, draws each dependency from a provider stored at construction, while the static path,
 * newInstance, takes them as arguments. create is a static alternative to the constructor.
 */
package com.brilaro.presenter.elements.splash;

import com.brilaro.domain.useCases.splash.ISplashUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    private final Provider<ExceptionMapper> exceptionMapperProvider;

    private final Provider<ISplashUseCase> useCaseProvider;

    public SplashPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider, Provider<ISplashUseCase> useCaseProvider) {
        this.exceptionMapperProvider = exceptionMapperProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * The exception mapper is requested before the use case, mirroring the constructor's parameter
     * order.
     */
    @Override
    public SplashPresenter get() {
        return new SplashPresenter(exceptionMapperProvider.get(), useCaseProvider.get());
    }

    public static SplashPresenter_Factory create(
            Provider<ExceptionMapper> exceptionMapperProvider,
            Provider<ISplashUseCase> useCaseProvider) {
        return new SplashPresenter_Factory(exceptionMapperProvider, useCaseProvider);
    }

    /**
     * No providers are involved here, so callers must pass both dependencies themselves.
     */
    public static SplashPresenter newInstance(ExceptionMapper exceptionMapper,
                                              ISplashUseCase useCase) {
        return new SplashPresenter(exceptionMapper, useCase);
    }
}
