/*
 * Holds one challenge's display and partnership data, with every field defaulted so an instance
 * can be built without arguments.
 */
package com.brilaro.domain.entities

/**
 * Only the two theme lists are var, so they can be reassigned after construction.
 */
class Challenge(
    val id: String = "",
    val avatar: Image = Image(),
    val handsNumber: Int = 0,
    val partnershipId: String? = "",
    val name: String = "",
    val description: String? = "",
    val partnerNickname: String = "",
    val isChecked: Boolean = false,
    val partnerEmail: String = "",
    val coachBiddingPref: String = "",
    val coachBiddingPrefUrl: String = "",
    var drillsThemes: List<String> = listOf(),
    var partnershipThemes: List<String> = listOf()
)
