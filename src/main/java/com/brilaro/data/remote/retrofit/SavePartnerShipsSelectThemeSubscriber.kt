/*
 * Saves the chosen theme ids for one partnership, optionally with a drill id, under
 * UPDATE_PARTNERSHIP_THEME_LIST. The PartnershipResponse is not mapped, and the Void stream can
 * only complete or fail.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.request.UpdateThemesRequest
import com.brilaro.data.remote.retrofit.model.response.partner.PartnershipResponse
import com.brilaro.device.analytics.AnalyticsEvent
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class SavePartnerShipsSelectThemeSubscriber(private val client: RequestClient,
                                                     private val partnerId : String,
                                                     private val selectThemesId : List<String>,
                                                     private val drillId : String?
) : ObservableOnSubscribe<Void> {
    override fun subscribe(it: ObservableEmitter<Void>) {
        client.sendRequest(AnalyticsEvent.UPDATE_PARTNERSHIP_THEME_LIST, object : ServerHandler<PartnershipResponse, Void>(AnalyticsEvent.UPDATE_PARTNERSHIP_THEME_LIST,client.analyticsHelper, it,
            client.api.updatePartnershipThemes(partnerId, UpdateThemesRequest(selectThemesId, drillId != null, drillId))) {
            override fun onSuccess(result: PartnershipResponse?) {
                // This only delegates to super, so behaviour is the same as not overriding
                // onSuccess.
                super.onSuccess(result)
            }
        })
    }
}
