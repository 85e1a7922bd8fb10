package com.brilaro.domain.useCases.start

import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.repository.ITempRegistrationRepository

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Starts a registration afresh: the stored temporary player is replaced by an empty one.
 */
class StartUseCase @Inject constructor(private val tempRegistrationRepository: ITempRegistrationRepository) : IStartUseCase {

    override fun createNewTempPlayer(): Observable<Void> =
        tempRegistrationRepository.saveTempPlayer(TempPlayer())
}
