/*
 * Saves, clears and reads link records (id, url, title) in a Room-managed SQLite database. The
 * constructor builds two statements once and reuses them on the shared database. An
 * insert-or-replace adapter serves saveListLinks, and a delete-all statement serves
 * deleteAllLinks. getAllLinks takes a pooled query on each call and turns each cursor row, in
 * cursor order, into a new LinkTable. Each write runs in its own transaction, which commits only
 * if the whole step finishes.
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

import com.brilaro.data.local.room.table.link.LinkTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the links table.
 */
public final class LinkDao_Impl implements LinkDao {
  /**
   * Shared by both prepared statements and by every query; every transaction in this class begins
   * and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LinkTable> __insertionAdapterOfLinkTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLinks;

  public LinkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLinkTable = new EntityInsertionAdapter<LinkTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a primary or unique key is deleted and replaced
        // instead of failing, so saving a link whose key already exists overwrites it.
        return "INSERT OR REPLACE INTO `links` (`id`,`url`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LinkTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteAllLinks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM links";
        return _query;
      }
    };
  }

  @Override
  public void saveListLinks(final List<LinkTable> list) {
    // Room's guard that rejects this blocking call when it is made inside a suspending transaction
    // on the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go through the one compiled statement; if any row throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row already
      // inserted from this list.
      __insertionAdapterOfLinkTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllLinks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLinks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is handed back only after the transaction ends, and inside finally, so a
      // failed delete still returns it for the next caller.
      __preparedStmtOfDeleteAllLinks.release(_stmt);
    }
  }

  @Override
  public List<LinkTable> getAllLinks() {
    final String _sql = "SELECT * FROM links";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once before the loop, so a missing column throws here before any row
      // is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // Presized from the row count; an empty table yields an empty list, never null.
      final List<LinkTable> _result = new ArrayList<LinkTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LinkTable _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item = new LinkTable(_tmpId,_tmpUrl,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after its cursor is closed, even when reading a row
      // throws.
      _statement.release();
    }
  }
}
