/*
 * Carries a player's nickname, avatar, hand limit, purchase and expiry fields, with dates kept as
 * plain strings. packageName is reassignable and supplies the permission list searched by
 * Player.havePermissions.
 */
package com.brilaro.domain.entities.player

import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.initial.packages.Package

data class PlayerProfile(
    val playerId: String = "-1",
    var nickname: String = "",
    val avatar: Image = Image(),
    var maxHandsCount: MaxHandCount = MaxHandCount.MAX_ALL,
    val bought_package: String = "",
    val promotionExpirationDate: String = "",
    val expirationDate: String = "",
    var packageName: Package = Package()
)
