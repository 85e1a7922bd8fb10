/*
 * Stores challenge records in a Room-managed challenge table, one row per record across twelve
 * columns. The columns hold ids, an avatar URL, a hand count, a name, a description, partner
 * details, a coach preference with its URL, and two boolean flags. The constructor prepares three
 * reusable pieces on the shared database: an insert-or-replace adapter for saveList, an
 * update-or-replace adapter for update, and a delete-all statement for deleteAll. getAll,
 * getChallengeBy and getListChangedItems run the same row-to-ChallengeTable mapping under
 * different WHERE clauses, each on a pooled query released after its cursor closes. The flags are
 * stored as 1 or 0, and getListChangedItems filters on the changed flag.
 */
package com.brilaro.data.local.room.dao.challenge;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilaro.data.local.room.table.challenge.ChallengeTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the challenge table.
 */
public final class ChallengeDao_Impl implements ChallengeDao {
  /**
   * Shared with all three prepared statements; every transaction below begins and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChallengeTable> __insertionAdapterOfChallengeTable;

  /**
   * Used only by update; it binds the whole entity, then its id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<ChallengeTable> __updateAdapterOfChallengeTable;

  /**
   * Compiled once and shared; deleteAll must release it after each use so later calls can acquire
   * it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChallengeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChallengeTable = new EntityInsertionAdapter<ChallengeTable>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns and twelve placeholders, so bind must fill positions 1 to 12 in exactly
        // this order; on a key collision OR REPLACE overwrites the existing row instead of
        // failing.
        return "INSERT OR REPLACE INTO `challenge` (`id`,`avatar_url`,`handsNumber`,`partnershipId`,`name`,`description`,`checked`,`changed`,`partner_nickname`,`coach_bidding_pref`,`coach_bidding_pref_url`,`partnerEmail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChallengeTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAvatar_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar_url());
        }
        // handsNumber is a primitive, so it has no null branch and is always bound as a number.
        stmt.bindLong(3, value.getHandsNumber());
        if (value.getPartnershipId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPartnershipId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // SQLite has no boolean type: true is written as 1 and false as 0, and 1 is exactly the
        // value getListChangedItems matches.
        final int _tmp = value.getChecked() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.getChanged() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getPartner_nickname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPartner_nickname());
        }
        if (value.getCoach_bidding_pref() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoach_bidding_pref());
        }
        if (value.getCoach_bidding_pref_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoach_bidding_pref_url());
        }
        if (value.getPartnerEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPartnerEmail());
        }
      }
    };
    this.__updateAdapterOfChallengeTable = new EntityDeletionOrUpdateAdapter<ChallengeTable>(__db) {
      @Override
      public String createQuery() {
        // Same column list as the insert, plus a thirteenth placeholder for WHERE id = ?; OR
        // REPLACE lets the update remove another row it would collide with on a unique key,
        // instead of aborting.
        return "UPDATE OR REPLACE `challenge` SET `id` = ?,`avatar_url` = ?,`handsNumber` = ?,`partnershipId` = ?,`name` = ?,`description` = ?,`checked` = ?,`changed` = ?,`partner_nickname` = ?,`coach_bidding_pref` = ?,`coach_bidding_pref_url` = ?,`partnerEmail` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChallengeTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAvatar_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar_url());
        }
        stmt.bindLong(3, value.getHandsNumber());
        if (value.getPartnershipId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPartnershipId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final int _tmp = value.getChecked() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.getChanged() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getPartner_nickname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPartner_nickname());
        }
        if (value.getCoach_bidding_pref() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoach_bidding_pref());
        }
        if (value.getCoach_bidding_pref_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoach_bidding_pref_url());
        }
        if (value.getPartnerEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPartnerEmail());
        }
        // Position 13 feeds WHERE, so the matched row is the one whose id equals the entity's own
        // id; since position 1 sets id to that same value, an update never changes a row's id. A
        // null id compares against NULL and matches no row.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM challenge";
        return _query;
      }
    };
  }

  @Override
  public void saveList(final List<ChallengeTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction; a failure on any element rolls back the
      // elements inserted before it.
      __insertionAdapterOfChallengeTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChallengeTable> getAll() {
    // No WHERE clause and no ORDER BY, so the list order is whatever order SQLite returns the rows
    // in.
    final String _sql = "SELECT * FROM challenge";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All twelve indexes are resolved once up front; a renamed or missing column throws here,
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfHandsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "handsNumber");
      final int _cursorIndexOfPartnershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnershipId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
      final int _cursorIndexOfPartnerNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_nickname");
      final int _cursorIndexOfCoachBiddingPref = CursorUtil.getColumnIndexOrThrow(_cursor, "coach_bidding_pref");
      final int _cursorIndexOfCoachBiddingPrefUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coach_bidding_pref_url");
      final int _cursorIndexOfPartnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerEmail");
      // Presized from the cursor count; a table with no rows gives an empty list.
      final List<ChallengeTable> _result = new ArrayList<ChallengeTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChallengeTable _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpAvatar_url;
        _tmpAvatar_url = _cursor.getString(_cursorIndexOfAvatarUrl);
        final int _tmpHandsNumber;
        _tmpHandsNumber = _cursor.getInt(_cursorIndexOfHandsNumber);
        final String _tmpPartnershipId;
        // partnershipId and description are tested with isNull and set to null explicitly; the
        // other text columns are read with getString directly.
        if (_cursor.isNull(_cursorIndexOfPartnershipId)) {
          _tmpPartnershipId = null;
        } else {
          _tmpPartnershipId = _cursor.getString(_cursorIndexOfPartnershipId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
        _tmpChecked = _tmp != 0;
        final boolean _tmpChanged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChanged);
        _tmpChanged = _tmp_1 != 0;
        final String _tmpPartner_nickname;
        _tmpPartner_nickname = _cursor.getString(_cursorIndexOfPartnerNickname);
        final String _tmpCoach_bidding_pref;
        _tmpCoach_bidding_pref = _cursor.getString(_cursorIndexOfCoachBiddingPref);
        final String _tmpCoach_bidding_pref_url;
        _tmpCoach_bidding_pref_url = _cursor.getString(_cursorIndexOfCoachBiddingPrefUrl);
        final String _tmpPartnerEmail;
        _tmpPartnerEmail = _cursor.getString(_cursorIndexOfPartnerEmail);
        // Arguments follow the constructor's parameter order, not the column order; most of them
        // are Strings, so swapping two would still compile and would silently mix up fields.
        _item = new ChallengeTable(_tmpId,_tmpAvatar_url,_tmpHandsNumber,_tmpPartnershipId,_tmpName,_tmpDescription,_tmpChecked,_tmpChanged,_tmpPartner_nickname,_tmpCoach_bidding_pref,_tmpCoach_bidding_pref_url,_tmpPartnerEmail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor first, then the pooled query, both in finally, so a throwing row read still frees
      // them.
      _statement.release();
    }
  }

  @Override
  public List<ChallengeTable> getChallengeBy(final String id) {
    // A null id is bound as SQL NULL, and id = NULL is never true in SQL, so that call returns an
    // empty list rather than rows whose id is null.
    final String _sql = "SELECT * FROM challenge WHERE id = ?";
    // The second argument is the placeholder count and must match the single ? in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfHandsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "handsNumber");
      final int _cursorIndexOfPartnershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnershipId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
      final int _cursorIndexOfPartnerNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_nickname");
      final int _cursorIndexOfCoachBiddingPref = CursorUtil.getColumnIndexOrThrow(_cursor, "coach_bidding_pref");
      final int _cursorIndexOfCoachBiddingPrefUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coach_bidding_pref_url");
      final int _cursorIndexOfPartnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerEmail");
      // Holds every row whose id equals the argument, or is empty when none does.
      final List<ChallengeTable> _result = new ArrayList<ChallengeTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChallengeTable _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpAvatar_url;
        _tmpAvatar_url = _cursor.getString(_cursorIndexOfAvatarUrl);
        final int _tmpHandsNumber;
        _tmpHandsNumber = _cursor.getInt(_cursorIndexOfHandsNumber);
        final String _tmpPartnershipId;
        if (_cursor.isNull(_cursorIndexOfPartnershipId)) {
          _tmpPartnershipId = null;
        } else {
          _tmpPartnershipId = _cursor.getString(_cursorIndexOfPartnershipId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        final boolean _tmpChanged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChanged);
        _tmpChanged = _tmp_1 != 0;
        final String _tmpPartner_nickname;
        _tmpPartner_nickname = _cursor.getString(_cursorIndexOfPartnerNickname);
        final String _tmpCoach_bidding_pref;
        _tmpCoach_bidding_pref = _cursor.getString(_cursorIndexOfCoachBiddingPref);
        final String _tmpCoach_bidding_pref_url;
        _tmpCoach_bidding_pref_url = _cursor.getString(_cursorIndexOfCoachBiddingPrefUrl);
        final String _tmpPartnerEmail;
        _tmpPartnerEmail = _cursor.getString(_cursorIndexOfPartnerEmail);
        _item = new ChallengeTable(_tmpId,_tmpAvatar_url,_tmpHandsNumber,_tmpPartnershipId,_tmpName,_tmpDescription,_tmpChecked,_tmpChanged,_tmpPartner_nickname,_tmpCoach_bidding_pref,_tmpCoach_bidding_pref_url,_tmpPartnerEmail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChallengeTable> getListChangedItems() {
    // Matches rows whose flag is stored as exactly 1, the value the bind methods write for true.
    final String _sql = "SELECT * FROM challenge WHERE changed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfHandsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "handsNumber");
      final int _cursorIndexOfPartnershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnershipId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
      final int _cursorIndexOfPartnerNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_nickname");
      final int _cursorIndexOfCoachBiddingPref = CursorUtil.getColumnIndexOrThrow(_cursor, "coach_bidding_pref");
      final int _cursorIndexOfCoachBiddingPrefUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coach_bidding_pref_url");
      final int _cursorIndexOfPartnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerEmail");
      final List<ChallengeTable> _result = new ArrayList<ChallengeTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChallengeTable _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpAvatar_url;
        _tmpAvatar_url = _cursor.getString(_cursorIndexOfAvatarUrl);
        final int _tmpHandsNumber;
        _tmpHandsNumber = _cursor.getInt(_cursorIndexOfHandsNumber);
        final String _tmpPartnershipId;
        if (_cursor.isNull(_cursorIndexOfPartnershipId)) {
          _tmpPartnershipId = null;
        } else {
          _tmpPartnershipId = _cursor.getString(_cursorIndexOfPartnershipId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        final boolean _tmpChanged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChanged);
        _tmpChanged = _tmp_1 != 0;
        final String _tmpPartner_nickname;
        _tmpPartner_nickname = _cursor.getString(_cursorIndexOfPartnerNickname);
        final String _tmpCoach_bidding_pref;
        _tmpCoach_bidding_pref = _cursor.getString(_cursorIndexOfCoachBiddingPref);
        final String _tmpCoach_bidding_pref_url;
        _tmpCoach_bidding_pref_url = _cursor.getString(_cursorIndexOfCoachBiddingPrefUrl);
        final String _tmpPartnerEmail;
        _tmpPartnerEmail = _cursor.getString(_cursorIndexOfPartnerEmail);
        _item = new ChallengeTable(_tmpId,_tmpAvatar_url,_tmpHandsNumber,_tmpPartnershipId,_tmpName,_tmpDescription,_tmpChecked,_tmpChanged,_tmpPartner_nickname,_tmpCoach_bidding_pref,_tmpCoach_bidding_pref_url,_tmpPartnerEmail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Its drill and partnership theme rows go with it (ON DELETE CASCADE).
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The cached delete is taken before the transaction and returned in finally after the
    // transaction ends, so a failing delete neither keeps the statement nor leaves the transaction
    // open.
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

  @Override
  public int update(final ChallengeTable challenge) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0, so the method returns 0 when the adapter changes no rows.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the UPDATE and gives the number of rows it changed, which is 0 when no row has
      // this id; that is a normal result, not an exception.
      _total +=__updateAdapterOfChallengeTable.handle(challenge);
      __db.setTransactionSuccessful();
      // Returned from inside try; finally still runs endTransaction, which commits because
      // setTransactionSuccessful has already been called.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
