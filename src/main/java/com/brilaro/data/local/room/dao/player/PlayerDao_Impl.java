/*
 * Stores and reads rows of the player table through a Room database, turning each PlayerTable
 * object into six columns and back. Writes use an insert adapter that replaces any row it
 * conflicts with, an update adapter keyed on player_id, and four reusable delete statements that
 * each call acquires, runs and releases. Every public method first asserts that no suspending
 * transaction is open, then wraps its work in begin, setTransactionSuccessful and endTransaction,
 * so an exception rolls the change back. The three read methods share one cursor-to-object loop
 * and differ only in their WHERE clause.
 */
package com.brilaro.data.local.room.dao.player;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilaro.data.local.room.table.player.PlayerTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerDao_Impl implements PlayerDao {
  // Database handle passed to every adapter and statement; each method opens and closes its own
  // transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayerTable> __insertionAdapterOfPlayerTable;

  private final EntityDeletionOrUpdateAdapter<PlayerTable> __updateAdapterOfPlayerTable;

  // The delete statements are created once and reused: acquire hands out the compiled statement
  // and release gives it back, so each caller releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlayers;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlayers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlayersWithoutLoginPlayer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLoginPlayer;

  public PlayerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayerTable = new EntityInsertionAdapter<PlayerTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means saving a player whose row already exists overwrites that whole row
        // instead of failing.
        return "INSERT OR REPLACE INTO `player` (`player_id`,`bidding_system_id`,`language`,`side_kick_on`,`login_user`,`country_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerTable value) {
        // Placeholder order must match the column list in createQuery: 1 player_id, 2
        // bidding_system_id, 3 language, 4 side_kick_on, 5 login_user, 6 country_id. Null strings
        // are bound as SQL NULL.
        if (value.getPlayer_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlayer_id());
        }
        stmt.bindLong(2, value.getBidding_system_id());
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0; the read methods turn any
        // nonzero value back into true.
        _tmp = value.getSide_kick_on() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getLogin_user() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getCountry_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry_id());
        }
      }
    };
    this.__updateAdapterOfPlayerTable = new EntityDeletionOrUpdateAdapter<PlayerTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement; a player whose id has no row
        // matches nothing, so nothing changes.
        return "UPDATE OR ABORT `player` SET `player_id` = ?,`bidding_system_id` = ?,`language` = ?,`side_kick_on` = ?,`login_user` = ?,`country_id` = ? WHERE `player_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerTable value) {
        if (value.getPlayer_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlayer_id());
        }
        stmt.bindLong(2, value.getBidding_system_id());
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        final int _tmp;
        _tmp = value.getSide_kick_on() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getLogin_user() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getCountry_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry_id());
        }
        // Placeholder 7 is the WHERE key and takes the same id as column 1, so an update rewrites
        // the row in place and never moves it to another id.
        if (value.getPlayer_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlayer_id());
        }
      }
    };
    // Removes every player row, whatever its login flag.
    this.__preparedStmtOfDeleteAllPlayers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM player";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlayers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The argument is compared exactly, so only that player's row is removed. A null argument
        // matches nothing.
        final String _query = "DELETE FROM player WHERE player_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPlayersWithoutLoginPlayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows stored with login_user false (0); rows stored as 1 are kept.
        final String _query = "DELETE FROM player WHERE login_user = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLoginPlayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The reverse of the statement above: removes only rows stored with login_user true (1).
        final String _query = "DELETE FROM player WHERE login_user = 1 ";
        return _query;
      }
    };
  }

  @Override
  public void savePlayer(PlayerTable player) {
    // Fails fast when a suspending transaction is open, so this blocking call does not run inside
    // it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayerTable.insert(player);
      // Success is marked only after the insert returns; if the insert throws, endTransaction
      // rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePlayer(PlayerTable player) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this object into the UPDATE and runs it; the number of rows changed is not
      // passed back to the caller.
      __updateAdapterOfPlayerTable.handle(player);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPlayers() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it is not handed to another caller while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlayers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPlayers.release(_stmt);
    }
  }

  @Override
  public void deletePlayers(String player_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlayers.acquire();
    // The id is bound onto the acquired statement before the transaction opens, at placeholder 1,
    // the only one in the query.
    int _argIndex = 1;
    if (player_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, player_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlayers.release(_stmt);
    }
  }

  @Override
  public void deleteAllPlayersWithoutLoginPlayer() {
    __db.assertNotSuspendingTransaction();
    // Acquire, execute and release follow the same order as in deleteAllPlayers.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlayersWithoutLoginPlayer.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPlayersWithoutLoginPlayer.release(_stmt);
    }
  }

  @Override
  public void deleteLoginPlayer() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoginPlayer.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLoginPlayer.release(_stmt);
    }
  }

  @Override
  public List<PlayerTable> getAllPlayers() {
    // No filter: every row is returned, and an empty table gives an empty list.
    final String _sql = "SELECT * FROM player";
    // 0 is the number of placeholders, since this query binds no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, so the whole cursor is filled as one unit of work on the
    // database.
    __db.beginTransaction();
    try {
      // false leaves the cursor uncopied and null means no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once, before the loop; a missing column throws
        // instead of reading the wrong data.
        final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
        final int _cursorIndexOfBiddingSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_system_id");
        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
        final int _cursorIndexOfSideKickOn = CursorUtil.getColumnIndexOrThrow(_cursor, "side_kick_on");
        final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user");
        final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
        // Capacity is taken from the row count, so the list does not have to grow while it fills.
        final List<PlayerTable> _result = new ArrayList<PlayerTable>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PlayerTable _item;
          final String _tmpPlayer_id;
          // A NULL player_id, language or country_id comes back from getString as null and is
          // passed to the constructor as null.
          _tmpPlayer_id = _cursor.getString(_cursorIndexOfPlayerId);
          final int _tmpBidding_system_id;
          _tmpBidding_system_id = _cursor.getInt(_cursorIndexOfBiddingSystemId);
          final String _tmpLanguage;
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          final boolean _tmpSide_kick_on;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSideKickOn);
          // A stored 1 becomes true and 0 becomes false, mirroring how bind wrote the flag.
          _tmpSide_kick_on = _tmp != 0;
          final boolean _tmpLogin_user;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfLoginUser);
          _tmpLogin_user = _tmp_1 != 0;
          final String _tmpCountry_id;
          _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
          _item = new PlayerTable(_tmpPlayer_id,_tmpBidding_system_id,_tmpLanguage,_tmpSide_kick_on,_tmpLogin_user,_tmpCountry_id);
          _result.add(_item);
        }
        // Success is marked only after the whole cursor is read; the inner finally still closes
        // the cursor and releases the query either way.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Releasing returns the query object to Room so it can be reused by later reads.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PlayerTable> getPlayer(String player_id) {
    // The id is compared exactly; the list is empty when nothing matches.
    final String _sql = "SELECT * FROM player WHERE player_id = ? ";
    // 1 is the number of placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and player_id = NULL is never true in SQL, so the result is an
    // empty list.
    if (player_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, player_id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
        final int _cursorIndexOfBiddingSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_system_id");
        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
        final int _cursorIndexOfSideKickOn = CursorUtil.getColumnIndexOrThrow(_cursor, "side_kick_on");
        final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user");
        final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
        final List<PlayerTable> _result = new ArrayList<PlayerTable>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PlayerTable _item;
          final String _tmpPlayer_id;
          _tmpPlayer_id = _cursor.getString(_cursorIndexOfPlayerId);
          final int _tmpBidding_system_id;
          _tmpBidding_system_id = _cursor.getInt(_cursorIndexOfBiddingSystemId);
          final String _tmpLanguage;
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          final boolean _tmpSide_kick_on;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSideKickOn);
          _tmpSide_kick_on = _tmp != 0;
          final boolean _tmpLogin_user;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfLoginUser);
          _tmpLogin_user = _tmp_1 != 0;
          final String _tmpCountry_id;
          _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
          _item = new PlayerTable(_tmpPlayer_id,_tmpBidding_system_id,_tmpLanguage,_tmpSide_kick_on,_tmpLogin_user,_tmpCountry_id);
          _result.add(_item);
        }
        // As in getAllPlayers, the transaction is marked successful only after every row has been
        // mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PlayerTable> getAllLoginPlayers() {
    // Same mapping as getAllPlayers, limited to rows whose login flag was stored as 1.
    final String _sql = "SELECT * FROM player WHERE login_user = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
        final int _cursorIndexOfBiddingSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_system_id");
        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
        final int _cursorIndexOfSideKickOn = CursorUtil.getColumnIndexOrThrow(_cursor, "side_kick_on");
        final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user");
        final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
        final List<PlayerTable> _result = new ArrayList<PlayerTable>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PlayerTable _item;
          final String _tmpPlayer_id;
          _tmpPlayer_id = _cursor.getString(_cursorIndexOfPlayerId);
          final int _tmpBidding_system_id;
          _tmpBidding_system_id = _cursor.getInt(_cursorIndexOfBiddingSystemId);
          final String _tmpLanguage;
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          final boolean _tmpSide_kick_on;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSideKickOn);
          _tmpSide_kick_on = _tmp != 0;
          final boolean _tmpLogin_user;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfLoginUser);
          _tmpLogin_user = _tmp_1 != 0;
          final String _tmpCountry_id;
          _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
          _item = new PlayerTable(_tmpPlayer_id,_tmpBidding_system_id,_tmpLanguage,_tmpSide_kick_on,_tmpLogin_user,_tmpCountry_id);
          _result.add(_item);
        }
        // With no logged-in row the loop never runs and an empty list is returned.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
