/*
 * Stores, updates, deletes and reads tip rows in the SQLite table `tip` through the RoomDatabase
 * passed to the constructor. The constructor builds one insertion adapter, a deletion adapter and
 * an update adapter that both match rows on gameId, screenId and cameTime together, and four
 * reusable delete statements, and the methods below only run these. Every write opens its own
 * transaction, calls setTransactionSuccessful only after its statement succeeds and ends the
 * transaction in finally, so a thrown exception rolls the write back. The three readers turn each
 * cursor row into a TipTable, reading the columns in the order cameTime, screenId, message,
 * gameId, createDate, expiredDate.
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

import com.brilaro.data.local.room.table.tip.TipTable;

import java.util.ArrayList;
import java.util.List;

public final class TipDao_Impl implements TipDao {
  /**
   * Every adapter and shared statement below is built on this same database, so all of them share
   * its connection and transaction state.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TipTable> __insertionAdapterOfTipTable;

  private final EntityDeletionOrUpdateAdapter<TipTable> __deletionAdapterOfTipTable;

  private final EntityDeletionOrUpdateAdapter<TipTable> __updateAdapterOfTipTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTip;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTipByScreenId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTipByGameId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTipByCameTime;

  public TipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTipTable = new EntityInsertionAdapter<TipTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new tip that clashes with an existing row on a unique or primary key
        // constraint deletes that row and takes its place instead of failing, so saving the same
        // tip twice leaves one row.
        return "INSERT OR REPLACE INTO `tip` (`cameTime`,`screenId`,`message`,`gameId`,`createDate`,`expiredDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipTable value) {
        // String columns take an explicit NULL branch because bindString does not accept a null
        // value; screenId, createDate and expiredDate are bound directly as numbers with no null
        // check.
        if (value.getCameTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCameTime());
        }
        stmt.bindLong(2, value.getScreenId());
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGameId());
        }
        stmt.bindLong(5, value.getCreateDate());
        stmt.bindLong(6, value.getExpiredDate());
      }
    };
    this.__deletionAdapterOfTipTable = new EntityDeletionOrUpdateAdapter<TipTable>(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when all three keys match, so a tip with a null gameId or cameTime
        // removes no row and deleteTip returns 0.
        return "DELETE FROM `tip` WHERE `gameId` = ? AND `screenId` = ? AND `cameTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipTable value) {
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
        stmt.bindLong(2, value.getScreenId());
        if (value.getCameTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCameTime());
        }
      }
    };
    this.__updateAdapterOfTipTable = new EntityDeletionOrUpdateAdapter<TipTable>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 carry the new values and 7 to 9 the WHERE keys, all read from the
        // same object, so an object whose keys were changed matches the row holding the new keys,
        // if there is one, and not its old row. OR ABORT makes a constraint violation throw, and
        // the caller's transaction then rolls back.
        return "UPDATE OR ABORT `tip` SET `cameTime` = ?,`screenId` = ?,`message` = ?,`gameId` = ?,`createDate` = ?,`expiredDate` = ? WHERE `gameId` = ? AND `screenId` = ? AND `cameTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipTable value) {
        if (value.getCameTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCameTime());
        }
        stmt.bindLong(2, value.getScreenId());
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGameId());
        }
        stmt.bindLong(5, value.getCreateDate());
        stmt.bindLong(6, value.getExpiredDate());
        // The binding order must follow the query text: the three WHERE keys come after the six
        // SET values.
        if (value.getGameId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGameId());
        }
        stmt.bindLong(8, value.getScreenId());
        if (value.getCameTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCameTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTip = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tip";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTipByScreenId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE against a bound integer compares text, and a number contains no % or _ wildcards,
        // so screenId 12 matches rows with 12 only and not 112.
        final String _query = "DELETE FROM tip WHERE screenId  LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTipByGameId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The given gameId is compared exactly. A null argument matches no row.
        final String _query = "DELETE FROM tip WHERE gameId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTipByCameTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // cameTime is compared exactly too, and null deletes nothing.
        final String _query = "DELETE FROM tip WHERE cameTime = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveTips(List<TipTable> tipTableList) {
    // The whole list is inserted inside one transaction, so if one row fails, none of the rows
    // written before it stay saved.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTipTable.insert(tipTableList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveTip(TipTable tipTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTipTable.insert(tipTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteTip(TipTable table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE changed, 0 or more, and that count becomes
      // the return value; if it throws, the return is skipped and the transaction rolls back.
      _total += __deletionAdapterOfTipTable.handle(table);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTip(TipTable table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is not kept, so the caller cannot tell whether any row
      // matched.
      __updateAdapterOfTipTable.handle(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTip() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so the shared compiled statement goes back for reuse even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTip.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTip.release(_stmt);
    }
  }

  @Override
  public void deleteTipByScreenId(int screenId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTipByScreenId.acquire();
    int _argIndex = 1;
    // The single placeholder is bound on each call, which overwrites the value left from the
    // previous use of the shared statement.
    _stmt.bindLong(_argIndex, screenId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTipByScreenId.release(_stmt);
    }
  }

  @Override
  public void deleteTipByGameId(String gameId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTipByGameId.acquire();
    int _argIndex = 1;
    // bindString needs a non-null value, hence the separate branch that binds NULL.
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
      __preparedStmtOfDeleteTipByGameId.release(_stmt);
    }
  }

  @Override
  public void deleteTipByCameTime(String cameTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTipByCameTime.acquire();
    int _argIndex = 1;
    if (cameTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cameTime);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTipByCameTime.release(_stmt);
    }
  }

  @Override
  public List<TipTable> getTipByScreenId(int screenId) {
    // This uses the same text match as deleteTipByScreenId: the int is compared as text, so 3
    // matches screenId 3 only.
    final String _sql = "SELECT * FROM tip WHERE screenId  LIKE ?";
    // The query object comes from a pool and is sized by its argument count, here 1; it must be
    // released in finally so it returns to that pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, screenId);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor unbuffered and null means there is no cancellation signal; the
    // cursor is closed in finally before the query is released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, before the loop; getColumnIndexOrThrow throws
      // if the result lacks one of the six columns.
      final int _cursorIndexOfCameTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cameTime");
      final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screenId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
      // getCount sizes the list up front, and a query that matches nothing yields an empty list
      // rather than null.
      final List<TipTable> _result = new ArrayList<TipTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TipTable _item;
        final String _tmpCameTime;
        _tmpCameTime = _cursor.getString(_cursorIndexOfCameTime);
        final int _tmpScreenId;
        _tmpScreenId = _cursor.getInt(_cursorIndexOfScreenId);
        final String _tmpMessage;
        // getString returns null for a NULL column, so message, gameId and cameTime may come back
        // null, while getInt and getLong read a NULL as 0.
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpExpiredDate;
        _tmpExpiredDate = _cursor.getLong(_cursorIndexOfExpiredDate);
        _item = new TipTable(_tmpCameTime,_tmpScreenId,_tmpMessage,_tmpGameId,_tmpCreateDate,_tmpExpiredDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both conditions must hold. A null gameId binds NULL and = NULL is never true, so the result
   * is empty.
   */
  @Override
  public List<TipTable> getTipByGameId(String gameId, int screenId) {
    // The first placeholder takes the gameId string and the second the screenId number, which is
    // matched as text as in getTipByScreenId.
    final String _sql = "SELECT * FROM tip WHERE (gameId = ?) AND (screenId LIKE ?)";
    // The count 2 must match the two placeholders bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, screenId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCameTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cameTime");
      final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screenId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
      final List<TipTable> _result = new ArrayList<TipTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TipTable _item;
        final String _tmpCameTime;
        _tmpCameTime = _cursor.getString(_cursorIndexOfCameTime);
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
        _item = new TipTable(_tmpCameTime,_tmpScreenId,_tmpMessage,_tmpGameId,_tmpCreateDate,_tmpExpiredDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TipTable> getAllTip() {
    // The query has no arguments, so it is acquired with a count of 0 and nothing is bound.
    final String _sql = "SELECT * FROM tip";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCameTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cameTime");
      final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screenId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
      final List<TipTable> _result = new ArrayList<TipTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TipTable _item;
        final String _tmpCameTime;
        _tmpCameTime = _cursor.getString(_cursorIndexOfCameTime);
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
        _item = new TipTable(_tmpCameTime,_tmpScreenId,_tmpMessage,_tmpGameId,_tmpCreateDate,_tmpExpiredDate);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
