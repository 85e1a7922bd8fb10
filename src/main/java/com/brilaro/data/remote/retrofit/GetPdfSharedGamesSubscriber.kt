/*
 * Asks the server to build one PDF from the shared games: each subscription wraps gameIdList in a
 * SharedGameIdRequest, sends it through client.sendRequest under the SHARE event, and the handler
 * emits the returned url string.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.request.SharedGameIdRequest
import com.brilaro.data.remote.retrofit.model.response.PdfGamesResponse
import com.brilaro.device.analytics.AnalyticsEvent
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class GetPdfSharedGamesSubscriber(
    private val client: RequestClient,
    private val gameIdList: List<String>
) : ObservableOnSubscribe<String> {
    /**
     * Emits the URL of the PDF the server made for these games; a null body gives "".
     */
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val crashlyticsEvent = AnalyticsEvent.SHARE
        // getPdfSharedGames is called when the handler is built inside subscribe, so every new
        // subscription sends a fresh request with the same gameIdList.
        client.sendRequest(
            crashlyticsEvent,
            object :
                ServerHandler<PdfGamesResponse, String>(
                    crashlyticsEvent,
                    client.analyticsHelper,
                    emitter,
                    client.api.getPdfSharedGames(SharedGameIdRequest(gameIdList))
                ) {
                override fun onSuccess(result: PdfGamesResponse?) {
                    emitter.onNext(result?.url ?: "")
                    super.onSuccess(result)
                }

            })
    }
}
