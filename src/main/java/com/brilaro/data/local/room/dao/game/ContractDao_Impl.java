/*
 * Saves, wipes and reads rows of the contract table through one RoomDatabase. Both save methods
 * share one insertion adapter whose INSERT OR REPLACE statement binds the seven ContractTable
 * fields, so a row that clashes on a key constraint replaces the stored one. The wipe reuses a
 * shared DELETE statement that is acquired and released around each call. Every write runs in its
 * own transaction, and both reads look up column indexes by name and copy each cursor row into a
 * new ContractTable.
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

import com.brilaro.data.local.room.table.game.ContractTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ContractDao_Impl implements ContractDao {
  /**
   * The single database that every method checks, opens transactions on and queries through.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and used by both save methods, so a single row and a list bind
   * their columns the same way.
   */
  private final EntityInsertionAdapter<ContractTable> __insertionAdapterOfContractTable;

  /**
   * Reusable wipe statement; each acquire is paired with a release in a finally block so the
   * compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContract;

  public ContractDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContractTable = new EntityInsertionAdapter<ContractTable>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the placeholder numbers used in bind, from contract_id at 1 to
        // score at 7.
        return "INSERT OR REPLACE INTO `contract` (`contract_id`,`game_id`,`side_id`,`dbl_id`,`strain_type_id`,`level`,`score`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContractTable value) {
        // The two string ids may be null and are then stored as SQL NULL; reading such a row back
        // gives a null string.
        if (value.getContract_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContract_id());
        }
        if (value.getGame_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGame_id());
        }
        // The five int fields are primitives, so they bind without a null check; for example, a
        // level of 3 goes to slot 6 as the integer 3.
        stmt.bindLong(3, value.getSide_id());
        stmt.bindLong(4, value.getDbl_id());
        stmt.bindLong(5, value.getStrain_type_id());
        stmt.bindLong(6, value.getLevel());
        stmt.bindLong(7, value.getScore());
      }
    };
    // The statement has no WHERE clause, so it clears every contract of every game at once.
    this.__preparedStmtOfDeleteAllContract = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contract";
        return _query;
      }
    };
  }

  @Override
  public void saveContract(ContractTable contract) {
    // Fails fast when called inside a suspending transaction, before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContractTable.insert(contract);
      // Marking success before endTransaction is what commits the write; if insert throws, this
      // line is skipped and the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveContracts(List<ContractTable> contracts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any row also rolls back the
      // rows before it; an empty list writes nothing.
      __insertionAdapterOfContractTable.insert(contracts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllContract() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContract.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContract.release(_stmt);
    }
  }

  @Override
  public List<ContractTable> getAllContract() {
    final String _sql = "SELECT * FROM contract";
    // Zero bind arguments; this pooled query object is released in the finally block together with
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once before the loop, so the table's column order does not
      // matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "side_id");
      final int _cursorIndexOfDblId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbl_id");
      final int _cursorIndexOfStrainTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strain_type_id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<ContractTable> _result = new ArrayList<ContractTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContractTable _item;
        final String _tmpContract_id;
        _tmpContract_id = _cursor.getString(_cursorIndexOfContractId);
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
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        // The constructor arguments follow the same seven-column order that the insert uses.
        _item = new ContractTable(_tmpContract_id,_tmpGame_id,_tmpSide_id,_tmpDbl_id,_tmpStrain_type_id,_tmpLevel,_tmpScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor and the pooled query are always closed and
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContractTable> getContracts(final String gameId) {
    // gameId is compared exactly, so only that game's contract matches.
    final String _sql = "SELECT * FROM contract WHERE game_id = ?";
    // One bind slot, filled with gameId below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gameId binds NULL. = NULL is never true, so the result is empty.
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "side_id");
      final int _cursorIndexOfDblId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbl_id");
      final int _cursorIndexOfStrainTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strain_type_id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      // The query has no ORDER BY, so rows arrive in whatever order SQLite returns them.
      final List<ContractTable> _result = new ArrayList<ContractTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContractTable _item;
        final String _tmpContract_id;
        _tmpContract_id = _cursor.getString(_cursorIndexOfContractId);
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
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _item = new ContractTable(_tmpContract_id,_tmpGame_id,_tmpSide_id,_tmpDbl_id,_tmpStrain_type_id,_tmpLevel,_tmpScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
