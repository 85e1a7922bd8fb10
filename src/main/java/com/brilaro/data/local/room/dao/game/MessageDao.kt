/*
 * Saves chat messages singly or as a list with replace-on-conflict. It reads or deletes them
 * either for one gameId or for the whole table.
 */
package com.brilaro.data.local.room.dao.game

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.game.MessageTable

@Dao
interface MessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveMessage(data: MessageTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveMessages(list: List<MessageTable>)

    @Query("select * from MessageTable")
    fun getAllMessages(): List<MessageTable>

    @Query("select * from MessageTable where gameId= :gameId")
    fun getMessages(gameId: String): List<MessageTable>

    @Query("delete from MessageTable")
    fun deleteAllMessages()

    /**
     * Removes only the messages of the given game and leaves other games' messages in place.
     */
    @Query("delete from MessageTable where gameId= :gameId")
    fun deleteAllMessagesWhere(gameId: String)

}
