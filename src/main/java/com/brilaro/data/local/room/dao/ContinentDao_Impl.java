/*
 * Writes and clears continent rows through Room, each call in its own transaction that rolls back
 * if the statement throws.
 */
package com.brilaro.data.local.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilaro.data.local.room.table.country.ContinentTable;

import java.util.List;

/**
 * Data access for the continent table.
 */
public final class ContinentDao_Impl implements ContinentDao {
  private final RoomDatabase __db;

  /**
   * Inserts with INSERT OR REPLACE, so a row clashing with an existing key replaces it; a null id
   * or name is bound as SQL NULL.
   */
  private final EntityInsertionAdapter<ContinentTable> __insertionAdapterOfContinentTable;

  /**
   * Reusable DELETE statement, taken with acquire and handed back with release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContinent;

  public ContinentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContinentTable = new EntityInsertionAdapter<ContinentTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `continent` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContinentTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllContinent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM continent";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction: if any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls every row of the list back.
   */
  @Override
  public void saveListContinent(final List<ContinentTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContinentTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deleting a continent also deletes its countries (ON DELETE CASCADE).
   */
  @Override
  public void deleteAllContinent() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after endTransaction, so it is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContinent.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContinent.release(_stmt);
    }
  }
}
