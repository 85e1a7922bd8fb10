/*
 * Stores GameTable objects as rows of the SQLite table game and reads them back, using the
 * RoomDatabase passed to the constructor. Writes use two entity adapters and two reusable delete
 * statements, all built once in the constructor. Each write runs inside a transaction that commits
 * only when the statement finishes without throwing. Reads bind their argument into a pooled
 * query, look up each column's index by name, then copy every cursor row into a new GameTable,
 * turning stored 0/1 integers back into booleans. Every method first asserts that it is not
 * running inside a suspending transaction.
 */
package com.brilaro.data.local.room.dao.game;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilaro.data.local.room.table.game.GameTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GameDao with plain SQL over the game table. The column order used for binding (1 to
 * 23) must stay the same in the insert adapter, the update adapter and the GameTable constructor
 * call in the readers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDao_Impl implements GameDao {
  // The database that every statement, query and transaction in this class runs against. The
  // adapters and shared statements built in the constructor also hold this same instance.
  private final RoomDatabase __db;

  // Builds and binds the insert-or-replace statement used by saveGame, so each save reuses one
  // prepared query.
  private final EntityInsertionAdapter<GameTable> __insertionAdapterOfGameTable;

  // Runs the keyed UPDATE for updateGame. The key value is bound both as the new game_id and as
  // the WHERE match.
  private final EntityDeletionOrUpdateAdapter<GameTable> __updateAdapterOfGameTable;

  // Reusable statement that empties the whole table. It is acquired and released around each
  // deleteAllGame call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGame;

  // Reusable single-parameter delete keyed on game_id. deleteGame binds the id to it again on
  // every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGame;

  // Builds all four write helpers up front. Each one only holds its SQL text and this database, so
  // building them does no database work.
  public GameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps one GameTable onto the 23 placeholders of the INSERT. Placeholder n always takes the
    // value for the n-th column listed in the SQL.
    this.__insertionAdapterOfGameTable = new EntityInsertionAdapter<GameTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if a row breaks a unique constraint, for example by reusing an
        // existing key, SQLite deletes the old row and inserts this one. A save therefore
        // overwrites a game instead of failing.
        return "INSERT OR REPLACE INTO `game` (`game_id`,`current_side_id`,`dealer_side_id`,`scoring_id`,`status_id`,`vulnerability_id`,`bidding_system_id`,`zendesk_topic_url`,`theme`,`show_result`,`bid_board`,`side_kick`,`deferred_by`,`deferred_bid`,`commented_board`,`followed_board`,`player_id`,`partner_id`,`partner_nickname`,`deal_set`,`deal_set_type`,`deal_set_copy`,`game_u_match_tip`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameTable value) {
        // A null String must be bound with bindNull, so each String getter is checked before
        // binding.
        if (value.getGame_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGame_id());
        }
        // Int getters are bound directly as longs, so these columns are never written as NULL from
        // here.
        stmt.bindLong(2, value.getCurrent_side_id());
        stmt.bindLong(3, value.getDealer_side_id());
        stmt.bindLong(4, value.getScoring_id());
        stmt.bindLong(5, value.getStatus_id());
        stmt.bindLong(6, value.getVulnerability_id());
        stmt.bindLong(7, value.getBidding_system_id());
        if (value.getZendesk_topic_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZendesk_topic_url());
        }
        if (value.getTheme() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTheme());
        }
        final int _tmp;
        // Booleans have no SQLite type, so true is stored as 1 and false as 0. The readers reverse
        // this with a nonzero test.
        _tmp = value.getShow_result() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // Unlike its neighbours on either side, this field is an int and is bound as a number, not
        // converted from a boolean.
        stmt.bindLong(11, value.getBid_board());
        final int _tmp_1;
        _tmp_1 = value.getSide_kick() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getDeferred_by() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeferred_by());
        }
        if (value.getDeferred_bid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeferred_bid());
        }
        final int _tmp_2;
        _tmp_2 = value.getCommented_board() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getFollowed_board() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getPlayer_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPlayer_id());
        }
        if (value.getPartner_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPartner_id());
        }
        if (value.getPartner_nickname() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPartner_nickname());
        }
        if (value.getDeal_set() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDeal_set());
        }
        if (value.getDeal_set_type() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeal_set_type());
        }
        if (value.getDeal_set_copy() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDeal_set_copy());
        }
        // This is the last of the five boolean columns. It fills placeholder 23, the final one in
        // the INSERT.
        final int _tmp_4;
        _tmp_4 = value.getGame_u_match_tip() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
      }
    };
    // Maps one GameTable onto the 24 placeholders of the UPDATE. The first 23 are the SET values
    // in column order, and placeholder 24 is the WHERE key.
    this.__updateAdapterOfGameTable = new EntityDeletionOrUpdateAdapter<GameTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort only this statement with an error. If no row
        // has the given game_id, nothing is changed and no error is raised.
        return "UPDATE OR ABORT `game` SET `game_id` = ?,`current_side_id` = ?,`dealer_side_id` = ?,`scoring_id` = ?,`status_id` = ?,`vulnerability_id` = ?,`bidding_system_id` = ?,`zendesk_topic_url` = ?,`theme` = ?,`show_result` = ?,`bid_board` = ?,`side_kick` = ?,`deferred_by` = ?,`deferred_bid` = ?,`commented_board` = ?,`followed_board` = ?,`player_id` = ?,`partner_id` = ?,`partner_nickname` = ?,`deal_set` = ?,`deal_set_type` = ?,`deal_set_copy` = ?,`game_u_match_tip` = ? WHERE `game_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameTable value) {
        // Placeholder 1 rewrites game_id with the same value that placeholder 24 matches on. As a
        // result an update keeps the row's key and cannot move a game to another id.
        if (value.getGame_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGame_id());
        }
        stmt.bindLong(2, value.getCurrent_side_id());
        stmt.bindLong(3, value.getDealer_side_id());
        stmt.bindLong(4, value.getScoring_id());
        stmt.bindLong(5, value.getStatus_id());
        stmt.bindLong(6, value.getVulnerability_id());
        stmt.bindLong(7, value.getBidding_system_id());
        if (value.getZendesk_topic_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZendesk_topic_url());
        }
        if (value.getTheme() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTheme());
        }
        final int _tmp;
        _tmp = value.getShow_result() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getBid_board());
        final int _tmp_1;
        _tmp_1 = value.getSide_kick() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getDeferred_by() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeferred_by());
        }
        if (value.getDeferred_bid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeferred_bid());
        }
        final int _tmp_2;
        _tmp_2 = value.getCommented_board() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getFollowed_board() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getPlayer_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPlayer_id());
        }
        if (value.getPartner_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPartner_id());
        }
        if (value.getPartner_nickname() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPartner_nickname());
        }
        if (value.getDeal_set() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDeal_set());
        }
        if (value.getDeal_set_type() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeal_set_type());
        }
        if (value.getDeal_set_copy() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDeal_set_copy());
        }
        final int _tmp_4;
        _tmp_4 = value.getGame_u_match_tip() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        // The WHERE key comes from the same getter as placeholder 1. A null id binds NULL, and
        // game_id = NULL is never true in SQL, so no row is updated.
        if (value.getGame_id() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getGame_id());
        }
      }
    };
    // With no WHERE clause, this statement removes every row of game in one step.
    this.__preparedStmtOfDeleteAllGame = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM game";
        return _query;
      }
    };
    // The single placeholder is bound with the caller's gameId in deleteGame, every time the
    // statement is acquired.
    this.__preparedStmtOfDeleteGame = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // gameId is compared exactly, so only the row with that id is removed.
        final String _query = "DELETE FROM game WHERE game_id = ?";
        return _query;
      }
    };
  }

  // Insert-or-replace of one game inside its own transaction. Any existing row it conflicts with
  // is replaced rather than reported as an error.
  @Override
  public void saveGame(final GameTable game) {
    // Fails fast if the caller is inside a suspending transaction, because this method blocks
    // while it runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter prepares or reuses the INSERT, binds the game through bind() and executes it.
      __insertionAdapterOfGameTable.insert(game);
      // The commit flag is set only after the insert succeeded. If insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally always closes the transaction. It commits only if
      // setTransactionSuccessful ran.
      __db.endTransaction();
    }
  }

  // Updates the row whose game_id equals the game's own id. No insert happens when the row is
  // missing.
  @Override
  public void updateGame(final GameTable game) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the 24 placeholders and runs the UPDATE. The affected-row count it returns
      // is discarded here.
      __updateAdapterOfGameTable.handle(game);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the game table in one transaction. The shared statement is borrowed for the call and
  // handed back afterwards.
  @Override
  public void deleteAllGame() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement. It must be matched by the release in finally, so
    // later calls can reuse the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGame.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE. The number of removed rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so it stays with this call
      // for the whole delete.
      __preparedStmtOfDeleteAllGame.release(_stmt);
    }
  }

  // Removes the row with the given id. It binds the argument before opening the transaction, then
  // commits only if the delete succeeds.
  @Override
  public void deleteGame(final String gameId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGame.acquire();
    // A null id binds NULL. Because game_id = NULL never holds in SQL, the delete then removes
    // nothing.
    if (gameId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, gameId);
    }
    // The transaction begins after binding, so a failure while binding leaves no transaction open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // This release is the matching half of the acquire above. It runs even when the delete
      // throws.
      __preparedStmtOfDeleteGame.release(_stmt);
    }
  }

  // Returns every row whose game_id equals the argument, built into GameTable objects. If the key
  // is unique this is at most one row, but the caller still gets a list.
  @Override
  public List<GameTable> getGame(final String game_id) {
    // Same exact match as deleteGame; the list is empty when nothing matches.
    final String _sql = "SELECT * FROM game WHERE game_id = ?";
    // Borrows a pooled query object sized for one argument. The release in finally returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null game_id binds NULL, which matches no row, so the result is an empty list.
    if (game_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, game_id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal and returns a cursor. The cursor must be closed
    // in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. A missing column throws here
      // rather than while reading rows.
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfCurrentSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_side_id");
      final int _cursorIndexOfDealerSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_side_id");
      final int _cursorIndexOfScoringId = CursorUtil.getColumnIndexOrThrow(_cursor, "scoring_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfVulnerabilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "vulnerability_id");
      final int _cursorIndexOfBiddingSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_system_id");
      final int _cursorIndexOfZendeskTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zendesk_topic_url");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfShowResult = CursorUtil.getColumnIndexOrThrow(_cursor, "show_result");
      final int _cursorIndexOfBidBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "bid_board");
      final int _cursorIndexOfSideKick = CursorUtil.getColumnIndexOrThrow(_cursor, "side_kick");
      final int _cursorIndexOfDeferredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "deferred_by");
      final int _cursorIndexOfDeferredBid = CursorUtil.getColumnIndexOrThrow(_cursor, "deferred_bid");
      final int _cursorIndexOfCommentedBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "commented_board");
      final int _cursorIndexOfFollowedBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "followed_board");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfPartnerNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_nickname");
      final int _cursorIndexOfDealSet = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_set");
      final int _cursorIndexOfDealSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_set_type");
      final int _cursorIndexOfDealSetCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_set_copy");
      final int _cursorIndexOfGameUMatchTip = CursorUtil.getColumnIndexOrThrow(_cursor, "game_u_match_tip");
      // The list is presized to the cursor's row count, so adding the rows does not make it grow
      // again.
      final List<GameTable> _result = new ArrayList<GameTable>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so an empty
      // result never enters the loop.
      while(_cursor.moveToNext()) {
        final GameTable _item;
        final String _tmpGame_id;
        // String columns are read with getString, which returns null for a NULL cell. That keeps a
        // null field null on its way back into GameTable.
        _tmpGame_id = _cursor.getString(_cursorIndexOfGameId);
        final int _tmpCurrent_side_id;
        _tmpCurrent_side_id = _cursor.getInt(_cursorIndexOfCurrentSideId);
        final int _tmpDealer_side_id;
        _tmpDealer_side_id = _cursor.getInt(_cursorIndexOfDealerSideId);
        final int _tmpScoring_id;
        _tmpScoring_id = _cursor.getInt(_cursorIndexOfScoringId);
        final int _tmpStatus_id;
        _tmpStatus_id = _cursor.getInt(_cursorIndexOfStatusId);
        final int _tmpVulnerability_id;
        _tmpVulnerability_id = _cursor.getInt(_cursorIndexOfVulnerabilityId);
        final int _tmpBidding_system_id;
        _tmpBidding_system_id = _cursor.getInt(_cursorIndexOfBiddingSystemId);
        final String _tmpZendesk_topic_url;
        _tmpZendesk_topic_url = _cursor.getString(_cursorIndexOfZendeskTopicUrl);
        final String _tmpTheme;
        _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
        final boolean _tmpShow_result;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowResult);
        // Any nonzero stored value reads as true, so 1 becomes true and 0 becomes false. This
        // reverses the 1/0 binding used by the write adapters.
        _tmpShow_result = _tmp != 0;
        final int _tmpBid_board;
        _tmpBid_board = _cursor.getInt(_cursorIndexOfBidBoard);
        final boolean _tmpSide_kick;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSideKick);
        _tmpSide_kick = _tmp_1 != 0;
        final String _tmpDeferred_by;
        _tmpDeferred_by = _cursor.getString(_cursorIndexOfDeferredBy);
        final String _tmpDeferred_bid;
        _tmpDeferred_bid = _cursor.getString(_cursorIndexOfDeferredBid);
        final boolean _tmpCommented_board;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCommentedBoard);
        _tmpCommented_board = _tmp_2 != 0;
        final boolean _tmpFollowed_board;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFollowedBoard);
        _tmpFollowed_board = _tmp_3 != 0;
        final String _tmpPlayer_id;
        _tmpPlayer_id = _cursor.getString(_cursorIndexOfPlayerId);
        final String _tmpPartner_id;
        _tmpPartner_id = _cursor.getString(_cursorIndexOfPartnerId);
        final String _tmpPartner_nickname;
        _tmpPartner_nickname = _cursor.getString(_cursorIndexOfPartnerNickname);
        final String _tmpDeal_set;
        _tmpDeal_set = _cursor.getString(_cursorIndexOfDealSet);
        final String _tmpDeal_set_type;
        _tmpDeal_set_type = _cursor.getString(_cursorIndexOfDealSetType);
        final String _tmpDeal_set_copy;
        _tmpDeal_set_copy = _cursor.getString(_cursorIndexOfDealSetCopy);
        final boolean _tmpGame_u_match_tip;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfGameUMatchTip);
        _tmpGame_u_match_tip = _tmp_4 != 0;
        // The arguments follow the same 23-column order as the binding adapters. Reordering one
        // side without the other would put values into the wrong fields.
        _item = new GameTable(_tmpGame_id,_tmpCurrent_side_id,_tmpDealer_side_id,_tmpScoring_id,_tmpStatus_id,_tmpVulnerability_id,_tmpBidding_system_id,_tmpZendesk_topic_url,_tmpTheme,_tmpShow_result,_tmpBid_board,_tmpSide_kick,_tmpDeferred_by,_tmpDeferred_bid,_tmpCommented_board,_tmpFollowed_board,_tmpPlayer_id,_tmpPartner_id,_tmpPartner_nickname,_tmpDeal_set,_tmpDeal_set_type,_tmpDeal_set_copy,_tmpGame_u_match_tip);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both steps run even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every game whose status_id matches the argument, mapped row by row the same way as
  // getGame.
  @Override
  public List<GameTable> getAllGameWithStatusId(final int status_id) {
    // LIKE compares the text form of status_id against the text form of the bound number. With no
    // % or _ in it, binding 3 matches only rows whose status_id reads as 3, not 13 or 30.
    final String _sql = "SELECT * FROM game WHERE status_id  LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long, so this query has no null case.
    _statement.bindLong(_argIndex, status_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfCurrentSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_side_id");
      final int _cursorIndexOfDealerSideId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_side_id");
      final int _cursorIndexOfScoringId = CursorUtil.getColumnIndexOrThrow(_cursor, "scoring_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfVulnerabilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "vulnerability_id");
      final int _cursorIndexOfBiddingSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "bidding_system_id");
      final int _cursorIndexOfZendeskTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zendesk_topic_url");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfShowResult = CursorUtil.getColumnIndexOrThrow(_cursor, "show_result");
      final int _cursorIndexOfBidBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "bid_board");
      final int _cursorIndexOfSideKick = CursorUtil.getColumnIndexOrThrow(_cursor, "side_kick");
      final int _cursorIndexOfDeferredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "deferred_by");
      final int _cursorIndexOfDeferredBid = CursorUtil.getColumnIndexOrThrow(_cursor, "deferred_bid");
      final int _cursorIndexOfCommentedBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "commented_board");
      final int _cursorIndexOfFollowedBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "followed_board");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfPartnerNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_nickname");
      final int _cursorIndexOfDealSet = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_set");
      final int _cursorIndexOfDealSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_set_type");
      final int _cursorIndexOfDealSetCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_set_copy");
      final int _cursorIndexOfGameUMatchTip = CursorUtil.getColumnIndexOrThrow(_cursor, "game_u_match_tip");
      // As in getGame, the list is presized to the row count, and zero matching rows give an empty
      // list.
      final List<GameTable> _result = new ArrayList<GameTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GameTable _item;
        final String _tmpGame_id;
        _tmpGame_id = _cursor.getString(_cursorIndexOfGameId);
        final int _tmpCurrent_side_id;
        _tmpCurrent_side_id = _cursor.getInt(_cursorIndexOfCurrentSideId);
        final int _tmpDealer_side_id;
        _tmpDealer_side_id = _cursor.getInt(_cursorIndexOfDealerSideId);
        final int _tmpScoring_id;
        _tmpScoring_id = _cursor.getInt(_cursorIndexOfScoringId);
        final int _tmpStatus_id;
        _tmpStatus_id = _cursor.getInt(_cursorIndexOfStatusId);
        final int _tmpVulnerability_id;
        _tmpVulnerability_id = _cursor.getInt(_cursorIndexOfVulnerabilityId);
        final int _tmpBidding_system_id;
        _tmpBidding_system_id = _cursor.getInt(_cursorIndexOfBiddingSystemId);
        final String _tmpZendesk_topic_url;
        _tmpZendesk_topic_url = _cursor.getString(_cursorIndexOfZendeskTopicUrl);
        final String _tmpTheme;
        _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
        final boolean _tmpShow_result;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowResult);
        _tmpShow_result = _tmp != 0;
        final int _tmpBid_board;
        _tmpBid_board = _cursor.getInt(_cursorIndexOfBidBoard);
        final boolean _tmpSide_kick;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSideKick);
        _tmpSide_kick = _tmp_1 != 0;
        final String _tmpDeferred_by;
        _tmpDeferred_by = _cursor.getString(_cursorIndexOfDeferredBy);
        final String _tmpDeferred_bid;
        _tmpDeferred_bid = _cursor.getString(_cursorIndexOfDeferredBid);
        final boolean _tmpCommented_board;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCommentedBoard);
        _tmpCommented_board = _tmp_2 != 0;
        final boolean _tmpFollowed_board;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFollowedBoard);
        _tmpFollowed_board = _tmp_3 != 0;
        final String _tmpPlayer_id;
        _tmpPlayer_id = _cursor.getString(_cursorIndexOfPlayerId);
        final String _tmpPartner_id;
        _tmpPartner_id = _cursor.getString(_cursorIndexOfPartnerId);
        final String _tmpPartner_nickname;
        _tmpPartner_nickname = _cursor.getString(_cursorIndexOfPartnerNickname);
        final String _tmpDeal_set;
        _tmpDeal_set = _cursor.getString(_cursorIndexOfDealSet);
        final String _tmpDeal_set_type;
        _tmpDeal_set_type = _cursor.getString(_cursorIndexOfDealSetType);
        final String _tmpDeal_set_copy;
        _tmpDeal_set_copy = _cursor.getString(_cursorIndexOfDealSetCopy);
        final boolean _tmpGame_u_match_tip;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfGameUMatchTip);
        _tmpGame_u_match_tip = _tmp_4 != 0;
        // The GameTable is built from the same column order as in getGame, so any change to the
        // columns must be made in both readers.
        _item = new GameTable(_tmpGame_id,_tmpCurrent_side_id,_tmpDealer_side_id,_tmpScoring_id,_tmpStatus_id,_tmpVulnerability_id,_tmpBidding_system_id,_tmpZendesk_topic_url,_tmpTheme,_tmpShow_result,_tmpBid_board,_tmpSide_kick,_tmpDeferred_by,_tmpDeferred_bid,_tmpCommented_board,_tmpFollowed_board,_tmpPlayer_id,_tmpPartner_id,_tmpPartner_nickname,_tmpDeal_set,_tmpDeal_set_type,_tmpDeal_set_copy,_tmpGame_u_match_tip);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block frees the cursor and the pooled query whether the loop finishes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the game_id of every stored row. It does no mapping to GameTable.
  @Override
  public List<String> getAllGamesId() {
    // Only one column is selected, so the cursor holds game_id at index 0 and no name lookup is
    // needed.
    final String _sql = "SELECT game_id FROM game";
    // Zero arguments, because the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A row whose game_id is NULL adds a null entry to the list, because getString returns
        // null for it.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed here just as in the other readers, including
      // when reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
