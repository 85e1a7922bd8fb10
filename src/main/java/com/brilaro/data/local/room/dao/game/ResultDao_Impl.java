/*
 * Persists ResultTable rows in the SQLite table result and reads them back, through the Room
 * database passed to the constructor. The constructor builds two reusable helpers over that one
 * database: an insert that maps each ResultTable getter to a column, and a shared DELETE
 * statement. Every write runs inside its own transaction, and every read turns a cursor into a new
 * list of ResultTable, finding each column by name. Each method first calls Room's guard against
 * running this blocking work from inside a suspending transaction.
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

import com.brilaro.data.local.room.table.game.ResultTable;

import java.util.ArrayList;
import java.util.List;

public final class ResultDao_Impl implements ResultDao {
  /**
   * Room database that supplies transactions, statements and queries to every method; the two
   * helper fields below are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled insert reused by saveResult and saveResults; its bind step writes one ResultTable
   * into the nine placeholders.
   */
  private final EntityInsertionAdapter<ResultTable> __insertionAdapterOfResultTable;

  /**
   * One DELETE statement reused across calls; deleteAllResults acquires it and must release it
   * when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllResults;

  public ResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResultTable = new EntityInsertionAdapter<ResultTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a primary or unique key is removed and the new
        // one inserted instead of failing, so saving the same result twice leaves one row holding
        // the later values.
        return "INSERT OR REPLACE INTO `result` (`result_id`,`game_id`,`side_id`,`dbl_id`,`strain_type_id`,`level`,`bid_board`,`contract`,`score`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResultTable value) {
        // Placeholder indexes are 1-based and follow the column list order above; a null string id
        // is bound as SQL NULL rather than passed to bindString, which does not accept null.
        if (value.getResult_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getResult_id());
        }
        if (value.getGame_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGame_id());
        }
        // The int fields are widened to long for binding and have no null case.
        stmt.bindLong(3, value.getSide_id());
        stmt.bindLong(4, value.getDbl_id());
        stmt.bindLong(5, value.getStrain_type_id());
        stmt.bindLong(6, value.getLevel());
        stmt.bindLong(7, value.getBid_board());
        final int _tmp;
        // SQLite has no boolean type, so contract is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        _tmp = value.getContract() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getScore());
      }
    };
    this.__preparedStmtOfDeleteAllResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM result";
        return _query;
      }
    };
  }

  @Override
  public void saveResult(final ResultTable rt) {
    // Room's check against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResultTable.insert(rt);
      // Reached only once the insert returns; if it throws, endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveResults(final List<ResultTable> rtList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every row is written or, if one insert
      // throws, none are.
      __insertionAdapterOfResultTable.insert(rtList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllResults() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and handed back in finally, after
    // the transaction ends, so a failed delete still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllResults.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in result with no filter; the affected count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllResults.release(_stmt);
    }
  }

  @Override
  public List<ResultTable> getAllResults() {
    final String _sql = "SELECT * FROM result";
    // Borrows a pooled query object with zero arguments; it is released in the finally block
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "result_id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "side_id");
      final int _cursorIndexOfDblId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbl_id");
      final int _cursorIndexOfStrainTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strain_type_id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfBidBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "bid_board");
      final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<ResultTable> _result = new ArrayList<ResultTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResultTable _item;
        final String _tmpResult_id;
        _tmpResult_id = _cursor.getString(_cursorIndexOfResultId);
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
        final int _tmpBid_board;
        _tmpBid_board = _cursor.getInt(_cursorIndexOfBidBoard);
        final boolean _tmpContract;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContract);
        // Any nonzero stored value reads back as true, matching the 1 or 0 written on insert.
        _tmpContract = _tmp != 0;
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        // Each row becomes a new ResultTable built from the same nine values, in the same order,
        // that the insert binds.
        _item = new ResultTable(_tmpResult_id,_tmpGame_id,_tmpSide_id,_tmpDbl_id,_tmpStrain_type_id,_tmpLevel,_tmpBid_board,_tmpContract,_tmpScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ResultTable> getResults(final String game_id) {
    // The comparison is exact and case-sensitive, so only rows whose game_id equals the argument
    // match. A null game_id compares as NULL and returns an
    // empty list.
    final String _sql = "SELECT * FROM result WHERE game_id = ?";
    // One argument slot, filled next with game_id or NULL at index 1.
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
      final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "result_id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "side_id");
      final int _cursorIndexOfDblId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbl_id");
      final int _cursorIndexOfStrainTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strain_type_id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfBidBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "bid_board");
      final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      // Same row mapping as getAllResults, applied only to the filtered rows; no match gives an
      // empty list.
      final List<ResultTable> _result = new ArrayList<ResultTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResultTable _item;
        final String _tmpResult_id;
        _tmpResult_id = _cursor.getString(_cursorIndexOfResultId);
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
        final int _tmpBid_board;
        _tmpBid_board = _cursor.getInt(_cursorIndexOfBidBoard);
        final boolean _tmpContract;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContract);
        _tmpContract = _tmp != 0;
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _item = new ResultTable(_tmpResult_id,_tmpGame_id,_tmpSide_id,_tmpDbl_id,_tmpStrain_type_id,_tmpLevel,_tmpBid_board,_tmpContract,_tmpScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
