/*
 * Builds an AddPartnerPresenter from an AccountFixture that is created before each test and
 * stopped after it. It submits a malformed partner address and waits for the view to show a
 * non-empty message. The view is a QuietView, so empty texts are ignored and only the refusal is
 * compared.
 */
package com.brilaro.presenter.elements.partners

import android.app.Application
import com.brilaro.domain.entities.GroupTheme
import com.brilaro.domain.useCases.partners.addPartner.AddPartnerUseCase
import com.brilaro.presenter.elements.partners.addPartner.AddPartnerContract
import com.brilaro.presenter.elements.partners.addPartner.AddPartnerPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job C8's branch that the job tests do not take: a malformed partner e-mail is refused before any request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnersTest {

    private lateinit var f: AccountFixture

    @Before
    fun setUp() {
        f = AccountFixture()
    }

    @After
    fun tearDown() = f.stop()

    @Test
    fun aMalformedEmailIsRefusedBeforeAnyRequest() {
        val view = AddPartnerView()
        AddPartnerPresenter(f.errors, AddPartnerUseCase(f.themes, f.partners, f.appUtilData, f.dialogs, f.tips))
            .apply { onBind(view) }.onClickSubmit("bob.example.org", emptyList())
        awaitUntil { view.shown.isNotEmpty() }
        // Exactly one message is expected, so nothing else, such as a request error, may reach the
        // view.
        assertEquals(listOf("Invalid Email"), view.shown)
    }

    private class AddPartnerView : QuietView(), AddPartnerContract.IView {
        override fun setThemeList(list: List<GroupTheme>) {}
        override fun setEmailColor(isEmailValid: Boolean) {}
        override fun openContactBook() {}
        override fun hideSoftKeyboard() {}
    }
}
