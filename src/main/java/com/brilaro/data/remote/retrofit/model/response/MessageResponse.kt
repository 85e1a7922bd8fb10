/*
 * Carries one message tied to a game and a player; id, game and player default to "-1", and text
 * and date default to empty strings.
 */
package com.brilaro.data.remote.retrofit.model.response

data class MessageResponse(val  id : String = "-1",
                           val  game : String = "-1",
                           val  player : String = "-1",
                           val  text : String = "",
                           val  date : String = "")
