/*
 * Produces StartPresenter objects from an ExceptionMapper and an IStartUseCase. get asks the two
 * stored providers for these values each time it runs and passes them to a new presenter.
 * newInstance builds one from values handed in, and create offers a static way to make the
 * factory.
 */
package com.brilaro.presenter.elements.start;

import com.brilaro.domain.useCases.start.IStartUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartPresenter_Factory implements Factory<StartPresenter> {
    private final Provider<ExceptionMapper> exceptionMapperProvider;

    private final Provider<IStartUseCase> useCaseProvider;

    public StartPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider, Provider<IStartUseCase> useCaseProvider) {
        this.exceptionMapperProvider = exceptionMapperProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Never caches the presenter, so two calls give two distinct objects.
     */
    @Override
    public StartPresenter get() {
        return new StartPresenter(exceptionMapperProvider.get(), useCaseProvider.get());
    }

    public static StartPresenter_Factory create(
            Provider<ExceptionMapper> exceptionMapperProvider,
            Provider<IStartUseCase> useCaseProvider) {
        return new StartPresenter_Factory(exceptionMapperProvider, useCaseProvider);
    }

    public static StartPresenter newInstance(ExceptionMapper exceptionMapper,
                                             IStartUseCase useCase) {
        return new StartPresenter(exceptionMapper, useCase);
    }
}
