/*
 * Saves, updates, deletes and lists player_profile rows in a Room database, turning each
 * PlayerProfileTable into nine columns and back. Inserts replace a conflicting row, updates are
 * keyed on player_id, and two reusable delete statements are acquired, executed and released
 * around a transaction. Each write asserts that no suspending transaction is open and wraps its
 * statement in begin, success and end, so a failure rolls back. The one read method returns all
 * profiles and, unlike the writes, runs its query without opening a transaction.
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

import com.brilaro.data.local.room.table.player.PlayerProfileTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerProfileDao_Impl implements PlayerProfileDao {
  // Database handle shared by the adapters and the two delete statements.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayerProfileTable> __insertionAdapterOfPlayerProfileTable;

  private final EntityDeletionOrUpdateAdapter<PlayerProfileTable> __updateAdapterOfPlayerProfileTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlayersProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlayersProfile;

  public PlayerProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayerProfileTable = new EntityInsertionAdapter<PlayerProfileTable>(__db) {
      @Override
      public String createQuery() {
        // Conflicts are resolved by replacing the old row, so saving an existing profile
        // overwrites every column, including ones the new object leaves null.
        return "INSERT OR REPLACE INTO `player_profile` (`player_id`,`nickname`,`avatar_url`,`avatar_file_path`,`max_hand_count`,`bought_package`,`promotion_expiration_data`,`expiration_date`,`package_name_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerProfileTable value) {
        // Placeholder order follows the column list: strings go to 1 to 4 and 6 to 8, with NULL
        // for null, and the two integers go to 5 and 9.
        if (value.getPlayer_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlayer_id());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getAvatar_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar_url());
        }
        if (value.getAvatar_file_path() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar_file_path());
        }
        // The two integer columns are bound with bindLong and no null check, so they never receive
        // NULL from this adapter.
        stmt.bindLong(5, value.getMax_hand_count());
        if (value.getBought_package() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBought_package());
        }
        if (value.getPromotion_expiration_data() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPromotion_expiration_data());
        }
        if (value.getExpiration_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExpiration_date());
        }
        stmt.bindLong(9, value.getPackage_name_id());
      }
    };
    this.__updateAdapterOfPlayerProfileTable = new EntityDeletionOrUpdateAdapter<PlayerProfileTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint violation; a profile whose id has no row is
        // left unchanged and no row is added.
        return "UPDATE OR ABORT `player_profile` SET `player_id` = ?,`nickname` = ?,`avatar_url` = ?,`avatar_file_path` = ?,`max_hand_count` = ?,`bought_package` = ?,`promotion_expiration_data` = ?,`expiration_date` = ?,`package_name_id` = ? WHERE `player_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerProfileTable value) {
        if (value.getPlayer_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlayer_id());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getAvatar_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar_url());
        }
        if (value.getAvatar_file_path() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar_file_path());
        }
        stmt.bindLong(5, value.getMax_hand_count());
        if (value.getBought_package() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBought_package());
        }
        if (value.getPromotion_expiration_data() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPromotion_expiration_data());
        }
        if (value.getExpiration_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExpiration_date());
        }
        stmt.bindLong(9, value.getPackage_name_id());
        // Placeholder 10 is the WHERE key, taken from the same id as column 1, so the row keeps
        // its id.
        if (value.getPlayer_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlayer_id());
        }
      }
    };
    // Each delete statement is built once and reused through acquire and release.
    this.__preparedStmtOfDeleteAllPlayersProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole profile table.
        final String _query = "DELETE FROM player_profile";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlayersProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exact, case-sensitive match, so one id deletes only that player's profile.
        // A null argument deletes none.
        final String _query = "DELETE FROM player_profile WHERE player_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void savePlayerProfile(PlayerProfileTable playerProfileTable) {
    // Fails fast when a suspending transaction is open, so this blocking write does not run inside
    // it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayerProfileTable.insert(playerProfileTable);
      // Marked successful only after the insert returns; an exception skips this and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePlayerProfile(PlayerProfileTable playerProfileTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object into the UPDATE and runs it; the number of rows changed is not
      // passed back.
      __updateAdapterOfPlayerProfileTable.handle(playerProfileTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPlayersProfile() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after endTransaction, so the statement is
    // not handed out again while in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlayersProfile.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPlayersProfile.release(_stmt);
    }
  }

  @Override
  public void deletePlayersProfile(String player_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlayersProfile.acquire();
    // The id fills placeholder 1, the only one in the DELETE.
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
      __preparedStmtOfDeletePlayersProfile.release(_stmt);
    }
  }

  @Override
  public List<PlayerProfileTable> getAllPlayersProfile() {
    // No filter: every profile is returned, and an empty table gives an empty list.
    final String _sql = "SELECT * FROM player_profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Queried directly, without a surrounding transaction; false leaves the cursor uncopied and
    // null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name before the loop; a missing column throws rather than
      // reading the wrong field.
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfAvatarFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_file_path");
      final int _cursorIndexOfMaxHandCount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_hand_count");
      final int _cursorIndexOfBoughtPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "bought_package");
      final int _cursorIndexOfPromotionExpirationData = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_expiration_data");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
      final int _cursorIndexOfPackageNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name_id");
      // Sized from the row count so the list does not grow while it fills.
      final List<PlayerProfileTable> _result = new ArrayList<PlayerProfileTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayerProfileTable _item;
        final String _tmpPlayer_id;
        // NULL text columns come back from getString as null and are passed to the constructor
        // unchanged.
        _tmpPlayer_id = _cursor.getString(_cursorIndexOfPlayerId);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpAvatar_url;
        _tmpAvatar_url = _cursor.getString(_cursorIndexOfAvatarUrl);
        final String _tmpAvatar_file_path;
        _tmpAvatar_file_path = _cursor.getString(_cursorIndexOfAvatarFilePath);
        final int _tmpMax_hand_count;
        // The two integer columns are read with getInt, matching the bindLong calls used when
        // saving.
        _tmpMax_hand_count = _cursor.getInt(_cursorIndexOfMaxHandCount);
        final String _tmpBought_package;
        _tmpBought_package = _cursor.getString(_cursorIndexOfBoughtPackage);
        final String _tmpPromotion_expiration_data;
        _tmpPromotion_expiration_data = _cursor.getString(_cursorIndexOfPromotionExpirationData);
        final String _tmpExpiration_date;
        _tmpExpiration_date = _cursor.getString(_cursorIndexOfExpirationDate);
        final int _tmpPackage_name_id;
        _tmpPackage_name_id = _cursor.getInt(_cursorIndexOfPackageNameId);
        // Constructor arguments are in the same order as the insert's column list.
        _item = new PlayerProfileTable(_tmpPlayer_id,_tmpNickname,_tmpAvatar_url,_tmpAvatar_file_path,_tmpMax_hand_count,_tmpBought_package,_tmpPromotion_expiration_data,_tmpExpiration_date,_tmpPackage_name_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
