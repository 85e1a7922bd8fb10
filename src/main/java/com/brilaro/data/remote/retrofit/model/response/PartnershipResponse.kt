/*
 * Links a player to a partner by string references, with id defaulting to "-1" and both links
 * empty.
 */
package com.brilaro.data.remote.retrofit.model.response

data class PartnershipResponse(
        val id: String = "-1",
        val player: String = "",
        val partner: String = ""
)
