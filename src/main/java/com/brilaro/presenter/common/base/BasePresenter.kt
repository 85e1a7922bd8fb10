/*
 * Presenter base that holds a nullable view between onBind and unBind and runs Rx work for it.
 * subscribe does the work on the io scheduler and delivers results on the main thread through a
 * BaseComplete, which records each Disposable in pool, hides the progress bar on every outcome and
 * routes errors to the view. unBind disposes everything in pool before dropping the view, so no
 * callback reaches a released view.
 */
package com.brilaro.presenter.common.base

import com.brilaro.domain.exceptions.ExpiredSubscriptionException
import com.brilaro.domain.exceptions.IncompleteRegistrationException
import com.brilaro.domain.exceptions.InvalidTokenException
import com.brilaro.domain.exceptions.TokenIsNullException
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Implementation of [IBasePresenter].
 *
 * @param T object which implements [IBaseView] interface.
 */
open class BasePresenter<T : IBaseView> @Inject
constructor(private val exceptionMapper: ExceptionMapper) : IBasePresenter<T> {
    var view: T? = null
        @JvmName("view") get
        protected set

    protected val isViewNull: Boolean
        @JvmName("viewNull") get() = view == null

    fun getView() = view
    protected fun isViewNull() = isViewNull

    // Being an inner class lets it reach pool and the view; subclass overrides that skip super
    // lose the progress hiding and error routing.
    open inner class BaseComplete<V> : Observer<V> {
        override fun onSubscribe(d: Disposable) {
            pool.add(d)
        }

        override fun onNext(data: V) {
            hideProgressBar()
        }

        override fun onError(error: Throwable) {
            hideProgressBar()
            error.printStackTrace()
            // Session errors get their own view action and skip showError; every other Throwable,
            // such as an InternetConnectionException, is turned into text by exceptionMapper.
            when (error) {
                is InvalidTokenException, is TokenIsNullException -> {
                    view?.logout()
                }
                is ExpiredSubscriptionException -> {
                    view?.showExpiredSubscriptionDialog(error.errorMessage)
                }
                is IncompleteRegistrationException -> {
                    view?.incompleteRegistration(error.screens)
                }
                else -> {
                    showError(error)
                }
            }
        }

        override fun onComplete() {
            hideProgressBar()
        }
    }

    // Disposables stay here until unBind; none are removed when their stream ends.
    private val pool = ArrayList<Disposable>()

    override fun onBind(v: T) {
        view = v
    }

    override fun unBind() {
        for (disposable in pool) {
            disposable.dispose()
        }
        pool.clear()
        view = null
    }

    protected fun <G> subscribe(observable: Observable<G>, observer: BaseComplete<G>) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    protected fun showError(throwable: Throwable) {
        if (isViewNull) {
            return
        }
        view?.showMessage(exceptionMapper.getErrorMessage(throwable))
    }

    protected fun hideProgressBar() {
        if (isViewNull) {
            return
        }
        view?.hideProgressBar()
    }

    protected fun showProgressBar() {
        if (isViewNull) {
            return
        }
        view?.showProgressBar()
    }

}
