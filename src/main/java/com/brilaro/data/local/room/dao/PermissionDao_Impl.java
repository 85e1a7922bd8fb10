/*
 * Room data access for the permission table: it writes a list of PermissionTable rows with
 * insert-or-replace, deletes every row, and reads all rows back as PermissionTable objects. The
 * insert adapter and the shared DELETE statement are built once in the constructor and reused on
 * each call. Each write runs in its own transaction.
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

import com.brilaro.data.local.room.table.packages.PermissionTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PermissionDao_Impl implements PermissionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PermissionTable> __insertionAdapterOfPermissionTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPermission;

  public PermissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissionTable = new EntityInsertionAdapter<PermissionTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `permission` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionTable value) {
        stmt.bindLong(1, value.getId());
        // A missing name is stored as SQL NULL rather than being passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // One compiled DELETE statement shared across calls; each acquire must be paired with a
    // release so later calls can reuse it.
    this.__preparedStmtOfDeleteAllPermission = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM permission";
        return _query;
      }
    };
  }

  @Override
  public void saveListPermission(List<PermissionTable> listPermissions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failing row rolls back the rows of the
      // batch already inserted.
      __insertionAdapterOfPermissionTable.insert(listPermissions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPermission() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPermission.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after the transaction ends, even when the delete throws, so the shared statement is
      // always handed back.
      __preparedStmtOfDeleteAllPermission.release(_stmt);
    }
  }

  @Override
  public List<PermissionTable> getAllPermission() {
    final String _sql = "SELECT * FROM permission";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Capacity matches the row count; an empty table gives an empty list, never null.
      final List<PermissionTable> _result = new ArrayList<PermissionTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PermissionTable _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // The name column may hold NULL (the insert binds NULL for a missing name), so the name
        // can come back null here.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new PermissionTable(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
