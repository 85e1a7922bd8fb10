package com.brilaro.presenter.common.base

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Base realization of [Observer]. Override only necessary methods.
 */
open class BaseObserver<V> : Observer<V> {
    /**
     * All callbacks are no-ops, so errors are dropped unless onError is overridden.
     */
    open override fun onSubscribe(d: Disposable) {
        // do nothing
    }

    open override fun onNext(data: V) {
        // do nothing
    }

    open override fun onError(error: Throwable) {
        // do nothing
    }

    open override fun onComplete() {
        // do nothing
    }
}
