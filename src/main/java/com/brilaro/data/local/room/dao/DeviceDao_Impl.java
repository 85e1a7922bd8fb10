/*
 * Saves, clears and reads device rows through Room. saveDevice and deleteAllDevice each run in
 * their own transaction and roll back as a whole on failure. getAllDevice reads every row in one
 * query and maps each to a DeviceTable in column order.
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

import com.brilaro.data.local.room.table.player.DeviceTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the device table.
 */
public final class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE over six columns; bind fills them in the order id, player_id,
   * registration_date, registration_id, platform_id, description, so a change to the column list
   * must be matched here and in the DeviceTable constructor call in getAllDevice.
   */
  private final EntityInsertionAdapter<DeviceTable> __insertionAdapterOfDeviceTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDevice;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceTable = new EntityInsertionAdapter<DeviceTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `device` (`id`,`player_id`,`registration_date`,`registration_id`,`platform_id`,`description`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceTable value) {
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
        if (value.getRegistration_date() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegistration_date());
        }
        if (value.getRegistration_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegistration_id());
        }
        // platform_id is an int, so it is bound with bindLong and has no null case; every other
        // field is a String bound as NULL when null.
        stmt.bindLong(5, value.getPlatform_id());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
      }
    };
    this.__preparedStmtOfDeleteAllDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device";
        return _query;
      }
    };
  }

  /**
   * Takes a list despite the name; all its rows are inserted in one transaction, and a row
   * clashing on a key replaces the stored one.
   */
  @Override
  public void saveDevice(final List<DeviceTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDevice() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try but released in the finally, after endTransaction, so it is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDevice.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDevice.release(_stmt);
    }
  }

  @Override
  public List<DeviceTable> getAllDevice() {
    // No WHERE or ORDER BY: every device row is returned, in whatever order SQLite yields.
    final String _sql = "SELECT * FROM device";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column names are the underscore forms used in the INSERT; getColumnIndexOrThrow throws if
      // any is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_date");
      final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_id");
      final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final List<DeviceTable> _result = new ArrayList<DeviceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceTable _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPlayer_id;
        _tmpPlayer_id = _cursor.getString(_cursorIndexOfPlayerId);
        final String _tmpRegistration_date;
        _tmpRegistration_date = _cursor.getString(_cursorIndexOfRegistrationDate);
        final String _tmpRegistration_id;
        _tmpRegistration_id = _cursor.getString(_cursorIndexOfRegistrationId);
        final int _tmpPlatform_id;
        // Read with getInt to match the int field that is bound with bindLong on insert.
        _tmpPlatform_id = _cursor.getInt(_cursorIndexOfPlatformId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        // Constructor arguments follow the same order as the INSERT's column list.
        _item = new DeviceTable(_tmpId,_tmpPlayer_id,_tmpRegistration_date,_tmpRegistration_id,_tmpPlatform_id,_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a read throws, so the cursor is closed and the query returned to Room.
      _cursor.close();
      _statement.release();
    }
  }
}
