/*
 * Stores, clears and lists country rows through Room, each row carrying the continentId that ties
 * it to a continent. The list read runs outside any transaction and builds plain CountryTable
 * objects column by column.
 */
package com.brilaro.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilaro.data.local.room.table.country.CountryTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the country table. Each write runs in its own transaction; each read closes
 * its cursor before returning.
 */
public final class CountryDao_Impl implements CountryDao {
  private final RoomDatabase __db;

  /**
   * Builds INSERT OR REPLACE for id, name and continentId; bind sets the three parameters in that
   * order, with NULL for any null getter. A row that clashes with an existing key replaces it.
   */
  private final EntityInsertionAdapter<CountryTable> __insertionAdapterOfCountryTable;

  /**
   * Shared DELETE for the whole table, reused between calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCountry;

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryTable = new EntityInsertionAdapter<CountryTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `country` (`id`,`name`,`continentId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryTable value) {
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
        if (value.getContinentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContinentId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCountry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM country";
        return _query;
      }
    };
  }

  /**
   * The whole list is written in one transaction, so a failure partway leaves none of it stored.
   */
  @Override
  public void saveListCountry(final List<CountryTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCountry() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, in the finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCountry.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCountry.release(_stmt);
    }
  }

  @Override
  public List<CountryTable> getAllCountry() {
    // Rows come back grouped by continentId; the order within one continent is not fixed by the
    // query.
    final String _sql = "SELECT * FROM country ORDER BY continentId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once before the loop; getColumnIndexOrThrow throws if the column
      // is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContinentId = CursorUtil.getColumnIndexOrThrow(_cursor, "continentId");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<CountryTable> _result = new ArrayList<CountryTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CountryTable _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpContinentId;
        _tmpContinentId = _cursor.getString(_cursorIndexOfContinentId);
        _item = new CountryTable(_tmpId,_tmpName,_tmpContinentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query back to Room's pool happen even when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
