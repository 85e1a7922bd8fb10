/*
 * Turns a request to add a partnership into an Observable source. When subscribed, it builds the
 * add-partnership call from the email, theme ids and optional drill id, wraps it in an
 * AddNewPartnerShipHandler, and passes it to the shared RequestClient.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.request.NewPartnershipRequest
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.PartnerShipsDomain
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class AddNewPartnerShipSubscriber(
    val client: RequestClient,
    private val email: String,
    private val selectThemesId: List<String>,
    private val drillId: String?
) : ObservableOnSubscribe<PartnerShipsDomain> {
    override fun subscribe(emitter: ObservableEmitter<PartnerShipsDomain>) {
        val crashlyticsEvent = AnalyticsEvent.CREATE_NEW_HANDS_WITH_PARTNERSHIP_LIST
        // The request flag is true exactly when drillId is non-null, so a null drillId sends false
        // with null. The same analytics event is passed to sendRequest and to the handler.
        client.sendRequest(
            crashlyticsEvent,
            AddNewPartnerShipHandler(
                this,
                emitter,
                crashlyticsEvent,
                crashlyticsEvent,
                client.analyticsHelper,
                emitter,
                client.api.addNewPartnership(
                    NewPartnershipRequest(
                        email,
                        selectThemesId,
                        drillId != null,
                        drillId
                    )
                )
            )
        )
    }
}
