/*
 * Stores and reads the pairs that link a partnership id to a sub-theme id in the
 * partner_ship_allowed_theme table through Room. The constructor builds one insert adapter and two
 * reusable delete statements on the given database. Each write method runs its statement in a
 * transaction that it begins and ends itself, so nothing is kept unless every step succeeds. The
 * reads turn each cursor row into a new PartnerAllowedThemeTable and turn SQL NULL into a null
 * string.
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

import com.brilaro.data.local.room.table.partners.PartnerAllowedThemeTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PartnerAllowedThemeDao_Impl implements PartnerAllowedThemeDao {
  // Database that every statement and transaction in this class runs on. It is set once in the
  // constructor and never reassigned.
  private final RoomDatabase __db;

  // Writes one row per entity. Because of INSERT OR REPLACE, a row that breaks a key or uniqueness
  // constraint replaces the stored row instead of failing.
  private final EntityInsertionAdapter<PartnerAllowedThemeTable> __insertionAdapterOfPartnerAllowedThemeTable;

  // Clears the whole table. It shares the method name deleteAllThemes with the _1 statement below,
  // which removes only the rows of one partnership id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllThemes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllThemes_1;

  public PartnerAllowedThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartnerAllowedThemeTable = new EntityInsertionAdapter<PartnerAllowedThemeTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `partner_ship_allowed_theme` (`partner_ship_id`,`sub_theme_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          PartnerAllowedThemeTable value) {
        // Bind positions follow the column list of the insert query: 1 is partner_ship_id and 2 is
        // sub_theme_id. A null getter value is stored as SQL NULL rather than raising an error.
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
    this.__preparedStmtOfDeleteAllThemes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM partner_ship_allowed_theme";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllThemes_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is compared exactly, so only rows of that one partnership match. A null id
        // matches no row and deletes nothing.
        final String _query = "DELETE FROM partner_ship_allowed_theme WHERE partner_ship_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveListThemeId(final List<PartnerAllowedThemeTable> listThemeId) {
    // All entities go in inside one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the whole list. For three items where the third fails,
    // none of the three is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartnerAllowedThemeTable.insert(listThemeId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllThemes() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and is released only after it
    // ends, in finally. This way it is handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllThemes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllThemes.release(_stmt);
    }
  }

  @Override
  public void deleteAllThemes(final String partnerShipId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllThemes_1.acquire();
    int _argIndex = 1;
    // The single placeholder is bound before the transaction starts. The delete then runs and
    // commits as one unit.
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
      __preparedStmtOfDeleteAllThemes_1.release(_stmt);
    }
  }

  @Override
  public List<PartnerAllowedThemeTable> getAllThemes() {
    final String _sql = "SELECT * FROM partner_ship_allowed_theme";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied nor given a cancellation signal. In finally it is closed and
    // the pooled query is released, even when a column lookup throws because a column is missing.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPartnerShipId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_ship_id");
      final int _cursorIndexOfSubThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_theme_id");
      // Column positions are looked up by name once, before the loop. The list is sized to the row
      // count, so an empty table gives an empty list and never null.
      final List<PartnerAllowedThemeTable> _result = new ArrayList<PartnerAllowedThemeTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PartnerAllowedThemeTable _item;
        final String _tmpPartner_ship_id;
        if (_cursor.isNull(_cursorIndexOfPartnerShipId)) {
          _tmpPartner_ship_id = null;
        } else {
          _tmpPartner_ship_id = _cursor.getString(_cursorIndexOfPartnerShipId);
        }
        final String _tmpSub_theme_id;
        if (_cursor.isNull(_cursorIndexOfSubThemeId)) {
          _tmpSub_theme_id = null;
        } else {
          _tmpSub_theme_id = _cursor.getString(_cursorIndexOfSubThemeId);
        }
        _item = new PartnerAllowedThemeTable(_tmpPartner_ship_id,_tmpSub_theme_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PartnerAllowedThemeTable> getListThemeIdForm(final String partnerShipId) {
    // This is the same exact match as the filtered delete, so a null id returns an empty list.
    final String _sql = "SELECT * FROM partner_ship_allowed_theme WHERE partner_ship_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (partnerShipId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerShipId);
    }
    __db.assertNotSuspendingTransaction();
    // Unlike getAllThemes, this read runs inside a transaction. The transaction is marked
    // successful only after the list is built, and it is ended in the outer finally after the
    // cursor has been closed.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPartnerShipId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_ship_id");
        final int _cursorIndexOfSubThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_theme_id");
        final List<PartnerAllowedThemeTable> _result = new ArrayList<PartnerAllowedThemeTable>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PartnerAllowedThemeTable _item;
          final String _tmpPartner_ship_id;
          if (_cursor.isNull(_cursorIndexOfPartnerShipId)) {
            _tmpPartner_ship_id = null;
          } else {
            _tmpPartner_ship_id = _cursor.getString(_cursorIndexOfPartnerShipId);
          }
          final String _tmpSub_theme_id;
          if (_cursor.isNull(_cursorIndexOfSubThemeId)) {
            _tmpSub_theme_id = null;
          } else {
            _tmpSub_theme_id = _cursor.getString(_cursorIndexOfSubThemeId);
          }
          _item = new PartnerAllowedThemeTable(_tmpPartner_ship_id,_tmpSub_theme_id);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
