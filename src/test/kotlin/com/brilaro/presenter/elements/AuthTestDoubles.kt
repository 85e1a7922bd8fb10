/*
 * Shared helpers for presenter tests: scheduler overrides that run RxJava work synchronously, and
 * small in-memory implementations of the view and repository interfaces a presenter calls. A test
 * calls runRxAtOnce before it builds its presenter and resetRx afterwards, because the plugin
 * handlers are global to the JVM. The view records messages, opened screens and progress state in
 * public lists and a flag the test reads. The repositories answer at once with fixed values or
 * with completions that carry side effects.
 */
package com.brilaro.presenter.elements

import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SocialData
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.repository.ISignUpRepository
import com.brilaro.domain.repository.ITempRegistrationRepository
import com.brilaro.domain.repository.IValidationRepository
import com.brilaro.presenter.common.base.IBaseView
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

/** Runs the presenters' io and main-thread work at once, on the test thread. */
fun runRxAtOnce() {
    // Trampoline runs each task on the calling thread when it is scheduled, so any chain using the
    // io or main-thread scheduler finishes before the presenter call returns.
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
}

/**
 * Clears both global handlers; without this the trampoline stays installed for later tests in the
 * same JVM.
 */
fun resetRx() {
    RxJavaPlugins.reset()
    RxAndroidPlugins.reset()
}

/**
 * An Observable<Void> that completes with no items, for repository methods that only signal
 * completion; side effects are hung on it with doOnComplete or doOnSubscribe.
 */
fun done(): Observable<Void> = Observable.empty()

/** Records what a presenter asks its screen to show or open. */
open class RecordingView : IBaseView {
    // Messages are kept in call order, with text and resource-id messages in separate lists, and
    // null texts are kept too.
    val messages = mutableListOf<String?>()
    val messageIds = mutableListOf<Int>()
    val screens = mutableListOf<ScreenName>()

    override fun showMessage(resId: Int) { messageIds += resId }
    override fun showMessage(message: String?) { messages += message }
    override fun openScreen(screenName: ScreenName, isNeedLoadData: Boolean) { screens += screenName }
    // Holds only the latest progress state, not how often it toggled.
    var progressShown = false
    override fun hideProgressBar() { progressShown = false }
    override fun showProgressBar() { progressShown = true }
    override fun logout() {}
    override fun showExpiredSubscriptionDialog(errorMessage: String) {}
    override fun incompleteRegistration(list: List<ScreenName>) {}
    override fun createNewGame(isGameDetails: Boolean) {}
    override fun replayGame(gameId: String?) {}
    override fun createNewGame(partnership: PartnerShipsDomain) {}
    override fun loadAllGameList() {}
    override fun loadLastAllGameList() {}
    override fun getPdfSharedGames(gameIdList: List<String>, isGameList: Boolean) {}
}

/** The "temp_player" store of the registration steps, in memory. */
class MemoryTempRegistration(var player: TempPlayer = TempPlayer()) : ITempRegistrationRepository {
    // As in the preferences, a player with id "-1" counts as none stored.
    override fun getTempPlayer(): Observable<TempPlayer> =
        if (player.id == "-1") Observable.error(TempPlayerDataIsNullException()) else Observable.just(player)
    /**
     * The store changes only when the returned observable completes, so a call nobody subscribes
     * to changes nothing.
     */
    override fun saveTempPlayer(player: TempPlayer): Observable<Void> = done().doOnComplete { this.player = player }
    /**
     * Deleting stores a new default TempPlayer rather than null.
     */
    override fun deleteTempPlayer(): Observable<Void> = done().doOnComplete { player = TempPlayer() }
}

/** The server's answer to "is this e-mail / nickname free?". */
class FixedValidation(private val isFree: Boolean) : IValidationRepository {
    /**
     * Both checks answer the same constructor flag, so one instance makes every e-mail and
     * nickname either free or taken.
     */
    override fun checkNicknameValidation(nickname: String): Observable<Boolean> = Observable.just(isFree)
    override fun checkEmailValidation(email: String): Observable<Boolean> = Observable.just(isFree)
}

class RecordingSignUp : ISignUpRepository {
    val logins = mutableListOf<Pair<String, String>>()
    /**
     * Each login is recorded as an e-mail and password pair when subscribed, in call order; a call
     * never subscribed records nothing.
     */
    override fun login(email: String, password: String): Observable<Void> = done().doOnSubscribe { logins += email to password }
    /**
     * Sign-up always answers false, whatever the data.
     */
    override fun signUp(data: TempPlayer): Observable<Boolean> = Observable.just(false)
    override fun isHasPlayer(): Observable<Void> = done()
    override fun logout(): Observable<Void> = done()
    override fun signUpViaSocial(data: SocialData): Observable<Void> = done()
}
