/*
 * Calls ExceptionMapper.getErrorMessage directly for each input error the login and registration
 * screens can raise, and for server and connection failures. It compares the exact English
 * strings. The exact text matters because the job tests wait for these same strings on screen,
 * such as "Invalid Email", "Invalid Nickname" and "Agree on terms".
 */
package com.brilaro.presenter.common

import com.brilaro.domain.exceptions.EmailAlreadyExistException
import com.brilaro.domain.exceptions.EmailIsInvalidException
import com.brilaro.domain.exceptions.InternetConnectionException
import com.brilaro.domain.exceptions.NicknameIsInvalidException
import com.brilaro.domain.exceptions.NoSelectCountryException
import com.brilaro.domain.exceptions.NotSelectedUserAgeException
import com.brilaro.domain.exceptions.PasswordIsInvalidException
import com.brilaro.domain.exceptions.Server401Exception
import com.brilaro.domain.exceptions.ServerErrorMessageException
import com.brilaro.domain.exceptions.ServerTimeoutException
import com.brilaro.domain.exceptions.TermsIsFalseException
import com.brilaro.presenter.common.base.ExceptionMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/** The messages the screens show for failed logins, registrations and server calls (jobs A2, A4 and others). */
class ExceptionMapperTest {

    /**
     * Built with no arguments and used without the Robolectric runner, so each message here comes
     * back without an Android context.
     */
    private val mapper = ExceptionMapper()

    @Test
    fun wrongInputGetsTheCodesMessages() {
        assertEquals("Invalid Email", mapper.getErrorMessage(EmailIsInvalidException()))
        assertEquals("Invalid Password", mapper.getErrorMessage(PasswordIsInvalidException()))
        assertEquals("Invalid Nickname", mapper.getErrorMessage(NicknameIsInvalidException()))
        assertEquals("Please add age", mapper.getErrorMessage(NotSelectedUserAgeException()))
        // A missing country maps to the general fill-all-fields message, not to one that names the
        // country.
        assertEquals("Fill all fields please", mapper.getErrorMessage(NoSelectCountryException()))
        assertEquals("Agree on terms", mapper.getErrorMessage(TermsIsFalseException()))
        assertEquals("A user with this email address already exist. Please use SIGN IN.",
            mapper.getErrorMessage(EmailAlreadyExistException()))
    }

    @Test
    fun serverFailuresGetTheServersTextOrTheCodesMessages() {
        // The server's own text goes into a settable errorMessage, and the mapper is expected to
        // pass it through unchanged.
        val server = ServerErrorMessageException().apply { errorMessage = "Unable to log in with provided credentials." }
        assertEquals("Unable to log in with provided credentials.", mapper.getErrorMessage(server))
        assertEquals("Please check your Internet connection settings", mapper.getErrorMessage(InternetConnectionException()))
        // A timeout gets its own message, distinct from the no-connection one above.
        assertEquals("Server not respond, try again later", mapper.getErrorMessage(ServerTimeoutException()))
        // A 401 shows nothing: the blank message is dropped by the screen.
        assertEquals("", mapper.getErrorMessage(Server401Exception()))
        // Anything else shows its own text.
        assertEquals("boom", mapper.getErrorMessage(IllegalStateException("boom")))
    }
}
