/*
 * Holds one push message's fields as mutable properties with defaults, so it can be created empty
 * and filled in; type starts as NONE.
 */
package com.brilaro.device.notification.models

import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.Tip

data class FcmMessage(
    var gameId: String = "",
    var title: String = "",
    var message: String = "",
    var tip: Tip = Tip(),
    var dialog: Dialog = Dialog(),
    var type: NotificationType = NotificationType.NONE,
    val partnershipId: String = "-1",
    var isNotSystemTray: Boolean = false
)
