/*
 * Wraps the app's preference store in RxJava Observables, so each read or write runs only when
 * subscribed and runs again on every subscription. Readers emit one value and then complete, using
 * a default when nothing is stored. Two readers signal an error instead: one for an empty game id,
 * and one for a player whose id is "-1". Writers emit no items and only complete. Plain values go
 * through the shared-pref or default-pref calls, and objects go through
 * putPrefObject/getPrefObject, keyed by the constants below.
 */
package com.brilaro.data.local.preferences

import com.brilaro.device.util.appUtils.AppUtilPreferences
import com.brilaro.domain.entities.ExpandedSetting
import com.brilaro.domain.entities.NotificationSettings
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SortingType
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.exceptions.TempGameIdIsEmptyException
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException

import io.reactivex.Observable

import javax.inject.Inject

class PreferencesClient @Inject constructor(private val pref: AppUtilPreferences) {

    /**
     * Each key is written and read through the same family of calls below: TEMP_PARTNERSHIP_ID and
     * TEMP_BIDDING_URL use shared-pref calls, and the rest use default-pref or object calls.
     */
    companion object {
        const val LIST_IR_SCREENS = "LIST_IR_SCREENS"

        const val TEMP_GAME_ID = "temp_game_id"
        const val TEMP_PARTNERSHIP_ID = "temp_partnership_id"
        const val LAST_LOAD_GAME_LIST = "LAST_LOAD_GAME_LIST"
        const val EXPANDED_SETTINGS = "expanded_settings"
        const val SORTING_TYPE = "sorting_type"

        const val TEMP_PLAYER = "temp_player"

        const val NOTIFICATION_SETTINGS = "notification_settings"

        const val TEMP_BIDDING_URL = "temp_bidding_url"
    }

    /**
     * Holds the screen list so it can be stored as one object; the empty default makes
     * getIRScreenNames emit an empty list when nothing is stored.
     */
    data class ListIRScreens(val screens: List<ScreenName> = listOf())


    /**
     * "-1" is used both as the stored default and when the store returns null, so subscribers
     * always receive a string.
     */
    fun getTempPartnershipId(): Observable<String> {
        return Observable.create {
            val tempPartnershipId = pref.getSharedPrefString(TEMP_PARTNERSHIP_ID, "-1")
            it.onNext(tempPartnershipId ?: "-1")
            it.onComplete()
        }
    }

    fun setTempPartnershipId(id: String): Observable<Void> {
        return Observable.create {
            pref.putSharedPref(TEMP_PARTNERSHIP_ID, id)
            it.onComplete()
        }
    }

    /**
     * The stored int id is mapped back through SortingType.form; TIME_NEW_OLD's id is the fallback
     * when nothing is set, and it is also the value deleteAll writes.
     */
    fun getSortingType(): Observable<SortingType> {
        return Observable.create {
            val sortingId = pref.getDefaultPrefInteger(SORTING_TYPE, SortingType.TIME_NEW_OLD.id)
            val type = SortingType.form(sortingId)
            it.onNext(type)
            it.onComplete()
        }
    }

    fun setSortingType(type: SortingType): Observable<Void> {
        return Observable.create {
            pref.putDefaultPref(SORTING_TYPE, type.id)
            it.onComplete()
        }
    }

    fun saveExpandedSetting(settings: ExpandedSetting): Observable<Void> {
        return Observable.create {
            pref.putPrefObject(settings, EXPANDED_SETTINGS)
            it.onComplete()
        }
    }

    fun getExpandedSetting(): Observable<ExpandedSetting> {
        return Observable.create {
            // When nothing is stored under EXPANDED_SETTINGS, a default-constructed
            // ExpandedSetting is emitted instead.
            val settings = pref.getPrefObject(EXPANDED_SETTINGS, ExpandedSetting::class.java)
                    ?: ExpandedSetting()
            it.onNext(settings)
            it.onComplete()
        }
    }

    fun saveIRScreenNames(list: List<ScreenName>): Observable<Void> {
        return Observable.create {
            pref.putPrefObject(ListIRScreens(list), LIST_IR_SCREENS)
            it.onComplete()
        }
    }

    fun getIRScreenNames(): Observable<List<ScreenName>> {
        return Observable.create {
            val screens = pref.getPrefObject(LIST_IR_SCREENS, ListIRScreens::class.java)
                    ?: ListIRScreens()
            it.onNext(screens.screens)
            it.onComplete()
        }
    }

    /**
     * Returns 0L when nothing is stored; deleteAll writes the same 0L, so after a reset this reads
     * as if no time was ever saved.
     */
    fun getLastGetGameList(): Observable<Long> {
        return Observable.create {
            val lastGetScreens = pref.getDefaultPrefLong(LAST_LOAD_GAME_LIST, 0L)
            it.onNext(lastGetScreens)
            it.onComplete()
        }
    }

    fun setLastGetGameList(time: Long): Observable<Void> {
        return Observable.create {
            pref.putDefaultPref(LAST_LOAD_GAME_LIST, time)
            it.onComplete()
        }
    }

    /**
     * An unset, null or empty value (including the "" written by deleteAll) ends the stream with
     * TempGameIdIsEmptyException and no onNext, so subscribers need an error handler.
     */
    fun getTempGameId(): Observable<String> {
        return Observable.create { emitter ->
            val lastGetGame = pref.getDefaultPrefString(TEMP_GAME_ID) ?: ""
            if (lastGetGame.isEmpty()) {
                emitter.onError(TempGameIdIsEmptyException())
            } else {
                emitter.onNext(lastGetGame)
                emitter.onComplete()
            }
        }
    }

    fun setTempGameId(gameId: String): Observable<Void> {
        return Observable.create {
            pref.putDefaultPref(TEMP_GAME_ID, gameId)
            it.onComplete()
        }
    }

    fun saveTempPlayer(player: TempPlayer): Observable<Void> {
        return Observable.create {
            pref.putPrefObject(player, TEMP_PLAYER)
            it.onComplete()
        }
    }

    /**
     * A player whose id is "-1" ends the stream with TempPlayerDataIsNullException and no onNext;
     * this check also applies to the TempPlayer() fallback used when nothing is stored.
     */
    fun getTempPlayer(): Observable<TempPlayer> {
        return Observable.create { emitter ->
            val user = pref.getPrefObject(TEMP_PLAYER, TempPlayer::class.java) ?: TempPlayer()
            if (user.id == "-1") {
                emitter.onError(TempPlayerDataIsNullException())
            } else {
                emitter.onNext(user)
                emitter.onComplete()
            }
        }
    }

    fun deleteTempPlayer(): Observable<Void> {
        return Observable.create {
            // The key is overwritten with a default TempPlayer rather than removed.
            pref.putPrefObject(TempPlayer(), TEMP_PLAYER)
            it.onComplete()
        }
    }

    fun saveNotificationSettings(notification: NotificationSettings): Observable<Void> {
        return Observable.create {
            pref.putPrefObject(notification, NOTIFICATION_SETTINGS)
            it.onComplete()
        }
    }

    fun getNotificationSettings(): Observable<NotificationSettings> {
        return Observable.create {
            it.onNext(getNotificationSetting())
            it.onComplete()
        }
    }

    /**
     * A synchronous read with no Observable, which getNotificationSettings also uses; a missing
     * object yields a default NotificationSettings.
     */
    fun getNotificationSetting() =
            pref.getPrefObject(NOTIFICATION_SETTINGS, NotificationSettings::class.java)
                    ?: NotificationSettings()

    fun deleteNotificationSettings(): Observable<Void> {
        return Observable.create {
            pref.putPrefObject(NotificationSettings(), NOTIFICATION_SETTINGS)
            it.onComplete()
        }
    }

    /**
    Resets the stored player, settings and game data to their defaults
     */
    fun deleteAll(): Observable<Void> {
        // Each write is a separate call; if one throws, the earlier writes stay applied and
        // Observable.create passes the exception to onError. The partnership id, bidding URL and
        // IR screen list are not touched here.
        return Observable.create {
            pref.putPrefObject(TempPlayer(), TEMP_PLAYER)
            pref.putPrefObject(NotificationSettings(), NOTIFICATION_SETTINGS)
            pref.putDefaultPref(LAST_LOAD_GAME_LIST, 0L)
            pref.putPrefObject(ExpandedSetting(), EXPANDED_SETTINGS)
            pref.putDefaultPref(SORTING_TYPE, SortingType.TIME_NEW_OLD.id)

            // After this, getTempGameId fails with TempGameIdIsEmptyException until a new id is
            // set.
            pref.putDefaultPref(TEMP_GAME_ID, "")

            it.onComplete()
        }
    }

    fun saveTempBiddingUrl(url: String): Observable<Void> {
        return Observable.create {
            pref.putSharedPref(TEMP_BIDDING_URL, url)
            it.onComplete()
        }
    }

    /**
     * A null or missing URL is emitted as "", so subscribers always receive a string.
     */
    fun getBiddingUrl(): Observable<String> {
        return Observable.create {
            val url = pref.getSharedPrefString(TEMP_BIDDING_URL, "")
            it.onNext(url ?: "")
            it.onComplete()
        }
    }

}
