/*
 * A no-op Observer whose four callbacks do nothing, so subclasses override only the events they
 * need.
 */
package com.brilaro.data.repository

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class SimpleBaseObserver<V> : Observer<V> {
    override fun onComplete() = Unit
    override fun onSubscribe(d: Disposable) = Unit
    override fun onNext(data: V) = Unit
    override fun onError(error: Throwable) = Unit
}
