/*
 * Handles the reply to adding a partnership: it maps the reply to a domain partnership, emits it,
 * then runs the base handler's success handling.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.partner.PartnershipResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.device.analytics.AnalyticsHelper
import com.brilaro.domain.entities.PartnerShipsDomain

import io.reactivex.ObservableEmitter

import retrofit2.Call

/**
 * handlerEvent, helper and emitter1 are force-unwrapped for the base class, so a null for any of
 * them throws NullPointerException during construction.
 */
class AddNewPartnerShipHandler(private val subscriber: AddNewPartnerShipSubscriber,
                               private val emitter: ObservableEmitter<PartnerShipsDomain>,
                               private val event: AnalyticsEvent,
                               handlerEvent: AnalyticsEvent?,
                               helper: AnalyticsHelper?,
                               emitter1: ObservableEmitter<PartnerShipsDomain>?,
                               call: Call<PartnershipResponse>) :
        ServerHandler<PartnershipResponse, PartnerShipsDomain>(handlerEvent!!, helper!!, emitter1!!, call) {

    override fun onSuccess(result: PartnershipResponse?) {
        // Mapping uses the mapper of the RequestClient held by the subscriber.
        emitter.onNext(subscriber.client.mapper.partnershipFrom(result))
        super.onSuccess(result)
    }

}
