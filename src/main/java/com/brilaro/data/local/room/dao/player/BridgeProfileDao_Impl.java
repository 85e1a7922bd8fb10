/*
 * Saves, updates and deletes rows of the bridge_profile table for BridgeProfileTable objects
 * through Room. The constructor builds four reusable helpers over the shared RoomDatabase: an
 * insert-or-replace adapter, an update adapter, and two shared delete statements. Each public
 * method first calls Room's guard against being used inside a suspending transaction. It then
 * wraps its single write in a transaction that is marked successful only if the write returns, so
 * a thrown SQLite error rolls the change back.
 */
package com.brilaro.data.local.room.dao.player;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilaro.data.local.room.table.player.BridgeProfileTable;

public final class BridgeProfileDao_Impl implements BridgeProfileDao {
  private final RoomDatabase __db;

  /**
   * Writes a whole BridgeProfileTable as one row. With REPLACE, a row that clashes on a unique
   * column is deleted and the new row written in its place, instead of the insert failing.
   */
  private final EntityInsertionAdapter<BridgeProfileTable> __insertionAdapterOfBridgeProfileTable;

  private final EntityDeletionOrUpdateAdapter<BridgeProfileTable> __updateAdapterOfBridgeProfileTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBridgeProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBridgeProfile;

  public BridgeProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfBridgeProfileTable = new EntityInsertionAdapter<BridgeProfileTable>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order must match the bind indices below: 1 is player_id, 2
        // federation_member, and so on through 9 for coach.
        return "INSERT OR REPLACE INTO `bridge_profile` (`player_id`,`federation_member`,`bridge_teacher`,`level`,`levelName`,`biding_preferences`,`biding_url`,`cyborg`,`coach`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BridgeProfileTable value) {
        if (value.getPlayer_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlayer_id());
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as an integer. For example, a
        // federation member binds 1 at index 2 and a non-member binds 0.
        _tmp = value.getFederation_member() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBridge_teacher() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getLevel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLevel());
        }
        if (value.getLevelName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLevelName());
        }
        if (value.getBiding_preferences() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBiding_preferences());
        }
        if (value.getBiding_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBiding_url());
        }
        final int _tmp_2;
        _tmp_2 = value.getCyborg() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getCoach() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
      }
    };
    __updateAdapterOfBridgeProfileTable = new EntityDeletionOrUpdateAdapter<BridgeProfileTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. That exits updateBridgeProfile before
        // setTransactionSuccessful, so endTransaction rolls the update back.
        return "UPDATE OR ABORT `bridge_profile` SET `player_id` = ?,`federation_member` = ?,`bridge_teacher` = ?,`level` = ?,`levelName` = ?,`biding_preferences` = ?,`biding_url` = ?,`cyborg` = ?,`coach` = ? WHERE `player_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BridgeProfileTable value) {
        if (value.getPlayer_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlayer_id());
        }
        final int _tmp;
        _tmp = value.getFederation_member() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBridge_teacher() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getLevel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLevel());
        }
        if (value.getLevelName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLevelName());
        }
        if (value.getBiding_preferences() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBiding_preferences());
        }
        if (value.getBiding_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBiding_url());
        }
        final int _tmp_2;
        _tmp_2 = value.getCyborg() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getCoach() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        // The id is bound again for the WHERE clause, and SET writes that same value, so the row
        // keeps its id; for id "p7", parameters 1 and 10 are both "p7". A null id binds NULL here,
        // which matches no row.
        if (value.getPlayer_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlayer_id());
        }
      }
    };
    __preparedStmtOfDeleteAllBridgeProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bridge_profile";
        return _query;
      }
    };
    __preparedStmtOfDeleteBridgeProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same exact = comparison as the update, so only the matching player_id is
        // deleted.
        final String _query = "DELETE FROM bridge_profile WHERE player_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveBridgeProfile(final BridgeProfileTable obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert binds obj into the adapter's statement and runs it, and the surrounding transaction
      // makes that write atomic.
      __insertionAdapterOfBridgeProfileTable.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBridgeProfile(final BridgeProfileTable obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no stored row has obj's player_id, the update touches zero rows and raises no error, so
      // the call quietly does nothing.
      __updateAdapterOfBridgeProfileTable.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBridgeProfile() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBridgeProfile.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, which hands it back so the next call
      // can reuse the compiled SQL instead of preparing it again.
      __preparedStmtOfDeleteAllBridgeProfile.release(_stmt);
    }
  }

  @Override
  public void deleteBridgeProfile(final String player_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBridgeProfile.acquire();
    // A bound NULL makes = evaluate to NULL, so a null id deletes no rows.
    if (player_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, player_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBridgeProfile.release(_stmt);
    }
  }
}
