/*
 * Bridges a Retrofit callback to an RxJava ObservableEmitter, and disposing the stream cancels the
 * HTTP call. A response with status 200, 201 or 204 logs the analytics success event and reaches
 * onSuccess, which by default only completes the stream and which subclasses can override. Every
 * other outcome becomes a domain exception, either from a transport failure in onFailure or from
 * the status code and error body in handleAppError. That exception passes through onError, which
 * logs the analytics failure event and signals the emitter unless it is already disposed.
 */
package com.brilaro.data.remote.retrofit

import com.google.gson.Gson
import com.brilaro.data.remote.retrofit.model.response.IncompleteRegistrationResponse
import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.device.analytics.AnalyticsHelper
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.exceptions.ExpiredSubscriptionException
import com.brilaro.domain.exceptions.IncompleteRegistrationException
import com.brilaro.domain.exceptions.InternetConnectionException
import com.brilaro.domain.exceptions.Server401Exception
import com.brilaro.domain.exceptions.Server500ErrorException
import com.brilaro.domain.exceptions.ServerErrorMessageException
import com.brilaro.domain.exceptions.ServerTimeoutException

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ServerHandler<T, V>(
        private val analyticsEvent: AnalyticsEvent,
        val analyticsHelper: AnalyticsHelper,
        val ob: ObservableEmitter<V>,
        val call: Call<*>
) : Callback<T>, Disposable {

    companion object {
        private const val RESULT_OK = 200
        private const val RESULT_CREATED = 201
        private const val RESULT_ACCEPTED = 204
        private const val RESULT_INCOMPLETE_REGISTRATION = 403
        private const val REQUEST_BAD_GATEWAY = 502
        private const val ERROR_CODE_INVALID_TOKEN = 401
        private const val REGEX = "expired"
    }

    init {
        // Registering here means that disposing the emitter calls dispose below, which cancels the
        // underlying call; isDisposed reports the call's cancelled state.
        ob.setDisposable(this)
    }

    override fun dispose() {
        call.cancel()
    }

    override fun isDisposed(): Boolean = call.isCanceled


    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (isError(response)) {
            true -> handleError(response)
            false -> {
                analyticsHelper.sendLogEvent(analyticsEvent.successName)
                // The body can be null, as Retrofit returns for a 204, so onSuccess takes T? and
                // the unchecked cast lets the null through.
                @Suppress("UNCHECKED_CAST")
                onSuccess(response.body() as T)
            }
        }
    }

    private fun isError(response: Response<T>?): Boolean {

        return when {
            response == null -> true
            response.code() == RESULT_OK -> false
            response.code() == RESULT_CREATED -> false
            response.code() == RESULT_ACCEPTED -> false
            else -> true
        }

    }

    open fun onSuccess(result: T?) {
        if (!ob.isDisposed) {
            ob.onComplete()
        }
    }

    open fun onError(e: Throwable) {
        // A null or empty message is replaced by the exception's simple class name, so the failure
        // event always carries some text. For example, an IllegalStateException with no message
        // logs "IllegalStateException".
        val message = when ((e.message ?: "").isEmpty()) {
            true -> e.javaClass.simpleName
            false -> e.message ?: e.javaClass.simpleName
        }

        analyticsHelper.sendLogEvent(analyticsEvent.failureName, message)

        if (!ob.isDisposed) {
            ob.onError(e)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // A timeout becomes ServerTimeoutException. Any other transport failure becomes
        // ServerErrorMessageException carrying the throwable's message, or an empty string when
        // there is none.
        if (t is SocketTimeoutException) {
            if (!ob.isDisposed) {
                onError(ServerTimeoutException())
            }
        } else {
            val e = ServerErrorMessageException()
            e.errorMessage = t.message ?: ""
            if (!ob.isDisposed) {
                onError(e)
            }
        }
    }

    private fun handleError(response: Response<T>?) {
        when (response) {
            null -> onError(InternetConnectionException())
            else -> handleAppError(response)
        }
    }

    private fun handleAppError(response: Response<T>) {
        var message: String
        // The error body is read only once, here. An IOException while reading it is reported as
        // Server500ErrorException and ends the remaining checks.
        try {
            message = response.errorBody()?.string() ?: ""
        } catch (e: IOException) {
            onError(Server500ErrorException())
            return
        }

        when {
            // The body check runs before the status checks. So any failed response whose body
            // contains "expired" as a plain substring, even a 401 or 403, becomes
            // ExpiredSubscriptionException.
            message.contains(REGEX) -> onError(ExpiredSubscriptionException(""))
            ERROR_CODE_INVALID_TOKEN == response.code() -> onError(Server401Exception())
            RESULT_INCOMPLETE_REGISTRATION == response.code() -> {
                initIRError(message)
            }
            else -> getMessage(message)
        }
    }

    private fun getMessage(body: String) {
        var serverMessage: ServerResponse? = null
        val gson = Gson()

        try {
            // Parse failures are swallowed, and Gson returns null for an empty body, so both cases
            // fall through to Server500ErrorException below.
            serverMessage = gson.fromJson(body, ServerResponse::class.java)
        } catch (e: Throwable) {

        }

        if (serverMessage == null) {
            onError(Server500ErrorException())
            return
        }

        val e = ServerErrorMessageException()

        // The message is taken from error first, then error_description, then detail. A body with
        // an empty error and an error_description of "bad request" gives "bad request"; when all
        // three are empty, the exception carries an empty message.
        when {
            serverMessage.error.isNotEmpty() -> {
                e.errorMessage = serverMessage.error
            }
            serverMessage.error_description.isNotEmpty() -> {
                e.errorMessage = serverMessage.error_description
            }
            serverMessage.detail != null && serverMessage.detail!!.isNotEmpty() -> {
                e.errorMessage = serverMessage.detail ?: ""
            }
            else -> {
                e.errorMessage = ""
            }
        }

        onError(e)
    }

    private fun initIRError(body: String) {
        val gson = Gson()
        var serverMessage: IncompleteRegistrationResponse? = null

        try {
            // A body that fails to parse leaves serverMessage null. That matches neither branch
            // below, so it ends in a plain IncompleteRegistrationException.
            serverMessage = gson.fromJson(body, IncompleteRegistrationResponse::class.java)
        } catch (e: Throwable) {
        }

        when {
            (serverMessage?.is_registration_incomplete == false) -> {
                // A 403 that states registration is not incomplete is handled as an ordinary
                // server error message.
                getMessage(body)
            }
            (serverMessage?.not_filled_fields?.isNotEmpty() == true) -> {
                // Collecting screens in a set merges several fields from the same screen into one
                // entry, and unknown fields are dropped. For example, ["email", "age", "country",
                // "foo"] gives IR_PERSONAL and IR_RESIDENCE.
                val listOfScreens = hashSetOf<ScreenName>()
                for (field in serverMessage.not_filled_fields) {
                    val screenName = when (field) {
                        "nickname" -> ScreenName.IR_PLAYER_DETAILS
                        "prefix",
                        "first_name",
                        "last_name",
                        "email",
                        "age" -> ScreenName.IR_PERSONAL
                        "country" -> ScreenName.IR_RESIDENCE
                        "level" -> ScreenName.IR_BRIDGE_PROFILE
                        "is_federation_member" -> ScreenName.IR_BRIDGE_PROFILE
                        "is_bridge_teacher" -> ScreenName.IR_BRIDGE_PROFILE
                        "news_letter_subscribe" -> ScreenName.IR_PERMISSIONS
                        "is_can_publish_result" -> ScreenName.IR_PERMISSIONS
                        "max_hands_count" -> ScreenName.IR_PLAYER_DETAILS
                        "avatar" -> ScreenName.IR_PLAYER_DETAILS
                        "agree_on_terms" -> ScreenName.IR_PERMISSIONS
                        else -> ScreenName.NONE
                    }
                    if (screenName != ScreenName.NONE)
                        listOfScreens.add(screenName)
                }
                // Sorting by id makes the exception list the screens in a fixed order, whatever
                // order the HashSet iterates in.
                val sortedScreens = listOfScreens.sortedBy { it.id }
                onError(IncompleteRegistrationException(sortedScreens))
            }
            else -> {
                onError(IncompleteRegistrationException())
            }
        }

    }
}
