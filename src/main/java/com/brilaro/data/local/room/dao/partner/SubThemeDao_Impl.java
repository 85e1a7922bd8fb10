/*
 * Keeps sub_theme rows, each made of an id, a theme_id, an order_number and a name, in a local
 * Room database. Saving writes a whole list in one transaction with INSERT OR REPLACE, and
 * clearing removes every row. Both use statements compiled once in the constructor and reused on
 * each call. Two reads turn every row into a SubThemeTable, one sorted by order_number and one in
 * whatever order SQLite returns. All methods block the calling thread until done.
 */
package com.brilaro.data.local.room.dao.partner;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilaro.data.local.room.table.partners.SubThemeTable;

import java.util.ArrayList;
import java.util.List;

public final class SubThemeDao_Impl implements SubThemeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubThemeTable> __insertionAdapterOfSubThemeTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

  public SubThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubThemeTable = new EntityInsertionAdapter<SubThemeTable>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders are filled by position in bind: 1 is id, 2 is theme_id, 3 is
        // order_number and 4 is name.
        return "INSERT OR REPLACE INTO `sub_theme` (`id`,`theme_id`,`order_number`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubThemeTable value) {
        // The string fields bind SQL NULL when null, because bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTheme_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTheme_id());
        }
        // order_number is bound with no null branch, unlike the three string fields.
        stmt.bindLong(3, value.getOrder_number());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sub_theme";
        return _query;
      }
    };
  }

  @Override
  public void saveListSubTheme(final List<SubThemeTable> list) {
    // Rejects this blocking call when the thread is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the entries one by one in list order within one transaction, so a failure part way
      // rolls back all of them. When two entries share a key, the later replaces the earlier.
      __insertionAdapterOfSubThemeTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful having run, ending here rolls back every insert of this
      // call.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSubThemes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      // Deletes every sub-theme, whatever its theme, and the deleted count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handing the statement back in finally keeps it reusable after a failed delete.
      __preparedStmtOfDeleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<SubThemeTable> getAllThemesSortedBy() {
    // Rows are ordered by their position, order_number. Rows with the same order_number come in
    // no fixed order.
    final String _sql = "SELECT * FROM sub_theme  ORDER BY order_number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and has no cancellation signal; the finally closes it and releases
    // the pooled query, even if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a schema without one of them throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Presized to the row count, so an empty table yields an empty list.
      final List<SubThemeTable> _result = new ArrayList<SubThemeTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubThemeTable _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTheme_id;
        _tmpTheme_id = _cursor.getString(_cursorIndexOfThemeId);
        final long _tmpOrder_number;
        // On Android's SQLite cursor, a NULL order_number reads as 0, which puts such rows among
        // the 0 positions.
        _tmpOrder_number = _cursor.getLong(_cursorIndexOfOrderNumber);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new SubThemeTable(_tmpId,_tmpTheme_id,_tmpOrder_number,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubThemeTable> getAllSubThemes() {
    // With no ORDER BY, SQL promises no row order, so use getAllThemesSortedBy when order matters.
    final String _sql = "SELECT * FROM sub_theme";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Each row maps the same way as in getAllThemesSortedBy; only the row order differs.
      final List<SubThemeTable> _result = new ArrayList<SubThemeTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubThemeTable _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTheme_id;
        _tmpTheme_id = _cursor.getString(_cursorIndexOfThemeId);
        final long _tmpOrder_number;
        _tmpOrder_number = _cursor.getLong(_cursorIndexOfOrderNumber);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new SubThemeTable(_tmpId,_tmpTheme_id,_tmpOrder_number,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
