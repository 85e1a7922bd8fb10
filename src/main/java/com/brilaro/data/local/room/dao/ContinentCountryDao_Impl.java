/*
 * Builds the list of continents, each paired with the country rows whose continentId matches its
 * id, using Room over SQLite. getAllContinentAndCountry reads every continent row inside one
 * transaction and puts their ids into a map of empty lists. It then passes that map to the private
 * fetch method, which runs an IN query per batch of ids and appends each country row to its
 * continent's list. The map's lists are shared by reference, so the fetch fills the very lists the
 * second pass pairs with each ContinentTable.
 */
package com.brilaro.data.local.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.brilaro.data.local.room.model.ContinentAllCountry;
import com.brilaro.data.local.room.table.country.ContinentTable;
import com.brilaro.data.local.room.table.country.CountryTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Reads each continent with its countries: the country rows whose continentId equals the
 * continent's id. The continent cursor is walked twice: the first pass collects the ids, one IN
 * query fills the country lists, and the second pass builds the results.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContinentCountryDao_Impl implements ContinentCountryDao {
  // The database every query here runs on; the transaction around getAllContinentAndCountry is
  // opened on it.
  private final RoomDatabase __db;

  public ContinentCountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<ContinentAllCountry> getAllContinentAndCountry() {
    final String _sql = "SELECT * FROM continent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Both the continent query and the country query run in this one transaction, so a write
    // between them can't pair continents with countries from a different state of the tables.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        // Maps each continent id to the list its countries will be appended to; ArrayMap keeps
        // each key once, so two continent rows with the same id share one list.
        final ArrayMap<String, ArrayList<CountryTable>> _collectionCountries = new ArrayMap<String, ArrayList<CountryTable>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<CountryTable> _tmpCountriesRelation = _collectionCountries.get(_tmpKey);
          if (_tmpCountriesRelation == null) {
            _tmpCountriesRelation = new ArrayList<CountryTable>();
            _collectionCountries.put(_tmpKey, _tmpCountriesRelation);
          }
        }
        // Rewinds to before the first row; without it the second loop's moveToNext would return
        // false at once and the result would be empty.
        _cursor.moveToPosition(-1);
        // Fills the lists held in the map in place; nothing is returned.
        __fetchRelationshipcountryAscomBrilaroDataLocalRoomTableCountryCountryTable(_collectionCountries);
        final List<ContinentAllCountry> _result = new ArrayList<ContinentAllCountry>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ContinentTable _tmpContinentTable;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpContinentTable = new ContinentTable(_tmpId,_tmpName);
          // Looks the list up by the same id string used as the key in the first pass, so each row
          // gets the list the fetch filled.
          ArrayList<CountryTable> _tmpCountriesCollection = _collectionCountries.get(_cursor.getString(_cursorIndexOfId));
          // Falls back to an empty list when the map holds nothing for this id, so a continent is
          // never paired with null.
          if (_tmpCountriesCollection == null) {
            _tmpCountriesCollection = new ArrayList<CountryTable>();
          }
          final ContinentAllCountry _item = new ContinentAllCountry(_tmpContinentTable,_tmpCountriesCollection);
          _result.add(_item);
        }
        // Marks the transaction so endTransaction in the outer finally commits rather than rolls
        // back; an exception before this line skips it.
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

  // Takes a map from continent id to country list and appends to each list the country rows whose
  // continentId equals that key, returning at once on an empty map. A map larger than
  // RoomDatabase.MAX_BIND_PARAMETER_CNT is cut into chunks of at most that many keys, each handled
  // by a recursive call. The chunk maps hold the same list objects, so the caller's lists are
  // filled. Example: with a limit L and 2L + 5 keys, three calls run with L, L and 5 keys.
  private void __fetchRelationshipcountryAscomBrilaroDataLocalRoomTableCountryCountryTable(
      final ArrayMap<String, ArrayList<CountryTable>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<CountryTable>> _tmpInnerMap = new ArrayMap<String, ArrayList<CountryTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcountryAscomBrilaroDataLocalRoomTableCountryCountryTable(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CountryTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial chunk; when the key count is an exact multiple of the limit this
      // is skipped because the counter was just reset to zero.
      if (_tmpIndex > 0) {
        __fetchRelationshipcountryAscomBrilaroDataLocalRoomTableCountryCountryTable(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One ? is appended per key, so the argument count equals the key count; for three keys the
    // query ends in IN (?,?,?).
    _stringBuilder.append("SELECT `id`,`name`,`continentId` FROM `country` WHERE `continentId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1. A null key is bound as NULL, and IN never matches NULL, so
    // such a continent gets no countries.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here; the only caller, getAllContinentAndCountry, already holds
    // one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are routed to their continent by country.continentId.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "continentId");
      // Without a continentId column no row could be routed, so the lists are left as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfContinentId = CursorUtil.getColumnIndex(_cursor, "continentId");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<CountryTable> _tmpRelation = _map.get(_tmpKey);
        // A row is added only when its continentId is a key of this map.
        if (_tmpRelation != null) {
          final CountryTable _item_1;
          final String _tmpId;
          // A column missing from the result leaves that field null instead of throwing.
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpContinentId;
          if (_cursorIndexOfContinentId == -1) {
            _tmpContinentId = null;
          } else {
            _tmpContinentId = _cursor.getString(_cursorIndexOfContinentId);
          }
          _item_1 = new CountryTable(_tmpId,_tmpName,_tmpContinentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
