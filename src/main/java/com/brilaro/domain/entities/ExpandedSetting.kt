/*
 * Holds three independent expanded flags, each defaulting to true when omitted.
 */
package com.brilaro.domain.entities

data class ExpandedSetting(
    val isMyTurnExpanded : Boolean = true,
    val isPartnerTurnExpanded : Boolean = true,
    val isFinishedExpanded : Boolean = true
)
