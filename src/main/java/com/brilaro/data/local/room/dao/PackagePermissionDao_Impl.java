/*
 * Room data access for package–permission links: it writes link rows into package_permission and
 * reads rows of user_package, each paired with its list of link rows. Both read methods pass over
 * the cursor twice. The first pass stores each row's type value as a key in a LongSparseArray with
 * an empty list. The private fetch helper then fills those lists with IN queries over
 * package_permission. After the cursor is rewound, the second pass builds one PackagePermission
 * per row from its columns and the list found under its key.
 */
package com.brilaro.data.local.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilaro.data.local.room.model.PackagePermission;
import com.brilaro.data.local.room.table.packages.PackagePermissionTable;
import com.brilaro.data.local.room.table.packages.PackageTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PackagePermissionDao_Impl implements PackagePermissionDao {
  private final RoomDatabase __db;

  // Writes each PackagePermissionTable as one package_permission row; with INSERT OR REPLACE, a
  // row that clashes with a uniqueness constraint replaces the stored row instead of failing.
  private final EntityInsertionAdapter<PackagePermissionTable> __insertionAdapterOfPackagePermissionTable;

  public PackagePermissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPackagePermissionTable = new EntityInsertionAdapter<PackagePermissionTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `package_permission` (`package_id`,`permission_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackagePermissionTable value) {
        // The binding order follows the column list in the query: package_id at index 1,
        // permission_id at index 2.
        stmt.bindLong(1, value.getPackage_id());
        stmt.bindLong(2, value.getPermission_id());
      }
    };
  }

  @Override
  public void savePackagePermissions(List<PackagePermissionTable> listPackagePermission) {
    // Throws if called inside a suspending transaction. The whole list goes in one transaction, so
    // if an insert throws, endTransaction runs without setTransactionSuccessful and the batch
    // rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPackagePermissionTable.insert(listPackagePermission);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PackagePermission> getAllPackagePermission() {
    final String _sql = "SELECT * FROM user_package";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Both columns must exist in the result, or getColumnIndexOrThrow throws before any row is
      // read.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Holds one list per distinct type value; rows with the same type share a single list
      // object, so the fetch helper fills each list once.
      final LongSparseArray<ArrayList<PackagePermissionTable>> _collectionPackagePermission = new LongSparseArray<ArrayList<PackagePermissionTable>>();
      while(_cursor.moveToNext()) {
        final long _key;
        _key = _cursor.getLong(_cursorIndexOfType);
        ArrayList<PackagePermissionTable> _tmpPermission = _collectionPackagePermission.get(_key);
        if (_tmpPermission == null) {
          _tmpPermission = new ArrayList<PackagePermissionTable>();
          _collectionPackagePermission.put(_key, _tmpPermission);
        }
      }
      // Rewinds to before the first row so the second loop starts again from row one.
      _cursor.moveToPosition(-1);
      // Must run between the two passes: it adds link rows into the lists in place, and the second
      // pass reads them by the same keys.
      __fetchRelationshippackagePermissionAscomBrilaroDataLocalRoomTablePackagesPackagePermissionTable(_collectionPackagePermission);
      final List<PackagePermission> _result = new ArrayList<PackagePermission>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PackageTable _item;
        // A PackageTable is built unless both columns are NULL; in that case the PackagePermission
        // carries a null package.
        if (! (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName))) {
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item = new PackageTable(_tmpType,_tmpName);
        }  else  {
          _item = null;
        }
        // The first pass put a list under every row's key, so this lookup normally finds the
        // filled list; the fallback gives an empty list rather than null.
        ArrayList<PackagePermissionTable> _tmpPermissionCollection = _collectionPackagePermission.get(_cursor.getLong(_cursorIndexOfType));
        if (_tmpPermissionCollection == null) {
          _tmpPermissionCollection = new ArrayList<PackagePermissionTable>();
        }
        final PackagePermission _item_1 = new PackagePermission(_item,_tmpPermissionCollection);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PackagePermission> getAllPackagePermissionForm(int code) {
    // The int code is bound as a long and matched with LIKE, which compares as text, so code 3
    // selects rows whose type reads as 3.
    final String _sql = "SELECT * FROM user_package WHERE type LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, code);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final LongSparseArray<ArrayList<PackagePermissionTable>> _collectionPackagePermission = new LongSparseArray<ArrayList<PackagePermissionTable>>();
      while(_cursor.moveToNext()) {
        final long _key;
        _key = _cursor.getLong(_cursorIndexOfType);
        ArrayList<PackagePermissionTable> _tmpPermission = _collectionPackagePermission.get(_key);
        if (_tmpPermission == null) {
          _tmpPermission = new ArrayList<PackagePermissionTable>();
          _collectionPackagePermission.put(_key, _tmpPermission);
        }
      }
      _cursor.moveToPosition(-1);
      // Same order rule as the unfiltered read: the lists are filled here, after the key pass and
      // before the cursor is walked again.
      __fetchRelationshippackagePermissionAscomBrilaroDataLocalRoomTablePackagesPackagePermissionTable(_collectionPackagePermission);
      final List<PackagePermission> _result = new ArrayList<PackagePermission>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PackageTable _item;
        if (! (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName))) {
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item = new PackageTable(_tmpType,_tmpName);
        }  else  {
          _item = null;
        }
        ArrayList<PackagePermissionTable> _tmpPermissionCollection = _collectionPackagePermission.get(_cursor.getLong(_cursorIndexOfType));
        if (_tmpPermissionCollection == null) {
          _tmpPermissionCollection = new ArrayList<PackagePermissionTable>();
        }
        final PackagePermission _item_1 = new PackagePermission(_item,_tmpPermissionCollection);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Adds to each list in the map the package_permission rows whose package_id equals that list's
  // key. It changes the caller's lists in place and returns nothing; an empty map returns at once
  // with no query.
  private void __fetchRelationshippackagePermissionAscomBrilaroDataLocalRoomTablePackagesPackagePermissionTable(
      final LongSparseArray<ArrayList<PackagePermissionTable>> _collectionPackagePermission) {
    if (_collectionPackagePermission.isEmpty()) {
      return;
    }
    // Maps over 999 keys are split into chunks of at most 999, each sent through this method
    // again, to keep the bound-argument count small; 2100 keys give calls of 999, 999 and 102. The
    // chunks hold the same list objects, so results still land in the caller's map.
    if (_collectionPackagePermission.size() > 999) {
      LongSparseArray<ArrayList<PackagePermissionTable>> _tmpInnerCollection = new LongSparseArray<ArrayList<PackagePermissionTable>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collectionPackagePermission.size();
      while (_mapIndex < _limit) {
        _tmpInnerCollection.put(_collectionPackagePermission.keyAt(_mapIndex), _collectionPackagePermission.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshippackagePermissionAscomBrilaroDataLocalRoomTablePackagesPackagePermissionTable(_tmpInnerCollection);
          _tmpInnerCollection = new LongSparseArray<ArrayList<PackagePermissionTable>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; it is skipped when the key count is an exact multiple of
      // 999.
      if (_tmpIndex > 0) {
        __fetchRelationshippackagePermissionAscomBrilaroDataLocalRoomTablePackagesPackagePermissionTable(_tmpInnerCollection);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds one IN list with a placeholder per key; three keys give IN (?,?,?).
    _stringBuilder.append("SELECT `package_id`,`permission_id` FROM `package_permission` WHERE `package_id` IN (");
    final int _inputSize = _collectionPackagePermission.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's order, starting at argument index 1 to match the placeholders.
    for (int i = 0; i < _collectionPackagePermission.size(); i++) {
      long _item = _collectionPackagePermission.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "package_id");
      // Without a package_id column no row can be matched to a list, so every list stays as it
      // was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndex(_cursor, "package_id");
      final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndex(_cursor, "permission_id");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<PackagePermissionTable> _tmpRelation = _collectionPackagePermission.get(_tmpKey);
        // Rows whose package_id is not a key in this map are skipped.
        if (_tmpRelation != null) {
          final PackagePermissionTable _item_1;
          final int _tmpPackage_id;
          // A missing column yields 0 instead of throwing.
          if (_cursorIndexOfPackageId == -1) {
            _tmpPackage_id = 0;
          } else {
            _tmpPackage_id = _cursor.getInt(_cursorIndexOfPackageId);
          }
          final int _tmpPermission_id;
          if (_cursorIndexOfPermissionId == -1) {
            _tmpPermission_id = 0;
          } else {
            _tmpPermission_id = _cursor.getInt(_cursorIndexOfPermissionId);
          }
          _item_1 = new PackagePermissionTable(_tmpPackage_id,_tmpPermission_id);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
