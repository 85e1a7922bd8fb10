/*
 * Saves, clears and reads rows of the card table through Room, mapping each to and from a
 * CardTable. One insert adapter and one shared delete statement are built in the constructor and
 * reused by every call on the same database. Each save and the delete run in their own
 * transaction, and getAllCards closes its cursor and releases its query even when reading fails.
 */
package com.brilaro.data.local.room.dao.game;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilaro.data.local.room.table.game.CardTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CardDao_Impl implements CardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CardTable> __insertionAdapterOfCardTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCard;

  public CardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardTable = new EntityInsertionAdapter<CardTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites any row whose key or unique column clashes instead of raising an
        // error. The four placeholders are filled by position in bind, so their order must follow
        // this column list.
        return "INSERT OR REPLACE INTO `card` (`game_id`,`type_id`,`value`,`opposite`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardTable value) {
        if (value.getGame_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGame_id());
        }
        // type_id is a primitive int and is bound directly; only game_id and value can become SQL
        // NULL.
        stmt.bindLong(2, value.getType_id());
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        // opposite is stored as 1 for true and 0 for false.
        final int _tmp = value.getOpposite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllCard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM card";
        return _query;
      }
    };
  }

  @Override
  public void saveCard(final CardTable table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
      // back.
      __insertionAdapterOfCardTable.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveCards(final List<CardTable> tables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so either every card is saved or, on any failure,
      // none is.
      __insertionAdapterOfCardTable.insert(tables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCard() {
    __db.assertNotSuspendingTransaction();
    // Released in finally after the transaction ends, so the shared statement returns for reuse
    // even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCard.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCard.release(_stmt);
    }
  }

  @Override
  public List<CardTable> getAllCards() {
    final String _sql = "SELECT * FROM card";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the result lacks that column, so a schema mismatch surfaces here
      // before any row is read.
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "opposite");
      // Presized to the row count; an empty table returns an empty list, never null.
      final List<CardTable> _result = new ArrayList<CardTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardTable _item;
        final String _tmpGame_id;
        if (_cursor.isNull(_cursorIndexOfGameId)) {
          _tmpGame_id = null;
        } else {
          _tmpGame_id = _cursor.getString(_cursorIndexOfGameId);
        }
        final int _tmpType_id;
        _tmpType_id = _cursor.getInt(_cursorIndexOfTypeId);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final boolean _tmpOpposite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOpposite);
        // Any non-zero stored value reads as true.
        _tmpOpposite = _tmp != 0;
        _item = new CardTable(_tmpGame_id,_tmpType_id,_tmpValue,_tmpOpposite);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed here whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
