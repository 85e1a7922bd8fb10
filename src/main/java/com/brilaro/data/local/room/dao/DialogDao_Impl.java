/*
 * Stores, updates, reads and deletes dialog rows through Room, where a row is found by its gameId
 * and screenId pair. Inserts use INSERT OR REPLACE, and the update matches on both key columns.
 * Reads and deletes filter on screenId alone, on gameId alone, on both, or on nothing. Every write
 * runs in its own transaction that rolls back on an exception, while reads run without one and
 * close their cursor before returning.
 */
package com.brilaro.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilaro.data.local.room.table.DialogTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the dialog table, keyed by gameId and screenId.
 */
public final class DialogDao_Impl implements DialogDao {
  private final RoomDatabase __db;

  /**
   * Writes all six columns, and a row clashing with an existing key is replaced. screenId,
   * createDate and expiredDate are primitives bound with bindLong, and the three strings are bound
   * as NULL when null.
   */
  private final EntityInsertionAdapter<DialogTable> __insertionAdapterOfDialogTable;

  /**
   * Rewrites every column of the row whose gameId and screenId equal the entity's. The key values
   * are bound twice, at parameters 1 and 3 for SET and at 7 and 8 for WHERE, both from the same
   * getters, so the key columns are set to the values they already hold. OR ABORT stops the
   * statement on a constraint failure.
   */
  private final EntityDeletionOrUpdateAdapter<DialogTable> __updateAdapterOfDialogTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDialogs;

  /**
   * Deletes the dialogs of one screenId across every gameId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDialogByScreenId;

  /**
   * Deletes every dialog of one gameId, whatever its screenId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDialogByGameId;

  public DialogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialogTable = new EntityInsertionAdapter<DialogTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dialog` (`screenId`,`message`,`gameId`,`createDate`,`expiredDate`,`title`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogTable value) {
        stmt.bindLong(1, value.getScreenId());
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameId());
        }
        stmt.bindLong(4, value.getCreateDate());
        stmt.bindLong(5, value.getExpiredDate());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
      }
    };
    this.__updateAdapterOfDialogTable = new EntityDeletionOrUpdateAdapter<DialogTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dialog` SET `screenId` = ?,`message` = ?,`gameId` = ?,`createDate` = ?,`expiredDate` = ?,`title` = ? WHERE `gameId` = ? AND `screenId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogTable value) {
        stmt.bindLong(1, value.getScreenId());
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameId());
        }
        stmt.bindLong(4, value.getCreateDate());
        stmt.bindLong(5, value.getExpiredDate());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        // The WHERE gameId takes the same value as the SET. A null gameId is bound as NULL, and
        // gameId = NULL matches no row, so such an entity updates nothing.
        if (value.getGameId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGameId());
        }
        stmt.bindLong(8, value.getScreenId());
      }
    };
    this.__preparedStmtOfDeleteAllDialogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dialog";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDialogByScreenId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dialog WHERE screenId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDialogByGameId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dialog WHERE gameId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one dialog in its own transaction, replacing any stored row with a clashing key.
   */
  @Override
  public void saveDialog(final DialogTable tip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogTable.insert(tip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row with the same gameId and screenId; a missing row is not inserted.
   */
  @Override
  public void updateDialog(final DialogTable tip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, but that count is not passed on because this
      // method returns void.
      __updateAdapterOfDialogTable.handle(tip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in one transaction; if one insert throws, none of the list is kept.
   */
  @Override
  public void saveDialogs(final List<DialogTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the dialogs for screenId from every game; an unknown screenId gives an empty list.
   */
  @Override
  public List<DialogTable> getDialogByScreenId(final int screenId) {
    final String _sql = "SELECT * FROM dialog WHERE screenId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, and the int is bound as a long, matching how screenId is written on
    // insert.
    _statement.bindLong(_argIndex, screenId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screenId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<DialogTable> _result = new ArrayList<DialogTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DialogTable _item;
        final int _tmpScreenId;
        _tmpScreenId = _cursor.getInt(_cursorIndexOfScreenId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpExpiredDate;
        _tmpExpiredDate = _cursor.getLong(_cursorIndexOfExpiredDate);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item = new DialogTable(_tmpScreenId,_tmpMessage,_tmpGameId,_tmpCreateDate,_tmpExpiredDate,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite the name, filters on both gameId and screenId, so only rows for that one pair are
   * returned.
   */
  @Override
  public List<DialogTable> getDialogByGameId(final String gameId, final int screenId) {
    final String _sql = "SELECT * FROM dialog WHERE gameId = ? AND screenId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null gameId is bound as NULL; since gameId = NULL is never true in SQL, the result is then
    // empty.
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    // screenId is the second ?, so it takes bind index 2.
    _argIndex = 2;
    _statement.bindLong(_argIndex, screenId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookup and row mapping as getDialogByScreenId and getAllDialogs; a change to
      // DialogTable's columns must be made in all three reads.
      final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screenId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<DialogTable> _result = new ArrayList<DialogTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DialogTable _item;
        final int _tmpScreenId;
        _tmpScreenId = _cursor.getInt(_cursorIndexOfScreenId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpExpiredDate;
        _tmpExpiredDate = _cursor.getLong(_cursorIndexOfExpiredDate);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item = new DialogTable(_tmpScreenId,_tmpMessage,_tmpGameId,_tmpCreateDate,_tmpExpiredDate,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DialogTable> getAllDialogs() {
    // Every dialog row in no fixed order, including rows whose expiredDate has passed, since
    // nothing here compares it.
    final String _sql = "SELECT * FROM dialog";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screenId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<DialogTable> _result = new ArrayList<DialogTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DialogTable _item;
        final int _tmpScreenId;
        _tmpScreenId = _cursor.getInt(_cursorIndexOfScreenId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        final long _tmpCreateDate;
        // createDate and expiredDate are read as long, the type they are bound with on insert.
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpExpiredDate;
        _tmpExpiredDate = _cursor.getLong(_cursorIndexOfExpiredDate);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item = new DialogTable(_tmpScreenId,_tmpMessage,_tmpGameId,_tmpCreateDate,_tmpExpiredDate,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllDialogs() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after endTransaction, even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDialogs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDialogs.release(_stmt);
    }
  }

  @Override
  public void deleteDialogByScreenId(final int screenId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDialogByScreenId.acquire();
    int _argIndex = 1;
    // Bound on the acquired statement before the transaction starts.
    _stmt.bindLong(_argIndex, screenId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDialogByScreenId.release(_stmt);
    }
  }

  @Override
  public void deleteDialogByGameId(final String gameId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDialogByGameId.acquire();
    int _argIndex = 1;
    // A null gameId binds NULL, and WHERE gameId = NULL deletes no rows.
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
      __preparedStmtOfDeleteDialogByGameId.release(_stmt);
    }
  }
}
