/*
 * Saves, clears and reads the theme rows of a local Room database, each made of a theme_id, a
 * name, an order_number and a bid_system_id. Saving writes a list in one transaction with INSERT
 * OR REPLACE, and clearing deletes every row. Both use statements compiled once in the constructor
 * and reused on each call. Both reads turn each row into a ThemeTable sorted by bid_system_id, and
 * one also sorts by order_number within each bid system. Every method runs synchronously on the
 * caller's thread.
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

import com.brilaro.data.local.room.table.partners.ThemeTable;

import java.util.ArrayList;
import java.util.List;

public final class ThemeDao_Impl implements ThemeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ThemeTable> __insertionAdapterOfThemeTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

  public ThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThemeTable = new EntityInsertionAdapter<ThemeTable>(__db) {
      @Override
      public String createQuery() {
        // Placeholders map by position in bind: 1 is theme_id, 2 is name, 3 is order_number and 4
        // is bid_system_id.
        return "INSERT OR REPLACE INTO `theme` (`theme_id`,`name`,`order_number`,`bid_system_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeTable value) {
        // A null string binds SQL NULL, because bindString does not accept null.
        if (value.getTheme_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTheme_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Both numeric fields are bound as longs with no null branch.
        stmt.bindLong(3, value.getOrder_number());
        stmt.bindLong(4, value.getBid_system_id());
      }
    };
    this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM theme";
        return _query;
      }
    };
  }

  @Override
  public void saveListTheme(final List<ThemeTable> list) {
    // Rejects this blocking call when the thread is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entries go in, in list order, in one transaction: one failure rolls back the whole
      // list, and on a key clash the later entry wins.
      __insertionAdapterOfThemeTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllThemes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      // Removes all themes at once, and the deleted count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement stays usable even
      // after a failed delete.
      __preparedStmtOfDeleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<ThemeTable> getAllThemes() {
    // Sorts only by bid_system_id, so ties come in no fixed order. For example, rows (bid 2, order
    // 1), (bid 1, order 7) and (bid 1, order 3) give both bid 1 rows first, in either order, and
    // then the bid 2 row.
    final String _sql = "SELECT * FROM theme  ORDER BY bid_system_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is streamed uncopied with no cancellation signal, and the finally closes it and
    // releases the pooled query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
      final int _cursorIndexOfBidSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "bid_system_id");
      // Presized to the row count, so an empty table gives an empty list, not null.
      final List<ThemeTable> _result = new ArrayList<ThemeTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThemeTable _item;
        final String _tmpTheme_id;
        _tmpTheme_id = _cursor.getString(_cursorIndexOfThemeId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpOrder_number;
        _tmpOrder_number = _cursor.getLong(_cursorIndexOfOrderNumber);
        final int _tmpBid_system_id;
        // bid_system_id is written with bindLong but read back with getInt, so only values within
        // the int range come back unchanged.
        _tmpBid_system_id = _cursor.getInt(_cursorIndexOfBidSystemId);
        _item = new ThemeTable(_tmpTheme_id,_tmpName,_tmpOrder_number,_tmpBid_system_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ThemeTable> getAllThemesSortedByBidSystem() {
    // Rows come ordered by bid_system_id, then by order_number within each bid system.
    final String _sql = "SELECT * FROM theme ORDER BY bid_system_id, order_number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Maps rows the same way as getAllThemes; only the ORDER BY differs. For the rows in that
    // example, the bid 1 rows now come as order 3, then order 7.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
      final int _cursorIndexOfBidSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "bid_system_id");
      // Each row read adds one ThemeTable, so the list keeps the query's sort order.
      final List<ThemeTable> _result = new ArrayList<ThemeTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThemeTable _item;
        final String _tmpTheme_id;
        _tmpTheme_id = _cursor.getString(_cursorIndexOfThemeId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpOrder_number;
        _tmpOrder_number = _cursor.getLong(_cursorIndexOfOrderNumber);
        final int _tmpBid_system_id;
        _tmpBid_system_id = _cursor.getInt(_cursorIndexOfBidSystemId);
        _item = new ThemeTable(_tmpTheme_id,_tmpName,_tmpOrder_number,_tmpBid_system_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
