/*
 * Keeps one permission_profile row per call for PermissionProfileTable objects, with three consent
 * flags stored as integers. The constructor prepares an insert-or-replace adapter, an update
 * adapter and two shared delete statements that the public methods reuse. Each write runs inside
 * its own transaction, which is committed only when the statement returns without an exception and
 * is rolled back otherwise.
 */
package com.brilaro.data.local.room.dao.player;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilaro.data.local.room.table.player.PermissionProfileTable;

public final class PermissionProfileDao_Impl implements PermissionProfileDao {
  private final RoomDatabase __db;

  /**
   * If a row already clashes on a unique column, the insert replaces it rather than failing, so
   * saving the same profile twice leaves one row.
   */
  private final EntityInsertionAdapter<PermissionProfileTable> __insertionAdapterOfPermissionProfileTable;

  private final EntityDeletionOrUpdateAdapter<PermissionProfileTable> __updateAdapterOfPermissionProfileTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPermissionProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeletePermissionProfile;

  public PermissionProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfPermissionProfileTable = new EntityInsertionAdapter<PermissionProfileTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `permission_profile` (`player_id`,`news_letter_subscribe`,`agree_on_terms`,`can_publish_result`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionProfileTable value) {
        if (value.getPlayer_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlayer_id());
        }
        final int _tmp;
        // Each flag becomes 1 for true and 0 for false, because SQLite stores these columns as
        // integers.
        _tmp = value.getNews_letter_subscribe() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAgree_on_terms() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCan_publish_result() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
      }
    };
    __updateAdapterOfPermissionProfileTable = new EntityDeletionOrUpdateAdapter<PermissionProfileTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception. updatePermissionProfile then
        // skips setTransactionSuccessful, so the change is rolled back.
        return "UPDATE OR ABORT `permission_profile` SET `player_id` = ?,`news_letter_subscribe` = ?,`agree_on_terms` = ?,`can_publish_result` = ? WHERE `player_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionProfileTable value) {
        if (value.getPlayer_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlayer_id());
        }
        final int _tmp;
        _tmp = value.getNews_letter_subscribe() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAgree_on_terms() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCan_publish_result() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        // Index 5 fills the WHERE clause with the same id written at index 1, so an update never
        // moves a row to another id.
        if (value.getPlayer_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlayer_id());
        }
      }
    };
    __preparedStmtOfDeleteAllPermissionProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM permission_profile";
        return _query;
      }
    };
    __preparedStmtOfDeletePermissionProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is an exact match on player_id. A null argument
        // matches nothing.
        final String _query = "DELETE FROM permission_profile WHERE player_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void savePermissionProfile(final PermissionProfileTable obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert binds obj and runs the statement; the transaction around it is what makes the write
      // atomic.
      __insertionAdapterOfPermissionProfileTable.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePermissionProfile(final PermissionProfileTable obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A player_id with no stored row updates zero rows and is not treated as an error.
      __updateAdapterOfPermissionProfileTable.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPermissionProfile() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out a shared compiled statement, and the finally block must release it even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPermissionProfile.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPermissionProfile.release(_stmt);
    }
  }

  @Override
  public void deletePermissionProfile(final String player_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePermissionProfile.acquire();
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
      // The release comes after endTransaction so the shared statement is returned only once the
      // transaction has closed.
      __preparedStmtOfDeletePermissionProfile.release(_stmt);
    }
  }
}
