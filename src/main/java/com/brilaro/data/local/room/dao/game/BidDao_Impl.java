/*
 * Saves, clears and reads rows of the bid table through Room, turning each row into a BidTable and
 * back. The constructor builds one insert adapter and one shared delete statement, and every later
 * call reuses them on the same database. Each write runs in its own transaction and commits only
 * if its statement finishes. Each read binds its argument, walks a cursor into a new list, and
 * closes the cursor even on failure. Every method checks first that it is not running inside a
 * suspending transaction.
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

import com.brilaro.data.local.room.table.game.BidTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BidDao_Impl implements BidDao {
  /**
   * Database that every statement runs against; it also supplies the begin, success and end calls
   * that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and binds a BidTable into it; both saveBid and saveBids
   * use this single adapter.
   */
  private final EntityInsertionAdapter<BidTable> __insertionAdapterOfBidTable;

  /**
   * The delete statement is compiled for reuse and lent out by acquire and release, so repeated
   * deleteAllBid calls do not prepare new SQL each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBid;

  public BidDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBidTable = new EntityInsertionAdapter<BidTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite remove any existing row whose key or unique column clashes and
        // insert the new one, so saving the same bid twice overwrites it instead of failing. The
        // eight placeholders are 1-based and filled by position in bind, so their order must match
        // this column list.
        return "INSERT OR REPLACE INTO `bid` (`bid_id`,`game_id`,`side_id`,`dbl_id`,`strain_type_id`,`level`,`date`,`pass`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BidTable value) {
        if (value.getBid_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBid_id());
        }
        if (value.getGame_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGame_id());
        }
        // The four int values are primitives and are bound with no null check; only the three
        // String fields can become SQL NULL.
        stmt.bindLong(3, value.getSide_id());
        stmt.bindLong(4, value.getDbl_id());
        stmt.bindLong(5, value.getStrain_type_id());
        stmt.bindLong(6, value.getLevel());
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
        // The boolean is stored as an integer, true as 1 and false as 0, and the read methods turn
        // it back by testing for non-zero.
        final int _tmp = value.getPass() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllBid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bid";
        return _query;
      }
    };
  }

  @Override
  public void saveBid(final BidTable table) {
    // Throws if called from inside a suspending transaction, which this blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBidTable.insert(table);
      // Marking success before endTransaction commits the row; if insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveBids(final List<BidTable> tables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so a failure on any row leaves none of the list saved; an
      // empty list commits without changing the table.
      __insertionAdapterOfBidTable.insert(tables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBid() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBid.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of bid for all games; the count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBid.release(_stmt);
    }
  }

  @Override
  public List<BidTable> getAllBids() {
    final String _sql = "SELECT * FROM bid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and each lookup throws if
      // the result lacks that column, so a renamed column fails here instead of reading the wrong
      // data.
      final int _cursorIndexOfBidId = CursorUtil.getColumnIndexOrThrow(_cursor, "bid_id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "side_id");
      final int _cursorIndexOfDblId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbl_id");
      final int _cursorIndexOfStrainTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strain_type_id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPass = CursorUtil.getColumnIndexOrThrow(_cursor, "pass");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<BidTable> _result = new ArrayList<BidTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BidTable _item;
        final String _tmpBid_id;
        if (_cursor.isNull(_cursorIndexOfBidId)) {
          _tmpBid_id = null;
        } else {
          _tmpBid_id = _cursor.getString(_cursorIndexOfBidId);
        }
        final String _tmpGame_id;
        if (_cursor.isNull(_cursorIndexOfGameId)) {
          _tmpGame_id = null;
        } else {
          _tmpGame_id = _cursor.getString(_cursorIndexOfGameId);
        }
        final int _tmpSide_id;
        _tmpSide_id = _cursor.getInt(_cursorIndexOfSideId);
        final int _tmpDbl_id;
        _tmpDbl_id = _cursor.getInt(_cursorIndexOfDblId);
        final int _tmpStrain_type_id;
        _tmpStrain_type_id = _cursor.getInt(_cursorIndexOfStrainTypeId);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final boolean _tmpPass;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPass);
        // Any non-zero value reads as true: a stored 1 gives true and 0 gives false.
        _tmpPass = _tmp != 0;
        _item = new BidTable(_tmpBid_id,_tmpGame_id,_tmpSide_id,_tmpDbl_id,_tmpStrain_type_id,_tmpLevel,_tmpDate,_tmpPass);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both whether the loop
      // finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BidTable> getBids(final String arg) {
    // The argument is compared to game_id by exact, case-sensitive equality.
    final String _sql = "SELECT * FROM bid WHERE game_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and game_id = NULL is never true in SQL, so null returns an
    // empty list even when some rows have a null game_id.
    if (arg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBidId = CursorUtil.getColumnIndexOrThrow(_cursor, "bid_id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "side_id");
      final int _cursorIndexOfDblId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbl_id");
      final int _cursorIndexOfStrainTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strain_type_id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPass = CursorUtil.getColumnIndexOrThrow(_cursor, "pass");
      final List<BidTable> _result = new ArrayList<BidTable>(_cursor.getCount());
      // Rows are mapped exactly as in getAllBids, so both loops must change together when a column
      // is added or renamed.
      while(_cursor.moveToNext()) {
        final BidTable _item;
        final String _tmpBid_id;
        if (_cursor.isNull(_cursorIndexOfBidId)) {
          _tmpBid_id = null;
        } else {
          _tmpBid_id = _cursor.getString(_cursorIndexOfBidId);
        }
        final String _tmpGame_id;
        if (_cursor.isNull(_cursorIndexOfGameId)) {
          _tmpGame_id = null;
        } else {
          _tmpGame_id = _cursor.getString(_cursorIndexOfGameId);
        }
        final int _tmpSide_id;
        _tmpSide_id = _cursor.getInt(_cursorIndexOfSideId);
        final int _tmpDbl_id;
        _tmpDbl_id = _cursor.getInt(_cursorIndexOfDblId);
        final int _tmpStrain_type_id;
        _tmpStrain_type_id = _cursor.getInt(_cursorIndexOfStrainTypeId);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final boolean _tmpPass;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPass);
        _tmpPass = _tmp != 0;
        _item = new BidTable(_tmpBid_id,_tmpGame_id,_tmpSide_id,_tmpDbl_id,_tmpStrain_type_id,_tmpLevel,_tmpDate,_tmpPass);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
