/*
 * Constructs ChallengePresenter objects from an ExceptionMapper and an IChallengeUseCase. get
 * fetches both from providers saved by the constructor and builds a new presenter on every call.
 * newInstance builds one from caller-supplied values, and create is a static route to a new
 * factory.
 */
package com.brilaro.presenter.elements.uChallenge;

import com.brilaro.domain.useCases.uChallenge.IChallengeUseCase;
import com.brilaro.presenter.common.base.ExceptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengePresenter_Factory implements Factory<ChallengePresenter> {
    private final Provider<ExceptionMapper> exceptionMapperProvider;

    private final Provider<IChallengeUseCase> useCaseProvider;

    public ChallengePresenter_Factory(Provider<ExceptionMapper> exceptionMapperProvider, Provider<IChallengeUseCase> useCaseProvider) {
        this.exceptionMapperProvider = exceptionMapperProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * The exception mapper comes first because the presenter constructor takes it as its first
     * parameter.
     */
    @Override
    public ChallengePresenter get() {
        return new ChallengePresenter(exceptionMapperProvider.get(), useCaseProvider.get());
    }

    public static ChallengePresenter_Factory create(
            Provider<ExceptionMapper> exceptionMapperProvider,
            Provider<IChallengeUseCase> useCaseProvider) {
        return new ChallengePresenter_Factory(exceptionMapperProvider, useCaseProvider);
    }

    /**
     * Skips the providers, so it suits callers that already hold both dependencies.
     */
    public static ChallengePresenter newInstance(ExceptionMapper exceptionMapper,
                                                 IChallengeUseCase useCase) {
        return new ChallengePresenter(exceptionMapper, useCase);
    }
}
