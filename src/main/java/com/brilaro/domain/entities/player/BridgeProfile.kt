package com.brilaro.domain.entities.player

import com.brilaro.domain.entities.UserSkillLever

//הגדרת שחקן
data class BridgeProfile(
    val playerId:String ="-1",
    val isFederationMember:Boolean= false,
    val isBridgeTeacher:Boolean= false,
    val isCyborg:Boolean= false,
    val isCoach:Boolean= false,
    val level:UserSkillLever= UserSkillLever.NONE,
    val levelName:String= "",
    val biddingPreferences:String= "",
    val biddingUrl:String= ""
)
