/*
 * Keeps the chat messages of games in the message table through Room. It saves one message or a
 * batch, reads all messages or those of one game, and deletes all messages or those of one game.
 * The constructor builds one insert adapter and two shared DELETE statements, and every public
 * method reuses them on the calling thread. Each write runs in its own transaction. Each read maps
 * every cursor row to a MessageTable built from the five text columns message_id, game_id,
 * author_id, text and date.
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

import com.brilaro.data.local.room.table.game.MessageTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the message table. A message needs the chat_info row of its game.
 */
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageTable> __insertionAdapterOfMessageTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessagesWhere;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a message that clashes with a stored row on a uniqueness constraint
    // overwrites that row, so saving the same message again replaces it instead of throwing.
    this.__insertionAdapterOfMessageTable = new EntityInsertionAdapter<MessageTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `message` (`message_id`,`game_id`,`author_id`,`text`,`date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageTable value) {
        // The five fields are bound in the column order of the INSERT, slots 1 to 5, and a null
        // field becomes SQL NULL; date is bound as a string, not a number.
        if (value.getMessage_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessage_id());
        }
        if (value.getGame_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGame_id());
        }
        if (value.getAuthor_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthor_id());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMessagesWhere = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message WHERE game_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveMessage(final MessageTable data) {
    __db.assertNotSuspendingTransaction();
    // If the single insert throws, endTransaction runs without the success mark and the table is
    // left as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageTable.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveMessages(final List<MessageTable> list) {
    __db.assertNotSuspendingTransaction();
    // For a batch of, say, 50 messages, all 50 inserts share this one transaction and the
    // adapter's compiled statement, so either all of them land or, if one throws, none do.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MessageTable> getAllMessages() {
    final String _sql = "SELECT * FROM message";
    // The 0 is the number of bind arguments, since this query has none; the query object comes
    // from Room's pool and goes back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // The list is presized to the row count, and row order is whatever SQLite returns, as the
      // query has no ORDER BY.
      final List<MessageTable> _result = new ArrayList<MessageTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageTable _item;
        final String _tmpMessage_id;
        _tmpMessage_id = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpGame_id;
        _tmpGame_id = _cursor.getString(_cursorIndexOfGameId);
        final String _tmpAuthor_id;
        _tmpAuthor_id = _cursor.getString(_cursorIndexOfAuthorId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item = new MessageTable(_tmpMessage_id,_tmpGame_id,_tmpAuthor_id,_tmpText,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageTable> getMessages(final String gameId) {
    final String _sql = "SELECT * FROM message WHERE game_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gameId binds NULL, which matches no rows because game_id = NULL is never true, so the
    // caller gets an empty list.
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query rather than once per row; a missing
      // column throws before any row is read.
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<MessageTable> _result = new ArrayList<MessageTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageTable _item;
        final String _tmpMessage_id;
        _tmpMessage_id = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpGame_id;
        _tmpGame_id = _cursor.getString(_cursorIndexOfGameId);
        final String _tmpAuthor_id;
        _tmpAuthor_id = _cursor.getString(_cursorIndexOfAuthorId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item = new MessageTable(_tmpMessage_id,_tmpGame_id,_tmpAuthor_id,_tmpText,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllMessages() {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement is handed back in the finally block whether or not the delete throws,
    // and only after the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessages.release(_stmt);
    }
  }

  @Override
  public void deleteAllMessagesWhere(final String gameId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessagesWhere.acquire();
    // The compiled statement is shared across calls, so each call binds its own gameId before
    // executing.
    int _argIndex = 1;
    // With a null gameId the DELETE matches nothing, since game_id = NULL is never true, and no
    // rows are removed.
    if (gameId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gameId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessagesWhere.release(_stmt);
    }
  }
}
