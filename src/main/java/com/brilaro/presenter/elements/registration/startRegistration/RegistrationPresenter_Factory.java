/*
 * Builds RegistrationPresenter objects for the injection graph by passing an ExceptionMapper and
 * an IRegistrationUseCase, in that order, to its constructor. get draws both from providers stored
 * at construction, so each call yields a new presenter. newInstance does the same with values the
 * caller supplies, and create is a static shortcut to the constructor.
 */
package com.brilaro.presenter.elements.registration.startRegistration;

import com.brilaro.domain.useCases.registration.startRegistration.IRegistrationUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
    private final Provider<ExceptionMapper> exceptionMapperProvider;

    private final Provider<IRegistrationUseCase> useCaseProvider;

    public RegistrationPresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider, Provider<IRegistrationUseCase> useCaseProvider) {
        this.exceptionMapperProvider = exceptionMapperProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Providers are asked in argument order, exception mapper before use case, each time this is
     * called.
     */
    @Override
    public RegistrationPresenter get() {
        return new RegistrationPresenter(exceptionMapperProvider.get(), useCaseProvider.get());
    }

    public static RegistrationPresenter_Factory create(
            Provider<ExceptionMapper> exceptionMapperProvider,
            Provider<IRegistrationUseCase> useCaseProvider) {
        return new RegistrationPresenter_Factory(exceptionMapperProvider, useCaseProvider);
    }

    /**
     * Bypasses the providers entirely, for callers that already hold both dependencies.
     */
    public static RegistrationPresenter newInstance(ExceptionMapper exceptionMapper,
                                                    IRegistrationUseCase useCase) {
        return new RegistrationPresenter(exceptionMapper, useCase);
    }
}
