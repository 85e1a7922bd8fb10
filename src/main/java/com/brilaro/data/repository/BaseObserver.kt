package com.brilaro.data.repository

import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Base class for [Observer] to handle common cases.
 *
 * @param V Received class from remote server.
 * @param T Received class from local database.
 * @property ob Pushed data
 */
open class BaseObserver<V, T>(private val ob: ObservableEmitter<T>) : Observer<V> {

    override fun onSubscribe(d: Disposable) {
        ob.setDisposable(d)
    }

    override fun onNext(data: V) {
        // By default the first value ends the stream. Subclasses override onNext to forward data
        // or continue a chain.
        ob.onComplete()
    }

    override fun onError(error : Throwable) {
        ob.onError(error)
    }

    override fun onComplete() {
        //Ignore
    }
}
