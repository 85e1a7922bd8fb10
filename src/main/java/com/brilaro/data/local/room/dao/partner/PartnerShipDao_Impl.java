/*
 * Keeps partner records in the partner table through Room. It offers insert-or-replace for one row
 * or many, an update keyed by id, deletes of all rows or of one id, and three reads that differ
 * only in filtering and order. The constructor builds every write statement once on the given
 * database. Each write method wraps its statement in a transaction that it begins and ends itself,
 * so a failure leaves no partial change. Every read turns each row into a new PartnerShipTable
 * from the same ten columns, with booleans stored as 1 or 0 and null strings stored as SQL NULL.
 */
package com.brilaro.data.local.room.dao.partner;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilaro.data.local.room.table.partners.PartnerShipTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PartnerShipDao_Impl implements PartnerShipDao {
  // Database that all adapters, statements and transactions here use. It is final and set once by
  // the constructor.
  private final RoomDatabase __db;

  // Shared by saveListPartners and savePartner. A row that conflicts with an existing key replaces
  // that row instead of raising an error.
  private final EntityInsertionAdapter<PartnerShipTable> __insertionAdapterOfPartnerShipTable;

  // Update adapter that finds the row by id. Its handle call returns the number of changed rows,
  // which updatePartner ignores.
  private final EntityDeletionOrUpdateAdapter<PartnerShipTable> __updateAdapterOfPartnerShipTable;

  // Removes every row of the partner table. The statement below removes only the row or rows whose
  // id equals the bound value.
  private final SharedSQLiteStatement __preparedStmtOfDeletePartners;

  private final SharedSQLiteStatement __preparedStmtOfDeletePartner;

  public PartnerShipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartnerShipTable = new EntityInsertionAdapter<PartnerShipTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `partner` (`id`,`index_order`,`partner_nickname`,`email`,`cyborg`,`coach`,`bidding_pref_partner`,`bidding_pref_url_partner`,`bidding_pref`,`bidding_pref_url`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerShipTable value) {
        // Parameters 1 to 10 follow the column order of the insert query. index_order is bound as
        // a long and is never null, while the string columns become SQL NULL when their getter
        // returns null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getIndex_order());
        if (value.getPartner_nickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPartner_nickname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        final int _tmp;
        // cyborg and coach are stored as 1 for true and 0 for false. The read methods turn them
        // back into booleans with a nonzero test.
        _tmp = value.getCyborg() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCoach() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getBidding_pref_partner() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBidding_pref_partner());
        }
        if (value.getBidding_pref_url_partner() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBidding_pref_url_partner());
        }
        if (value.getBidding_pref() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBidding_pref());
        }
        if (value.getBidding_pref_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBidding_pref_url());
        }
      }
    };
    this.__updateAdapterOfPartnerShipTable = new EntityDeletionOrUpdateAdapter<PartnerShipTable>(__db) {
      @Override
      public String createQuery() {
        // Every column, including id, is set from the entity, and parameter 11 repeats the id for
        // the WHERE clause. The matched row is therefore rewritten under the same id. With OR
        // ABORT, a constraint violation throws, so the surrounding transaction is not marked
        // successful and is rolled back.
        return "UPDATE OR ABORT `partner` SET `id` = ?,`index_order` = ?,`partner_nickname` = ?,`email` = ?,`cyborg` = ?,`coach` = ?,`bidding_pref_partner` = ?,`bidding_pref_url_partner` = ?,`bidding_pref` = ?,`bidding_pref_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerShipTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getIndex_order());
        if (value.getPartner_nickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPartner_nickname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        final int _tmp;
        _tmp = value.getCyborg() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCoach() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getBidding_pref_partner() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBidding_pref_partner());
        }
        if (value.getBidding_pref_url_partner() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBidding_pref_url_partner());
        }
        if (value.getBidding_pref() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBidding_pref());
        }
        if (value.getBidding_pref_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBidding_pref_url());
        }
        // Binds the lookup id. If getId is null, id = NULL is never true in SQL, so no row changes
        // and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeletePartners = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM partner ";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePartner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This uses the same exact matching as getPartner, and a null id removes none.
        final String _query = "DELETE FROM partner WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveListPartners(final List<PartnerShipTable> listPartners) {
    // The whole list is inserted in one transaction. If the insert of any element throws,
    // endTransaction runs without the success mark and none of the list's rows are kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartnerShipTable.insert(listPartners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePartner(final PartnerShipTable partnerShipTable) {
    // Inserts one entity in its own transaction. Calling this in a loop commits each row
    // separately, whereas saveListPartners commits the whole list at once.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartnerShipTable.insert(partnerShipTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePartner(final PartnerShipTable partnerShipTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only rewrites a row that already exists. If no stored row has this id, nothing is written,
      // unlike savePartner, which would add the row.
      __updateAdapterOfPartnerShipTable.handle(partnerShipTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePartners() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from its shared slot before the transaction begins and is handed back
    // in finally after endTransaction. A delete that throws still releases it for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePartners.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePartners.release(_stmt);
    }
  }

  @Override
  public void deletePartner(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePartner.acquire();
    // The id is bound before the transaction begins. The release in finally lets the next
    // deletePartner call reuse the same compiled statement.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePartner.release(_stmt);
    }
  }

  @Override
  public List<PartnerShipTable> getAllPartners() {
    final String _sql = "SELECT * FROM partner";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads without a transaction. The cursor is not copied, and it is closed in finally along
    // with the release of the pooled query, even when getColumnIndexOrThrow fails on a missing
    // column.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndexOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "index_order");
      final int _cursorIndexOfPartnerNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_nickname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCyborg = CursorUtil.getColumnIndexOrThrow(_cursor, "cyborg");
      final int _cursorIndexOfCoach = CursorUtil.getColumnIndexOrThrow(_cursor, "coach");
      final int _cursorIndexOfBiddingPrefPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_pref_partner");
      final int _cursorIndexOfBiddingPrefUrlPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_pref_url_partner");
      final int _cursorIndexOfBiddingPref = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_pref");
      final int _cursorIndexOfBiddingPrefUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_pref_url");
      // All ten column positions are found by name once, before the loop. The list is sized to the
      // row count, so an empty table yields an empty list.
      final List<PartnerShipTable> _result = new ArrayList<PartnerShipTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PartnerShipTable _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpIndex_order;
        // index_order is read with getInt and no null check, unlike the string columns around it.
        _tmpIndex_order = _cursor.getInt(_cursorIndexOfIndexOrder);
        final String _tmpPartner_nickname;
        if (_cursor.isNull(_cursorIndexOfPartnerNickname)) {
          _tmpPartner_nickname = null;
        } else {
          _tmpPartner_nickname = _cursor.getString(_cursorIndexOfPartnerNickname);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final boolean _tmpCyborg;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCyborg);
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and a stored 2
        // would also give true.
        _tmpCyborg = _tmp != 0;
        final boolean _tmpCoach;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCoach);
        _tmpCoach = _tmp_1 != 0;
        final String _tmpBidding_pref_partner;
        if (_cursor.isNull(_cursorIndexOfBiddingPrefPartner)) {
          _tmpBidding_pref_partner = null;
        } else {
          _tmpBidding_pref_partner = _cursor.getString(_cursorIndexOfBiddingPrefPartner);
        }
        final String _tmpBidding_pref_url_partner;
        if (_cursor.isNull(_cursorIndexOfBiddingPrefUrlPartner)) {
          _tmpBidding_pref_url_partner = null;
        } else {
          _tmpBidding_pref_url_partner = _cursor.getString(_cursorIndexOfBiddingPrefUrlPartner);
        }
        final String _tmpBidding_pref;
        if (_cursor.isNull(_cursorIndexOfBiddingPref)) {
          _tmpBidding_pref = null;
        } else {
          _tmpBidding_pref = _cursor.getString(_cursorIndexOfBiddingPref);
        }
        final String _tmpBidding_pref_url;
        if (_cursor.isNull(_cursorIndexOfBiddingPrefUrl)) {
          _tmpBidding_pref_url = null;
        } else {
          _tmpBidding_pref_url = _cursor.getString(_cursorIndexOfBiddingPrefUrl);
        }
        // The arguments are passed in the same order as the columns of the insert query, with the
        // two boolean flags already converted from integers.
        _item = new PartnerShipTable(_tmpId,_tmpIndex_order,_tmpPartner_nickname,_tmpEmail,_tmpCyborg,_tmpCoach,_tmpBidding_pref_partner,_tmpBidding_pref_url_partner,_tmpBidding_pref,_tmpBidding_pref_url);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PartnerShipTable> getAllPartnersSortedByIndex() {
    // ORDER BY index_order sorts in ascending order. Rows with index_order 2, 0 and 1 come back as
    // 0, 1, 2. Rows with equal values come back in no guaranteed order.
    final String _sql = "SELECT * FROM partner ORDER BY index_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Apart from the ORDER BY, the row mapping below is the same as in getAllPartners, so a change
    // to the columns must be made in all three read methods and both write binders.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndexOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "index_order");
      final int _cursorIndexOfPartnerNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_nickname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCyborg = CursorUtil.getColumnIndexOrThrow(_cursor, "cyborg");
      final int _cursorIndexOfCoach = CursorUtil.getColumnIndexOrThrow(_cursor, "coach");
      final int _cursorIndexOfBiddingPrefPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_pref_partner");
      final int _cursorIndexOfBiddingPrefUrlPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_pref_url_partner");
      final int _cursorIndexOfBiddingPref = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_pref");
      final int _cursorIndexOfBiddingPrefUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_pref_url");
      // An empty table yields an empty list here as well. The sort does not change the number of
      // rows.
      final List<PartnerShipTable> _result = new ArrayList<PartnerShipTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PartnerShipTable _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpIndex_order;
        _tmpIndex_order = _cursor.getInt(_cursorIndexOfIndexOrder);
        final String _tmpPartner_nickname;
        if (_cursor.isNull(_cursorIndexOfPartnerNickname)) {
          _tmpPartner_nickname = null;
        } else {
          _tmpPartner_nickname = _cursor.getString(_cursorIndexOfPartnerNickname);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final boolean _tmpCyborg;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCyborg);
        _tmpCyborg = _tmp != 0;
        final boolean _tmpCoach;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCoach);
        // Same nonzero test as in getAllPartners: the stored integer, not its exact value, decides
        // the flag.
        _tmpCoach = _tmp_1 != 0;
        final String _tmpBidding_pref_partner;
        if (_cursor.isNull(_cursorIndexOfBiddingPrefPartner)) {
          _tmpBidding_pref_partner = null;
        } else {
          _tmpBidding_pref_partner = _cursor.getString(_cursorIndexOfBiddingPrefPartner);
        }
        final String _tmpBidding_pref_url_partner;
        if (_cursor.isNull(_cursorIndexOfBiddingPrefUrlPartner)) {
          _tmpBidding_pref_url_partner = null;
        } else {
          _tmpBidding_pref_url_partner = _cursor.getString(_cursorIndexOfBiddingPrefUrlPartner);
        }
        final String _tmpBidding_pref;
        if (_cursor.isNull(_cursorIndexOfBiddingPref)) {
          _tmpBidding_pref = null;
        } else {
          _tmpBidding_pref = _cursor.getString(_cursorIndexOfBiddingPref);
        }
        final String _tmpBidding_pref_url;
        if (_cursor.isNull(_cursorIndexOfBiddingPrefUrl)) {
          _tmpBidding_pref_url = null;
        } else {
          _tmpBidding_pref_url = _cursor.getString(_cursorIndexOfBiddingPrefUrl);
        }
        // Each row becomes a fresh PartnerShipTable, and the list keeps the cursor's sorted order.
        _item = new PartnerShipTable(_tmpId,_tmpIndex_order,_tmpPartner_nickname,_tmpEmail,_tmpCyborg,_tmpCoach,_tmpBidding_pref_partner,_tmpBidding_pref_url_partner,_tmpBidding_pref,_tmpBidding_pref_url);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PartnerShipTable> getPartner(final String id) {
    // The id is compared exactly. A null id returns an empty list.
    final String _sql = "SELECT * FROM partner WHERE id = ?";
    // The method returns a list, not a single entity. The list holds every row whose id equals the
    // argument, and an id that is not stored gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Unlike getListThemeIdForm in the theme table's access class, this lookup reads without a
    // transaction. The single parameter is bound before the query runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndexOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "index_order");
      final int _cursorIndexOfPartnerNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_nickname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCyborg = CursorUtil.getColumnIndexOrThrow(_cursor, "cyborg");
      final int _cursorIndexOfCoach = CursorUtil.getColumnIndexOrThrow(_cursor, "coach");
      final int _cursorIndexOfBiddingPrefPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_pref_partner");
      final int _cursorIndexOfBiddingPrefUrlPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_pref_url_partner");
      final int _cursorIndexOfBiddingPref = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_pref");
      final int _cursorIndexOfBiddingPrefUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_pref_url");
      // The capacity is the number of matching rows, usually small for a single id.
      final List<PartnerShipTable> _result = new ArrayList<PartnerShipTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PartnerShipTable _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpIndex_order;
        _tmpIndex_order = _cursor.getInt(_cursorIndexOfIndexOrder);
        final String _tmpPartner_nickname;
        if (_cursor.isNull(_cursorIndexOfPartnerNickname)) {
          _tmpPartner_nickname = null;
        } else {
          _tmpPartner_nickname = _cursor.getString(_cursorIndexOfPartnerNickname);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final boolean _tmpCyborg;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCyborg);
        _tmpCyborg = _tmp != 0;
        final boolean _tmpCoach;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCoach);
        // The coach flag uses the same nonzero test as the other reads.
        _tmpCoach = _tmp_1 != 0;
        final String _tmpBidding_pref_partner;
        if (_cursor.isNull(_cursorIndexOfBiddingPrefPartner)) {
          _tmpBidding_pref_partner = null;
        } else {
          _tmpBidding_pref_partner = _cursor.getString(_cursorIndexOfBiddingPrefPartner);
        }
        final String _tmpBidding_pref_url_partner;
        if (_cursor.isNull(_cursorIndexOfBiddingPrefUrlPartner)) {
          _tmpBidding_pref_url_partner = null;
        } else {
          _tmpBidding_pref_url_partner = _cursor.getString(_cursorIndexOfBiddingPrefUrlPartner);
        }
        final String _tmpBidding_pref;
        if (_cursor.isNull(_cursorIndexOfBiddingPref)) {
          _tmpBidding_pref = null;
        } else {
          _tmpBidding_pref = _cursor.getString(_cursorIndexOfBiddingPref);
        }
        final String _tmpBidding_pref_url;
        if (_cursor.isNull(_cursorIndexOfBiddingPrefUrl)) {
          _tmpBidding_pref_url = null;
        } else {
          _tmpBidding_pref_url = _cursor.getString(_cursorIndexOfBiddingPrefUrl);
        }
        // Built with the same argument order as the other two reads, so all three return equal
        // objects for the same stored row.
        _item = new PartnerShipTable(_tmpId,_tmpIndex_order,_tmpPartner_nickname,_tmpEmail,_tmpCyborg,_tmpCoach,_tmpBidding_pref_partner,_tmpBidding_pref_url_partner,_tmpBidding_pref,_tmpBidding_pref_url);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
