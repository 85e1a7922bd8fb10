package com.brilaro.presenter.elements.partners

import android.app.Application
import com.brilaro.domain.entities.GroupTheme
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.useCases.partners.addPartner.AddPartnerUseCase
import com.brilaro.domain.useCases.partners.myPartners.MyPartnersUseCase
import com.brilaro.domain.useCases.partners.partnerLevel.PartnerLevelsUseCase
import com.brilaro.presenter.common.widjets.partnerBar.PartnerButton
import com.brilaro.presenter.elements.partners.addPartner.AddPartnerContract
import com.brilaro.presenter.elements.partners.addPartner.AddPartnerPresenter
import com.brilaro.presenter.elements.partners.myPartners.MyPartnersContract
import com.brilaro.presenter.elements.partners.myPartners.MyPartnersPresenter
import com.brilaro.presenter.elements.partners.partnerLevel.MyPartnerLevelsContract
import com.brilaro.presenter.elements.partners.partnerLevel.MyPartnerLevelsPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs C3, C8, C9 and C21: adding a partner by e-mail and the themes a partnership may practise. */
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
    fun addingAnUnknownEmailShowsTheServersMessage() {
        val view = submit("nobody@example.org")
        assertEquals(listOf("No player is registered with this e-mail."), view.shown)
        assertTrue(view.screens.isEmpty())
    }

    @Test
    fun aMalformedEmailIsRefusedBeforeAnyRequest() {
        assertEquals(listOf("Invalid Email"), submit("bob.example.org").shown)
    }

    @Test
    fun aKnownEmailMakesThePartnershipAndOpensItsThemes() {
        val view = ThemesView()
        addPartner(view).onClickSubmit("bob@example.org", emptyList())
        awaitUntil { view.screens.isNotEmpty() }
        assertEquals(listOf(ScreenName.PARTNER_LEVELS), view.screens)
        assertEquals("Bob", f.run(f.partners.getTempPartnership()).values().single().nickname)
    }

    @Test
    fun withoutAPackageNoThemeGroupIsOpenToChoose() {
        val view = ThemesView()
        addPartner(view).loadData()
        awaitUntil { view.groups != null }
        assertTrue(view.groups!!.isNotEmpty())
        assertFalse(view.groups!!.any { it.isPlayerHasPermission })
    }

    @Test
    fun theServerRefusesAThemeOutsideThePackage() {
        partnerWith("bob@example.org")
        val view = ThemesView()
        levels(view).onClickSubmit(listOf("11"))
        awaitUntil { view.shown.isNotEmpty() }
        assertEquals(listOf("Your package does not include the theme Suit openings."), view.shown)
        assertTrue(f.run(f.themes.getSelectedThemes()).values().single().isEmpty())
    }

    @Test
    fun reorderingPartnershipsKeepsTheCoachsThemes() {
        val bob = partnerWith("bob@example.org")
        val coach = partnerWith("opening.coach@example.org")
        assertEquals(listOf("11", "12"), coachThemes())
        val view = PartnersView()
        MyPartnersPresenter(f.errors, MyPartnersUseCase(f.partners, f.initial, f.dialogs, f.tips)).apply { onBind(view) }
            .onClickBottomBarButton(PartnerButton.Type.EDIT, false, listOf(coach, bob))
        awaitUntil { f.run(f.db.getListPartnerShipDomain()).values().lastOrNull()?.firstOrNull()?.id == coach.id }
        assertEquals(listOf("11", "12"), coachThemes())
    }

    private fun submit(email: String): ThemesView {
        val view = ThemesView()
        addPartner(view).onClickSubmit(email, emptyList())
        awaitUntil { view.shown.isNotEmpty() }
        return view
    }

    private fun addPartner(view: ThemesView) =
        AddPartnerPresenter(f.errors, AddPartnerUseCase(f.themes, f.partners, f.appUtilData, f.dialogs, f.tips))
            .apply { onBind(view) }

    private fun levels(view: ThemesView) = MyPartnerLevelsPresenter(
        f.errors, PartnerLevelsUseCase(f.themes, f.partners, f.dialogs, f.tips, f.links, f.players)
    ).apply { onBind(view) }

    /** The partnership with this player, made on the server if need be, stored and chosen as the one to edit. */
    private fun partnerWith(email: String): PartnerShipsDomain {
        val list = f.run(f.partners.loadListPartner()).values().last()
        val partnership = list.firstOrNull { it.email == email }
            ?: f.run(f.partners.addNewPartnership(email, emptyList())).values().single()
        f.run(f.partners.loadListPartner()).assertComplete()
        f.run(f.partners.saveTempPartnershipId(partnership.id)).assertComplete()
        return partnership
    }

    /** The sub-themes the partner levels screen offers for the chosen (coach) partnership. */
    private fun coachThemes(): List<String> {
        val view = ThemesView()
        levels(view).loadData()
        awaitUntil { view.groups != null }
        return view.groups!!.flatMap { group -> group.themesList.flatMap { theme -> theme!!.subThemes!!.map { it.id } } }
    }

    private class ThemesView : QuietView(), AddPartnerContract.IView, MyPartnerLevelsContract.IView {
        @Volatile var groups: List<GroupTheme>? = null
        override fun setThemeList(list: List<GroupTheme>) { groups = list }
        override fun setEmailColor(isEmailValid: Boolean) {}
        override fun openContactBook() {}
        override fun hideSoftKeyboard() {}
        override fun showGrantTip(nickname: String) {}
        override fun showCannotUpdateDialog(nickname: String) {}
        override fun showBiddingPrefDialog(nickname: String, biddingPref: String, biddingUrl: String) {}
        override fun setPartnershipNickname(nickname: String, isClickable: Boolean) {}
        override fun setVisibilityButton(isVisible: Boolean) {}
        override fun setSelectedThemesId(themesIds: List<String>) {}
    }

    private class PartnersView : QuietView(), MyPartnersContract.IView {
        override fun setupPartnersList(list: List<PartnerShipsDomain>) {}
        override fun setListProgressBar(isVisible: Boolean) {}
        override fun setEditModeOn(isOn: Boolean) {}
        override fun deletePartnership(partner: PartnerShipsDomain) {}
        override fun selectOnePartnerShip(partner: PartnerShipsDomain) {}
        override fun hideRefresh() {}
        override fun showGrantTip(nickname: String) {}
        override fun showDeletePartnershipDialog(nickname: String) {}
        override fun showDeletePartnershipHandsDialog(nickname: String) {}
        override fun showDeletedPartnershipDialog(nickname: String) {}
        override fun showDeletedPartnershipHandsDialog(nickname: String) {}
    }
}
