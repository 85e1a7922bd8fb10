/*
 * Persists per-game date strings in date_info using one RoomDatabase, a reusable insertion adapter
 * and a shared DELETE statement, all set up in the constructor. Both saveDateInfo overloads go
 * through that same adapter, so a single row and a list bind their five columns the same way. Each
 * save runs in its own transaction, which commits only if the insert finishes. The reads resolve
 * column indexes by name once, then copy every cursor row into a new DateInfoTable.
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

import com.brilaro.data.local.room.table.game.DateInfoTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for date_info. It upserts one or many rows, wipes the table, and reads every row or
 * only those whose game_id equals a given id. All dates are stored and returned as strings.
 */
@SuppressWarnings("unchecked")
public final class DateInfoDao_Impl implements DateInfoDao {
  private final RoomDatabase __db;

  /**
   * Shared by both overloads; its INSERT OR REPLACE statement is compiled once and reused.
   */
  private final EntityInsertionAdapter<DateInfoTable> __insertionAdapterOfDateInfoTable;

  /**
   * Reusable wipe statement, acquired and released around each deleteAllDateInfo call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDateInfo;

  public DateInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDateInfoTable = new EntityInsertionAdapter<DateInfoTable>(__db) {
      @Override
      public String createQuery() {
        // Placeholder numbers in bind follow this column list: game_id is 1 and modification_date
        // is 5.
        return "INSERT OR REPLACE INTO `date_info` (`game_id`,`start_date`,`end_date`,`invitation_date`,`modification_date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DateInfoTable value) {
        // All five fields are strings, so each one binds NULL when absent; a row with only game_id
        // set stores four NULL dates.
        if (value.getGame_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGame_id());
        }
        if (value.getStart_date() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnd_date());
        }
        if (value.getInvitation_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInvitation_date());
        }
        if (value.getModification_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModification_date());
        }
      }
    };
    // Deletes every row for all games, not only the rows of one game.
    this.__preparedStmtOfDeleteAllDateInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM date_info";
        return _query;
      }
    };
  }

  @Override
  public void saveDateInfo(DateInfoTable dateInfo) {
    // Rejects calls made inside a suspending transaction before the database is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDateInfoTable.insert(dateInfo);
      // Reached only when the insert succeeds; endTransaction then commits, and otherwise it rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch overload: all rows share one transaction, so one failing row undoes the rest; an empty
   * list writes nothing.
   */
  @Override
  public void saveDateInfo(List<DateInfoTable> dateInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDateInfoTable.insert(dateInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDateInfo() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and handed back in finally, so a delete that throws still
    // releases it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDateInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDateInfo.release(_stmt);
    }
  }

  @Override
  public List<DateInfoTable> getAllDateInfo() {
    final String _sql = "SELECT * FROM date_info";
    // No arguments to bind; the pooled statement is released once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name before the loop, so a renamed or missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfInvitationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_date");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
      // An empty table gives an empty list rather than null.
      final List<DateInfoTable> _result = new ArrayList<DateInfoTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DateInfoTable _item;
        final String _tmpGame_id;
        _tmpGame_id = _cursor.getString(_cursorIndexOfGameId);
        final String _tmpStart_date;
        // Dates come back exactly as the stored strings, with null for a NULL cell; nothing is
        // parsed here.
        _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEnd_date;
        _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpInvitation_date;
        _tmpInvitation_date = _cursor.getString(_cursorIndexOfInvitationDate);
        final String _tmpModification_date;
        _tmpModification_date = _cursor.getString(_cursorIndexOfModificationDate);
        // Argument order must match the DateInfoTable constructor: game id, then the start, end,
        // invitation and modification dates.
        _item = new DateInfoTable(_tmpGame_id,_tmpStart_date,_tmpEnd_date,_tmpInvitation_date,_tmpModification_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even when mapping throws, so neither the cursor nor the statement is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DateInfoTable> getDateInfo(final String gameId) {
    // The argument is compared for exact equality, so only rows for this game match.
    final String _sql = "SELECT * FROM date_info WHERE game_id = ?";
    // Single bind slot, filled with gameId below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gameId binds NULL. Equality against NULL never matches, so the list is empty.
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfInvitationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_date");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
      // The query has no ORDER BY, so rows arrive in whatever order SQLite yields them.
      final List<DateInfoTable> _result = new ArrayList<DateInfoTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DateInfoTable _item;
        final String _tmpGame_id;
        _tmpGame_id = _cursor.getString(_cursorIndexOfGameId);
        final String _tmpStart_date;
        _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEnd_date;
        _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpInvitation_date;
        _tmpInvitation_date = _cursor.getString(_cursorIndexOfInvitationDate);
        final String _tmpModification_date;
        _tmpModification_date = _cursor.getString(_cursorIndexOfModificationDate);
        _item = new DateInfoTable(_tmpGame_id,_tmpStart_date,_tmpEnd_date,_tmpInvitation_date,_tmpModification_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
