/*
 * Keeps rows of the `token` table, each an id and a token string, through the given RoomDatabase.
 * saveToken writes a list with INSERT OR REPLACE, deleteToken empties the table, and getToken
 * reads every row back as TokenTable objects. Each method runs in its own transaction, which is
 * marked successful only after its work completes and is ended in finally.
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

import com.brilaro.data.local.room.table.TokenTable;

import java.util.ArrayList;
import java.util.List;

public final class TokenDao_Impl implements TokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TokenTable> __insertionAdapterOfTokenTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteToken;

  public TokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenTable = new EntityInsertionAdapter<TokenTable>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing one on a unique or primary key is replaced, so
        // saving a row whose key already exists overwrites the old row instead of failing.
        return "INSERT OR REPLACE INTO `token` (`id`,`token`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
      }
    };
    this.__preparedStmtOfDeleteToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM token";
        return _query;
      }
    };
  }

  @Override
  public void saveToken(List<TokenTable> tokenTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so a failure part way through leaves none of the
      // list saved.
      __insertionAdapterOfTokenTable.insert(tokenTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteToken() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteToken.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteToken.release(_stmt);
    }
  }

  @Override
  public List<TokenTable> getToken() {
    final String _sql = "SELECT * FROM token";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Unlike the tip readers, this read runs inside a transaction, so all rows come from one
    // consistent state of the table.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
        final List<TokenTable> _result = new ArrayList<TokenTable>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TokenTable _item;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpToken;
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
          _item = new TokenTable(_tmpId,_tmpToken);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row has been copied; the cursor is
        // closed in the inner finally before the transaction ends in the outer one.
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
