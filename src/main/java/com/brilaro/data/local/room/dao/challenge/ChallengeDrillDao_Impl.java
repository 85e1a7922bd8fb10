/*
 * Pairs challenges with drill themes through two string ids per row in the drill_themes table of a
 * Room-managed database. The constructor prepares an insert-or-replace adapter for saveList and a
 * delete-all statement for deleteAll, and both are reused across calls. getDrillWith takes a
 * pooled query per call, binds one challenge id, and maps each matching row to a new
 * DrillThemeTable. Each write commits in its own transaction, and only when it completes.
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

import com.brilaro.data.local.room.table.challenge.DrillThemeTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the drill_themes table.
 */
public final class ChallengeDrillDao_Impl implements ChallengeDrillDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DrillThemeTable> __insertionAdapterOfDrillThemeTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChallengeDrillDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrillThemeTable = new EntityInsertionAdapter<DrillThemeTable>(__db) {
      @Override
      public String createQuery() {
        // A row colliding on a primary or unique key is overwritten rather than rejected, so
        // saving the same pair twice does not fail.
        return "INSERT OR REPLACE INTO `drill_themes` (`challenge_id`,`drill_theme_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrillThemeTable value) {
        // Either id may be null and is then bound as SQL NULL; positions 1 and 2 follow the column
        // order in the INSERT.
        if (value.getChallenge_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChallenge_id());
        }
        if (value.getDrill_theme_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDrill_theme_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM drill_themes";
        return _query;
      }
    };
  }

  @Override
  public void saveList(final List<DrillThemeTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All pairs in the list commit together or, if any insert throws, none do.
      __insertionAdapterOfDrillThemeTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DrillThemeTable> getDrillWith(final String challengeId) {
    // Filters on challenge_id only; a null challengeId compares against NULL, which matches
    // nothing and gives an empty list.
    final String _sql = "SELECT * FROM drill_themes WHERE challenge_id = ?";
    // One placeholder, so the pooled query is acquired with an argument count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (challengeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, challengeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_id");
      final int _cursorIndexOfDrillThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "drill_theme_id");
      // Empty when the challenge has no drill themes stored.
      final List<DrillThemeTable> _result = new ArrayList<DrillThemeTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DrillThemeTable _item;
        final String _tmpChallenge_id;
        _tmpChallenge_id = _cursor.getString(_cursorIndexOfChallengeId);
        final String _tmpDrill_theme_id;
        _tmpDrill_theme_id = _cursor.getString(_cursorIndexOfDrillThemeId);
        // The constructor takes the challenge id first and the drill theme id second.
        _item = new DrillThemeTable(_tmpChallenge_id,_tmpDrill_theme_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement is returned even when
      // the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
