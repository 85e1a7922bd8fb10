/*
 * Tests each registration step by feeding it a refused input and then an accepted one, and
 * checking what it shows, where it goes and what it writes. Every test binds a presenter, or calls
 * a use case directly, with a view built on RecordingView that keeps shown messages and opened
 * screens. It then reads those lists, counters kept in local variables, and the player held by the
 * shared in-memory store. The store is a field, and JUnit 4 makes a new test-class instance for
 * each test method, so every test starts from the seeded player with id "1". The assertions read
 * results straight after each call, so they depend on the Rx setup that runs before each test and
 * is reset after it.
 */
package com.brilaro.presenter.elements.registration

import android.app.Application
import com.brilaro.device.util.appUtils.AppUtilData
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SocialData
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.domain.repository.IInitialRepository
import com.brilaro.domain.useCases.registration.bridgeProfile.BridgeProfileUseCase
import com.brilaro.domain.useCases.registration.endRegistration.EndRegistrationUseCase
import com.brilaro.domain.useCases.registration.personal.PersonalUseCase
import com.brilaro.domain.useCases.registration.playerDetails.PlayerDetailsUseCase
import com.brilaro.domain.useCases.registration.residence.ResidenceUseCase
import com.brilaro.domain.useCases.registration.startRegistration.RegistrationUseCase
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.elements.FixedValidation
import com.brilaro.presenter.elements.MemoryTempRegistration
import com.brilaro.presenter.elements.RecordingSignUp
import com.brilaro.presenter.elements.RecordingView
import com.brilaro.presenter.elements.done
import com.brilaro.presenter.elements.registration.bridgeProfile.BridgeProfileContract
import com.brilaro.presenter.elements.registration.bridgeProfile.BridgeProfilePresenter
import com.brilaro.presenter.elements.registration.endRegistration.EndRegistrationContract
import com.brilaro.presenter.elements.registration.endRegistration.EndRegistrationPresenter
import com.brilaro.presenter.elements.registration.personal.PersonalContract
import com.brilaro.presenter.elements.registration.personal.PersonalPresenter
import com.brilaro.presenter.elements.registration.residence.ResidenceContract
import com.brilaro.presenter.elements.registration.residence.ResidencePresenter
import com.brilaro.presenter.elements.registration.startRegistration.RegistrationContract
import com.brilaro.presenter.elements.registration.startRegistration.RegistrationPresenter
import com.brilaro.presenter.elements.resetRx
import com.brilaro.presenter.elements.runRxAtOnce
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job A4: each registration step's input checks, the message it shows, and the step it goes on to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationStepsTest {

    /**
     * Built from the Robolectric application and passed to the use cases of the email and personal
     * steps.
     */
    private val appUtilData = AppUtilData(RuntimeEnvironment.getApplication())
    /**
     * Seeded with id "1" and an email, so the tests can show which fields a step overwrites and
     * which it keeps.
     */
    private val store = MemoryTempRegistration(TempPlayer(id = "1", email = "ann@example.com"))

    @Before
    fun setUp() = runRxAtOnce()

    @After
    fun tearDown() = resetRx()

    @Test
    fun emailStepRefusesATakenEmailAndStoresAFreeOne() {
        // All overrides are no-ops, so only the messages and screens lists that RecordingView
        // keeps can show what the presenter did.
        val view = object : RecordingView(), RegistrationContract.IView {
            override fun initEmailAndPassword(tempPlayer: TempPlayer) {}
            override fun openGooglePlusScreen() {}
            override fun openFacebookScreen() {}
            override fun hideSoftKeyboard() {}
            override fun setIsEmailValid(validEmail: Boolean) {}
        }
        // Both presenters bind the same view, so its lists carry over between the two calls. The
        // refused call must therefore leave screens empty for the later single-INFO assertion to
        // hold.
        fun presenter(isFree: Boolean) = RegistrationPresenter(ExceptionMapper(),
            RegistrationUseCase(FixedValidation(isFree), appUtilData, RecordingSignUp(), store)).apply { onBind(view) }

        // With the validation fixed to false, the email is refused with exactly this message text.
        presenter(isFree = false).onClickConfirmButton("bob@example.com", "pw")
        assertEquals(listOf("A user with this email address already exist. Please use SIGN IN."), view.messages)

        presenter(isFree = true).onClickConfirmButton("bob@example.com", "pw")
        assertEquals(listOf(ScreenName.INFO), view.screens)
        // The id stays "1" from the seeded player, while the email is replaced and the password is
        // added.
        assertEquals(TempPlayer(id = "1", email = "bob@example.com", password = "pw"), store.player)
    }

    @Test
    fun personalStepAsksForPrefixNamesAndAgeInThatOrder() {
        // Counts calls to openPlayerDetailsScreen, the only way this view records moving on.
        var next = 0
        val view = object : RecordingView(), PersonalContract.IView {
            override fun openInfoScreen() {}
            override fun openRegistrationScreen() {}
            override fun openPlayerDetailsScreen() { next++ }
            override fun showPlayerData(data: TempPlayer) {}
            override fun hideSoftKeyboard() {}
        }
        val presenter = PersonalPresenter(ExceptionMapper(), PersonalUseCase(appUtilData, store, FixedValidation(true)))
        presenter.onBind(view)

        // Each of the three calls breaks exactly one rule: prefix NONE, then an empty first name,
        // then age NONE. The messages list must hold one entry per call in this order, so a
        // refused call shows one message and does not move on.
        presenter.onClickContinueButton("Ann", "Lee", UserPrefix.NONE, UserAge.AGE_25_49, "ann@example.com")
        presenter.onClickContinueButton("", "Lee", UserPrefix.MS, UserAge.AGE_25_49, "ann@example.com")
        presenter.onClickContinueButton("Ann", "Lee", UserPrefix.MS, UserAge.NONE, "ann@example.com")
        assertEquals(listOf("Please add prefix", "Invalid First or Last name", "Please add age"), view.messages)

        presenter.onClickContinueButton("Ann", "Lee", UserPrefix.MS, UserAge.AGE_25_49, "ann@example.com")
        // A count of 1 after four calls also proves that none of the three refused calls opened
        // the next screen.
        assertEquals(1, next)
        assertEquals("Lee", store.player.lastName)
    }

    @Test
    fun playerDetailsStepNeedsAFreeNicknameAndKeepsTheHandLimit() {
        val names = FixedValidation(true)
        // The blank " " nickname is refused even though the name check is fixed to pass.
        assertEquals("Invalid Nickname", errorOf(PlayerDetailsUseCase(store, names).savePlayerDetailsData(" ", MaxHandCount.MAX_ALL)))
        // A nickname that the check rejects gives the same message as a blank one.
        assertEquals("Invalid Nickname", errorOf(PlayerDetailsUseCase(store, FixedValidation(false)).savePlayerDetailsData("ann", MaxHandCount.MAX_ALL)))

        // The use case is called directly, with no presenter or view, so success is judged by
        // completion and by the stored fields.
        PlayerDetailsUseCase(store, names).savePlayerDetailsData("ann", MaxHandCount.MAX_10).test().assertComplete()
        assertEquals("ann", store.player.nickname)
        // The hand limit is stored as maxFinishGame.
        assertEquals(MaxHandCount.MAX_10, store.player.maxFinishGame)
    }

    @Test
    fun residenceStepNeedsACountry() {
        val view = object : RecordingView(), ResidenceContract.IView {
            override fun openRegistrationScreen() {}
            override fun openPlayerDetailsScreen() {}
            // Adds to RecordingView's screens list, which is how the later assertion sees the move
            // to the bridge profile step.
            override fun openBridgeProfileScreen() { screens += ScreenName.BRIDGE_PROFILE }
            override fun initContinent(list: List<ContinentDomain>) {}
            override fun initSelectCountry(country: CountryDomain) {}
        }
        // The repository answers with an empty continent list, so the step has no continents to
        // offer. Only the country passed to the click decides the outcome.
        val continents = object : IInitialRepository {
            override fun loadInitial(): Observable<Void> = done()
            override fun getListContinent(): Observable<List<ContinentDomain>> = Observable.just(listOf())
        }
        val presenter = ResidencePresenter(ExceptionMapper(), ResidenceUseCase(continents, store))
        presenter.onBind(view)

        // A CountryDomain made with no arguments is refused with the fill-all-fields message.
        presenter.onClickContinueButton(CountryDomain())
        assertEquals(listOf("Fill all fields please"), view.messages)

        presenter.onClickContinueButton(CountryDomain("7", "Norway", "2"))
        assertEquals(listOf(ScreenName.BRIDGE_PROFILE), view.screens)
        // The chosen country is stored whole, as its id "7" shows.
        assertEquals("7", store.player.country.id)
    }

    @Test
    fun bridgeProfileStepNeedsASkillLevel() {
        var next = 0
        var back = 0
        val view = object : RecordingView(), BridgeProfileContract.IView {
            override fun showPlayerData(data: TempPlayer) {}
            override fun openResidenceScreen() {}
            override fun openRegistrationScreen() { back++ }
            override fun openLastRegisterScreen() { next++ }
        }
        val presenter = BridgeProfilePresenter(ExceptionMapper(), BridgeProfileUseCase(store))
        presenter.onBind(view)

        // A skill level of NONE is refused even with both flags and no other field set.
        presenter.onClickContinueButton(false, true, UserSkillLever.NONE, null, null)
        assertEquals(listOf("Fill all fields please"), view.messages)

        // After this call isMember is true and isTeacher is false, so the first boolean argument
        // ends up as isTeacher and the second as isMember.
        presenter.onClickContinueButton(false, true, UserSkillLever.EXPERT, "Acol", null)
        assertEquals(1, next)
        assertEquals(true, store.player.isMember)
        assertEquals(false, store.player.isTeacher)
        assertEquals(UserSkillLever.EXPERT, store.player.userSkillLever)

        // With no stored player the step goes back to registration and takes its spinner down.
        store.player = TempPlayer()
        presenter.loadData()
        assertEquals(1, back)
        assertEquals(false, view.progressShown)
    }

    @Test
    fun permissionsStepNeedsTheTermsThenShowsTheFinishDialog() {
        // Counts finish dialogs. Showing that dialog is the only success signal, because none of
        // the open-screen methods record anything.
        var dialogs = 0
        val view = object : RecordingView(), EndRegistrationContract.IView {
            override fun openInvitedScreen() {}
            override fun openNotInvitedScreen() {}
            override fun openRegistrationScreen() {}
            override fun openBrideProfileScreen() {}
            override fun openTermsScreen() {}
            override fun showFinishDialog() { dialogs++ }
        }
        val presenter = EndRegistrationPresenter(ExceptionMapper(), EndRegistrationUseCase(store))
        presenter.onBind(view)

        // The first two flags are true but the third is false, and that alone gets "Agree on
        // terms" with no dialog.
        presenter.onClickStartBidding(true, true, false)
        assertEquals(listOf("Agree on terms"), view.messages)
        assertEquals(0, dialogs)

        // Here the second flag is false and the third is true. The stored isTerms true and
        // isSendNewsletter false show that the third argument is the terms flag and the second is
        // the newsletter flag.
        presenter.onClickStartBidding(true, false, true)
        assertEquals(1, dialogs)
        assertEquals(true, store.player.isTerms)
        assertEquals(false, store.player.isSendNewsletter)
    }

    /**
     * Subscribes through test() and takes the only error. Kotlin's single() throws on an empty or
     * multi-item list, so a use case that completes makes the test fail here instead of returning
     * a message.
     */
    private fun errorOf(observable: Observable<Void>): String =
        ExceptionMapper().getErrorMessage(observable.test().errors().single())
}
