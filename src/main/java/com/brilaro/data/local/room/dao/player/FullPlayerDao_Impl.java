/*
 * Reads rows of the player table and assembles each into a FullPlayer that holds the row plus
 * matching rows from seven related tables: six matched on player_id and the country table matched
 * on the row's country_id. Each public query walks its cursor twice. The first pass registers
 * every key, with an empty list, in one ArrayMap per relation. One batched IN query per relation
 * then appends matching rows into those same lists, and the second pass builds FullPlayer objects
 * from the rewound cursor. The fetch helpers must therefore run after the first pass and before
 * the second, and they fill the lists in place instead of returning anything.
 */
package com.brilaro.data.local.room.dao.player;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.brilaro.data.local.room.model.FullPlayer;
import com.brilaro.data.local.room.table.country.CountryTable;
import com.brilaro.data.local.room.table.player.BridgeProfileTable;
import com.brilaro.data.local.room.table.player.DeviceTable;
import com.brilaro.data.local.room.table.player.InvitingTable;
import com.brilaro.data.local.room.table.player.PermissionProfileTable;
import com.brilaro.data.local.room.table.player.PersonalTable;
import com.brilaro.data.local.room.table.player.PlayerProfileTable;
import com.brilaro.data.local.room.table.player.PlayerTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements FullPlayerDao over a single RoomDatabase. Every public method runs its reads
 * synchronously on the calling thread and keeps no state between calls apart from the database
 * reference. Each query statement and cursor is opened and closed within the call that uses it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FullPlayerDao_Impl implements FullPlayerDao {

  // Database every query runs against. It is set once in the constructor and never reassigned, so
  // all three public queries and the seven relation helpers share it.
  private final RoomDatabase __db;


  // Stores the database only; nothing is queried until one of the public methods is called.
  public FullPlayerDao_Impl(@NonNull final RoomDatabase database) {
    this.__db = database;
  }



  // Returns one FullPlayer per row of the player table, in whatever order the cursor yields them,
  // since the query has no ORDER BY. An empty table gives an empty list. Related lists come from
  // the helpers below, so the total work is one player query plus, for each relation with at least
  // one key, one query per batch of keys, not one query per player.
  @Override
  public List<FullPlayer> getAllFullPlayer() {
   final String _sql = "SELECT * FROM player";
    // acquire takes a statement with zero bind slots; once the cursor below is open, the finally
    // block releases the statement again.
    final RoomSQLiteQuery  _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking read is not being made inside a suspending transaction; it
    // runs before the query so a misuse fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // This cursor is read twice, once to collect keys and once to build results, and it is rewound
    // between the two passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // These lookups throw when a column is missing from the result, unlike the relation helpers,
      // which use getColumnIndex and fall back to defaults on -1. The six indexes are computed
      // once and reused in both passes.
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
      final int _cursorIndexOfBiddingSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_system_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSideKickOn = CursorUtil.getColumnIndexOrThrow(_cursor, "side_kick_on");
      final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      // One map per relation, from key to the list that will hold that key's related rows. The
      // lists created in the first pass are the very objects later handed to FullPlayer, so the
      // helpers must append to them rather than replace them.
      final ArrayMap<String, ArrayList<InvitingTable>> _collectionInviting = new ArrayMap<String, ArrayList<InvitingTable>>();
      final ArrayMap<String, ArrayList<BridgeProfileTable>> _collectionBridgeProfile = new ArrayMap<String, ArrayList<BridgeProfileTable>>();
      final ArrayMap<String, ArrayList<PermissionProfileTable>> _collectionPermissionProfile = new ArrayMap<String, ArrayList<PermissionProfileTable>>();
      final ArrayMap<String, ArrayList<PersonalTable>> _collectionPersonal = new ArrayMap<String, ArrayList<PersonalTable>>();
      final ArrayMap<String, ArrayList<PlayerProfileTable>> _collectionPlayerProfile = new ArrayMap<String, ArrayList<PlayerProfileTable>>();
      final ArrayMap<String, ArrayList<DeviceTable>> _collectionDevice = new ArrayMap<String, ArrayList<DeviceTable>>();
      // Keyed by country_id rather than player_id. Players that share a country therefore share
      // one key and one list: two players whose country_id is "X" both end up holding the same
      // ArrayList instance.
      final ArrayMap<String, ArrayList<CountryTable>> _collectionCountry = new ArrayMap<String, ArrayList<CountryTable>>();
      while (_cursor.moveToNext()) {
        // The first pass only registers keys. get followed by put keeps a single list per distinct
        // key, so a key seen on several rows is queried once. A NULL player_id becomes a null key,
        // which ArrayMap accepts and which the helpers later bind as NULL.
        final String _tmpKey = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<InvitingTable> _tmpInvitingRelation = _collectionInviting.get(_tmpKey);
        if (_tmpInvitingRelation == null) {
          _tmpInvitingRelation = new ArrayList<InvitingTable>();
          _collectionInviting.put(_tmpKey, _tmpInvitingRelation);
        }
        // The same player_id is read again for each further player-keyed map, so the six
        // player-keyed maps end with identical key sets, each key with its own separate list per
        // map.
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<BridgeProfileTable> _tmpBridgeProfileRelation = _collectionBridgeProfile.get(_tmpKey_1);
        if (_tmpBridgeProfileRelation == null) {
          _tmpBridgeProfileRelation = new ArrayList<BridgeProfileTable>();
          _collectionBridgeProfile.put(_tmpKey_1, _tmpBridgeProfileRelation);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<PermissionProfileTable> _tmpPermissionProfileRelation = _collectionPermissionProfile.get(_tmpKey_2);
        if (_tmpPermissionProfileRelation == null) {
          _tmpPermissionProfileRelation = new ArrayList<PermissionProfileTable>();
          _collectionPermissionProfile.put(_tmpKey_2, _tmpPermissionProfileRelation);
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<PersonalTable> _tmpPersonalRelation = _collectionPersonal.get(_tmpKey_3);
        if (_tmpPersonalRelation == null) {
          _tmpPersonalRelation = new ArrayList<PersonalTable>();
          _collectionPersonal.put(_tmpKey_3, _tmpPersonalRelation);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<PlayerProfileTable> _tmpPlayerProfileRelation = _collectionPlayerProfile.get(_tmpKey_4);
        if (_tmpPlayerProfileRelation == null) {
          _tmpPlayerProfileRelation = new ArrayList<PlayerProfileTable>();
          _collectionPlayerProfile.put(_tmpKey_4, _tmpPlayerProfileRelation);
        }
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<DeviceTable> _tmpDeviceRelation = _collectionDevice.get(_tmpKey_5);
        if (_tmpDeviceRelation == null) {
          _tmpDeviceRelation = new ArrayList<DeviceTable>();
          _collectionDevice.put(_tmpKey_5, _tmpDeviceRelation);
        }
        // Only this map takes its key from country_id. A row whose country_id is NULL contributes
        // a null key here even when its player_id is set.
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfCountryId);
        ArrayList<CountryTable> _tmpCountryRelation = _collectionCountry.get(_tmpKey_6);
        if (_tmpCountryRelation == null) {
          _tmpCountryRelation = new ArrayList<CountryTable>();
          _collectionCountry.put(_tmpKey_6, _tmpCountryRelation);
        }
      }
      // Moves the cursor back to before the first row so the second loop's moveToNext starts again
      // at row 0. Without this the second loop would find the cursor already past the end and the
      // method would return an empty list.
      _cursor.moveToPosition(-1);
      // Each helper runs its own query and appends related rows into the lists registered above.
      // The seven calls touch separate maps, so their order among themselves does not change the
      // result, but all of them must finish before the second pass reads the maps.
      __fetchRelationshipinvitingAscomBrilaroDataLocalRoomTablePlayerInvitingTable(_collectionInviting);
      __fetchRelationshipbridgeProfileAscomBrilaroDataLocalRoomTablePlayerBridgeProfileTable(_collectionBridgeProfile);
      __fetchRelationshippermissionProfileAscomBrilaroDataLocalRoomTablePlayerPermissionProfileTable(_collectionPermissionProfile);
      __fetchRelationshippersonalAscomBrilaroDataLocalRoomTablePlayerPersonalTable(_collectionPersonal);
      __fetchRelationshipplayerProfileAscomBrilaroDataLocalRoomTablePlayerPlayerProfileTable(_collectionPlayerProfile);
      __fetchRelationshipdeviceAscomBrilaroDataLocalRoomTablePlayerDeviceTable(_collectionDevice);
      __fetchRelationshipcountryAscomBrilaroDataLocalRoomTableCountryCountryTable(_collectionCountry);
      // Sized from the row count because every row yields exactly one FullPlayer, including a row
      // whose player columns are all NULL.
      final List<FullPlayer> _result = new ArrayList<FullPlayer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FullPlayer _item;
        final PlayerTable _tmpPlayer;
        // The PlayerTable is left null only when all six columns are NULL. A row with any one
        // non-NULL column, for example only player_id set, is still built in full with the
        // remaining values read as they stand.
        if (!(_cursor.isNull(_cursorIndexOfPlayerId) && _cursor.isNull(_cursorIndexOfBiddingSystemId) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfSideKickOn) && _cursor.isNull(_cursorIndexOfLoginUser) && _cursor.isNull(_cursorIndexOfCountryId))) {
          final String _tmpPlayerId;
          _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
          final int _tmpBiddingSystemId;
          _tmpBiddingSystemId = _cursor.getInt(_cursorIndexOfBiddingSystemId);
          final String _tmpLanguage;
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          final boolean _tmpSideKickOn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSideKickOn);
          // Stored integers become booleans by comparison with zero: 1, 2 and -1 all map to true,
          // and only 0 maps to false.
          _tmpSideKickOn = _tmp != 0;
          final boolean _tmpLoginUser;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfLoginUser);
          _tmpLoginUser = _tmp_1 != 0;
          final String _tmpCountryId;
          _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
          _tmpPlayer = new PlayerTable(_tmpPlayerId,_tmpBiddingSystemId,_tmpLanguage,_tmpSideKickOn,_tmpLoginUser,_tmpCountryId);
        }  else  {
          _tmpPlayer = null;
        }
        // Looks the list up again by this row's player_id. Because the first pass registered every
        // such key, this returns the list the helper just filled, and rows that share a player_id
        // receive the same list object.
        final ArrayList<InvitingTable> _tmpInvitingCollection = _collectionInviting.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<InvitingTable> _tmpInviting;
        // The empty-list branch only applies when the key is absent from the map, and it ensures
        // FullPlayer never receives a null list.
        if (_tmpInvitingCollection == null) {
          _tmpInviting = new ArrayList<InvitingTable>();
        } else {
          _tmpInviting = _tmpInvitingCollection;
        }
        final ArrayList<BridgeProfileTable> _tmpBridgeProfileCollection = _collectionBridgeProfile.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<BridgeProfileTable> _tmpBridgeProfile;
        if (_tmpBridgeProfileCollection == null) {
          _tmpBridgeProfile = new ArrayList<BridgeProfileTable>();
        } else {
          _tmpBridgeProfile = _tmpBridgeProfileCollection;
        }
        final ArrayList<PermissionProfileTable> _tmpPermissionProfileCollection = _collectionPermissionProfile.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<PermissionProfileTable> _tmpPermissionProfile;
        if (_tmpPermissionProfileCollection == null) {
          _tmpPermissionProfile = new ArrayList<PermissionProfileTable>();
        } else {
          _tmpPermissionProfile = _tmpPermissionProfileCollection;
        }
        final ArrayList<PersonalTable> _tmpPersonalCollection = _collectionPersonal.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<PersonalTable> _tmpPersonal;
        if (_tmpPersonalCollection == null) {
          _tmpPersonal = new ArrayList<PersonalTable>();
        } else {
          _tmpPersonal = _tmpPersonalCollection;
        }
        final ArrayList<PlayerProfileTable> _tmpPlayerProfileCollection = _collectionPlayerProfile.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<PlayerProfileTable> _tmpPlayerProfile;
        if (_tmpPlayerProfileCollection == null) {
          _tmpPlayerProfile = new ArrayList<PlayerProfileTable>();
        } else {
          _tmpPlayerProfile = _tmpPlayerProfileCollection;
        }
        final ArrayList<DeviceTable> _tmpDeviceCollection = _collectionDevice.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<DeviceTable> _tmpDevice;
        if (_tmpDeviceCollection == null) {
          _tmpDevice = new ArrayList<DeviceTable>();
        } else {
          _tmpDevice = _tmpDeviceCollection;
        }
        // Looked up by country_id, the same column used as this map's key in the first pass. A
        // player whose country_id matches no country row gets the empty list that was registered
        // for its key.
        final ArrayList<CountryTable> _tmpCountryCollection = _collectionCountry.get(_cursor.getString(_cursorIndexOfCountryId));
        final List<CountryTable> _tmpCountry;
        if (_tmpCountryCollection == null) {
          _tmpCountry = new ArrayList<CountryTable>();
        } else {
          _tmpCountry = _tmpCountryCollection;
        }
        // Arguments follow the FullPlayer constructor order: the player row, then the inviting,
        // bridge profile, permission profile, personal, player profile, device and country lists.
        _item = new FullPlayer(_tmpPlayer,_tmpInviting,_tmpBridgeProfile,_tmpPermissionProfile,_tmpPersonal,_tmpPlayerProfile,_tmpDevice,_tmpCountry);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches player_id exactly; the list is empty when nothing matches.
  @Override
  public List<FullPlayer> getPlayer(final String playerId) {
    // The single placeholder is filled by binding below rather than by string concatenation, so
    // playerId is passed to SQLite as a value and not as SQL text.
    final String _sql = "SELECT * FROM player WHERE player_id = ?";
    final RoomSQLiteQuery  _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null playerId is bound as SQL NULL. Under SQL comparison rules player_id = NULL is never
    // true, so a null argument returns an empty list rather than rows whose player_id is NULL.
    if (playerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerId);
    }
    // From here on the method follows the same two-pass assembly as getAllFullPlayer; only the
    // WHERE filter and its bound argument differ.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
      final int _cursorIndexOfBiddingSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_system_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSideKickOn = CursorUtil.getColumnIndexOrThrow(_cursor, "side_kick_on");
      final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final ArrayMap<String, ArrayList<InvitingTable>> _collectionInviting = new ArrayMap<String, ArrayList<InvitingTable>>();
      final ArrayMap<String, ArrayList<BridgeProfileTable>> _collectionBridgeProfile = new ArrayMap<String, ArrayList<BridgeProfileTable>>();
      final ArrayMap<String, ArrayList<PermissionProfileTable>> _collectionPermissionProfile = new ArrayMap<String, ArrayList<PermissionProfileTable>>();
      final ArrayMap<String, ArrayList<PersonalTable>> _collectionPersonal = new ArrayMap<String, ArrayList<PersonalTable>>();
      final ArrayMap<String, ArrayList<PlayerProfileTable>> _collectionPlayerProfile = new ArrayMap<String, ArrayList<PlayerProfileTable>>();
      final ArrayMap<String, ArrayList<DeviceTable>> _collectionDevice = new ArrayMap<String, ArrayList<DeviceTable>>();
      final ArrayMap<String, ArrayList<CountryTable>> _collectionCountry = new ArrayMap<String, ArrayList<CountryTable>>();
      // For a single matching row each map gets one key. If player_id is not unique in the table,
      // the rows sharing it also share these lists, and every resulting FullPlayer references the
      // same related rows.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<InvitingTable> _tmpInvitingRelation = _collectionInviting.get(_tmpKey);
        if (_tmpInvitingRelation == null) {
          _tmpInvitingRelation = new ArrayList<InvitingTable>();
          _collectionInviting.put(_tmpKey, _tmpInvitingRelation);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<BridgeProfileTable> _tmpBridgeProfileRelation = _collectionBridgeProfile.get(_tmpKey_1);
        if (_tmpBridgeProfileRelation == null) {
          _tmpBridgeProfileRelation = new ArrayList<BridgeProfileTable>();
          _collectionBridgeProfile.put(_tmpKey_1, _tmpBridgeProfileRelation);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<PermissionProfileTable> _tmpPermissionProfileRelation = _collectionPermissionProfile.get(_tmpKey_2);
        if (_tmpPermissionProfileRelation == null) {
          _tmpPermissionProfileRelation = new ArrayList<PermissionProfileTable>();
          _collectionPermissionProfile.put(_tmpKey_2, _tmpPermissionProfileRelation);
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<PersonalTable> _tmpPersonalRelation = _collectionPersonal.get(_tmpKey_3);
        if (_tmpPersonalRelation == null) {
          _tmpPersonalRelation = new ArrayList<PersonalTable>();
          _collectionPersonal.put(_tmpKey_3, _tmpPersonalRelation);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<PlayerProfileTable> _tmpPlayerProfileRelation = _collectionPlayerProfile.get(_tmpKey_4);
        if (_tmpPlayerProfileRelation == null) {
          _tmpPlayerProfileRelation = new ArrayList<PlayerProfileTable>();
          _collectionPlayerProfile.put(_tmpKey_4, _tmpPlayerProfileRelation);
        }
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<DeviceTable> _tmpDeviceRelation = _collectionDevice.get(_tmpKey_5);
        if (_tmpDeviceRelation == null) {
          _tmpDeviceRelation = new ArrayList<DeviceTable>();
          _collectionDevice.put(_tmpKey_5, _tmpDeviceRelation);
        }
        // This player's country_id becomes the only country key when one row matches, so the
        // country helper binds exactly one parameter.
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfCountryId);
        ArrayList<CountryTable> _tmpCountryRelation = _collectionCountry.get(_tmpKey_6);
        if (_tmpCountryRelation == null) {
          _tmpCountryRelation = new ArrayList<CountryTable>();
          _collectionCountry.put(_tmpKey_6, _tmpCountryRelation);
        }
      }
      // Rewind before the building pass. When no row matched, every map is empty and each helper
      // below returns at once without running a query.
      _cursor.moveToPosition(-1);
      __fetchRelationshipinvitingAscomBrilaroDataLocalRoomTablePlayerInvitingTable(_collectionInviting);
      __fetchRelationshipbridgeProfileAscomBrilaroDataLocalRoomTablePlayerBridgeProfileTable(_collectionBridgeProfile);
      __fetchRelationshippermissionProfileAscomBrilaroDataLocalRoomTablePlayerPermissionProfileTable(_collectionPermissionProfile);
      __fetchRelationshippersonalAscomBrilaroDataLocalRoomTablePlayerPersonalTable(_collectionPersonal);
      __fetchRelationshipplayerProfileAscomBrilaroDataLocalRoomTablePlayerPlayerProfileTable(_collectionPlayerProfile);
      __fetchRelationshipdeviceAscomBrilaroDataLocalRoomTablePlayerDeviceTable(_collectionDevice);
      __fetchRelationshipcountryAscomBrilaroDataLocalRoomTableCountryCountryTable(_collectionCountry);
      // Holds zero or one element when player_id is unique, and more only if several rows carry
      // the requested id.
      final List<FullPlayer> _result = new ArrayList<FullPlayer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FullPlayer _item;
        final PlayerTable _tmpPlayer;
        // Every row returned here has player_id equal to a non-null bound value, so player_id is
        // never NULL and this branch always builds a PlayerTable for this query.
        if (!(_cursor.isNull(_cursorIndexOfPlayerId) && _cursor.isNull(_cursorIndexOfBiddingSystemId) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfSideKickOn) && _cursor.isNull(_cursorIndexOfLoginUser) && _cursor.isNull(_cursorIndexOfCountryId))) {
          final String _tmpPlayerId;
          _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
          final int _tmpBiddingSystemId;
          _tmpBiddingSystemId = _cursor.getInt(_cursorIndexOfBiddingSystemId);
          final String _tmpLanguage;
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          final boolean _tmpSideKickOn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSideKickOn);
          _tmpSideKickOn = _tmp != 0;
          final boolean _tmpLoginUser;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfLoginUser);
          _tmpLoginUser = _tmp_1 != 0;
          final String _tmpCountryId;
          _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
          _tmpPlayer = new PlayerTable(_tmpPlayerId,_tmpBiddingSystemId,_tmpLanguage,_tmpSideKickOn,_tmpLoginUser,_tmpCountryId);
        }  else  {
          _tmpPlayer = null;
        }
        final ArrayList<InvitingTable> _tmpInvitingCollection = _collectionInviting.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<InvitingTable> _tmpInviting;
        if (_tmpInvitingCollection == null) {
          _tmpInviting = new ArrayList<InvitingTable>();
        } else {
          _tmpInviting = _tmpInvitingCollection;
        }
        final ArrayList<BridgeProfileTable> _tmpBridgeProfileCollection = _collectionBridgeProfile.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<BridgeProfileTable> _tmpBridgeProfile;
        if (_tmpBridgeProfileCollection == null) {
          _tmpBridgeProfile = new ArrayList<BridgeProfileTable>();
        } else {
          _tmpBridgeProfile = _tmpBridgeProfileCollection;
        }
        final ArrayList<PermissionProfileTable> _tmpPermissionProfileCollection = _collectionPermissionProfile.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<PermissionProfileTable> _tmpPermissionProfile;
        if (_tmpPermissionProfileCollection == null) {
          _tmpPermissionProfile = new ArrayList<PermissionProfileTable>();
        } else {
          _tmpPermissionProfile = _tmpPermissionProfileCollection;
        }
        final ArrayList<PersonalTable> _tmpPersonalCollection = _collectionPersonal.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<PersonalTable> _tmpPersonal;
        if (_tmpPersonalCollection == null) {
          _tmpPersonal = new ArrayList<PersonalTable>();
        } else {
          _tmpPersonal = _tmpPersonalCollection;
        }
        final ArrayList<PlayerProfileTable> _tmpPlayerProfileCollection = _collectionPlayerProfile.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<PlayerProfileTable> _tmpPlayerProfile;
        if (_tmpPlayerProfileCollection == null) {
          _tmpPlayerProfile = new ArrayList<PlayerProfileTable>();
        } else {
          _tmpPlayerProfile = _tmpPlayerProfileCollection;
        }
        final ArrayList<DeviceTable> _tmpDeviceCollection = _collectionDevice.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<DeviceTable> _tmpDevice;
        if (_tmpDeviceCollection == null) {
          _tmpDevice = new ArrayList<DeviceTable>();
        } else {
          _tmpDevice = _tmpDeviceCollection;
        }
        // Country lists are still found through country_id; a player whose country has no row in
        // the country table gets an empty list, not null.
        final ArrayList<CountryTable> _tmpCountryCollection = _collectionCountry.get(_cursor.getString(_cursorIndexOfCountryId));
        final List<CountryTable> _tmpCountry;
        if (_tmpCountryCollection == null) {
          _tmpCountry = new ArrayList<CountryTable>();
        } else {
          _tmpCountry = _tmpCountryCollection;
        }
        // The assembled FullPlayer references the shared lists directly, so changing one of its
        // lists changes what any other FullPlayer holding the same list sees.
        _item = new FullPlayer(_tmpPlayer,_tmpInviting,_tmpBridgeProfile,_tmpPermissionProfile,_tmpPersonal,_tmpPlayerProfile,_tmpDevice,_tmpCountry);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a FullPlayer for each player row whose login_user column holds exactly 1, assembled
  // the same way as in getAllFullPlayer, including the shared-list behaviour for equal keys.
  @Override
  public List<FullPlayer> getAllLoginFullPlayer() {
   // The filter compares with the integer 1, while the mapping below treats any nonzero value as
   // true. A row storing 2 would therefore map to loginUser true yet is never returned by this
   // query.
   final String _sql = "SELECT * FROM player WHERE login_user = 1";
    final RoomSQLiteQuery  _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No arguments are bound, since the filter value is written into the SQL text.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
      final int _cursorIndexOfBiddingSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_system_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSideKickOn = CursorUtil.getColumnIndexOrThrow(_cursor, "side_kick_on");
      final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final ArrayMap<String, ArrayList<InvitingTable>> _collectionInviting = new ArrayMap<String, ArrayList<InvitingTable>>();
      final ArrayMap<String, ArrayList<BridgeProfileTable>> _collectionBridgeProfile = new ArrayMap<String, ArrayList<BridgeProfileTable>>();
      final ArrayMap<String, ArrayList<PermissionProfileTable>> _collectionPermissionProfile = new ArrayMap<String, ArrayList<PermissionProfileTable>>();
      final ArrayMap<String, ArrayList<PersonalTable>> _collectionPersonal = new ArrayMap<String, ArrayList<PersonalTable>>();
      final ArrayMap<String, ArrayList<PlayerProfileTable>> _collectionPlayerProfile = new ArrayMap<String, ArrayList<PlayerProfileTable>>();
      final ArrayMap<String, ArrayList<DeviceTable>> _collectionDevice = new ArrayMap<String, ArrayList<DeviceTable>>();
      final ArrayMap<String, ArrayList<CountryTable>> _collectionCountry = new ArrayMap<String, ArrayList<CountryTable>>();
      // Only rows that passed the login filter register keys, so related rows of other players are
      // never fetched by this method.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<InvitingTable> _tmpInvitingRelation = _collectionInviting.get(_tmpKey);
        if (_tmpInvitingRelation == null) {
          _tmpInvitingRelation = new ArrayList<InvitingTable>();
          _collectionInviting.put(_tmpKey, _tmpInvitingRelation);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<BridgeProfileTable> _tmpBridgeProfileRelation = _collectionBridgeProfile.get(_tmpKey_1);
        if (_tmpBridgeProfileRelation == null) {
          _tmpBridgeProfileRelation = new ArrayList<BridgeProfileTable>();
          _collectionBridgeProfile.put(_tmpKey_1, _tmpBridgeProfileRelation);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<PermissionProfileTable> _tmpPermissionProfileRelation = _collectionPermissionProfile.get(_tmpKey_2);
        if (_tmpPermissionProfileRelation == null) {
          _tmpPermissionProfileRelation = new ArrayList<PermissionProfileTable>();
          _collectionPermissionProfile.put(_tmpKey_2, _tmpPermissionProfileRelation);
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<PersonalTable> _tmpPersonalRelation = _collectionPersonal.get(_tmpKey_3);
        if (_tmpPersonalRelation == null) {
          _tmpPersonalRelation = new ArrayList<PersonalTable>();
          _collectionPersonal.put(_tmpKey_3, _tmpPersonalRelation);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<PlayerProfileTable> _tmpPlayerProfileRelation = _collectionPlayerProfile.get(_tmpKey_4);
        if (_tmpPlayerProfileRelation == null) {
          _tmpPlayerProfileRelation = new ArrayList<PlayerProfileTable>();
          _collectionPlayerProfile.put(_tmpKey_4, _tmpPlayerProfileRelation);
        }
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfPlayerId);
        ArrayList<DeviceTable> _tmpDeviceRelation = _collectionDevice.get(_tmpKey_5);
        if (_tmpDeviceRelation == null) {
          _tmpDeviceRelation = new ArrayList<DeviceTable>();
          _collectionDevice.put(_tmpKey_5, _tmpDeviceRelation);
        }
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfCountryId);
        ArrayList<CountryTable> _tmpCountryRelation = _collectionCountry.get(_tmpKey_6);
        if (_tmpCountryRelation == null) {
          _tmpCountryRelation = new ArrayList<CountryTable>();
          _collectionCountry.put(_tmpKey_6, _tmpCountryRelation);
        }
      }
      // Rewind so the building loop sees the same filtered rows again from the start.
      _cursor.moveToPosition(-1);
      __fetchRelationshipinvitingAscomBrilaroDataLocalRoomTablePlayerInvitingTable(_collectionInviting);
      __fetchRelationshipbridgeProfileAscomBrilaroDataLocalRoomTablePlayerBridgeProfileTable(_collectionBridgeProfile);
      __fetchRelationshippermissionProfileAscomBrilaroDataLocalRoomTablePlayerPermissionProfileTable(_collectionPermissionProfile);
      __fetchRelationshippersonalAscomBrilaroDataLocalRoomTablePlayerPersonalTable(_collectionPersonal);
      __fetchRelationshipplayerProfileAscomBrilaroDataLocalRoomTablePlayerPlayerProfileTable(_collectionPlayerProfile);
      __fetchRelationshipdeviceAscomBrilaroDataLocalRoomTablePlayerDeviceTable(_collectionDevice);
      __fetchRelationshipcountryAscomBrilaroDataLocalRoomTableCountryCountryTable(_collectionCountry);
      // One slot per filtered row; an empty result list here means no row stores login_user = 1.
      final List<FullPlayer> _result = new ArrayList<FullPlayer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FullPlayer _item;
        final PlayerTable _tmpPlayer;
        // A row selected here has login_user equal to 1 and so not NULL, which means the all-NULL
        // branch never yields a null PlayerTable for this query.
        if (!(_cursor.isNull(_cursorIndexOfPlayerId) && _cursor.isNull(_cursorIndexOfBiddingSystemId) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfSideKickOn) && _cursor.isNull(_cursorIndexOfLoginUser) && _cursor.isNull(_cursorIndexOfCountryId))) {
          final String _tmpPlayerId;
          _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
          final int _tmpBiddingSystemId;
          _tmpBiddingSystemId = _cursor.getInt(_cursorIndexOfBiddingSystemId);
          final String _tmpLanguage;
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          final boolean _tmpSideKickOn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSideKickOn);
          _tmpSideKickOn = _tmp != 0;
          final boolean _tmpLoginUser;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfLoginUser);
          // For every row this query returns, _tmp_1 is 1 and loginUser is therefore true.
          _tmpLoginUser = _tmp_1 != 0;
          final String _tmpCountryId;
          _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
          _tmpPlayer = new PlayerTable(_tmpPlayerId,_tmpBiddingSystemId,_tmpLanguage,_tmpSideKickOn,_tmpLoginUser,_tmpCountryId);
        }  else  {
          _tmpPlayer = null;
        }
        final ArrayList<InvitingTable> _tmpInvitingCollection = _collectionInviting.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<InvitingTable> _tmpInviting;
        if (_tmpInvitingCollection == null) {
          _tmpInviting = new ArrayList<InvitingTable>();
        } else {
          _tmpInviting = _tmpInvitingCollection;
        }
        final ArrayList<BridgeProfileTable> _tmpBridgeProfileCollection = _collectionBridgeProfile.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<BridgeProfileTable> _tmpBridgeProfile;
        if (_tmpBridgeProfileCollection == null) {
          _tmpBridgeProfile = new ArrayList<BridgeProfileTable>();
        } else {
          _tmpBridgeProfile = _tmpBridgeProfileCollection;
        }
        final ArrayList<PermissionProfileTable> _tmpPermissionProfileCollection = _collectionPermissionProfile.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<PermissionProfileTable> _tmpPermissionProfile;
        if (_tmpPermissionProfileCollection == null) {
          _tmpPermissionProfile = new ArrayList<PermissionProfileTable>();
        } else {
          _tmpPermissionProfile = _tmpPermissionProfileCollection;
        }
        final ArrayList<PersonalTable> _tmpPersonalCollection = _collectionPersonal.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<PersonalTable> _tmpPersonal;
        if (_tmpPersonalCollection == null) {
          _tmpPersonal = new ArrayList<PersonalTable>();
        } else {
          _tmpPersonal = _tmpPersonalCollection;
        }
        final ArrayList<PlayerProfileTable> _tmpPlayerProfileCollection = _collectionPlayerProfile.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<PlayerProfileTable> _tmpPlayerProfile;
        if (_tmpPlayerProfileCollection == null) {
          _tmpPlayerProfile = new ArrayList<PlayerProfileTable>();
        } else {
          _tmpPlayerProfile = _tmpPlayerProfileCollection;
        }
        final ArrayList<DeviceTable> _tmpDeviceCollection = _collectionDevice.get(_cursor.getString(_cursorIndexOfPlayerId));
        final List<DeviceTable> _tmpDevice;
        if (_tmpDeviceCollection == null) {
          _tmpDevice = new ArrayList<DeviceTable>();
        } else {
          _tmpDevice = _tmpDeviceCollection;
        }
        // As in the other queries, the country list is keyed by country_id and may be shared with
        // other players that have the same country.
        final ArrayList<CountryTable> _tmpCountryCollection = _collectionCountry.get(_cursor.getString(_cursorIndexOfCountryId));
        final List<CountryTable> _tmpCountry;
        if (_tmpCountryCollection == null) {
          _tmpCountry = new ArrayList<CountryTable>();
        } else {
          _tmpCountry = _tmpCountryCollection;
        }
        // Each FullPlayer receives the filled lists by reference; no copies are made here.
        _item = new FullPlayer(_tmpPlayer,_tmpInviting,_tmpBridgeProfile,_tmpPermissionProfile,_tmpPersonal,_tmpPlayerProfile,_tmpDevice,_tmpCountry);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills the lists in _map with inviting rows whose player_id is one of the map's keys, appending
  // them in cursor order. It returns nothing, and keys with no matching rows keep their empty
  // list.
  private void __fetchRelationshipinvitingAscomBrilaroDataLocalRoomTablePlayerInvitingTable(
      @NonNull final ArrayMap<String, ArrayList<InvitingTable>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means there were no parent rows; returning here avoids building an IN
    // clause with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds the same list objects as _map, so rows fetched for a batch land in
      // the lists the caller will read; only the keys are split, never the storage.
      ArrayMap<String, ArrayList<InvitingTable>> _tmpInnerMap = new ArrayMap<String, ArrayList<InvitingTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Walks _map by index and sends a batch each time it reaches the limit. With limit N and
      // 2N+5 keys, the recursive calls receive N, N and 5 keys. Each batch has at most N keys, so
      // inside the recursive call the size check fails and the query below runs directly.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipinvitingAscomBrilaroDataLocalRoomTablePlayerInvitingTable(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<InvitingTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty batch is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipinvitingAscomBrilaroDataLocalRoomTablePlayerInvitingTable(_tmpInnerMap);
      }
      // Stops here because every key has already been queried by a batch; falling through would
      // query all keys again and append every row a second time.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`player_id`,`email`,`game_id`,`status`,`inviting_nickname` FROM `inviting` WHERE `player_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes _inputSize question marks separated by commas, so three keys give
    // IN (?,?,?) and the bind count below matches.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key; the leading 0 stands for the query's other parameters, of which
    // there are none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows key-set iteration order, and because all placeholders sit in one IN list,
    // that order does not affect which rows match. A null key binds NULL, and IN never matches
    // NULL, so a player with a NULL player_id gets no inviting rows.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Unlike the outer queries, this cursor is read only once and is never rewound. It is closed
    // in finally, which also covers the early return below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "player_id");
      // Without the key column, rows cannot be matched to parents, so nothing is added and every
      // list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes are looked up by name and may be -1; each field below then falls back to null
      // instead of throwing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndex(_cursor, "player_id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndex(_cursor, "game_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfInvitingNickname = CursorUtil.getColumnIndex(_cursor, "inviting_nickname");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // The row's key is matched against the map by string equality; a key not found in the map
        // is skipped by the null check instead of creating a new entry.
        final ArrayList<InvitingTable> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final InvitingTable _item_1;
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpPlayerId;
          if (_cursorIndexOfPlayerId == -1) {
            _tmpPlayerId = null;
          } else {
            _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
          }
          final String _tmpEmail;
          if (_cursorIndexOfEmail == -1) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpGameId;
          if (_cursorIndexOfGameId == -1) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
          }
          final String _tmpStatus;
          if (_cursorIndexOfStatus == -1) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpInvitingNickname;
          if (_cursorIndexOfInvitingNickname == -1) {
            _tmpInvitingNickname = null;
          } else {
            _tmpInvitingNickname = _cursor.getString(_cursorIndexOfInvitingNickname);
          }
          // Constructor argument order is id, player_id, email, game_id, status,
          // inviting_nickname, matching the select list.
          _item_1 = new InvitingTable(_tmpId,_tmpPlayerId,_tmpEmail,_tmpGameId,_tmpStatus,_tmpInvitingNickname);
          // Appends to the shared list the caller later passes to FullPlayer; several inviting
          // rows for one player all accumulate in that player's list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same empty check, batching and in-place filling as the inviting helper, for bridge_profile
  // rows matched on player_id. Every matching row is appended, so a player with two bridge_profile
  // rows receives a two-element list.
  private void __fetchRelationshipbridgeProfileAscomBrilaroDataLocalRoomTablePlayerBridgeProfileTable(
      @NonNull final ArrayMap<String, ArrayList<BridgeProfileTable>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<BridgeProfileTable>> _tmpInnerMap = new ArrayMap<String, ArrayList<BridgeProfileTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbridgeProfileAscomBrilaroDataLocalRoomTablePlayerBridgeProfileTable(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<BridgeProfileTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipbridgeProfileAscomBrilaroDataLocalRoomTablePlayerBridgeProfileTable(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names in this select list must match the getColumnIndex lookups below; a mismatch makes that
    // lookup return -1, and the field then silently takes its default instead of failing.
    _stringBuilder.append("SELECT `player_id`,`federation_member`,`bridge_teacher`,`level`,`levelName`,`biding_preferences`,`biding_url`,`cyborg`,`coach` FROM `bridge_profile` WHERE `player_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is closed in finally on every path, including the early return when player_id is
    // missing.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "player_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndex(_cursor, "player_id");
      final int _cursorIndexOfFederationMember = CursorUtil.getColumnIndex(_cursor, "federation_member");
      final int _cursorIndexOfBridgeTeacher = CursorUtil.getColumnIndex(_cursor, "bridge_teacher");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(_cursor, "level");
      final int _cursorIndexOfLevelName = CursorUtil.getColumnIndex(_cursor, "levelName");
      final int _cursorIndexOfBidingPreferences = CursorUtil.getColumnIndex(_cursor, "biding_preferences");
      final int _cursorIndexOfBidingUrl = CursorUtil.getColumnIndex(_cursor, "biding_url");
      final int _cursorIndexOfCyborg = CursorUtil.getColumnIndex(_cursor, "cyborg");
      final int _cursorIndexOfCoach = CursorUtil.getColumnIndex(_cursor, "coach");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<BridgeProfileTable> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BridgeProfileTable _item_1;
          final String _tmpPlayerId;
          if (_cursorIndexOfPlayerId == -1) {
            _tmpPlayerId = null;
          } else {
            _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
          }
          // Boolean columns default to 0, and hence false, when missing; otherwise any nonzero
          // stored value reads as true.
          final boolean _tmpFederationMember;
          final int _tmp;
          if (_cursorIndexOfFederationMember == -1) {
            _tmp = 0;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfFederationMember);
          }
          _tmpFederationMember = _tmp != 0;
          final boolean _tmpBridgeTeacher;
          final int _tmp_1;
          if (_cursorIndexOfBridgeTeacher == -1) {
            _tmp_1 = 0;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfBridgeTeacher);
          }
          _tmpBridgeTeacher = _tmp_1 != 0;
          // String fields default to null when their column is missing, so a null here does not
          // tell the caller whether the stored value was NULL or the column was absent.
          final String _tmpLevel;
          if (_cursorIndexOfLevel == -1) {
            _tmpLevel = null;
          } else {
            _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
          }
          final String _tmpLevelName;
          if (_cursorIndexOfLevelName == -1) {
            _tmpLevelName = null;
          } else {
            _tmpLevelName = _cursor.getString(_cursorIndexOfLevelName);
          }
          final String _tmpBidingPreferences;
          if (_cursorIndexOfBidingPreferences == -1) {
            _tmpBidingPreferences = null;
          } else {
            _tmpBidingPreferences = _cursor.getString(_cursorIndexOfBidingPreferences);
          }
          final String _tmpBidingUrl;
          if (_cursorIndexOfBidingUrl == -1) {
            _tmpBidingUrl = null;
          } else {
            _tmpBidingUrl = _cursor.getString(_cursorIndexOfBidingUrl);
          }
          final boolean _tmpCyborg;
          final int _tmp_2;
          if (_cursorIndexOfCyborg == -1) {
            _tmp_2 = 0;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfCyborg);
          }
          _tmpCyborg = _tmp_2 != 0;
          final boolean _tmpCoach;
          final int _tmp_3;
          if (_cursorIndexOfCoach == -1) {
            _tmp_3 = 0;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfCoach);
          }
          _tmpCoach = _tmp_3 != 0;
          // Arguments follow the select list order, with the four integer flags already converted
          // to booleans.
          _item_1 = new BridgeProfileTable(_tmpPlayerId,_tmpFederationMember,_tmpBridgeTeacher,_tmpLevel,_tmpLevelName,_tmpBidingPreferences,_tmpBidingUrl,_tmpCyborg,_tmpCoach);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills permission profile lists matched on player_id, with the same empty-map return, batching
  // and shared-list appending as the helpers above.
  private void __fetchRelationshippermissionProfileAscomBrilaroDataLocalRoomTablePlayerPermissionProfileTable(
      @NonNull final ArrayMap<String, ArrayList<PermissionProfileTable>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<PermissionProfileTable>> _tmpInnerMap = new ArrayMap<String, ArrayList<PermissionProfileTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippermissionProfileAscomBrilaroDataLocalRoomTablePlayerPermissionProfileTable(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PermissionProfileTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippermissionProfileAscomBrilaroDataLocalRoomTablePlayerPermissionProfileTable(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `player_id`,`news_letter_subscribe`,`agree_on_terms`,`can_publish_result` FROM `permission_profile` WHERE `player_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Single-pass read; each matching row adds one PermissionProfileTable to its player's list.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "player_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndex(_cursor, "player_id");
      final int _cursorIndexOfNewsLetterSubscribe = CursorUtil.getColumnIndex(_cursor, "news_letter_subscribe");
      final int _cursorIndexOfAgreeOnTerms = CursorUtil.getColumnIndex(_cursor, "agree_on_terms");
      final int _cursorIndexOfCanPublishResult = CursorUtil.getColumnIndex(_cursor, "can_publish_result");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<PermissionProfileTable> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PermissionProfileTable _item_1;
          final String _tmpPlayerId;
          if (_cursorIndexOfPlayerId == -1) {
            _tmpPlayerId = null;
          } else {
            _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
          }
          // The first two flags are set to false directly when their column is missing, while
          // can_publish_result goes through 0. Both paths give false for a missing column and
          // value != 0 otherwise.
          final boolean _tmpNewsLetterSubscribe;
          if (_cursorIndexOfNewsLetterSubscribe == -1) {
            _tmpNewsLetterSubscribe = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNewsLetterSubscribe);
            _tmpNewsLetterSubscribe = _tmp != 0;
          }
          final boolean _tmpAgreeOnTerms;
          if (_cursorIndexOfAgreeOnTerms == -1) {
            _tmpAgreeOnTerms = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAgreeOnTerms);
            _tmpAgreeOnTerms = _tmp_1 != 0;
          }
          final boolean _tmpCanPublishResult;
          final int _tmp_2;
          if (_cursorIndexOfCanPublishResult == -1) {
            _tmp_2 = 0;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanPublishResult);
          }
          _tmpCanPublishResult = _tmp_2 != 0;
          // Arguments are player_id followed by the three flags, in select-list order.
          _item_1 = new PermissionProfileTable(_tmpPlayerId,_tmpNewsLetterSubscribe,_tmpAgreeOnTerms,_tmpCanPublishResult);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills personal lists matched on player_id, using the same batching and in-place appending as
  // the other helpers.
  private void __fetchRelationshippersonalAscomBrilaroDataLocalRoomTablePlayerPersonalTable(
      @NonNull final ArrayMap<String, ArrayList<PersonalTable>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<PersonalTable>> _tmpInnerMap = new ArrayMap<String, ArrayList<PersonalTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippersonalAscomBrilaroDataLocalRoomTablePlayerPersonalTable(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PersonalTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippersonalAscomBrilaroDataLocalRoomTablePlayerPersonalTable(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns are selected; player_id is both the filter column and the key read back through
    // _itemKeyIndex.
    _stringBuilder.append("SELECT `player_id`,`prefix_id`,`first_name`,`last_name`,`email`,`age_id` FROM `personal` WHERE `player_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "player_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndex(_cursor, "player_id");
      final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndex(_cursor, "prefix_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfAgeId = CursorUtil.getColumnIndex(_cursor, "age_id");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<PersonalTable> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PersonalTable _item_1;
          final String _tmpPlayerId;
          if (_cursorIndexOfPlayerId == -1) {
            _tmpPlayerId = null;
          } else {
            _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
          }
          // prefix_id and age_id default to 0 when their column is missing, so the caller cannot
          // tell a stored 0 from an absent column.
          final int _tmpPrefixId;
          if (_cursorIndexOfPrefixId == -1) {
            _tmpPrefixId = 0;
          } else {
            _tmpPrefixId = _cursor.getInt(_cursorIndexOfPrefixId);
          }
          final String _tmpFirstName;
          if (_cursorIndexOfFirstName == -1) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursorIndexOfLastName == -1) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpEmail;
          if (_cursorIndexOfEmail == -1) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final int _tmpAgeId;
          if (_cursorIndexOfAgeId == -1) {
            _tmpAgeId = 0;
          } else {
            _tmpAgeId = _cursor.getInt(_cursorIndexOfAgeId);
          }
          // Arguments follow the select list: player_id, prefix_id, first_name, last_name, email,
          // age_id.
          _item_1 = new PersonalTable(_tmpPlayerId,_tmpPrefixId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpAgeId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills player profile lists matched on player_id with the same batching and shared-list filling
  // as the other player-keyed helpers.
  private void __fetchRelationshipplayerProfileAscomBrilaroDataLocalRoomTablePlayerPlayerProfileTable(
      @NonNull final ArrayMap<String, ArrayList<PlayerProfileTable>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<PlayerProfileTable>> _tmpInnerMap = new ArrayMap<String, ArrayList<PlayerProfileTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipplayerProfileAscomBrilaroDataLocalRoomTablePlayerPlayerProfileTable(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PlayerProfileTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipplayerProfileAscomBrilaroDataLocalRoomTablePlayerPlayerProfileTable(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns are selected; each is looked up below by the same name, and any lookup that
    // fails leaves its field at null or 0.
    _stringBuilder.append("SELECT `player_id`,`nickname`,`avatar_url`,`avatar_file_path`,`max_hand_count`,`bought_package`,`promotion_expiration_data`,`expiration_date`,`package_name_id` FROM `player_profile` WHERE `player_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "player_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndex(_cursor, "player_id");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndex(_cursor, "nickname");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndex(_cursor, "avatar_url");
      final int _cursorIndexOfAvatarFilePath = CursorUtil.getColumnIndex(_cursor, "avatar_file_path");
      final int _cursorIndexOfMaxHandCount = CursorUtil.getColumnIndex(_cursor, "max_hand_count");
      final int _cursorIndexOfBoughtPackage = CursorUtil.getColumnIndex(_cursor, "bought_package");
      final int _cursorIndexOfPromotionExpirationData = CursorUtil.getColumnIndex(_cursor, "promotion_expiration_data");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndex(_cursor, "expiration_date");
      final int _cursorIndexOfPackageNameId = CursorUtil.getColumnIndex(_cursor, "package_name_id");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<PlayerProfileTable> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PlayerProfileTable _item_1;
          final String _tmpPlayerId;
          if (_cursorIndexOfPlayerId == -1) {
            _tmpPlayerId = null;
          } else {
            _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
          }
          final String _tmpNickname;
          if (_cursorIndexOfNickname == -1) {
            _tmpNickname = null;
          } else {
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
          }
          final String _tmpAvatarUrl;
          if (_cursorIndexOfAvatarUrl == -1) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
          }
          final String _tmpAvatarFilePath;
          if (_cursorIndexOfAvatarFilePath == -1) {
            _tmpAvatarFilePath = null;
          } else {
            _tmpAvatarFilePath = _cursor.getString(_cursorIndexOfAvatarFilePath);
          }
          // max_hand_count and package_name_id are read as integers and default to 0. The other
          // fields, including both expiration columns, are read as strings and passed on unparsed.
          final int _tmpMaxHandCount;
          if (_cursorIndexOfMaxHandCount == -1) {
            _tmpMaxHandCount = 0;
          } else {
            _tmpMaxHandCount = _cursor.getInt(_cursorIndexOfMaxHandCount);
          }
          final String _tmpBoughtPackage;
          if (_cursorIndexOfBoughtPackage == -1) {
            _tmpBoughtPackage = null;
          } else {
            _tmpBoughtPackage = _cursor.getString(_cursorIndexOfBoughtPackage);
          }
          final String _tmpPromotionExpirationData;
          if (_cursorIndexOfPromotionExpirationData == -1) {
            _tmpPromotionExpirationData = null;
          } else {
            _tmpPromotionExpirationData = _cursor.getString(_cursorIndexOfPromotionExpirationData);
          }
          final String _tmpExpirationDate;
          if (_cursorIndexOfExpirationDate == -1) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
          }
          final int _tmpPackageNameId;
          if (_cursorIndexOfPackageNameId == -1) {
            _tmpPackageNameId = 0;
          } else {
            _tmpPackageNameId = _cursor.getInt(_cursorIndexOfPackageNameId);
          }
          // Arguments are in select-list order, nine in all, matching the PlayerProfileTable
          // constructor.
          _item_1 = new PlayerProfileTable(_tmpPlayerId,_tmpNickname,_tmpAvatarUrl,_tmpAvatarFilePath,_tmpMaxHandCount,_tmpBoughtPackage,_tmpPromotionExpirationData,_tmpExpirationDate,_tmpPackageNameId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills device lists matched on player_id, batching keys and appending in place like the helpers
  // above. A player with several device rows receives all of them in cursor order.
  private void __fetchRelationshipdeviceAscomBrilaroDataLocalRoomTablePlayerDeviceTable(
      @NonNull final ArrayMap<String, ArrayList<DeviceTable>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<DeviceTable>> _tmpInnerMap = new ArrayMap<String, ArrayList<DeviceTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdeviceAscomBrilaroDataLocalRoomTablePlayerDeviceTable(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DeviceTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipdeviceAscomBrilaroDataLocalRoomTablePlayerDeviceTable(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`player_id`,`registration_date`,`registration_id`,`platform_id`,`description` FROM `device` WHERE `player_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "player_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndex(_cursor, "player_id");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndex(_cursor, "registration_date");
      final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndex(_cursor, "registration_id");
      final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndex(_cursor, "platform_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      // Each matching row adds one DeviceTable; rows whose key is absent from the map are skipped.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DeviceTable> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DeviceTable _item_1;
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpPlayerId;
          if (_cursorIndexOfPlayerId == -1) {
            _tmpPlayerId = null;
          } else {
            _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
          }
          final String _tmpRegistrationDate;
          if (_cursorIndexOfRegistrationDate == -1) {
            _tmpRegistrationDate = null;
          } else {
            _tmpRegistrationDate = _cursor.getString(_cursorIndexOfRegistrationDate);
          }
          final String _tmpRegistrationId;
          if (_cursorIndexOfRegistrationId == -1) {
            _tmpRegistrationId = null;
          } else {
            _tmpRegistrationId = _cursor.getString(_cursorIndexOfRegistrationId);
          }
          // platform_id is the only integer field in this row and defaults to 0 when its column is
          // missing.
          final int _tmpPlatformId;
          if (_cursorIndexOfPlatformId == -1) {
            _tmpPlatformId = 0;
          } else {
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription == -1) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          // Arguments follow the select list: id, player_id, registration_date, registration_id,
          // platform_id, description.
          _item_1 = new DeviceTable(_tmpId,_tmpPlayerId,_tmpRegistrationDate,_tmpRegistrationId,_tmpPlatformId,_tmpDescription);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills country lists keyed by country_id, matching them against country.id instead of
  // player_id. Because several players can share one key, a country row fetched once is appended
  // to a single list that all of those players reference.
  private void __fetchRelationshipcountryAscomBrilaroDataLocalRoomTableCountryCountryTable(
      @NonNull final ArrayMap<String, ArrayList<CountryTable>> _map) {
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
      if (_tmpIndex > 0) {
        __fetchRelationshipcountryAscomBrilaroDataLocalRoomTableCountryCountryTable(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on id, and the key column read below is also id; both must agree with the country_id
    // values used as map keys in the first pass.
    _stringBuilder.append("SELECT `id`,`name`,`continentId` FROM `country` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Reads the key from id rather than player_id, since the country select list has no
      // player_id column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfContinentId = CursorUtil.getColumnIndex(_cursor, "continentId");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<CountryTable> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CountryTable _item_1;
          final String _tmpId;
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
          // Constructor takes id, name and continentId, all read as strings; when country.id is
          // unique, each list ends with at most one element.
          _item_1 = new CountryTable(_tmpId,_tmpName,_tmpContinentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
