/*
 * Exercises five profile presenters against an AccountFixture that is rebuilt for each test, so a
 * save in one test is never seen by the next. Each test binds a fresh presenter to a QuietView
 * subclass and clicks save with chosen input. It then either waits for the first non-empty message
 * through first(), or waits for navigation and reads the player back from the server with
 * getAndLoadLoginUser. The helpers personal, permissions and details build each presenter with its
 * use case from the fixture's repositories.
 */
package com.brilaro.presenter.elements.profile

import android.app.Application
import com.brilaro.device.util.appUtils.getPhoto.TypePlacePhoto
import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.domain.entities.player.BridgeProfile
import com.brilaro.domain.entities.player.Personal
import com.brilaro.domain.entities.player.PermissionProfile
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.useCases.profile.bridgeProfile.MyBridgeProfileUseCase
import com.brilaro.domain.useCases.profile.permissions.MyPermissionsUseCase
import com.brilaro.domain.useCases.profile.personal.MyPersonalUseCase
import com.brilaro.domain.useCases.profile.playerProfile.MyPlayerProfileUseCase
import com.brilaro.domain.useCases.profile.residece.MyResidenceUseCase
import com.brilaro.presenter.elements.partners.AccountFixture
import com.brilaro.presenter.elements.partners.QuietView
import com.brilaro.presenter.elements.partners.awaitUntil
import com.brilaro.presenter.elements.profile.bridgeProfile.MyBridgeProfileContract
import com.brilaro.presenter.elements.profile.bridgeProfile.MyBridgeProfilePresenter
import com.brilaro.presenter.elements.profile.permissions.MyPermissionsContract
import com.brilaro.presenter.elements.profile.permissions.MyPermissionsPresenter
import com.brilaro.presenter.elements.profile.personal.MyPersonalContract
import com.brilaro.presenter.elements.profile.personal.MyPersonalPresenter
import com.brilaro.presenter.elements.profile.playerDetails.MyPlayerDetailsContract
import com.brilaro.presenter.elements.profile.playerDetails.MyPlayerDetailsPresenter
import com.brilaro.presenter.elements.profile.residence.MyResidenceContract
import com.brilaro.presenter.elements.profile.residence.MyResidencePresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Jobs C11 to C16: the input checks of the profile screens and what a save keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {

    private lateinit var f: AccountFixture

    @Before
    fun setUp() {
        f = AccountFixture()
    }

    @After
    fun tearDown() = f.stop()

    @Test
    fun personalDetailsNeedAPrefix() {
        // Every field is valid except the prefix, so only the prefix check can fail.
        assertEquals("Please add prefix", personal("Ann", "Lee", "ann@example.org", UserPrefix.NONE, UserAge.AGE_25_49))
    }

    @Test
    fun personalDetailsNeedBothNames() {
        assertEquals("Invalid First or Last name", personal("Ann", "", "ann@example.org", UserPrefix.MS, UserAge.AGE_25_49))
    }

    @Test
    fun personalDetailsNeedAnAge() {
        assertEquals("Please add age", personal("Ann", "Lee", "ann@example.org", UserPrefix.MS, UserAge.NONE))
    }

    @Test
    fun personalDetailsRefuseAnotherPlayersEmail() {
        // The address already belongs to the other signed-up player, so it is refused even though
        // it is well formed.
        assertEquals("Invalid Email", personal("Ann", "Lee", "bob@example.org", UserPrefix.MS, UserAge.AGE_25_49))
    }

    @Test
    fun residenceNeedsACountry() {
        val view = ResidenceView()
        MyResidencePresenter(f.errors, MyResidenceUseCase(f.initial, f.players, f.dialogs, f.tips))
            .apply { onBind(view) }.onClickSaveButton(CountryDomain())
        // A default CountryDomain, with no country chosen, is refused before anything is saved.
        assertEquals("Fill all fields please", view.first())
    }

    @Test
    fun bridgeProfileNeedsALevel() {
        val view = BridgeView()
        MyBridgeProfilePresenter(f.errors, MyBridgeProfileUseCase(f.players, f.dialogs, f.tips))
            .apply { onBind(view) }.onClickSaveButton(false, false, null, "", "")
        assertEquals("Fill all fields please", view.first())
    }

    @Test
    fun aBlankNicknameIsInvalid() {
        val view = DetailsView()
        // A single space counts as blank.
        details(view).onClickSaveButton(" ")
        assertEquals("Invalid Nickname", view.first())
    }

    @Test
    fun anotherPlayersNicknameIsInvalid() {
        val view = DetailsView()
        // The nickname of the other fixture player is already taken on the server.
        details(view).onClickSaveButton("Bob")
        assertEquals("Invalid Nickname", view.first())
    }

    @Test
    fun savingANicknameKeepsTheMaxHands() {
        // As the device profile screen saves it.
        val stored = f.run(f.players.getLoginPlayer()).values().single().playerProfile
        f.run(f.players.updatePlayerProfile(stored.copy(maxHandsCount = MaxHandCount.MAX_10))).assertComplete()
        val view = DetailsView()
        details(view).onClickSaveButton("Annie")
        // Navigation marks the save as finished; no message is expected here.
        awaitUntil { view.screens.isNotEmpty() }
        // last() takes the newest value, since getAndLoadLoginUser may emit more than once.
        val profile = f.run(f.players.getAndLoadLoginUser()).values().last().playerProfile
        assertEquals("Annie", profile.nickname)
        assertEquals(MaxHandCount.MAX_10, profile.maxHandsCount)
    }

    @Test
    fun aRemovedAvatarIsRemovedOnTheServerWhenSaved() {
        // A small file in the cache directory serves as the avatar image.
        val picture = File(f.app.cacheDir, "avatar.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
        val stored = f.run(f.players.getLoginPlayer()).values().single().playerProfile
        f.run(f.players.updatePlayerProfile(stored.copy(avatar = Image(filePath = picture.path)))).assertComplete()
        // The avatar must first have a non-empty URL on the server, or the empty-URL check at the
        // end would prove nothing.
        assertTrue(avatarUrl().isNotEmpty())
        val view = DetailsView()
        val presenter = details(view)
        presenter.selectTypePlacePhoto(TypePlacePhoto.REMOVE_PICTURE)
        // Waits until the removal reaches the view through updateAvatar, so the presenter has
        // dropped the image before save runs.
        awaitUntil { view.avatars.isNotEmpty() }
        presenter.onClickSaveButton("Ann")
        awaitUntil { view.screens.isNotEmpty() }
        // An empty URL after a reload from the server shows that the avatar was removed there.
        assertEquals("", avatarUrl())
    }

    @Test
    fun permissionsNeedTheTermsAgreed() {
        val view = PermissionsView()
        // The third flag is false: terms not agreed, so the presenter must refuse without saving.
        permissions(view).onClickSaveButton(true, true, false)
        assertEquals("Agree on terms", view.first())
    }

    @Test
    fun savingPermissionsLeavesTheTeacherFlag() {
        val view = PermissionsView()
        // All three flags true; afterwards the profile screen must open, and the teacher flag read
        // back stays false, as it was set at sign-up.
        permissions(view).onClickSaveButton(true, true, true)
        awaitUntil { view.screens.isNotEmpty() }
        assertEquals(listOf(ScreenName.MY_PROFILE), view.screens)
        assertFalse(f.run(f.players.getAndLoadLoginUser()).values().last().bridgeProfile.isBridgeTeacher)
    }

    /**
     * Fresh view and presenter for each call; returns the first non-empty message and fails on a
     * timeout if none arrives.
     */
    private fun personal(first: String, last: String, email: String, prefix: UserPrefix, age: UserAge): String? {
        val view = PersonalView()
        MyPersonalPresenter(f.errors, MyPersonalUseCase(f.players, f.validation, f.appUtilData, f.dialogs, f.tips))
            .apply { onBind(view) }.onClickSaveButton(first, last, email, prefix, age)
        return view.first()
    }

    private fun permissions(view: PermissionsView) =
        MyPermissionsPresenter(f.errors, MyPermissionsUseCase(f.players, f.dialogs, f.tips)).apply { onBind(view) }

    private fun details(view: DetailsView) = MyPlayerDetailsPresenter(
        f.errors, MyPlayerProfileUseCase(f.validation, f.temp, f.players, f.dialogs, f.tips, f.billing), f.photos
    ).apply { onBind(view) }

    /**
     * Reloads the signed-in player from the server on each call, so it reflects the latest save.
     */
    private fun avatarUrl() = f.run(f.players.getAndLoadLoginUser()).values().last().playerProfile.avatar.url

    /**
     * Waits through awaitUntil, so a screen that never shows a message fails with "timed out"
     * after about 30 s instead of returning null.
     */
    private fun QuietView.first(): String? {
        awaitUntil { shown.isNotEmpty() }
        return shown.first()
    }

    private class PersonalView : QuietView(), MyPersonalContract.IView {
        override fun showPlayerData(data: Personal) {}
        override fun hideSoftKeyboard() {}
    }

    private class ResidenceView : QuietView(), MyResidenceContract.IView {
        override fun initContinent(list: List<ContinentDomain>) {}
        override fun initSelectCountry(country: CountryDomain) {}
    }

    private class BridgeView : QuietView(), MyBridgeProfileContract.IView {
        override fun showPlayerData(data: BridgeProfile) {}
    }

    private class DetailsView : QuietView(), MyPlayerDetailsContract.IView {
        /**
         * Records each image passed to updateAvatar; the removal test waits on it before saving.
         */
        val avatars = mutableListOf<Image>()
        override fun initPlayerProfile(data: Player) {}
        override fun hideSoftKeyboard() {}
        override fun updateAvatar(image: Image) { avatars += image }
        override fun openEditAvatarDialog(isHaveImage: Boolean) {}
        override fun startInAppService() {}
    }

    private class PermissionsView : QuietView(), MyPermissionsContract.IView {
        override fun initPermissions(permissions: PermissionProfile) {}
    }
}
