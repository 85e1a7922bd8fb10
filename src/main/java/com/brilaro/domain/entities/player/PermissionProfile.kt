/*
 * Records a player's newsletter, terms and result-publishing consent flags, all off by default.
 */
package com.brilaro.domain.entities.player

data class PermissionProfile(
    val playerId:String= "-1",
    val newsLetterSubscribe:Boolean=false,
    val agreeOnTerms:Boolean=false,
    val isCanPublishResult:Boolean=false
)
