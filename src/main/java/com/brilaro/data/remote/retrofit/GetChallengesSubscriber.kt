/*
 * Fetches all challenges from the server and emits them as a list of Challenge. subscribe passes
 * client.sendRequest a ServerHandler tagged GET_CHALLENGES. That handler's onSuccess maps the
 * response through client.mapper before the base success step.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.challenge.ChallengesResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.Challenge
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class GetChallengesSubscriber(
    private val client: RequestClient
) : ObservableOnSubscribe<List<Challenge>> {
    /**
     * A null body gives an empty list.
     */
    override fun subscribe(emitter: ObservableEmitter<List<Challenge>>) {
        val crashlyticsEvent = AnalyticsEvent.GET_CHALLENGES
        client.sendRequest(
            crashlyticsEvent,
            object :
                ServerHandler<ChallengesResponse, List<Challenge>>(
                    crashlyticsEvent,
                    client.analyticsHelper,
                    emitter,
                    client.api.getChallenges()
                ) {
                override fun onSuccess(result: ChallengesResponse?) {
                    // challengesFrom is called only with a non-null body; the list is emitted
                    // before super.onSuccess runs.
                    emitter.onNext(if (result == null) emptyList() else client.mapper.challengesFrom(result))
                    super.onSuccess(result)
                }

            })
    }
}
