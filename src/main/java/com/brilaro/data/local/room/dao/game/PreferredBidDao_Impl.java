/*
 * Stores bid suggestions for games in the preferred_bid table through Room. It offers
 * insert-or-replace saves, an update of one row matched by game_id and id, reads by game, by id or
 * of the whole table, and a delete of every row. The constructor prepares an insert adapter, an
 * update adapter and one shared DELETE statement, and the public methods reuse them on the calling
 * thread. Rows map to PreferredBidModelTable through nine columns: four are integers, pass is
 * stored as 0 or 1, and the rest are strings. Each write runs in its own transaction.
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

import com.brilaro.data.local.room.table.game.PreferredBidModelTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the preferred_bid table, keyed by game_id and id.
 */
public final class PreferredBidDao_Impl implements PreferredBidDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PreferredBidModelTable> __insertionAdapterOfPreferredBidModelTable;

  /**
   * Used only by updatePreferredBid; it finds a row only when both game_id and id agree with the
   * bid passed in.
   */
  private final EntityDeletionOrUpdateAdapter<PreferredBidModelTable> __updateAdapterOfPreferredBidModelTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPreferredBidModel;

  public PreferredBidDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreferredBidModelTable = new EntityInsertionAdapter<PreferredBidModelTable>(__db) {
      @Override
      public String createQuery() {
        // The nine columns are bound as slots 1 to 9 in this order. The update statement uses the
        // same order for its SET list, and the three queries read the columns back by name.
        return "INSERT OR REPLACE INTO `preferred_bid` (`id`,`game_id`,`side_id`,`dbl_id`,`strain_type_id`,`level`,`hint`,`description`,`pass`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreferredBidModelTable value) {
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
        // The four integer fields are bound with bindLong and have no null branch, unlike the
        // string fields around them.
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
        // SQLite has no boolean type, so pass is stored as 1 for true and 0 for false; the reads
        // turn it back by comparing with 0.
        final int _tmp = value.getPass() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    // OR ABORT makes a constraint failure during the update throw and back out this statement's
    // change, instead of replacing or skipping the clashing row.
    this.__updateAdapterOfPreferredBidModelTable = new EntityDeletionOrUpdateAdapter<PreferredBidModelTable>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes id and game_id back along with the other fields. bind puts the same
        // getId and getGame_id values into WHERE slots 10 and 11, so the key columns keep their
        // values and only the other seven fields change.
        return "UPDATE OR ABORT `preferred_bid` SET `id` = ?,`game_id` = ?,`side_id` = ?,`dbl_id` = ?,`strain_type_id` = ?,`level` = ?,`hint` = ?,`description` = ?,`pass` = ? WHERE `game_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreferredBidModelTable value) {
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
        final int _tmp = value.getPass() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Slots 10 and 11 fill the WHERE clause. A null game_id or id matches no row here, so the
        // update changes nothing and reports 0.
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
    // Shared by every deleteAllPreferredBidModel call; the compiled DELETE is borrowed per call
    // and handed back afterward.
    this.__preparedStmtOfDeleteAllPreferredBidModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM preferred_bid";
        return _query;
      }
    };
  }

  @Override
  public void savePreferredBidModel(final PreferredBidModelTable data) {
    __db.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction; if it throws, endTransaction rolls it back
    // because the success mark was never set.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPreferredBidModelTable.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePreferredBidModels(final List<PreferredBidModelTable> list) {
    __db.assertNotSuspendingTransaction();
    // All bids in the list are written in one transaction. With nine bids, for example, either all
    // nine land or, if the fifth insert fails, none of them do.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPreferredBidModelTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PreferredBidModelTable> getPreferredBidModels(final String gameId) {
    final String _sql = "SELECT * FROM preferred_bid WHERE game_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gameId binds NULL, which game_id = NULL never matches, so the caller gets an empty
    // list.
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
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
      // Presized to the cursor's row count; row order is not fixed, as the query has no ORDER BY.
      final List<PreferredBidModelTable> _result = new ArrayList<PreferredBidModelTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PreferredBidModelTable _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpGame_id;
        _tmpGame_id = _cursor.getString(_cursorIndexOfGameId);
        final int _tmpSide_id;
        // The four integer columns are read with getInt into Java ints, matching how the save path
        // bound them with bindLong.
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
        // Comparing with 0 turns the stored value into a boolean: 1 reads as true, 0 as false, and
        // any other nonzero number would also read as true.
        _tmp = _cursor.getInt(_cursorIndexOfPass);
        _tmpPass = _tmp != 0;
        _item = new PreferredBidModelTable(_tmpId,_tmpGame_id,_tmpSide_id,_tmpDbl_id,_tmpStrain_type_id,_tmpLevel,_tmpHint,_tmpDescription,_tmpPass);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PreferredBidModelTable> getPreferredBidsById(final String bidId) {
    // Matches on id alone, across every game, so one id can return several rows if it is saved
    // under different game_ids.
    final String _sql = "SELECT * FROM preferred_bid WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the game query, a null bidId matches nothing and returns an empty list.
    if (bidId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bidId);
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
      final List<PreferredBidModelTable> _result = new ArrayList<PreferredBidModelTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PreferredBidModelTable _item;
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
        _item = new PreferredBidModelTable(_tmpId,_tmpGame_id,_tmpSide_id,_tmpDbl_id,_tmpStrain_type_id,_tmpLevel,_tmpHint,_tmpDescription,_tmpPass);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PreferredBidModelTable> getAllPreferredBidModel() {
    final String _sql = "SELECT * FROM preferred_bid";
    // There are no bind arguments, so the pooled query is acquired with a count of 0; every row is
    // returned, whatever its game.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      final List<PreferredBidModelTable> _result = new ArrayList<PreferredBidModelTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PreferredBidModelTable _item;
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
        _item = new PreferredBidModelTable(_tmpId,_tmpGame_id,_tmpSide_id,_tmpDbl_id,_tmpStrain_type_id,_tmpLevel,_tmpHint,_tmpDescription,_tmpPass);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updatePreferredBid(final PreferredBidModelTable bid) {
    __db.assertNotSuspendingTransaction();
    // _total starts at 0 and takes the number of rows the adapter changed. It stays 0 when no row
    // has both the bid's game_id and id, so the caller can tell an update from a miss.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPreferredBidModelTable.handle(bid);
      __db.setTransactionSuccessful();
      // The return sits inside try, so the finally block still ends the transaction, which commits
      // because it was marked successful just before.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPreferredBidModel() {
    __db.assertNotSuspendingTransaction();
    // The DELETE runs in its own transaction, and the statement goes back to the shared holder in
    // finally, after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPreferredBidModel.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPreferredBidModel.release(_stmt);
    }
  }
}
