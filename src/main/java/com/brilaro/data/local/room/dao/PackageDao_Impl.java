/*
 * Saves, clears and lists package entries, each an integer type plus a name, in the user_package
 * table of a Room-managed database. Two statements are built once in the constructor and reused.
 * An insert-or-replace adapter serves saveListPacakge, and a delete-all statement serves
 * deleteAllPackage. getAllPackage takes a pooled query per call and maps each cursor row to a new
 * PackageTable. Writes run in their own transactions, which commit only when the whole batch or
 * the delete succeeds.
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

import com.brilaro.data.local.room.table.packages.PackageTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the user_package table.
 */
public final class PackageDao_Impl implements PackageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PackageTable> __insertionAdapterOfPackageTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPackage;

  public PackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPackageTable = new EntityInsertionAdapter<PackageTable>(__db) {
      @Override
      public String createQuery() {
        // A row colliding on a primary or unique key is replaced rather than rejected, so
        // re-saving an existing entry overwrites it.
        return "INSERT OR REPLACE INTO `user_package` (`type`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageTable value) {
        // type is a primitive int, bound as a long with no null branch; name may be null and is
        // then bound as SQL NULL.
        stmt.bindLong(1, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPackage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_package";
        return _query;
      }
    };
  }

  @Override
  public void saveListPacakge(final List<PackageTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list; an exception on any element leaves
      // setTransactionSuccessful unreached, and the rows already inserted are rolled back.
      __insertionAdapterOfPackageTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPackage() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in finally after it closes, so the
    // compiled delete is reused across calls without leaking.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPackage.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPackage.release(_stmt);
    }
  }

  @Override
  public List<PackageTable> getAllPackage() {
    final String _sql = "SELECT * FROM user_package";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Presized from the cursor count; an empty table gives an empty list.
      final List<PackageTable> _result = new ArrayList<PackageTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PackageTable _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // The constructor takes type first, then name; the arguments must stay in that order.
        _item = new PackageTable(_tmpType,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, so the pooled query is never reused while still in use.
      _statement.release();
    }
  }
}
