/*
 * Declares the last registration step, which saves the publication, newsletter and terms consent
 * flags.
 */
package com.brilaro.domain.useCases.registration.endRegistration

import io.reactivex.Observable

interface IEndRegistrationUseCase {
    fun savePermissions(isPublishResults: Boolean, isSendNewsletter: Boolean, isTerms: Boolean) : Observable<Void>
}
