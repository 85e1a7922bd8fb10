/*
 * Tags Crashlytics reports with the player's email, nickname and id; an id of "-1" counts as not
 * authorized, so a placeholder text replaces the email and nickname.
 */
package com.brilaro.device

import com.crashlytics.android.Crashlytics
import com.brilaro.domain.entities.player.Player

class CrashlyticsHelper{

    companion object {
        fun initBasePlayerData(player: Player){
            val isAuth = player.id != "-1"
            Crashlytics.setUserEmail(if (isAuth) player.personal.email else "Player not authorized yet")
            Crashlytics.setUserName(if (isAuth) player.playerProfile.nickname else "Player not authorized yet")
            Crashlytics.setUserIdentifier(player.id)
        }
    }

}
