/*
 * Turns a Throwable into the user-facing text that BasePresenter.showError passes to the view.
 * getErrorMessage tests the error against a fixed chain of domain exception types and returns the
 * first match's English text. A few types yield an empty string, ServerErrorMessageException
 * returns the text it carries, and anything unlisted falls back to its own message or, if that is
 * null, its class name. It keeps no state, so one instance can serve every presenter.
 */
package com.brilaro.presenter.common.base

import com.brilaro.domain.exceptions.BillingDeveloperErrorException
import com.brilaro.domain.exceptions.BillingErrorException
import com.brilaro.domain.exceptions.BillingItemAlreadyOwnedException
import com.brilaro.domain.exceptions.BillingItemNotOwnedException
import com.brilaro.domain.exceptions.BillingItemUnavailableException
import com.brilaro.domain.exceptions.BillingUnavailableException
import com.brilaro.domain.exceptions.EmailAlreadyExistException
import com.brilaro.domain.exceptions.EmailIsInvalidException
import com.brilaro.domain.exceptions.GoogleServerProblemException
import com.brilaro.domain.exceptions.InternetConnectionException
import com.brilaro.domain.exceptions.InvalidFirstOrLastNameException
import com.brilaro.domain.exceptions.MemberIsNullException
import com.brilaro.domain.exceptions.MessageIsEmptyException
import com.brilaro.domain.exceptions.NicknameIsEmptyException
import com.brilaro.domain.exceptions.NicknameIsInvalidException
import com.brilaro.domain.exceptions.NoSelectCountryException
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.exceptions.NotSelectThemeException
import com.brilaro.domain.exceptions.NotSelectedUserAgeException
import com.brilaro.domain.exceptions.NotSelectedUserPrefixException
import com.brilaro.domain.exceptions.PartnershipNotSelectException
import com.brilaro.domain.exceptions.PasswordIsInvalidException
import com.brilaro.domain.exceptions.Server401Exception
import com.brilaro.domain.exceptions.Server500ErrorException
import com.brilaro.domain.exceptions.ServerErrorMessageException
import com.brilaro.domain.exceptions.ServerTimeoutException
import com.brilaro.domain.exceptions.TeacherIsNullException
import com.brilaro.domain.exceptions.TempGameIdIsEmptyException
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.exceptions.TermsIsFalseException
import com.brilaro.domain.exceptions.UserAgeIsNullException
import com.brilaro.domain.exceptions.UserSkillLevelNoneException

class ExceptionMapper {

    /**
     * Checks run top to bottom and the first matching type wins, so if one listed exception
     * extended another listed further down, the lower branch could not be reached.
     */
    fun getErrorMessage(error: Throwable): String {
        var message = "Invalid Nickname"
        // Billing failures come first; their texts describe a failure of the billing API rather
        // than a user mistake.
        if (error is BillingDeveloperErrorException) {
            message = "Invalid arguments provided to the API."
        } else if (error is BillingErrorException) {
            message = "Fatal error during the API action."
        } else if (error is BillingItemAlreadyOwnedException) {
            message = "Failure to purchase since item is already owned."
        } else if (error is BillingItemNotOwnedException) {
            message = "Failure to consume since item is not owned."
        } else if (error is BillingItemUnavailableException) {
            message = "Requested product is not available for purchase."
        } else if (error is BillingUnavailableException) {
            message = "Billing API version is not supported for the type requested."
        } else if (error is NotSelectThemeException) {
            message = "Please, select at least one theme."
        } else if (error is PartnershipNotSelectException) {
            message = "Please, select at least one partnership."
        } else if (error is MessageIsEmptyException) {
            message = "Please, type a message."
        } else if (error is EmailAlreadyExistException) {
            message = "A user with this email address already exist. Please use SIGN IN."
        } else if (error is ServerTimeoutException) {
            message = "Server not respond, try again later"
        } else if (error is Server401Exception || error is NoneTipException || error is TempGameIdIsEmptyException) {
            message = ""
        } else if (error is InternetConnectionException) {
            message = "Please check your Internet connection settings"
        } else if (error is InvalidFirstOrLastNameException) {
            message = "Invalid First or Last name"
        } else if (error is NotSelectedUserPrefixException) {
            message = "Please add prefix"
        } else if (error is UserAgeIsNullException) {
            // UserAgeIsNullException shares its text with the missing-field group further down.
            message = "Fill all fields please"
        } else if (error is PasswordIsInvalidException) {
            message = "Invalid Password"
        } else if (error is EmailIsInvalidException) {
            message = "Invalid Email"
        } else if (error is NotSelectedUserAgeException) {
            message = "Please add age"
        } else if (error is NicknameIsInvalidException || error is NicknameIsEmptyException) {
            message = "Invalid Nickname"
        } else if (error is NoSelectCountryException || error is TeacherIsNullException || error is MemberIsNullException || error is UserSkillLevelNoneException) {
            message = "Fill all fields please"
        } else if (error is TermsIsFalseException) {
            message = "Agree on terms"
        } else if (error is TempPlayerDataIsNullException) {
            message = ""
        } else if (error is GoogleServerProblemException) {
            message = "Google server problems."
        } else if (error is Server500ErrorException) {
            message = "Server problems, try again later"
        } else if (error is ServerErrorMessageException) {
            // Server-supplied text is returned as is, e.g. an exception carrying "Game not found"
            // yields exactly that string.
            message = error.errorMessage
        } else {
            // Fallback for unlisted errors: IllegalStateException("boom") gives "boom", while an
            // exception with a null message gives the string form of its Kotlin class, which names
            // the class.
            error.message?.let {
                message = it
            } ?: run {
                message = error::class.toString()
            }
        }
        return message
    }
}
