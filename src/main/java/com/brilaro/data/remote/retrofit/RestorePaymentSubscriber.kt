/*
 * Restores purchases: the purchase data and signature lists go to the server under
 * PURCHASE_RESTORE, and the returned PlayerResponse is mapped to a Player and emitted before the
 * base ServerHandler handling runs.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.request.PaymentRequest
import com.brilaro.data.remote.retrofit.model.response.PlayerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.player.Player
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Both lists are passed into PaymentRequest unchanged.
 */
internal class RestorePaymentSubscriber(private val client: RequestClient,
                                        private val purchaseDataList: List<String>,
                                        private val signatureList: List<String>) : ObservableOnSubscribe<Player> {

    override fun subscribe(it: ObservableEmitter<Player>) {
        // A new restorePayment call is built on every subscription.
        client.sendRequest(AnalyticsEvent.PURCHASE_RESTORE, object : ServerHandler<PlayerResponse, Player>(AnalyticsEvent.PURCHASE_RESTORE, client.analyticsHelper, it,
            client.api.restorePayment(PaymentRequest(purchaseDataList, signatureList))) {
            override fun onSuccess(result: PlayerResponse?) {
                // A null response is handed to playerFrom without a check.
                it.onNext(client.mapper.playerFrom(result))
                super.onSuccess(result)
            }
        })
    }
}
