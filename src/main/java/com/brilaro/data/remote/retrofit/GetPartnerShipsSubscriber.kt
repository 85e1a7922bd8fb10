/*
 * Turns the partnership list request into an Observable source: each subscription sends
 * client.api.getPartnershipList() through client.sendRequest under the GET_PARTNERSHIP_LIST event,
 * and the handler emits the mapped list.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.partner.PartnershipsResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.PartnerShipsDomain
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class GetPartnerShipsSubscriber(
    private val client: RequestClient
) : ObservableOnSubscribe<List<PartnerShipsDomain>> {
    override fun subscribe(emitter: ObservableEmitter<List<PartnerShipsDomain>>) {
        val crashlyticsEvent = AnalyticsEvent.GET_PARTNERSHIP_LIST
        client.sendRequest(
            crashlyticsEvent,
            object :
                ServerHandler<PartnershipsResponse, List<PartnerShipsDomain>>(
                    crashlyticsEvent,
                    client.analyticsHelper,
                    emitter,
                    client.api.getPartnershipList()
                ) {
                override fun onSuccess(result: PartnershipsResponse?) {
                    // There is no null check here, so a null body goes straight to
                    // partnershipListFrom, and what it yields depends on that mapper.
                    emitter.onNext(client.mapper.partnershipListFrom(result))
                    super.onSuccess(result)
                }

            })
    }
}
