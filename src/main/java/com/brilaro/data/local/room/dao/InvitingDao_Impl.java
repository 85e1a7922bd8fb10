/*
 * Saves one invitation row at a time, clears the whole table and lists every row, all through
 * Room. The save and the clear each run in their own transaction and roll back on an exception.
 * The list read runs one query without a transaction and maps each row to an InvitingTable in
 * column order.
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

import com.brilaro.data.local.room.table.player.InvitingTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the inviting table.
 */
public final class InvitingDao_Impl implements InvitingDao {
  private final RoomDatabase __db;

  /**
   * Writes id, player_id, email, game_id, status and inviting_nickname as six string parameters in
   * that order, binding NULL for a null getter. INSERT OR REPLACE makes a clash with a stored key
   * replace that row.
   */
  private final EntityInsertionAdapter<InvitingTable> __insertionAdapterOfInvitingTable;

  /**
   * Shared DELETE, compiled once and reused through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInviting;

  public InvitingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvitingTable = new EntityInsertionAdapter<InvitingTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `inviting` (`id`,`player_id`,`email`,`game_id`,`status`,`inviting_nickname`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvitingTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPlayer_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlayer_id());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getGame_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGame_id());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getInviting_nickname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInviting_nickname());
        }
      }
    };
    this.__preparedStmtOfDeleteAllInviting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inviting";
        return _query;
      }
    };
  }

  /**
   * Inserts a single row, so saving several means one call and one transaction for each.
   */
  @Override
  public void saveInviting(final InvitingTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInvitingTable.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllInviting() {
    __db.assertNotSuspendingTransaction();
    // Taken before beginTransaction and handed back in the finally after endTransaction, so it is
    // released even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInviting.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllInviting.release(_stmt);
    }
  }

  @Override
  public List<InvitingTable> getInvitingList() {
    // No filter or ORDER BY, so every invitation comes back in the order SQLite yields.
    final String _sql = "SELECT * FROM inviting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All six are looked up once; getColumnIndexOrThrow throws when a column is missing, which
      // ends the read before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInvitingNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "inviting_nickname");
      // Presized to the row count; an empty table returns an empty list.
      final List<InvitingTable> _result = new ArrayList<InvitingTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InvitingTable _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPlayer_id;
        _tmpPlayer_id = _cursor.getString(_cursorIndexOfPlayerId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpGame_id;
        _tmpGame_id = _cursor.getString(_cursorIndexOfGameId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpInviting_nickname;
        _tmpInviting_nickname = _cursor.getString(_cursorIndexOfInvitingNickname);
        // Constructor arguments follow the INSERT's column order; all six fields are strings and
        // may be null.
        _item = new InvitingTable(_tmpId,_tmpPlayer_id,_tmpEmail,_tmpGame_id,_tmpStatus,_tmpInviting_nickname);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception, closing the cursor and returning the query to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
