/*
 * Saves, clears and reads the chat_info table through Room, which holds per-game message counts,
 * the last sender and a read flag. The constructor builds one insert adapter and one shared delete
 * statement, which every later call reuses on the same database. saveChatInfo is overloaded for a
 * single row and for a list, and each overload runs in its own transaction. Both reads bind their
 * argument, walk a cursor into a new list of ChatInfoTable, and close the cursor in finally.
 */
package com.brilaro.data.local.room.dao.game;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilaro.data.local.room.table.game.ChatInfoTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ChatInfoDao_Impl implements ChatInfoDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and binds a ChatInfoTable into it; both saveChatInfo
   * overloads use this single adapter.
   */
  private final EntityInsertionAdapter<ChatInfoTable> __insertionAdapterOfChatInfoTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChatInfo;

  public ChatInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatInfoTable = new EntityInsertionAdapter<ChatInfoTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites any row whose key or unique column clashes, so saving chat info
        // again for a game updates it instead of failing. The five placeholders are filled by
        // position, so their order must match this column list.
        return "INSERT OR REPLACE INTO `chat_info` (`game_id`,`last_message_player_id`,`message_count`,`unread_messages_count`,`chat_read`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatInfoTable value) {
        if (value.getGame_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGame_id());
        }
        if (value.getLast_message_player_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLast_message_player_id());
        }
        // Both counts are bound as given, with no check here that unread_messages_count stays
        // within message_count.
        stmt.bindLong(3, value.getMessage_count());
        stmt.bindLong(4, value.getUnread_messages_count());
        // chat_read is stored as 1 for true and 0 for false, and read back as true for any
        // non-zero value.
        final int _tmp = value.getChat_read() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllChatInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_info";
        return _query;
      }
    };
  }

  @Override
  public void saveChatInfo(final ChatInfoTable table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
      // back.
      __insertionAdapterOfChatInfoTable.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This overload takes a List, so it is chosen over the single-row one by argument type. All rows
   * share one transaction, so either every row is saved or none is.
   */
  @Override
  public void saveChatInfo(final List<ChatInfoTable> tables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatInfoTable.insert(tables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllChatInfo() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChatInfo.acquire();
    __db.beginTransaction();
    try {
      // Removes chat info for every game, not only one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChatInfo.release(_stmt);
    }
  }

  @Override
  public List<ChatInfoTable> getAllChatInfo() {
    final String _sql = "SELECT * FROM chat_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop; a missing column throws here
      // instead of reading the wrong data.
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfLastMessagePlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_player_id");
      final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "message_count");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages_count");
      final int _cursorIndexOfChatRead = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_read");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<ChatInfoTable> _result = new ArrayList<ChatInfoTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatInfoTable _item;
        final String _tmpGame_id;
        if (_cursor.isNull(_cursorIndexOfGameId)) {
          _tmpGame_id = null;
        } else {
          _tmpGame_id = _cursor.getString(_cursorIndexOfGameId);
        }
        final String _tmpLast_message_player_id;
        if (_cursor.isNull(_cursorIndexOfLastMessagePlayerId)) {
          _tmpLast_message_player_id = null;
        } else {
          _tmpLast_message_player_id = _cursor.getString(_cursorIndexOfLastMessagePlayerId);
        }
        final int _tmpMessage_count;
        _tmpMessage_count = _cursor.getInt(_cursorIndexOfMessageCount);
        final int _tmpUnread_messages_count;
        _tmpUnread_messages_count = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
        final boolean _tmpChat_read;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChatRead);
        // A stored 1 gives true and 0 gives false; any other non-zero value also reads as true.
        _tmpChat_read = _tmp != 0;
        _item = new ChatInfoTable(_tmpGame_id,_tmpLast_message_player_id,_tmpMessage_count,_tmpUnread_messages_count,_tmpChat_read);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatInfoTable> getChatInfo(final String arg) {
    // The argument is compared to game_id exactly, so only that game's rows match.
    final String _sql = "SELECT * FROM chat_info WHERE game_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and game_id = NULL never matches in SQL, so null yields an
    // empty list even for rows with a null game_id.
    if (arg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfLastMessagePlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_player_id");
      final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "message_count");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages_count");
      final int _cursorIndexOfChatRead = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_read");
      final List<ChatInfoTable> _result = new ArrayList<ChatInfoTable>(_cursor.getCount());
      // Rows are mapped exactly as in getAllChatInfo, so both loops must change together when a
      // column changes.
      while(_cursor.moveToNext()) {
        final ChatInfoTable _item;
        final String _tmpGame_id;
        if (_cursor.isNull(_cursorIndexOfGameId)) {
          _tmpGame_id = null;
        } else {
          _tmpGame_id = _cursor.getString(_cursorIndexOfGameId);
        }
        final String _tmpLast_message_player_id;
        if (_cursor.isNull(_cursorIndexOfLastMessagePlayerId)) {
          _tmpLast_message_player_id = null;
        } else {
          _tmpLast_message_player_id = _cursor.getString(_cursorIndexOfLastMessagePlayerId);
        }
        final int _tmpMessage_count;
        _tmpMessage_count = _cursor.getInt(_cursorIndexOfMessageCount);
        final int _tmpUnread_messages_count;
        _tmpUnread_messages_count = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
        final boolean _tmpChat_read;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChatRead);
        _tmpChat_read = _tmp != 0;
        _item = new ChatInfoTable(_tmpGame_id,_tmpLast_message_player_id,_tmpMessage_count,_tmpUnread_messages_count,_tmpChat_read);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
