/*
 * Stores and reads links between a partnership id and a sub-theme id in the partner_ship_theme
 * table through Room, with every method sharing one RoomDatabase. Each write runs in its own
 * transaction, which commits only when the statement finishes without throwing. Reads turn each
 * cursor row into a PartnerThemeTable. Insert and delete statements are compiled once in the
 * constructor and reused. Each read instead takes a pooled query object and hands it back when
 * done. Every call runs synchronously on the caller's thread.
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

import com.brilaro.data.local.room.table.partners.PartnerThemeTable;

import java.util.ArrayList;
import java.util.List;

public final class PartnerThemeDao_Impl implements PartnerThemeDao {
  private final RoomDatabase __db;

  /**
   * Writes each entity with INSERT OR REPLACE, so a row that clashes with an existing one on a
   * primary or unique key replaces it instead of failing.
   */
  private final EntityInsertionAdapter<PartnerThemeTable> __insertionAdapterOfPartnerThemeTable;

  /**
   * Each shared statement is compiled once, then acquired and released around every call, so its
   * SQL is not prepared again each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByPartnerShipIdStatement;

  public PartnerThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartnerThemeTable = new EntityInsertionAdapter<PartnerThemeTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `partner_ship_theme` (`partner_ship_id`,`sub_theme_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerThemeTable value) {
        // A null field binds SQL NULL, because bindString does not accept null.
        if (value.getPartner_ship_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPartner_ship_id());
        }
        if (value.getSub_theme_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSub_theme_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM partner_ship_theme";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByPartnerShipIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is compared exactly, so only rows of that one partnership match.
        final String _query = "DELETE FROM partner_ship_theme WHERE partner_ship_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveListThemeId(final List<PartnerThemeTable> list) {
    // Rejects this blocking call when the thread is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are written in list order inside this one transaction, so either all of them land or,
      // if one throws, none do. If two entries clash on a key, the later one wins. An empty list
      // inserts nothing.
      __insertionAdapterOfPartnerThemeTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in every case, and without the earlier setTransactionSuccessful the transaction rolls
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllThemes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      // Clears the links of every partnership, and the returned count of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when the delete throws, so the next call can
      // reuse the statement.
      __preparedStmtOfDeleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAllThemes(final String partnerShipId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByPartnerShipIdStatement.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and = NULL is never true, so nothing is deleted.
    if (partnerShipId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, partnerShipId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByPartnerShipIdStatement.release(_stmt);
    }
  }

  @Override
  public List<PartnerThemeTable> getAllThemes() {
    final String _sql = "SELECT * FROM partner_ship_theme";
    // Takes a pooled query with no bound arguments, which must be released; the finally below does
    // that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor uncopied and null means no cancellation signal, so rows are read
    // straight from the database until the cursor closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfPartnerShipId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_ship_id");
      final int _cursorIndexOfSubThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_theme_id");
      // Presized to the row count, so an empty table gives an empty list, never null.
      final List<PartnerThemeTable> _result = new ArrayList<PartnerThemeTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PartnerThemeTable _item;
        final String _tmpPartner_ship_id;
        // A NULL column comes back as null and is passed on unchanged.
        _tmpPartner_ship_id = _cursor.getString(_cursorIndexOfPartnerShipId);
        final String _tmpSub_theme_id;
        _tmpSub_theme_id = _cursor.getString(_cursorIndexOfSubThemeId);
        _item = new PartnerThemeTable(_tmpPartner_ship_id,_tmpSub_theme_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PartnerThemeTable> getListThemeIdForm(final String partnerShipId) {
    // Same exact matching as the delete by id; a null id returns an empty list.
    final String _sql = "SELECT * FROM partner_ship_theme WHERE partner_ship_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (partnerShipId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerShipId);
    }
    __db.assertNotSuspendingTransaction();
    // Unlike getAllThemes, this read runs inside a transaction, so every row comes from one
    // consistent state of the table.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPartnerShipId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_ship_id");
        final int _cursorIndexOfSubThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_theme_id");
        final List<PartnerThemeTable> _result = new ArrayList<PartnerThemeTable>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PartnerThemeTable _item;
          final String _tmpPartner_ship_id;
          _tmpPartner_ship_id = _cursor.getString(_cursorIndexOfPartnerShipId);
          final String _tmpSub_theme_id;
          _tmpSub_theme_id = _cursor.getString(_cursorIndexOfSubThemeId);
          _item = new PartnerThemeTable(_tmpPartner_ship_id,_tmpSub_theme_id);
          _result.add(_item);
        }
        // Marked successful only after all rows are read, so an exception while reading ends the
        // transaction without this mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the query before the outer finally ends
        // the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
