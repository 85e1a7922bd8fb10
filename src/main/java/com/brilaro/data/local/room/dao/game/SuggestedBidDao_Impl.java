/*
 * Persists SuggestedBidTable rows in the SQLite table suggested_bid and reads them back through
 * the Room database given to the constructor. The constructor prepares an insert adapter, an
 * update adapter and a shared DELETE statement, all bound to that database, and each insert,
 * update or delete runs in its own transaction. The three readers differ only in their WHERE
 * clause (none, game_id or id) and each maps cursor columns by name into new SuggestedBidTable
 * objects. The update finds its row by the pair game_id and id, so a caller must pass both values
 * of a row that already exists for it to change anything.
 */
package com.brilaro.data.local.room.dao.game;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilaro.data.local.room.table.game.SuggestedBidTable;

import java.util.ArrayList;
import java.util.List;

public final class SuggestedBidDao_Impl implements SuggestedBidDao {
  /**
   * Single database shared by the adapters, the shared statement and every query.
   */
  private final RoomDatabase __db;

  /**
   * Insert path used by saveSuggestedBid and saveSuggestedBids.
   */
  private final EntityInsertionAdapter<SuggestedBidTable> __insertionAdapterOfSuggestedBidTable;

  /**
   * Update path used by updateSuggestedBid; it matches rows on game_id and id together.
   */
  private final EntityDeletionOrUpdateAdapter<SuggestedBidTable> __updateAdapterOfSuggestedBidTable;

  /**
   * Reusable DELETE statement acquired and released by deleteAllSuggestedBid.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSuggestedBid;

  public SuggestedBidDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuggestedBidTable = new EntityInsertionAdapter<SuggestedBidTable>(__db) {
      @Override
      public String createQuery() {
        // A conflicting primary or unique key replaces the existing row instead of failing, so a
        // save also works as an overwrite.
        return "INSERT OR REPLACE INTO `suggested_bid` (`id`,`game_id`,`side_id`,`dbl_id`,`strain_type_id`,`level`,`hint`,`description`,`pass`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuggestedBidTable value) {
        // Binding order matches the column list: id, game_id, the four ints, hint, description,
        // pass; null strings are bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getGame_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGame_id());
        }
        stmt.bindLong(3, value.getSide_id());
        stmt.bindLong(4, value.getDbl_id());
        stmt.bindLong(5, value.getStrain_type_id());
        stmt.bindLong(6, value.getLevel());
        // hint and description may be null in the object and are then stored as NULL.
        if (value.getHint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHint());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        final int _tmp;
        // pass is stored as 1 or 0 and read back as true for any nonzero value.
        _tmp = value.getPass() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__updateAdapterOfSuggestedBidTable = new EntityDeletionOrUpdateAdapter<SuggestedBidTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. The SET list
        // rewrites all nine columns, including id and game_id, while the WHERE clause takes
        // placeholders 10 and 11.
        return "UPDATE OR ABORT `suggested_bid` SET `id` = ?,`game_id` = ?,`side_id` = ?,`dbl_id` = ?,`strain_type_id` = ?,`level` = ?,`hint` = ?,`description` = ?,`pass` = ? WHERE `game_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuggestedBidTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getGame_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGame_id());
        }
        stmt.bindLong(3, value.getSide_id());
        stmt.bindLong(4, value.getDbl_id());
        stmt.bindLong(5, value.getStrain_type_id());
        stmt.bindLong(6, value.getLevel());
        if (value.getHint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHint());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        final int _tmp;
        _tmp = value.getPass() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Placeholders 10 and 11 fill the WHERE clause from the same object's game_id and id, so
        // the row changed is the one already stored under that pair, and the SET writes those keys
        // back unchanged. Example: an object with game_id g1 and id b2 updates only rows where
        // game_id = g1 and id = b2. A null in either key makes the comparison NULL, so no row
        // matches.
        if (value.getGame_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGame_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllSuggestedBid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM suggested_bid";
        return _query;
      }
    };
  }

  @Override
  public void saveSuggestedBid(final SuggestedBidTable sb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfSuggestedBidTable.insert(sb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSuggestedBids(final List<SuggestedBidTable> sb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: every row is written or none are.
      __insertionAdapterOfSuggestedBidTable.insert(sb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSuggestedBid(final SuggestedBidTable sb) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the update changed, 0 when no stored row has that
      // game_id and id.
      _total +=__updateAdapterOfSuggestedBidTable.handle(sb);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, which commits because the transaction was marked
      // successful on the line above.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSuggestedBid() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSuggestedBid.acquire();
    __db.beginTransaction();
    try {
      // Clears every suggested_bid row; the deleted count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSuggestedBid.release(_stmt);
    }
  }

  @Override
  public List<SuggestedBidTable> getAllSuggestedBids() {
    final String _sql = "SELECT * FROM suggested_bid";
    // Pooled query with no arguments, returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory; null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Lookups by name throw IllegalArgumentException if a column is missing, before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "side_id");
      final int _cursorIndexOfDblId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbl_id");
      final int _cursorIndexOfStrainTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strain_type_id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPass = CursorUtil.getColumnIndexOrThrow(_cursor, "pass");
      // Sized to the row count; no rows gives an empty list.
      final List<SuggestedBidTable> _result = new ArrayList<SuggestedBidTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SuggestedBidTable _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpGame_id;
        _tmpGame_id = _cursor.getString(_cursorIndexOfGameId);
        final int _tmpSide_id;
        _tmpSide_id = _cursor.getInt(_cursorIndexOfSideId);
        final int _tmpDbl_id;
        _tmpDbl_id = _cursor.getInt(_cursorIndexOfDblId);
        final int _tmpStrain_type_id;
        _tmpStrain_type_id = _cursor.getInt(_cursorIndexOfStrainTypeId);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpHint;
        _tmpHint = _cursor.getString(_cursorIndexOfHint);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final boolean _tmpPass;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPass);
        _tmpPass = _tmp != 0;
        // Arguments go in the same order the insert binds them.
        _item = new SuggestedBidTable(_tmpId,_tmpGame_id,_tmpSide_id,_tmpDbl_id,_tmpStrain_type_id,_tmpLevel,_tmpHint,_tmpDescription,_tmpPass);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SuggestedBidTable> getSuggestedBids(final String game_id) {
    // game_id is compared exactly, so only that game's rows match. A null game_id returns an
    // empty list.
    final String _sql = "SELECT * FROM suggested_bid WHERE game_id = ?";
    // One placeholder, filled next with game_id or NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (game_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, game_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "side_id");
      final int _cursorIndexOfDblId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbl_id");
      final int _cursorIndexOfStrainTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strain_type_id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPass = CursorUtil.getColumnIndexOrThrow(_cursor, "pass");
      // Same mapping as getAllSuggestedBids, applied only to the filtered rows.
      final List<SuggestedBidTable> _result = new ArrayList<SuggestedBidTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SuggestedBidTable _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpGame_id;
        _tmpGame_id = _cursor.getString(_cursorIndexOfGameId);
        final int _tmpSide_id;
        _tmpSide_id = _cursor.getInt(_cursorIndexOfSideId);
        final int _tmpDbl_id;
        _tmpDbl_id = _cursor.getInt(_cursorIndexOfDblId);
        final int _tmpStrain_type_id;
        _tmpStrain_type_id = _cursor.getInt(_cursorIndexOfStrainTypeId);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpHint;
        _tmpHint = _cursor.getString(_cursorIndexOfHint);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final boolean _tmpPass;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPass);
        _tmpPass = _tmp != 0;
        _item = new SuggestedBidTable(_tmpId,_tmpGame_id,_tmpSide_id,_tmpDbl_id,_tmpStrain_type_id,_tmpLevel,_tmpHint,_tmpDescription,_tmpPass);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SuggestedBidTable> getSuggestedBidsById(final String id) {
    // id is also compared exactly; a null id returns an empty list.
    final String _sql = "SELECT * FROM suggested_bid WHERE id = ?";
    // Borrowed query with one argument slot, released with the cursor in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "side_id");
      final int _cursorIndexOfDblId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbl_id");
      final int _cursorIndexOfStrainTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strain_type_id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPass = CursorUtil.getColumnIndexOrThrow(_cursor, "pass");
      // Can hold several rows: the filter is on id alone, so rows with that id under any game_id
      // all come back.
      final List<SuggestedBidTable> _result = new ArrayList<SuggestedBidTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SuggestedBidTable _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpGame_id;
        _tmpGame_id = _cursor.getString(_cursorIndexOfGameId);
        final int _tmpSide_id;
        _tmpSide_id = _cursor.getInt(_cursorIndexOfSideId);
        final int _tmpDbl_id;
        _tmpDbl_id = _cursor.getInt(_cursorIndexOfDblId);
        final int _tmpStrain_type_id;
        _tmpStrain_type_id = _cursor.getInt(_cursorIndexOfStrainTypeId);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpHint;
        _tmpHint = _cursor.getString(_cursorIndexOfHint);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final boolean _tmpPass;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPass);
        _tmpPass = _tmp != 0;
        _item = new SuggestedBidTable(_tmpId,_tmpGame_id,_tmpSide_id,_tmpDbl_id,_tmpStrain_type_id,_tmpLevel,_tmpHint,_tmpDescription,_tmpPass);
        _result.add(_item);
      }
      // Empty when no stored row has that id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
