/*
 * Declares three reads that return lists of FullGame: one takes no arguments and two take a
 * String, and each is marked @RawQuery.
 */
package com.brilaro.data.local.room.dao.game

import androidx.room.RawQuery
import com.brilaro.data.local.room.model.FullGame

interface FullGameDao {

    @RawQuery
    fun getFullGameList(): List<FullGame>

    @RawQuery
    fun getFullGame(text: String): List<FullGame>

    @RawQuery
    fun getSearchFullGameList(text: String): List<FullGame>

}
