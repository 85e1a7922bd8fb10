/*
 * Bundles a token with a player, each defaulting to a freshly constructed instance.
 */
package com.brilaro.domain.entities

import com.brilaro.domain.entities.player.Player

data class SignUpData(
        val token: Token = Token(),
        val player: Player = Player()
)
