/*
 * Persists chat info per game. The two saveChatInfo overloads take one row or a list and both
 * replace on a key clash, and reads cover either one gameId or all games.
 */
package com.brilaro.data.local.room.dao.game

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.game.ChatInfoTable

@Dao
interface ChatInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveChatInfo(data: ChatInfoTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveChatInfo(list: List<ChatInfoTable>)

    @Query("select * from ChatInfoTable where gameId= :gameId")
    fun getChatInfo(gameId: String): List<ChatInfoTable>

    @Query("select * from ChatInfoTable")
    fun getAllChatInfo(): List<ChatInfoTable>

    /**
     * Deletes the chat info of all games at once.
     */
    @Query("delete from ChatInfoTable")
    fun deleteAllChatInfo()

}
