/*
 * Implements the personal-profile screen logic on top of the player, validation, tip and dialog
 * repositories, wrapping their Observables in Observable.create so results reach the caller only
 * through the outer emitter. savePersonal reads the logged-in player, validates the inputs, then
 * hands off to updatePersonal. Tip and dialog lookups are keyed by ScreenName.MY_PERSONAL, and
 * tips are stamped when first shown and dropped once expired.
 */
package com.brilaro.domain.useCases.profile.personal

import com.brilaro.data.repository.BaseObserver
import com.brilaro.device.util.appUtils.AppUtilData
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.domain.entities.player.Personal
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.exceptions.EmailIsInvalidException
import com.brilaro.domain.exceptions.InvalidFirstOrLastNameException
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.exceptions.NotSelectedUserAgeException
import com.brilaro.domain.exceptions.NotSelectedUserPrefixException
import com.brilaro.domain.repository.IDialogRepository
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.ITipRepository
import com.brilaro.domain.repository.IValidationRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.ArrayList
import javax.inject.Inject

/**
 * appValidation checks the email format locally, while validationRepository makes a second email
 * check through the repository.
 */
class MyPersonalUseCase @Inject constructor(
  internal val playerRepository: IPlayerRepository,
  internal val validationRepository: IValidationRepository, internal val appValidation: AppUtilData,
  internal val dialogRepository: IDialogRepository, internal val tipRepository: ITipRepository):
  IMyPersonalUseCase {

  override fun getPersonal(): Observable<Personal> =
    playerRepository.getLoginPlayer()
      .map { player -> player.personal }

  override fun savePersonal(firstName: String, lastName: String, email: String,
                            userPrefix: UserPrefix,
                            age: UserAge): Observable<Void> {
    // Checks run in this order: prefix, names, age, then email; the first failure ends the stream
    // with its exception and nothing is saved.
    return Observable.create { emitter ->
      val personal = Personal(firstName = firstName, lastName = lastName, email = email,
        prefix = userPrefix, age = age)
      playerRepository.getLoginPlayer().subscribe(object: BaseObserver<Player, Void>(emitter) {
        override fun onNext(data: Player) {
          if (userPrefix == UserPrefix.NONE) {
            emitter.onError(NotSelectedUserPrefixException())
            return
          }
          if (firstName.isEmpty() || lastName.isEmpty()) {
            emitter.onError(InvalidFirstOrLastNameException())
            return
          }
          if (age == UserAge.NONE) {
            emitter.onError(NotSelectedUserAgeException())
            return
          }
          // An unchanged email skips both email checks, so a stored address is saved again even if
          // it would now fail isValidEmail.
          if (data.personal.email == personal.email) {
            updatePersonal(personal, emitter)
            return
          }
          if (!appValidation.isValidEmail(email)) {
            emitter.onError(EmailIsInvalidException())
            return
          }
          // Only a new, well-formed email reaches the repository check; a false result is reported
          // as EmailIsInvalidException, the same as a format failure.
          validationRepository.checkEmailValidation(email).subscribe(object :
            BaseObserver<Boolean, Void>(
            emitter) {
            override fun onNext(data: Boolean) {
              if (!data) {
                emitter.onError(EmailIsInvalidException())
              }
              else {
                updatePersonal(personal, emitter)
              }
            }
          })
        }
      })
    }
  }

  /**
   * Completes the caller's emitter only after the repository update completes; no onNext is
   * emitted, which matches the Void result type.
   */
  internal fun updatePersonal(personal: Personal, emitter: ObservableEmitter<Void>) {
    playerRepository.updatePersonal(personal)
      .subscribe(object : BaseObserver<Void, Void>(emitter) {
        override fun onComplete() {
          emitter.onComplete()
        }
      })
  }

  /* Dialog, Tip */

  override fun getTip(gameId: String): Observable<Tip> {
    return Observable.create { emitter ->
      tipRepository.getTip(ScreenName.MY_PERSONAL)
        .subscribe(object : BaseObserver<Tip, Tip>(emitter) {
          override fun onNext(data: Tip) {
            // Expiry example: showedDate 1000, expiredTime 500 and now 1600 give 600 >= 500, so
            // the tip is deleted; a showedDate of -1 marks a tip never shown and is never treated
            // as expired.
            if (data.showedDate != -1L && System.currentTimeMillis() - data.showedDate >=
              data.expiredTime) {
              deleteTip(emitter)
            }
            else if (data.showedDate == -1L) {
              updateTip(data, emitter)
            }
            else {
              emitter.onNext(data)
              emitter.onComplete()
            }
          }
        })
    }
  }

  /**
   * gameId is not used; tips are always loaded for ScreenName.MY_PERSONAL.
   */
  override fun getTips(gameId: String): Observable<List<Tip>> {
    return Observable.create { emitter ->
      tipRepository.getTips(ScreenName.MY_PERSONAL).subscribe(object :
        BaseObserver<List<Tip>, List<Tip>>(
        emitter) {
        override fun onNext(data: List<Tip>) {
          val tips = ArrayList<Tip>()
          for (item in data) {
            if (item.showedDate != -1L && System.currentTimeMillis() - item.showedDate >=
              item.expiredTime) {
              // Expired tips are deleted by cameTime with empty handlers, so the returned list
              // neither waits for nor reports these deletions.
              tipRepository.deleteTip(item.cameTime).subscribe({}, {})
              continue
            }
            tips.add(item)
          }
          emitter.onNext(tips)
          emitter.onComplete()
        }
      })
    }
  }

  /**
   * Does not delete the given tip itself; it returns getTips, whose filtering deletes any tip that
   * has expired.
   */
  override fun deleteTip(tip: Tip): Observable<List<Tip>> = getTips(tip.gameId)

  override fun showTip(tip: Tip): Observable<Void> {
    // Mutates the caller's tip before persisting it, so the new stamp is visible on that object
    // even if the update fails.
    tip.showedDate = System.currentTimeMillis()
    return tipRepository.updateTip(tip)
  }

  private fun deleteTip(emitter: ObservableEmitter<Tip>) {
    tipRepository.deleteTip(ScreenName.MY_PERSONAL).subscribe(object : BaseObserver<Void, Tip>(
      emitter) {
      override fun onComplete() {
        // An expired tip ends the stream with NoneTipException once its deletion completes, so the
        // caller receives no tip.
        emitter.onError(NoneTipException())
      }
    })
  }

  internal fun updateTip(tip: Tip, emitter: ObservableEmitter<Tip>) {
    // Stamping showedDate starts the expiry clock, so later getTip calls measure expiredTime from
    // this first showing.
    tip.showedDate = System.currentTimeMillis()
    tipRepository.updateTip(tip).subscribe(object : BaseObserver<Void, Tip>(emitter) {
      override fun onComplete() {
        emitter.onNext(tip)
        emitter.onComplete()
      }
    })
  }

  override fun deleteTip(gameId: String): Observable<Void> =
    tipRepository.deleteTip(ScreenName.MY_PERSONAL)

  override fun getDialog(gameId: String): Observable<Dialog> {
    return Observable.create { emitter ->
      dialogRepository.getDialog(ScreenName.MY_PERSONAL).subscribe(object :
        BaseObserver<Dialog, Dialog>(
        emitter) {
        override fun onNext(data: Dialog) {
          // The dialog is emitted only after the repository deletion completes; if the deletion
          // never completes, the dialog is never emitted.
          dialogRepository.deleteDialog(ScreenName.MY_PERSONAL).subscribe(object :
            BaseObserver<Void, Dialog>(emitter) {
            override fun onComplete() {
              emitter.onNext(data)
              emitter.onComplete()
            }
          })
        }
      })
    }
  }
}
