/*
 * Holds an id, nickname and email, plus a mutable index, theme lists, flags and two pairs of
 * bidding-preference text and URL fields.
 */
package com.brilaro.domain.entities

/**
 * This is a plain class, so equality compares references, not field values.
 */
class PartnerShipsDomain(
  val id: String = "-1",
  val nickname: String = "",
  val email: String = "",
  var index: Int = 0,
  var listSelectThemes: List<String> = emptyList(),
  var listAllowedThemes: List<String> = emptyList(),
  var isSelect: Boolean = false,
  var isCyborg: Boolean = false,
  var isCoach: Boolean = false,
  var biddingPrefPartner: String = "",
  var biddingPrefUrlPartner: String = "",
  var biddingPref: String = "",
  var biddingPrefUrl: String = "",
)
