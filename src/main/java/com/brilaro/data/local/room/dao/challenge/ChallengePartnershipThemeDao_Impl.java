/*
 * Stores and reads the links between a challenge and its partnership themes in the
 * challenge_partnership_themes table through Room. The constructor prepares one upsert adapter and
 * one shared DELETE statement for the given database. saveList, getThemesWith and deleteAll then
 * reuse them on the calling thread and return only when the work is done. Each write runs in its
 * own transaction, and each read closes its cursor before it returns.
 */
package com.brilaro.data.local.room.dao.challenge;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilaro.data.local.room.table.challenge.PartnershipThemesTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the challenge_partnership_themes table.
 */
public final class ChallengePartnershipThemeDao_Impl implements ChallengePartnershipThemeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PartnershipThemesTable> __insertionAdapterOfPartnershipThemesTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChallengePartnershipThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row that breaks a uniqueness constraint of the table replace the
    // old row instead of failing, so saving the same pair again does not throw.
    this.__insertionAdapterOfPartnershipThemesTable = new EntityInsertionAdapter<PartnershipThemesTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `challenge_partnership_themes` (`challenge_id`,`partnership_theme_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnershipThemesTable value) {
        // A null id is bound as SQL NULL rather than rejected here; getThemesWith can never find
        // such a row, since challenge_id = NULL matches nothing in SQL.
        if (value.getChallenge_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChallenge_id());
        }
        if (value.getPartnership_theme_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPartnership_theme_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM challenge_partnership_themes";
        return _query;
      }
    };
  }

  @Override
  public void saveList(final List<PartnershipThemesTable> list) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any insert throws, endTransaction runs without
    // the success mark and every row of the list is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartnershipThemesTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PartnershipThemesTable> getThemesWith(final String challengeId) {
    final String _sql = "SELECT * FROM challenge_partnership_themes WHERE challenge_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null challengeId binds NULL, and WHERE challenge_id = NULL is never true, so the result is
    // an empty list, not an error.
    if (challengeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, challengeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_id");
      final int _cursorIndexOfPartnershipThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnership_theme_id");
      final List<PartnershipThemesTable> _result = new ArrayList<PartnershipThemesTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PartnershipThemesTable _item;
        final String _tmpChallenge_id;
        _tmpChallenge_id = _cursor.getString(_cursorIndexOfChallengeId);
        final String _tmpPartnership_theme_id;
        _tmpPartnership_theme_id = _cursor.getString(_cursorIndexOfPartnershipThemeId);
        _item = new PartnershipThemesTable(_tmpChallenge_id,_tmpPartnership_theme_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading a column throws; the
      // query must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed from the shared statement and handed back in finally, after
    // the transaction ends, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
