/*
 * Saves, updates, deletes and lists rows of the personal table, which holds a player's names,
 * email and two integer ids. The constructor prepares the insert-or-replace and update adapters
 * plus two shared delete statements, and every write method runs a single statement inside its own
 * transaction. getAllPersonal reads the whole table without a transaction and maps each row,
 * column by column, into a new PersonalTable.
 */
package com.brilaro.data.local.room.dao.player;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilaro.data.local.room.table.player.PersonalTable;

import java.util.ArrayList;
import java.util.List;

public final class PersonalDao_Impl implements PersonalDao {
  private final RoomDatabase __db;

  /**
   * Column order in its SQL must line up with the bind indices: 1 player_id, 2 prefix_id, 3
   * first_name, 4 last_name, 5 email, 6 age_id.
   */
  private final EntityInsertionAdapter<PersonalTable> __insertionAdapterOfPersonalTable;

  private final EntityDeletionOrUpdateAdapter<PersonalTable> __updateAdapterOfPersonalTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPersonal;

  private final SharedSQLiteStatement __preparedStmtOfDeletePersonal;

  public PersonalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfPersonalTable = new EntityInsertionAdapter<PersonalTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `personal` (`player_id`,`prefix_id`,`first_name`,`last_name`,`email`,`age_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalTable value) {
        if (value.getPlayer_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlayer_id());
        }
        // prefix_id and age_id are bound as integers with no null branch, matching the int values
        // that getAllPersonal reads back for them.
        stmt.bindLong(2, value.getPrefix_id());
        if (value.getFirst_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirst_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLast_name());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        stmt.bindLong(6, value.getAge_id());
      }
    };
    __updateAdapterOfPersonalTable = new EntityDeletionOrUpdateAdapter<PersonalTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so updatePersonal never reaches
        // setTransactionSuccessful and its transaction rolls back.
        return "UPDATE OR ABORT `personal` SET `player_id` = ?,`prefix_id` = ?,`first_name` = ?,`last_name` = ?,`email` = ?,`age_id` = ? WHERE `player_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalTable value) {
        if (value.getPlayer_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlayer_id());
        }
        stmt.bindLong(2, value.getPrefix_id());
        if (value.getFirst_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirst_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLast_name());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        stmt.bindLong(6, value.getAge_id());
        // The id fills both SET and WHERE, so the row keeps its id. For example, player "p3"
        // updates only the row whose player_id is "p3", and a null id matches none.
        if (value.getPlayer_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlayer_id());
        }
      }
    };
    __preparedStmtOfDeleteAllPersonal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM personal";
        return _query;
      }
    };
    __preparedStmtOfDeletePersonal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // player_id must match exactly, including case. A null argument
        // deletes nothing. Only the personal table is touched.
        final String _query = "DELETE FROM personal WHERE player_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void savePersonal(final PersonalTable obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a clash with a unique column, the old row is removed and the new one written, instead
      // of the insert failing.
      __insertionAdapterOfPersonalTable.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePersonal(final PersonalTable obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updating a player_id that is not stored changes zero rows and raises no error.
      __updateAdapterOfPersonalTable.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPersonal() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPersonal.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement after endTransaction returns it to the shared holder for reuse by
      // the next deleteAllPersonal.
      __preparedStmtOfDeleteAllPersonal.release(_stmt);
    }
  }

  @Override
  public void deletePersonal(final String player_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePersonal.acquire();
    if (player_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, player_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePersonal.release(_stmt);
    }
  }

  @Override
  public List<PersonalTable> getAllPersonal() {
    final String _sql = "SELECT * FROM personal";
    // The query has no parameters, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false and null means the rows are not copied into a packed cursor and the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
      final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "age_id");
      // The list is sized to the cursor's row count. An empty table returns an empty list, never
      // null.
      final List<PersonalTable> _result = new ArrayList<PersonalTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonalTable _item;
        final String _tmpPlayer_id;
        _tmpPlayer_id = _cursor.getString(_cursorIndexOfPlayerId);
        final int _tmpPrefix_id;
        _tmpPrefix_id = _cursor.getInt(_cursorIndexOfPrefixId);
        final String _tmpFirst_name;
        _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLast_name;
        _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final int _tmpAge_id;
        _tmpAge_id = _cursor.getInt(_cursorIndexOfAgeId);
        // Values go to the PersonalTable constructor in the same order as the table's columns,
        // with the two ids in positions 2 and 6.
        _item = new PersonalTable(_tmpPlayer_id,_tmpPrefix_id,_tmpFirst_name,_tmpLast_name,_tmpEmail,_tmpAge_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
