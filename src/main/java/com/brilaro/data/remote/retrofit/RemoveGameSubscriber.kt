package com.brilaro.data.remote.retrofit

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Completes at once, without a request or any item.
 */
internal object RemoveGameSubscriber : ObservableOnSubscribe<Void> {

    override fun subscribe(it: ObservableEmitter<Void>) {
        it.onComplete()
    }
}
