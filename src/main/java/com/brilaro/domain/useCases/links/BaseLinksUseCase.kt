/*
 * Groups link, token and sign-up operations behind IBaseLinksUseCase. Three methods return the
 * matching repository stream unchanged. signUp chains two calls: it reads the temporary
 * registration player, passes it to the sign-up repository, and re-emits that repository's Boolean
 * as its single result.
 */
package com.brilaro.domain.useCases.links

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.initial.links.LinkDomain
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.domain.repository.IGameRepository
import com.brilaro.domain.repository.ILinksRepository
import com.brilaro.domain.repository.ISignUpRepository
import com.brilaro.domain.repository.ITempRegistrationRepository
import com.brilaro.domain.repository.ITokenRepository

import io.reactivex.Observable

import javax.inject.Inject

class BaseLinksUseCase @Inject constructor(
        private val linkRepository: ILinksRepository,
        private val tokenRepository: ITokenRepository,
        private val gameRepository: IGameRepository,
        private val signUpRepository: ISignUpRepository,
        private val tempPlayerRepository: ITempRegistrationRepository
) : IBaseLinksUseCase {

    override fun loadCurrentGameLink(): Observable<LinkDomain> {
        return linkRepository.getCurrentGameLink()
    }

    override fun signUp(): Observable<Boolean> {
        return Observable.create { emitter ->
            tempPlayerRepository.getTempPlayer()
                .subscribe(object : BaseObserver<TempPlayer, Boolean>(emitter) {
                    override fun onNext(data: TempPlayer) {
                        // Runs once for each temporary player emitted, and each inner subscription
                        // writes to the same outer emitter.
                        signUpRepository.signUp(data)
                            .subscribe(object : BaseObserver<Boolean, Boolean>(emitter) {
                                // The stream completes right after the first Boolean, so signUp
                                // yields one value.
                                override fun onNext(data: Boolean) {
                                    emitter.onNext(data)
                                    emitter.onComplete()
                                }
                            })
                    }
                })
        }
    }

    /**
     * The LinkType goes unchanged to the repository, which chooses the link.
     */
    override fun loadLink(linkType: LinkType): Observable<LinkDomain> {
        return linkRepository.getLink(linkType)
    }

    override fun loadToken(): Observable<String> {
        return tokenRepository.getToken()
    }
}
