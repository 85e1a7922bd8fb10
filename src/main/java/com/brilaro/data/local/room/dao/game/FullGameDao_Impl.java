/*
 * Loads games from the local SQLite database and assembles each game row, together with its rows
 * from eight child tables, into FullGame objects. Each public query reads its game rows in two
 * passes over one cursor. The first pass collects every row's game_id into eight maps, each id
 * pointing to an empty list. The private fetch methods then run one IN query per child table and
 * append the matching rows into those lists. The second pass builds a GameTable per row and pairs
 * it with the filled lists, so the fetch calls must sit between the two passes.
 */
package com.brilaro.data.local.room.dao.game;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.brilaro.data.local.room.model.FullGame;
import com.brilaro.data.local.room.table.game.BidTable;
import com.brilaro.data.local.room.table.game.CardTable;
import com.brilaro.data.local.room.table.game.ChatInfoTable;
import com.brilaro.data.local.room.table.game.ContractTable;
import com.brilaro.data.local.room.table.game.DateInfoTable;
import com.brilaro.data.local.room.table.game.GameTable;
import com.brilaro.data.local.room.table.game.PreferredBidModelTable;
import com.brilaro.data.local.room.table.game.ResultTable;
import com.brilaro.data.local.room.table.game.SuggestedBidTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the FullGameDao queries by reading cursors column by column. The class keeps no
 * mutable state of its own: every call builds its own statement, cursor and maps, so separate
 * calls share nothing through this object except the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FullGameDao_Impl implements FullGameDao {
  // Database that every query and relation fetch in this class runs against. It is set once in the
  // constructor and never reassigned.
  private final RoomDatabase __db;

  // Only stores the database; no query runs here, so all database work happens in the query
  // methods.
  public FullGameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns every game row as a FullGame with its child lists, in the order SQLite returns rows
  // from game, since no ORDER BY is given. An empty table yields an empty list: both passes see no
  // rows, and each fetch method returns at once on an empty key set.
  @Override
  public List<FullGame> getFullGameList() {
    final String _sql = "SELECT * FROM game";
    // Takes a statement with zero bind arguments from Room's pool; the finally block releases it
    // even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if this blocking call is made inside a suspending Room transaction, before any
    // query runs.
    __db.assertNotSuspendingTransaction();
    // true lets the library copy the result into an in-memory cursor when it would otherwise be
    // read window by window. This cursor is read, rewound and read again after the child queries
    // have run. The null argument means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // These lookups are strict: if the game table lacks any listed column, the call throws here
      // before a row is read. The relation fetchers below are lenient and fall back to defaults
      // instead.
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
      // One map per child table, keyed by game_id. The first pass stores an empty list for each
      // distinct id. The fetch methods then add to those same list objects, so the maps must live
      // until the second pass has read them.
      final ArrayMap<String, ArrayList<DateInfoTable>> _collectionDateInfo = new ArrayMap<String, ArrayList<DateInfoTable>>();
      final ArrayMap<String, ArrayList<CardTable>> _collectionCards = new ArrayMap<String, ArrayList<CardTable>>();
      final ArrayMap<String, ArrayList<ChatInfoTable>> _collectionChatInfo = new ArrayMap<String, ArrayList<ChatInfoTable>>();
      final ArrayMap<String, ArrayList<ContractTable>> _collectionContracts = new ArrayMap<String, ArrayList<ContractTable>>();
      final ArrayMap<String, ArrayList<BidTable>> _collectionBids = new ArrayMap<String, ArrayList<BidTable>>();
      final ArrayMap<String, ArrayList<ResultTable>> _collectionResults = new ArrayMap<String, ArrayList<ResultTable>>();
      final ArrayMap<String, ArrayList<SuggestedBidTable>> _collectionSuggestedBids = new ArrayMap<String, ArrayList<SuggestedBidTable>>();
      final ArrayMap<String, ArrayList<PreferredBidModelTable>> _collectionPreferredBidModels = new ArrayMap<String, ArrayList<PreferredBidModelTable>>();
      // First pass: it only registers keys and builds nothing. Two game rows with the same game_id
      // share one list per child table, so both FullGames later see the same children.
      while (_cursor.moveToNext()) {
        // A NULL game_id gives a null key, which ArrayMap accepts. The fetch query then binds
        // NULL, and because game_id IN (NULL) matches no row, that game's lists stay empty.
        final String _tmpKey = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<DateInfoTable> _tmpDateInfoRelation = _collectionDateInfo.get(_tmpKey);
        // Keeps the list already stored for a repeated id instead of overwriting it, so the
        // fetcher's key set holds each id once.
        if (_tmpDateInfoRelation == null) {
          _tmpDateInfoRelation = new ArrayList<DateInfoTable>();
          _collectionDateInfo.put(_tmpKey, _tmpDateInfoRelation);
        }
        // The same column is read again for each of the eight maps, so all eight maps end up with
        // the identical key set.
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<CardTable> _tmpCardsRelation = _collectionCards.get(_tmpKey_1);
        if (_tmpCardsRelation == null) {
          _tmpCardsRelation = new ArrayList<CardTable>();
          _collectionCards.put(_tmpKey_1, _tmpCardsRelation);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<ChatInfoTable> _tmpChatInfoRelation = _collectionChatInfo.get(_tmpKey_2);
        if (_tmpChatInfoRelation == null) {
          _tmpChatInfoRelation = new ArrayList<ChatInfoTable>();
          _collectionChatInfo.put(_tmpKey_2, _tmpChatInfoRelation);
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<ContractTable> _tmpContractsRelation = _collectionContracts.get(_tmpKey_3);
        if (_tmpContractsRelation == null) {
          _tmpContractsRelation = new ArrayList<ContractTable>();
          _collectionContracts.put(_tmpKey_3, _tmpContractsRelation);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<BidTable> _tmpBidsRelation = _collectionBids.get(_tmpKey_4);
        if (_tmpBidsRelation == null) {
          _tmpBidsRelation = new ArrayList<BidTable>();
          _collectionBids.put(_tmpKey_4, _tmpBidsRelation);
        }
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<ResultTable> _tmpResultsRelation = _collectionResults.get(_tmpKey_5);
        if (_tmpResultsRelation == null) {
          _tmpResultsRelation = new ArrayList<ResultTable>();
          _collectionResults.put(_tmpKey_5, _tmpResultsRelation);
        }
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<SuggestedBidTable> _tmpSuggestedBidsRelation = _collectionSuggestedBids.get(_tmpKey_6);
        if (_tmpSuggestedBidsRelation == null) {
          _tmpSuggestedBidsRelation = new ArrayList<SuggestedBidTable>();
          _collectionSuggestedBids.put(_tmpKey_6, _tmpSuggestedBidsRelation);
        }
        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<PreferredBidModelTable> _tmpPreferredBidModelsRelation = _collectionPreferredBidModels.get(_tmpKey_7);
        if (_tmpPreferredBidModelsRelation == null) {
          _tmpPreferredBidModelsRelation = new ArrayList<PreferredBidModelTable>();
          _collectionPreferredBidModels.put(_tmpKey_7, _tmpPreferredBidModelsRelation);
        }
      }
      // Rewinds to before the first row so the second while (moveToNext) starts at row one;
      // without this the second pass would see no rows and the result would be empty.
      _cursor.moveToPosition(-1);
      // Runs one query per child table, or several if there are more ids than bind parameters.
      // These calls fill the lists in place and must finish before the second pass reads them.
      fetchDateInfoRelationship(_collectionDateInfo);
      fetchCardRelationship(_collectionCards);
      fetchChatInfoRelationship(_collectionChatInfo);
      fetchContractRelationship(_collectionContracts);
      fetchBidRelationship(_collectionBids);
      fetchResultRelationship(_collectionResults);
      fetchSuggestedBidRelationship(_collectionSuggestedBids);
      fetchPreferredBidRelationship(_collectionPreferredBidModels);
      // Sized to the row count: one FullGame per game row, including rows with repeated or NULL
      // ids.
      final List<FullGame> _result = new ArrayList<FullGame>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GameTable _tmpGameTable;
        // GameTable is null only when every one of the 23 columns is NULL. A row with even one
        // non-null column is built in full, and its NULL text columns stay null.
        if (!(_cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfCurrentSideId) && _cursor.isNull(_cursorIndexOfDealerSideId) && _cursor.isNull(_cursorIndexOfScoringId) && _cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfVulnerabilityId) && _cursor.isNull(_cursorIndexOfBiddingSystemId) && _cursor.isNull(_cursorIndexOfZendeskTopicUrl) && _cursor.isNull(_cursorIndexOfTheme) && _cursor.isNull(_cursorIndexOfShowResult) && _cursor.isNull(_cursorIndexOfBidBoard) && _cursor.isNull(_cursorIndexOfSideKick) && _cursor.isNull(_cursorIndexOfDeferredBy) && _cursor.isNull(_cursorIndexOfDeferredBid) && _cursor.isNull(_cursorIndexOfCommentedBoard) && _cursor.isNull(_cursorIndexOfFollowedBoard) && _cursor.isNull(_cursorIndexOfPlayerId) && _cursor.isNull(_cursorIndexOfPartnerId) && _cursor.isNull(_cursorIndexOfPartnerNickname) && _cursor.isNull(_cursorIndexOfDealSet) && _cursor.isNull(_cursorIndexOfDealSetType) && _cursor.isNull(_cursorIndexOfDealSetCopy) && _cursor.isNull(_cursorIndexOfGameUMatchTip))) {
          final String _tmpGameId;
          _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
          final int _tmpCurrentSideId;
          // getInt on a NULL column returns 0 for these cursors, so a NULL side id becomes 0 here
          // rather than raising an error.
          _tmpCurrentSideId = _cursor.getInt(_cursorIndexOfCurrentSideId);
          final int _tmpDealerSideId;
          _tmpDealerSideId = _cursor.getInt(_cursorIndexOfDealerSideId);
          final int _tmpScoringId;
          _tmpScoringId = _cursor.getInt(_cursorIndexOfScoringId);
          final int _tmpStatusId;
          _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
          final int _tmpVulnerabilityId;
          _tmpVulnerabilityId = _cursor.getInt(_cursorIndexOfVulnerabilityId);
          final int _tmpBiddingSystemId;
          _tmpBiddingSystemId = _cursor.getInt(_cursorIndexOfBiddingSystemId);
          final String _tmpZendeskTopicUrl;
          _tmpZendeskTopicUrl = _cursor.getString(_cursorIndexOfZendeskTopicUrl);
          final String _tmpTheme;
          _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
          final boolean _tmpShowResult;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfShowResult);
          // Flags are stored as integers. Any non-zero value is true, so 1 or 2 gives true, while
          // 0 or NULL (read as 0) gives false.
          _tmpShowResult = _tmp != 0;
          final int _tmpBidBoard;
          // bid_board is read as a plain int and, unlike the flag columns, is not turned into a
          // boolean.
          _tmpBidBoard = _cursor.getInt(_cursorIndexOfBidBoard);
          final boolean _tmpSideKick;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSideKick);
          // Same non-zero rule as show_result.
          _tmpSideKick = _tmp_1 != 0;
          final String _tmpDeferredBy;
          _tmpDeferredBy = _cursor.getString(_cursorIndexOfDeferredBy);
          final String _tmpDeferredBid;
          _tmpDeferredBid = _cursor.getString(_cursorIndexOfDeferredBid);
          final boolean _tmpCommentedBoard;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfCommentedBoard);
          _tmpCommentedBoard = _tmp_2 != 0;
          final boolean _tmpFollowedBoard;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfFollowedBoard);
          _tmpFollowedBoard = _tmp_3 != 0;
          final String _tmpPlayerId;
          _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
          final String _tmpPartnerId;
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
          final String _tmpPartnerNickname;
          _tmpPartnerNickname = _cursor.getString(_cursorIndexOfPartnerNickname);
          final String _tmpDealSet;
          _tmpDealSet = _cursor.getString(_cursorIndexOfDealSet);
          final String _tmpDealSetType;
          _tmpDealSetType = _cursor.getString(_cursorIndexOfDealSetType);
          final String _tmpDealSetCopy;
          _tmpDealSetCopy = _cursor.getString(_cursorIndexOfDealSetCopy);
          final boolean _tmpGameUMatchTip;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfGameUMatchTip);
          _tmpGameUMatchTip = _tmp_4 != 0;
          // The argument order must match the GameTable constructor exactly. Many neighbouring
          // arguments are ints or Strings, so swapping two would still compile and put values in
          // the wrong fields.
          _tmpGameTable = new GameTable(_tmpGameId,_tmpCurrentSideId,_tmpDealerSideId,_tmpScoringId,_tmpStatusId,_tmpVulnerabilityId,_tmpBiddingSystemId,_tmpZendeskTopicUrl,_tmpTheme,_tmpShowResult,_tmpBidBoard,_tmpSideKick,_tmpDeferredBy,_tmpDeferredBid,_tmpCommentedBoard,_tmpFollowedBoard,_tmpPlayerId,_tmpPartnerId,_tmpPartnerNickname,_tmpDealSet,_tmpDealSetType,_tmpDealSetCopy,_tmpGameUMatchTip);
        }  else  {
          // Reached only for an all-NULL row. A FullGame is still added for it, holding this null
          // GameTable and the lists stored under the null key, which no child row matches.
          _tmpGameTable = null;
        }
        ArrayList<DateInfoTable> _tmpDateInfoCollection;
        // Looks up the list that fetchDateInfoRelationship filled, using this row's id. The first
        // pass registered the same key, so the lookup finds the shared list.
        final String _tmpKey_8 = _cursor.getString(_cursorIndexOfGameId);
        _tmpDateInfoCollection = _collectionDateInfo.get(_tmpKey_8);
        // Falls back to a new empty list so FullGame receives a list, not null, for each child
        // collection.
        if (_tmpDateInfoCollection == null) {
          _tmpDateInfoCollection = new ArrayList<DateInfoTable>();
        }
        ArrayList<CardTable> _tmpCardsCollection;
        final String _tmpKey_9 = _cursor.getString(_cursorIndexOfGameId);
        _tmpCardsCollection = _collectionCards.get(_tmpKey_9);
        if (_tmpCardsCollection == null) {
          _tmpCardsCollection = new ArrayList<CardTable>();
        }
        ArrayList<ChatInfoTable> _tmpChatInfoCollection;
        final String _tmpKey_10 = _cursor.getString(_cursorIndexOfGameId);
        _tmpChatInfoCollection = _collectionChatInfo.get(_tmpKey_10);
        if (_tmpChatInfoCollection == null) {
          _tmpChatInfoCollection = new ArrayList<ChatInfoTable>();
        }
        ArrayList<ContractTable> _tmpContractsCollection;
        final String _tmpKey_11 = _cursor.getString(_cursorIndexOfGameId);
        _tmpContractsCollection = _collectionContracts.get(_tmpKey_11);
        if (_tmpContractsCollection == null) {
          _tmpContractsCollection = new ArrayList<ContractTable>();
        }
        ArrayList<BidTable> _tmpBidsCollection;
        final String _tmpKey_12 = _cursor.getString(_cursorIndexOfGameId);
        _tmpBidsCollection = _collectionBids.get(_tmpKey_12);
        if (_tmpBidsCollection == null) {
          _tmpBidsCollection = new ArrayList<BidTable>();
        }
        ArrayList<ResultTable> _tmpResultsCollection;
        final String _tmpKey_13 = _cursor.getString(_cursorIndexOfGameId);
        _tmpResultsCollection = _collectionResults.get(_tmpKey_13);
        if (_tmpResultsCollection == null) {
          _tmpResultsCollection = new ArrayList<ResultTable>();
        }
        ArrayList<SuggestedBidTable> _tmpSuggestedBidsCollection;
        final String _tmpKey_14 = _cursor.getString(_cursorIndexOfGameId);
        _tmpSuggestedBidsCollection = _collectionSuggestedBids.get(_tmpKey_14);
        if (_tmpSuggestedBidsCollection == null) {
          _tmpSuggestedBidsCollection = new ArrayList<SuggestedBidTable>();
        }
        ArrayList<PreferredBidModelTable> _tmpPreferredBidModelsCollection;
        final String _tmpKey_15 = _cursor.getString(_cursorIndexOfGameId);
        _tmpPreferredBidModelsCollection = _collectionPreferredBidModels.get(_tmpKey_15);
        if (_tmpPreferredBidModelsCollection == null) {
          _tmpPreferredBidModelsCollection = new ArrayList<PreferredBidModelTable>();
        }
        // The child lists are handed over as the same objects held in the maps, so rows with equal
        // game_id get identical list instances. Adding to one game's list would change the
        // other's.
        _result.add(new FullGame(_tmpGameTable,_tmpDateInfoCollection,_tmpCardsCollection,_tmpChatInfoCollection,_tmpContractsCollection,_tmpBidsCollection,_tmpResultsCollection,_tmpSuggestedBidsCollection,_tmpPreferredBidModelsCollection));
      }
      // The result list holds exactly one entry per game row, in cursor order.
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a column lookup or a child query throws.
      _cursor.close();
      // Returns the statement to Room's pool; it must not be used after this.
      _statement.release();
    }
  }

  // Finds the games whose game_id or partner_nickname matches text under SQL LIKE, then loads
  // their children with the same two-pass scheme as getFullGameList.
  @Override
  public List<FullGame> getSearchFullGameList(String text) {
    // text is bound unchanged to both placeholders, so without % or _ in it, LIKE acts as an
    // equality test that ignores ASCII case. With text "ab%", an id "ABC12" or a nickname "abby"
    // matches.
    final String _sql = "SELECT * FROM game WHERE game_id LIKE ? OR partner_nickname LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based: index 1 feeds the game_id test and index 2 the partner_nickname
    // test, and both receive the same value.
    int _argIndex = 1;
    // A null text binds NULL to both tests. LIKE NULL is never true, so the result is an empty
    // list, not every game.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // Same guard as in getFullGameList: it throws before the query if called inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor may be copied into memory, because it is rewound and read a second time after the
    // child queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Strict lookups: a missing game column throws here, before any row is mapped.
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
      // Same per-table maps of game_id to list, filled only with ids that matched the search.
      final ArrayMap<String, ArrayList<DateInfoTable>> _collectionDateInfo = new ArrayMap<String, ArrayList<DateInfoTable>>();
      final ArrayMap<String, ArrayList<CardTable>> _collectionCards = new ArrayMap<String, ArrayList<CardTable>>();
      final ArrayMap<String, ArrayList<ChatInfoTable>> _collectionChatInfo = new ArrayMap<String, ArrayList<ChatInfoTable>>();
      final ArrayMap<String, ArrayList<ContractTable>> _collectionContracts = new ArrayMap<String, ArrayList<ContractTable>>();
      final ArrayMap<String, ArrayList<BidTable>> _collectionBids = new ArrayMap<String, ArrayList<BidTable>>();
      final ArrayMap<String, ArrayList<ResultTable>> _collectionResults = new ArrayMap<String, ArrayList<ResultTable>>();
      final ArrayMap<String, ArrayList<SuggestedBidTable>> _collectionSuggestedBids = new ArrayMap<String, ArrayList<SuggestedBidTable>>();
      final ArrayMap<String, ArrayList<PreferredBidModelTable>> _collectionPreferredBidModels = new ArrayMap<String, ArrayList<PreferredBidModelTable>>();
      // Only rows that matched the search register ids, so the child queries fetch children of
      // those games alone.
      while (_cursor.moveToNext()) {
        // A row can match through its nickname while its game_id is NULL. Its key is then null and
        // its child lists stay empty.
        final String _tmpKey = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<DateInfoTable> _tmpDateInfoRelation = _collectionDateInfo.get(_tmpKey);
        if (_tmpDateInfoRelation == null) {
          _tmpDateInfoRelation = new ArrayList<DateInfoTable>();
          _collectionDateInfo.put(_tmpKey, _tmpDateInfoRelation);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<CardTable> _tmpCardsRelation = _collectionCards.get(_tmpKey_1);
        if (_tmpCardsRelation == null) {
          _tmpCardsRelation = new ArrayList<CardTable>();
          _collectionCards.put(_tmpKey_1, _tmpCardsRelation);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<ChatInfoTable> _tmpChatInfoRelation = _collectionChatInfo.get(_tmpKey_2);
        if (_tmpChatInfoRelation == null) {
          _tmpChatInfoRelation = new ArrayList<ChatInfoTable>();
          _collectionChatInfo.put(_tmpKey_2, _tmpChatInfoRelation);
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<ContractTable> _tmpContractsRelation = _collectionContracts.get(_tmpKey_3);
        if (_tmpContractsRelation == null) {
          _tmpContractsRelation = new ArrayList<ContractTable>();
          _collectionContracts.put(_tmpKey_3, _tmpContractsRelation);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<BidTable> _tmpBidsRelation = _collectionBids.get(_tmpKey_4);
        if (_tmpBidsRelation == null) {
          _tmpBidsRelation = new ArrayList<BidTable>();
          _collectionBids.put(_tmpKey_4, _tmpBidsRelation);
        }
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<ResultTable> _tmpResultsRelation = _collectionResults.get(_tmpKey_5);
        if (_tmpResultsRelation == null) {
          _tmpResultsRelation = new ArrayList<ResultTable>();
          _collectionResults.put(_tmpKey_5, _tmpResultsRelation);
        }
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<SuggestedBidTable> _tmpSuggestedBidsRelation = _collectionSuggestedBids.get(_tmpKey_6);
        if (_tmpSuggestedBidsRelation == null) {
          _tmpSuggestedBidsRelation = new ArrayList<SuggestedBidTable>();
          _collectionSuggestedBids.put(_tmpKey_6, _tmpSuggestedBidsRelation);
        }
        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<PreferredBidModelTable> _tmpPreferredBidModelsRelation = _collectionPreferredBidModels.get(_tmpKey_7);
        if (_tmpPreferredBidModelsRelation == null) {
          _tmpPreferredBidModelsRelation = new ArrayList<PreferredBidModelTable>();
          _collectionPreferredBidModels.put(_tmpKey_7, _tmpPreferredBidModelsRelation);
        }
      }
      // Rewinds for the second pass; the child queries use their own cursors and do not move this
      // one.
      _cursor.moveToPosition(-1);
      // Fills the registered lists in place, and must complete before the second pass reads them.
      fetchDateInfoRelationship(_collectionDateInfo);
      fetchCardRelationship(_collectionCards);
      fetchChatInfoRelationship(_collectionChatInfo);
      fetchContractRelationship(_collectionContracts);
      fetchBidRelationship(_collectionBids);
      fetchResultRelationship(_collectionResults);
      fetchSuggestedBidRelationship(_collectionSuggestedBids);
      fetchPreferredBidRelationship(_collectionPreferredBidModels);
      // Capacity is the number of matching game rows, one FullGame each.
      final List<FullGame> _result = new ArrayList<FullGame>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GameTable _tmpGameTable;
        // A GameTable is built unless all 23 columns are NULL, which gives a null GameTable.
        if (!(_cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfCurrentSideId) && _cursor.isNull(_cursorIndexOfDealerSideId) && _cursor.isNull(_cursorIndexOfScoringId) && _cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfVulnerabilityId) && _cursor.isNull(_cursorIndexOfBiddingSystemId) && _cursor.isNull(_cursorIndexOfZendeskTopicUrl) && _cursor.isNull(_cursorIndexOfTheme) && _cursor.isNull(_cursorIndexOfShowResult) && _cursor.isNull(_cursorIndexOfBidBoard) && _cursor.isNull(_cursorIndexOfSideKick) && _cursor.isNull(_cursorIndexOfDeferredBy) && _cursor.isNull(_cursorIndexOfDeferredBid) && _cursor.isNull(_cursorIndexOfCommentedBoard) && _cursor.isNull(_cursorIndexOfFollowedBoard) && _cursor.isNull(_cursorIndexOfPlayerId) && _cursor.isNull(_cursorIndexOfPartnerId) && _cursor.isNull(_cursorIndexOfPartnerNickname) && _cursor.isNull(_cursorIndexOfDealSet) && _cursor.isNull(_cursorIndexOfDealSetType) && _cursor.isNull(_cursorIndexOfDealSetCopy) && _cursor.isNull(_cursorIndexOfGameUMatchTip))) {
          final String _tmpGameId;
          _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
          final int _tmpCurrentSideId;
          // A NULL value in an integer column reads as 0 here.
          _tmpCurrentSideId = _cursor.getInt(_cursorIndexOfCurrentSideId);
          final int _tmpDealerSideId;
          _tmpDealerSideId = _cursor.getInt(_cursorIndexOfDealerSideId);
          final int _tmpScoringId;
          _tmpScoringId = _cursor.getInt(_cursorIndexOfScoringId);
          final int _tmpStatusId;
          _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
          final int _tmpVulnerabilityId;
          _tmpVulnerabilityId = _cursor.getInt(_cursorIndexOfVulnerabilityId);
          final int _tmpBiddingSystemId;
          _tmpBiddingSystemId = _cursor.getInt(_cursorIndexOfBiddingSystemId);
          final String _tmpZendeskTopicUrl;
          _tmpZendeskTopicUrl = _cursor.getString(_cursorIndexOfZendeskTopicUrl);
          final String _tmpTheme;
          _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
          final boolean _tmpShowResult;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfShowResult);
          // Non-zero is true: a stored 0 gives false, and 1 or any other non-zero value gives
          // true.
          _tmpShowResult = _tmp != 0;
          final int _tmpBidBoard;
          _tmpBidBoard = _cursor.getInt(_cursorIndexOfBidBoard);
          final boolean _tmpSideKick;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSideKick);
          _tmpSideKick = _tmp_1 != 0;
          final String _tmpDeferredBy;
          _tmpDeferredBy = _cursor.getString(_cursorIndexOfDeferredBy);
          final String _tmpDeferredBid;
          _tmpDeferredBid = _cursor.getString(_cursorIndexOfDeferredBid);
          final boolean _tmpCommentedBoard;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfCommentedBoard);
          _tmpCommentedBoard = _tmp_2 != 0;
          final boolean _tmpFollowedBoard;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfFollowedBoard);
          _tmpFollowedBoard = _tmp_3 != 0;
          final String _tmpPlayerId;
          _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
          final String _tmpPartnerId;
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
          final String _tmpPartnerNickname;
          _tmpPartnerNickname = _cursor.getString(_cursorIndexOfPartnerNickname);
          final String _tmpDealSet;
          _tmpDealSet = _cursor.getString(_cursorIndexOfDealSet);
          final String _tmpDealSetType;
          _tmpDealSetType = _cursor.getString(_cursorIndexOfDealSetType);
          final String _tmpDealSetCopy;
          _tmpDealSetCopy = _cursor.getString(_cursorIndexOfDealSetCopy);
          final boolean _tmpGameUMatchTip;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfGameUMatchTip);
          _tmpGameUMatchTip = _tmp_4 != 0;
          // Same constructor order as in getFullGameList; keep the three copies in step if
          // GameTable changes.
          _tmpGameTable = new GameTable(_tmpGameId,_tmpCurrentSideId,_tmpDealerSideId,_tmpScoringId,_tmpStatusId,_tmpVulnerabilityId,_tmpBiddingSystemId,_tmpZendeskTopicUrl,_tmpTheme,_tmpShowResult,_tmpBidBoard,_tmpSideKick,_tmpDeferredBy,_tmpDeferredBid,_tmpCommentedBoard,_tmpFollowedBoard,_tmpPlayerId,_tmpPartnerId,_tmpPartnerNickname,_tmpDealSet,_tmpDealSetType,_tmpDealSetCopy,_tmpGameUMatchTip);
        }  else  {
          // An all-NULL row still produces a FullGame, with a null GameTable and empty child
          // lists.
          _tmpGameTable = null;
        }
        ArrayList<DateInfoTable> _tmpDateInfoCollection;
        // The id is read again to find the lists that the fetch methods filled for this game.
        final String _tmpKey_8 = _cursor.getString(_cursorIndexOfGameId);
        _tmpDateInfoCollection = _collectionDateInfo.get(_tmpKey_8);
        // Any key missing from a map gets a new empty list, so no collection passed on is null.
        if (_tmpDateInfoCollection == null) {
          _tmpDateInfoCollection = new ArrayList<DateInfoTable>();
        }
        ArrayList<CardTable> _tmpCardsCollection;
        final String _tmpKey_9 = _cursor.getString(_cursorIndexOfGameId);
        _tmpCardsCollection = _collectionCards.get(_tmpKey_9);
        if (_tmpCardsCollection == null) {
          _tmpCardsCollection = new ArrayList<CardTable>();
        }
        ArrayList<ChatInfoTable> _tmpChatInfoCollection;
        final String _tmpKey_10 = _cursor.getString(_cursorIndexOfGameId);
        _tmpChatInfoCollection = _collectionChatInfo.get(_tmpKey_10);
        if (_tmpChatInfoCollection == null) {
          _tmpChatInfoCollection = new ArrayList<ChatInfoTable>();
        }
        ArrayList<ContractTable> _tmpContractsCollection;
        final String _tmpKey_11 = _cursor.getString(_cursorIndexOfGameId);
        _tmpContractsCollection = _collectionContracts.get(_tmpKey_11);
        if (_tmpContractsCollection == null) {
          _tmpContractsCollection = new ArrayList<ContractTable>();
        }
        ArrayList<BidTable> _tmpBidsCollection;
        final String _tmpKey_12 = _cursor.getString(_cursorIndexOfGameId);
        _tmpBidsCollection = _collectionBids.get(_tmpKey_12);
        if (_tmpBidsCollection == null) {
          _tmpBidsCollection = new ArrayList<BidTable>();
        }
        ArrayList<ResultTable> _tmpResultsCollection;
        final String _tmpKey_13 = _cursor.getString(_cursorIndexOfGameId);
        _tmpResultsCollection = _collectionResults.get(_tmpKey_13);
        if (_tmpResultsCollection == null) {
          _tmpResultsCollection = new ArrayList<ResultTable>();
        }
        ArrayList<SuggestedBidTable> _tmpSuggestedBidsCollection;
        final String _tmpKey_14 = _cursor.getString(_cursorIndexOfGameId);
        _tmpSuggestedBidsCollection = _collectionSuggestedBids.get(_tmpKey_14);
        if (_tmpSuggestedBidsCollection == null) {
          _tmpSuggestedBidsCollection = new ArrayList<SuggestedBidTable>();
        }
        ArrayList<PreferredBidModelTable> _tmpPreferredBidModelsCollection;
        final String _tmpKey_15 = _cursor.getString(_cursorIndexOfGameId);
        _tmpPreferredBidModelsCollection = _collectionPreferredBidModels.get(_tmpKey_15);
        if (_tmpPreferredBidModelsCollection == null) {
          _tmpPreferredBidModelsCollection = new ArrayList<PreferredBidModelTable>();
        }
        // Lists are shared with other rows that have the same game_id, not copied.
        _result.add(new FullGame(_tmpGameTable,_tmpDateInfoCollection,_tmpCardsCollection,_tmpChatInfoCollection,_tmpContractsCollection,_tmpBidsCollection,_tmpResultsCollection,_tmpSuggestedBidsCollection,_tmpPreferredBidModelsCollection));
      }
      // The order follows the cursor; the query has no ORDER BY.
      return _result;
    } finally {
      // The cursor is closed on both normal return and exception.
      _cursor.close();
      // Returns the pooled statement after the cursor is done with it.
      _statement.release();
    }
  }

  // Same two-pass assembly as getFullGameList, limited to rows whose game_id equals gameId.
  @Override
  public List<FullGame> getFullGame(String gameId) {
    // gameId is compared exactly, so the list holds that one game, or none. The trailing space in
    // the SQL has no effect.
    final String _sql = "SELECT * FROM game WHERE game_id = ? ";
    // Acquires a pooled statement with room for one bind argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gameId binds NULL. Since game_id = NULL is never true in SQL, the call returns an
    // empty list rather than a game with a NULL id.
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    // Blocking-read guard as in the other queries.
    __db.assertNotSuspendingTransaction();
    // The cursor may be copied so that the rewind and second read still work after the child
    // queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Strict lookups, so a missing game column throws before mapping.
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
      // Per-table maps that carry each matching id to the lists the fetch methods fill.
      final ArrayMap<String, ArrayList<DateInfoTable>> _collectionDateInfo = new ArrayMap<String, ArrayList<DateInfoTable>>();
      final ArrayMap<String, ArrayList<CardTable>> _collectionCards = new ArrayMap<String, ArrayList<CardTable>>();
      final ArrayMap<String, ArrayList<ChatInfoTable>> _collectionChatInfo = new ArrayMap<String, ArrayList<ChatInfoTable>>();
      final ArrayMap<String, ArrayList<ContractTable>> _collectionContracts = new ArrayMap<String, ArrayList<ContractTable>>();
      final ArrayMap<String, ArrayList<BidTable>> _collectionBids = new ArrayMap<String, ArrayList<BidTable>>();
      final ArrayMap<String, ArrayList<ResultTable>> _collectionResults = new ArrayMap<String, ArrayList<ResultTable>>();
      final ArrayMap<String, ArrayList<SuggestedBidTable>> _collectionSuggestedBids = new ArrayMap<String, ArrayList<SuggestedBidTable>>();
      final ArrayMap<String, ArrayList<PreferredBidModelTable>> _collectionPreferredBidModels = new ArrayMap<String, ArrayList<PreferredBidModelTable>>();
      // When one row matches, each map holds a single key, so each child query becomes IN (?) with
      // one bound id.
      while (_cursor.moveToNext()) {
        // A matched row always has a non-null game_id here, because only a non-null gameId can
        // match.
        final String _tmpKey = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<DateInfoTable> _tmpDateInfoRelation = _collectionDateInfo.get(_tmpKey);
        if (_tmpDateInfoRelation == null) {
          _tmpDateInfoRelation = new ArrayList<DateInfoTable>();
          _collectionDateInfo.put(_tmpKey, _tmpDateInfoRelation);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<CardTable> _tmpCardsRelation = _collectionCards.get(_tmpKey_1);
        if (_tmpCardsRelation == null) {
          _tmpCardsRelation = new ArrayList<CardTable>();
          _collectionCards.put(_tmpKey_1, _tmpCardsRelation);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<ChatInfoTable> _tmpChatInfoRelation = _collectionChatInfo.get(_tmpKey_2);
        if (_tmpChatInfoRelation == null) {
          _tmpChatInfoRelation = new ArrayList<ChatInfoTable>();
          _collectionChatInfo.put(_tmpKey_2, _tmpChatInfoRelation);
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<ContractTable> _tmpContractsRelation = _collectionContracts.get(_tmpKey_3);
        if (_tmpContractsRelation == null) {
          _tmpContractsRelation = new ArrayList<ContractTable>();
          _collectionContracts.put(_tmpKey_3, _tmpContractsRelation);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<BidTable> _tmpBidsRelation = _collectionBids.get(_tmpKey_4);
        if (_tmpBidsRelation == null) {
          _tmpBidsRelation = new ArrayList<BidTable>();
          _collectionBids.put(_tmpKey_4, _tmpBidsRelation);
        }
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<ResultTable> _tmpResultsRelation = _collectionResults.get(_tmpKey_5);
        if (_tmpResultsRelation == null) {
          _tmpResultsRelation = new ArrayList<ResultTable>();
          _collectionResults.put(_tmpKey_5, _tmpResultsRelation);
        }
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<SuggestedBidTable> _tmpSuggestedBidsRelation = _collectionSuggestedBids.get(_tmpKey_6);
        if (_tmpSuggestedBidsRelation == null) {
          _tmpSuggestedBidsRelation = new ArrayList<SuggestedBidTable>();
          _collectionSuggestedBids.put(_tmpKey_6, _tmpSuggestedBidsRelation);
        }
        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfGameId);
        ArrayList<PreferredBidModelTable> _tmpPreferredBidModelsRelation = _collectionPreferredBidModels.get(_tmpKey_7);
        if (_tmpPreferredBidModelsRelation == null) {
          _tmpPreferredBidModelsRelation = new ArrayList<PreferredBidModelTable>();
          _collectionPreferredBidModels.put(_tmpKey_7, _tmpPreferredBidModelsRelation);
        }
      }
      // Rewinds so the second loop revisits the matched rows from the start.
      _cursor.moveToPosition(-1);
      // Each fetch issues at most one query here unless the id count exceeds the bind limit.
      fetchDateInfoRelationship(_collectionDateInfo);
      fetchCardRelationship(_collectionCards);
      fetchChatInfoRelationship(_collectionChatInfo);
      fetchContractRelationship(_collectionContracts);
      fetchBidRelationship(_collectionBids);
      fetchResultRelationship(_collectionResults);
      fetchSuggestedBidRelationship(_collectionSuggestedBids);
      fetchPreferredBidRelationship(_collectionPreferredBidModels);
      // Sized to the number of matched rows.
      final List<FullGame> _result = new ArrayList<FullGame>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GameTable _tmpGameTable;
        // GameTable is null only if every column of the row is NULL.
        if (!(_cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfCurrentSideId) && _cursor.isNull(_cursorIndexOfDealerSideId) && _cursor.isNull(_cursorIndexOfScoringId) && _cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfVulnerabilityId) && _cursor.isNull(_cursorIndexOfBiddingSystemId) && _cursor.isNull(_cursorIndexOfZendeskTopicUrl) && _cursor.isNull(_cursorIndexOfTheme) && _cursor.isNull(_cursorIndexOfShowResult) && _cursor.isNull(_cursorIndexOfBidBoard) && _cursor.isNull(_cursorIndexOfSideKick) && _cursor.isNull(_cursorIndexOfDeferredBy) && _cursor.isNull(_cursorIndexOfDeferredBid) && _cursor.isNull(_cursorIndexOfCommentedBoard) && _cursor.isNull(_cursorIndexOfFollowedBoard) && _cursor.isNull(_cursorIndexOfPlayerId) && _cursor.isNull(_cursorIndexOfPartnerId) && _cursor.isNull(_cursorIndexOfPartnerNickname) && _cursor.isNull(_cursorIndexOfDealSet) && _cursor.isNull(_cursorIndexOfDealSetType) && _cursor.isNull(_cursorIndexOfDealSetCopy) && _cursor.isNull(_cursorIndexOfGameUMatchTip))) {
          final String _tmpGameId;
          _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
          final int _tmpCurrentSideId;
          // A NULL int column is read as 0.
          _tmpCurrentSideId = _cursor.getInt(_cursorIndexOfCurrentSideId);
          final int _tmpDealerSideId;
          _tmpDealerSideId = _cursor.getInt(_cursorIndexOfDealerSideId);
          final int _tmpScoringId;
          _tmpScoringId = _cursor.getInt(_cursorIndexOfScoringId);
          final int _tmpStatusId;
          _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
          final int _tmpVulnerabilityId;
          _tmpVulnerabilityId = _cursor.getInt(_cursorIndexOfVulnerabilityId);
          final int _tmpBiddingSystemId;
          _tmpBiddingSystemId = _cursor.getInt(_cursorIndexOfBiddingSystemId);
          final String _tmpZendeskTopicUrl;
          _tmpZendeskTopicUrl = _cursor.getString(_cursorIndexOfZendeskTopicUrl);
          final String _tmpTheme;
          _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
          final boolean _tmpShowResult;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfShowResult);
          // Booleans come from integers, so any non-zero value maps to true.
          _tmpShowResult = _tmp != 0;
          final int _tmpBidBoard;
          _tmpBidBoard = _cursor.getInt(_cursorIndexOfBidBoard);
          final boolean _tmpSideKick;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSideKick);
          _tmpSideKick = _tmp_1 != 0;
          final String _tmpDeferredBy;
          _tmpDeferredBy = _cursor.getString(_cursorIndexOfDeferredBy);
          final String _tmpDeferredBid;
          _tmpDeferredBid = _cursor.getString(_cursorIndexOfDeferredBid);
          final boolean _tmpCommentedBoard;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfCommentedBoard);
          _tmpCommentedBoard = _tmp_2 != 0;
          final boolean _tmpFollowedBoard;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfFollowedBoard);
          _tmpFollowedBoard = _tmp_3 != 0;
          final String _tmpPlayerId;
          _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
          final String _tmpPartnerId;
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
          final String _tmpPartnerNickname;
          _tmpPartnerNickname = _cursor.getString(_cursorIndexOfPartnerNickname);
          final String _tmpDealSet;
          _tmpDealSet = _cursor.getString(_cursorIndexOfDealSet);
          final String _tmpDealSetType;
          _tmpDealSetType = _cursor.getString(_cursorIndexOfDealSetType);
          final String _tmpDealSetCopy;
          _tmpDealSetCopy = _cursor.getString(_cursorIndexOfDealSetCopy);
          final boolean _tmpGameUMatchTip;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfGameUMatchTip);
          _tmpGameUMatchTip = _tmp_4 != 0;
          // Arguments are passed in GameTable's constructor order; a reordering must be matched
          // here and in the two other copies.
          _tmpGameTable = new GameTable(_tmpGameId,_tmpCurrentSideId,_tmpDealerSideId,_tmpScoringId,_tmpStatusId,_tmpVulnerabilityId,_tmpBiddingSystemId,_tmpZendeskTopicUrl,_tmpTheme,_tmpShowResult,_tmpBidBoard,_tmpSideKick,_tmpDeferredBy,_tmpDeferredBid,_tmpCommentedBoard,_tmpFollowedBoard,_tmpPlayerId,_tmpPartnerId,_tmpPartnerNickname,_tmpDealSet,_tmpDealSetType,_tmpDealSetCopy,_tmpGameUMatchTip);
        }  else  {
          // For an all-NULL row, the FullGame still appears, with a null GameTable.
          _tmpGameTable = null;
        }
        ArrayList<DateInfoTable> _tmpDateInfoCollection;
        // Picks up the date_info list that was filled for this id.
        final String _tmpKey_8 = _cursor.getString(_cursorIndexOfGameId);
        _tmpDateInfoCollection = _collectionDateInfo.get(_tmpKey_8);
        // An empty list is used when no entry exists, so FullGame never holds null collections.
        if (_tmpDateInfoCollection == null) {
          _tmpDateInfoCollection = new ArrayList<DateInfoTable>();
        }
        ArrayList<CardTable> _tmpCardsCollection;
        final String _tmpKey_9 = _cursor.getString(_cursorIndexOfGameId);
        _tmpCardsCollection = _collectionCards.get(_tmpKey_9);
        if (_tmpCardsCollection == null) {
          _tmpCardsCollection = new ArrayList<CardTable>();
        }
        ArrayList<ChatInfoTable> _tmpChatInfoCollection;
        final String _tmpKey_10 = _cursor.getString(_cursorIndexOfGameId);
        _tmpChatInfoCollection = _collectionChatInfo.get(_tmpKey_10);
        if (_tmpChatInfoCollection == null) {
          _tmpChatInfoCollection = new ArrayList<ChatInfoTable>();
        }
        ArrayList<ContractTable> _tmpContractsCollection;
        final String _tmpKey_11 = _cursor.getString(_cursorIndexOfGameId);
        _tmpContractsCollection = _collectionContracts.get(_tmpKey_11);
        if (_tmpContractsCollection == null) {
          _tmpContractsCollection = new ArrayList<ContractTable>();
        }
        ArrayList<BidTable> _tmpBidsCollection;
        final String _tmpKey_12 = _cursor.getString(_cursorIndexOfGameId);
        _tmpBidsCollection = _collectionBids.get(_tmpKey_12);
        if (_tmpBidsCollection == null) {
          _tmpBidsCollection = new ArrayList<BidTable>();
        }
        ArrayList<ResultTable> _tmpResultsCollection;
        final String _tmpKey_13 = _cursor.getString(_cursorIndexOfGameId);
        _tmpResultsCollection = _collectionResults.get(_tmpKey_13);
        if (_tmpResultsCollection == null) {
          _tmpResultsCollection = new ArrayList<ResultTable>();
        }
        ArrayList<SuggestedBidTable> _tmpSuggestedBidsCollection;
        final String _tmpKey_14 = _cursor.getString(_cursorIndexOfGameId);
        _tmpSuggestedBidsCollection = _collectionSuggestedBids.get(_tmpKey_14);
        if (_tmpSuggestedBidsCollection == null) {
          _tmpSuggestedBidsCollection = new ArrayList<SuggestedBidTable>();
        }
        ArrayList<PreferredBidModelTable> _tmpPreferredBidModelsCollection;
        final String _tmpKey_15 = _cursor.getString(_cursorIndexOfGameId);
        _tmpPreferredBidModelsCollection = _collectionPreferredBidModels.get(_tmpKey_15);
        if (_tmpPreferredBidModelsCollection == null) {
          _tmpPreferredBidModelsCollection = new ArrayList<PreferredBidModelTable>();
        }
        // Each FullGame gets the lists stored in the maps, not copies.
        _result.add(new FullGame(_tmpGameTable,_tmpDateInfoCollection,_tmpCardsCollection,_tmpChatInfoCollection,_tmpContractsCollection,_tmpBidsCollection,_tmpResultsCollection,_tmpSuggestedBidsCollection,_tmpPreferredBidModelsCollection));
      }
      // The list has one element per matched row.
      return _result;
    } finally {
      // Closed in finally so a failing child query still frees the cursor.
      _cursor.close();
      // The statement goes back to the pool after use.
      _statement.release();
    }
  }

  // Fills each list in _map with the date_info rows whose game_id equals that list's key. It
  // returns nothing: the results reach the caller only by changing the lists the caller already
  // holds, and lists of ids with no date_info rows stay as they were.
  private void fetchDateInfoRelationship(ArrayMap<String, ArrayList<DateInfoTable>> _map) {
    // keySet is a view of the map's keys, used below both for the placeholder count and for
    // binding.
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query at all, and the lists are left untouched.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map receives the same list objects as _map through valueAt, so rows fetched for
      // a chunk land in the caller's lists.
      ArrayMap<String, ArrayList<DateInfoTable>> _tmpInnerMap = new ArrayMap<String, ArrayList<DateInfoTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // _tmpIndex counts keys in the current chunk; _mapIndex walks _map by position through keyAt
      // and valueAt.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // With the library's limit of 999 and 2,100 keys, chunks of 999 and 999 are sent from inside
      // the loop, and the last 102 are sent by the check after it.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once. In the recursive call its size equals the limit rather
        // than exceeding it, so that call takes the query path instead of chunking again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchDateInfoRelationship(_tmpInnerMap);
          // A new map is started for the next chunk; the one just queried is discarded.
          _tmpInnerMap = new ArrayMap<String, ArrayList<DateInfoTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the partial last chunk. It is skipped when the key count is an exact multiple of the
      // limit, since 1,998 keys leave _tmpIndex at 0 after the loop.
      if (_tmpIndex > 0) {
        fetchDateInfoRelationship(_tmpInnerMap);
      }
      // Returns so the oversized map is never bound as one statement.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the five columns that DateInfoTable is built from, limited to the given ids.
    _stringBuilder.append("SELECT `game_id`,`start_date`,`end_date`,`invitation_date`,`modification_date` FROM `date_info` WHERE `game_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per key, separated by commas, so 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No other parameters come before the keys, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding follows key-set iteration order from index 1. Order does not matter for IN; each ?
    // just needs one key.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key, which comes from a game row with NULL game_id, is bound as NULL and matches no
      // date_info row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Here false asks for no copy, because this cursor is read once, front to back.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // game_id routes each row back to its list. If the result lacks that column, nothing can be
      // matched, so the method returns with the lists untouched; the finally block still closes
      // the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "game_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Lenient lookups: a missing column gives -1, and the field then takes null below instead of
      // throwing.
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndex(_cursor, "game_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "end_date");
      final int _cursorIndexOfInvitationDate = CursorUtil.getColumnIndex(_cursor, "invitation_date");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndex(_cursor, "modification_date");
      // Rows for one game are appended in the order SQLite returns them. There is no ORDER BY, so
      // callers should not rely on date_info order.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose game_id has no list in this map, which may be one chunk, are skipped.
        final ArrayList<DateInfoTable> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DateInfoTable _item_1;
          final String _tmpGameId;
          // A -1 index means the column is absent from the result, so the field is null; a present
          // NULL value also reads as null.
          if (_cursorIndexOfGameId == -1) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
          }
          final String _tmpStartDate;
          if (_cursorIndexOfStartDate == -1) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          }
          final String _tmpEndDate;
          if (_cursorIndexOfEndDate == -1) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          }
          final String _tmpInvitationDate;
          if (_cursorIndexOfInvitationDate == -1) {
            _tmpInvitationDate = null;
          } else {
            _tmpInvitationDate = _cursor.getString(_cursorIndexOfInvitationDate);
          }
          final String _tmpModificationDate;
          if (_cursorIndexOfModificationDate == -1) {
            _tmpModificationDate = null;
          } else {
            _tmpModificationDate = _cursor.getString(_cursorIndexOfModificationDate);
          }
          // One DateInfoTable is added per matching row, so a game with three date_info rows gets
          // a list of three.
          _item_1 = new DateInfoTable(_tmpGameId,_tmpStartDate,_tmpEndDate,_tmpInvitationDate,_tmpModificationDate);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if building an item throws.
      _cursor.close();
    }
  }

  // Attaches card rows to the lists of their game_id, following the same empty-check, chunking and
  // routing scheme as fetchDateInfoRelationship.
  private void fetchCardRelationship(ArrayMap<String, ArrayList<CardTable>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk holds the caller's own list objects, so results fetched per chunk still reach
      // the outer maps.
      ArrayMap<String, ArrayList<CardTable>> _tmpInnerMap = new ArrayMap<String, ArrayList<CardTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchCardRelationship(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CardTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Covers the remainder after the last full chunk, for example 1 key when there are 1,000
      // keys and a limit of 999.
      if (_tmpIndex > 0) {
        fetchCardRelationship(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns read below are game_id, type_id, value and opposite; each absent column takes
    // its default.
    _stringBuilder.append("SELECT `game_id`,`type_id`,`value`,`opposite` FROM `card` WHERE `game_id` IN (");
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
      // Without a game_id column the rows cannot be routed, so none are added.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "game_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Lenient lookups: an absent column gives -1 rather than an exception.
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndex(_cursor, "game_id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndex(_cursor, "type_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
      final int _cursorIndexOfOpposite = CursorUtil.getColumnIndex(_cursor, "opposite");
      // Several cards for one game are appended one after another to that game's list.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<CardTable> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CardTable _item_1;
          final String _tmpGameId;
          if (_cursorIndexOfGameId == -1) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
          }
          final int _tmpTypeId;
          if (_cursorIndexOfTypeId == -1) {
            // An absent type_id column gives 0. A present NULL value also reads as 0, so the two
            // cases look the same here.
            _tmpTypeId = 0;
          } else {
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
          }
          final String _tmpValue;
          if (_cursorIndexOfValue == -1) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final boolean _tmpOpposite;
          // opposite is an integer flag: non-zero gives true, and an absent column gives false.
          if (_cursorIndexOfOpposite == -1) {
            _tmpOpposite = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpposite);
            _tmpOpposite = _tmp != 0;
          }
          // Fields are passed in CardTable's constructor order: game id, type, value, flag.
          _item_1 = new CardTable(_tmpGameId,_tmpTypeId,_tmpValue,_tmpOpposite);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is released in finally even when the loop throws.
      _cursor.close();
    }
  }

  // Attaches chat_info rows to their games' lists, using the same chunking and key routing as the
  // other fetchers.
  private void fetchChatInfoRelationship(ArrayMap<String, ArrayList<ChatInfoTable>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk is capped at the bind limit and shares the caller's lists.
      ArrayMap<String, ArrayList<ChatInfoTable>> _tmpInnerMap = new ArrayMap<String, ArrayList<ChatInfoTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchChatInfoRelationship(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ChatInfoTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchChatInfoRelationship(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // last_message_player_id is read as text, the two counts as ints and chat_read as a flag.
    _stringBuilder.append("SELECT `game_id`,`last_message_player_id`,`message_count`,`unread_messages_count`,`chat_read` FROM `chat_info` WHERE `game_id` IN (");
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
      // An absent game_id column ends the method with no rows added.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "game_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Lenient lookups, where -1 marks an absent column.
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndex(_cursor, "game_id");
      final int _cursorIndexOfLastMessagePlayerId = CursorUtil.getColumnIndex(_cursor, "last_message_player_id");
      final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndex(_cursor, "message_count");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndex(_cursor, "unread_messages_count");
      final int _cursorIndexOfChatRead = CursorUtil.getColumnIndex(_cursor, "chat_read");
      // Every returned row whose key is in _map gets a ChatInfoTable; a game with none keeps an
      // empty list.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ChatInfoTable> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ChatInfoTable _item_1;
          final String _tmpGameId;
          if (_cursorIndexOfGameId == -1) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
          }
          final String _tmpLastMessagePlayerId;
          if (_cursorIndexOfLastMessagePlayerId == -1) {
            _tmpLastMessagePlayerId = null;
          } else {
            _tmpLastMessagePlayerId = _cursor.getString(_cursorIndexOfLastMessagePlayerId);
          }
          final int _tmpMessageCount;
          // Both counts default to 0 when their column is absent; a NULL count also reads as 0.
          if (_cursorIndexOfMessageCount == -1) {
            _tmpMessageCount = 0;
          } else {
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
          }
          final int _tmpUnreadMessagesCount;
          if (_cursorIndexOfUnreadMessagesCount == -1) {
            _tmpUnreadMessagesCount = 0;
          } else {
            _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
          }
          final boolean _tmpChatRead;
          // chat_read is false when its column is absent, and otherwise true for any non-zero
          // value.
          if (_cursorIndexOfChatRead == -1) {
            _tmpChatRead = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChatRead);
            _tmpChatRead = _tmp != 0;
          }
          // Fields are passed in ChatInfoTable's constructor order.
          _item_1 = new ChatInfoTable(_tmpGameId,_tmpLastMessagePlayerId,_tmpMessageCount,_tmpUnreadMessagesCount,_tmpChatRead);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Attaches contract rows to the lists of their game_id, with the same chunking and routing as
  // the other fetchers.
  private void fetchContractRelationship(ArrayMap<String, ArrayList<ContractTable>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk map reuses the caller's list objects, so recursive fills reach the outer maps.
      ArrayMap<String, ArrayList<ContractTable>> _tmpInnerMap = new ArrayMap<String, ArrayList<ContractTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchContractRelationship(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ContractTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchContractRelationship(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // contract_id is read as text, while side_id, dbl_id, strain_type_id, level and score are
    // ints.
    _stringBuilder.append("SELECT `contract_id`,`game_id`,`side_id`,`dbl_id`,`strain_type_id`,`level`,`score` FROM `contract` WHERE `game_id` IN (");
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
    // Read once without copying; this cursor is not rewound.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows cannot be routed without game_id, so the method returns before adding anything.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "game_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each index is looked up by name, so the column order in the SELECT does not affect the
      // mapping.
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndex(_cursor, "contract_id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndex(_cursor, "game_id");
      final int _cursorIndexOfSideId = CursorUtil.getColumnIndex(_cursor, "side_id");
      final int _cursorIndexOfDblId = CursorUtil.getColumnIndex(_cursor, "dbl_id");
      final int _cursorIndexOfStrainTypeId = CursorUtil.getColumnIndex(_cursor, "strain_type_id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(_cursor, "level");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
      // Contracts for one game are appended in the order SQLite returns them.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ContractTable> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ContractTable _item_1;
          final String _tmpContractId;
          // A -1 index means the column is absent, and the string field becomes null.
          if (_cursorIndexOfContractId == -1) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _cursor.getString(_cursorIndexOfContractId);
          }
          final String _tmpGameId;
          if (_cursorIndexOfGameId == -1) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
          }
          final int _tmpSideId;
          // An absent int column yields 0, and so does a present NULL value.
          if (_cursorIndexOfSideId == -1) {
            _tmpSideId = 0;
          } else {
            _tmpSideId = _cursor.getInt(_cursorIndexOfSideId);
          }
          final int _tmpDblId;
          if (_cursorIndexOfDblId == -1) {
            _tmpDblId = 0;
          } else {
            _tmpDblId = _cursor.getInt(_cursorIndexOfDblId);
          }
          final int _tmpStrainTypeId;
          if (_cursorIndexOfStrainTypeId == -1) {
            _tmpStrainTypeId = 0;
          } else {
            _tmpStrainTypeId = _cursor.getInt(_cursorIndexOfStrainTypeId);
          }
          final int _tmpLevel;
          if (_cursorIndexOfLevel == -1) {
            _tmpLevel = 0;
          } else {
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          }
          final int _tmpScore;
          if (_cursorIndexOfScore == -1) {
            _tmpScore = 0;
          } else {
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
          }
          // ContractTable takes its seven fields in this exact order; several are adjacent ints,
          // so a swap would still compile.
          _item_1 = new ContractTable(_tmpContractId,_tmpGameId,_tmpSideId,_tmpDblId,_tmpStrainTypeId,_tmpLevel,_tmpScore);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Attaches bid rows to the lists of their game_id, with the same chunking and routing as the
  // other fetchers.
  private void fetchBidRelationship(ArrayMap<String, ArrayList<BidTable>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk maps share list objects with _map, so bids land in the caller's lists.
      ArrayMap<String, ArrayList<BidTable>> _tmpInnerMap = new ArrayMap<String, ArrayList<BidTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchBidRelationship(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<BidTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchBidRelationship(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // date is read as text and pass as an integer flag; the other bid fields are a text id and
    // ints.
    _stringBuilder.append("SELECT `bid_id`,`game_id`,`side_id`,`dbl_id`,`strain_type_id`,`level`,`date`,`pass` FROM `bid` WHERE `game_id` IN (");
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
    // This cursor is read once, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // An absent game_id column means no bid can be routed, so the method stops with lists
      // unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "game_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Lenient lookups; absent columns take defaults below.
      final int _cursorIndexOfBidId = CursorUtil.getColumnIndex(_cursor, "bid_id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndex(_cursor, "game_id");
      final int _cursorIndexOfSideId = CursorUtil.getColumnIndex(_cursor, "side_id");
      final int _cursorIndexOfDblId = CursorUtil.getColumnIndex(_cursor, "dbl_id");
      final int _cursorIndexOfStrainTypeId = CursorUtil.getColumnIndex(_cursor, "strain_type_id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(_cursor, "level");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfPass = CursorUtil.getColumnIndex(_cursor, "pass");
      // Each bid row is appended to its game's list; the query has no ORDER BY, so sequence is not
      // guaranteed.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<BidTable> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BidTable _item_1;
          final String _tmpBidId;
          if (_cursorIndexOfBidId == -1) {
            _tmpBidId = null;
          } else {
            _tmpBidId = _cursor.getString(_cursorIndexOfBidId);
          }
          final String _tmpGameId;
          if (_cursorIndexOfGameId == -1) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
          }
          final int _tmpSideId;
          if (_cursorIndexOfSideId == -1) {
            _tmpSideId = 0;
          } else {
            _tmpSideId = _cursor.getInt(_cursorIndexOfSideId);
          }
          final int _tmpDblId;
          if (_cursorIndexOfDblId == -1) {
            _tmpDblId = 0;
          } else {
            _tmpDblId = _cursor.getInt(_cursorIndexOfDblId);
          }
          final int _tmpStrainTypeId;
          if (_cursorIndexOfStrainTypeId == -1) {
            _tmpStrainTypeId = 0;
          } else {
            _tmpStrainTypeId = _cursor.getInt(_cursorIndexOfStrainTypeId);
          }
          final int _tmpLevel;
          if (_cursorIndexOfLevel == -1) {
            _tmpLevel = 0;
          } else {
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          }
          // date stays as the stored string, and no parsing happens here.
          final String _tmpDate;
          if (_cursorIndexOfDate == -1) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          // pass is false if the column is absent, and otherwise true for any non-zero value.
          final boolean _tmpPass;
          if (_cursorIndexOfPass == -1) {
            _tmpPass = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPass);
            _tmpPass = _tmp != 0;
          }
          // Fields are passed in BidTable's constructor order: id, game id, four ints, date, flag.
          _item_1 = new BidTable(_tmpBidId,_tmpGameId,_tmpSideId,_tmpDblId,_tmpStrainTypeId,_tmpLevel,_tmpDate,_tmpPass);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Attaches result rows to the lists of their game_id, with the same chunking and routing as the
  // other fetchers.
  private void fetchResultRelationship(ArrayMap<String, ArrayList<ResultTable>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks carry the caller's lists, so each recursive query adds to them directly.
      ArrayMap<String, ArrayList<ResultTable>> _tmpInnerMap = new ArrayMap<String, ArrayList<ResultTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchResultRelationship(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ResultTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchResultRelationship(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // result has both an int bid_board column and an integer contract column that is turned into a
    // boolean.
    _stringBuilder.append("SELECT `result_id`,`game_id`,`side_id`,`dbl_id`,`strain_type_id`,`level`,`bid_board`,`contract`,`score` FROM `result` WHERE `game_id` IN (");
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
    // One forward read, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without game_id the rows cannot be placed, so the method returns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "game_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Lenient lookups; -1 marks an absent column.
      final int _cursorIndexOfResultId = CursorUtil.getColumnIndex(_cursor, "result_id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndex(_cursor, "game_id");
      final int _cursorIndexOfSideId = CursorUtil.getColumnIndex(_cursor, "side_id");
      final int _cursorIndexOfDblId = CursorUtil.getColumnIndex(_cursor, "dbl_id");
      final int _cursorIndexOfStrainTypeId = CursorUtil.getColumnIndex(_cursor, "strain_type_id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(_cursor, "level");
      final int _cursorIndexOfBidBoard = CursorUtil.getColumnIndex(_cursor, "bid_board");
      final int _cursorIndexOfContract = CursorUtil.getColumnIndex(_cursor, "contract");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
      // Result rows are appended per game in returned order.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ResultTable> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ResultTable _item_1;
          final String _tmpResultId;
          if (_cursorIndexOfResultId == -1) {
            _tmpResultId = null;
          } else {
            _tmpResultId = _cursor.getString(_cursorIndexOfResultId);
          }
          final String _tmpGameId;
          if (_cursorIndexOfGameId == -1) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
          }
          final int _tmpSideId;
          if (_cursorIndexOfSideId == -1) {
            _tmpSideId = 0;
          } else {
            _tmpSideId = _cursor.getInt(_cursorIndexOfSideId);
          }
          final int _tmpDblId;
          if (_cursorIndexOfDblId == -1) {
            _tmpDblId = 0;
          } else {
            _tmpDblId = _cursor.getInt(_cursorIndexOfDblId);
          }
          final int _tmpStrainTypeId;
          if (_cursorIndexOfStrainTypeId == -1) {
            _tmpStrainTypeId = 0;
          } else {
            _tmpStrainTypeId = _cursor.getInt(_cursorIndexOfStrainTypeId);
          }
          final int _tmpLevel;
          if (_cursorIndexOfLevel == -1) {
            _tmpLevel = 0;
          } else {
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          }
          // bid_board stays an int here, and defaults to 0 if absent.
          final int _tmpBidBoard;
          if (_cursorIndexOfBidBoard == -1) {
            _tmpBidBoard = 0;
          } else {
            _tmpBidBoard = _cursor.getInt(_cursorIndexOfBidBoard);
          }
          // contract becomes true for any non-zero stored value, and false if 0, NULL or absent.
          final boolean _tmpContract;
          if (_cursorIndexOfContract == -1) {
            _tmpContract = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfContract);
            _tmpContract = _tmp != 0;
          }
          final int _tmpScore;
          if (_cursorIndexOfScore == -1) {
            _tmpScore = 0;
          } else {
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
          }
          // Fields are passed in ResultTable's constructor order: nine values, mostly ints, so
          // keep positions aligned.
          _item_1 = new ResultTable(_tmpResultId,_tmpGameId,_tmpSideId,_tmpDblId,_tmpStrainTypeId,_tmpLevel,_tmpBidBoard,_tmpContract,_tmpScore);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Attaches suggested_bid rows to the lists of their game_id, with the same chunking and routing
  // as the other fetchers.
  private void fetchSuggestedBidRelationship(ArrayMap<String, ArrayList<SuggestedBidTable>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk maps hold the caller's list objects, so results fetched per chunk reach the outer
      // maps.
      ArrayMap<String, ArrayList<SuggestedBidTable>> _tmpInnerMap = new ArrayMap<String, ArrayList<SuggestedBidTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchSuggestedBidRelationship(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SuggestedBidTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchSuggestedBidRelationship(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This column list is identical to the preferred_bid query below; only the table differs.
    _stringBuilder.append("SELECT `id`,`game_id`,`side_id`,`dbl_id`,`strain_type_id`,`level`,`hint`,`description`,`pass` FROM `suggested_bid` WHERE `game_id` IN (");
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
    // Single forward read, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // An absent game_id column leaves every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "game_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Lenient lookups; absent columns default to null, 0 or false.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndex(_cursor, "game_id");
      final int _cursorIndexOfSideId = CursorUtil.getColumnIndex(_cursor, "side_id");
      final int _cursorIndexOfDblId = CursorUtil.getColumnIndex(_cursor, "dbl_id");
      final int _cursorIndexOfStrainTypeId = CursorUtil.getColumnIndex(_cursor, "strain_type_id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(_cursor, "level");
      final int _cursorIndexOfHint = CursorUtil.getColumnIndex(_cursor, "hint");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfPass = CursorUtil.getColumnIndex(_cursor, "pass");
      // Suggested bids for one game are appended in returned order.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<SuggestedBidTable> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SuggestedBidTable _item_1;
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpGameId;
          if (_cursorIndexOfGameId == -1) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
          }
          final int _tmpSideId;
          if (_cursorIndexOfSideId == -1) {
            _tmpSideId = 0;
          } else {
            _tmpSideId = _cursor.getInt(_cursorIndexOfSideId);
          }
          final int _tmpDblId;
          if (_cursorIndexOfDblId == -1) {
            _tmpDblId = 0;
          } else {
            _tmpDblId = _cursor.getInt(_cursorIndexOfDblId);
          }
          final int _tmpStrainTypeId;
          if (_cursorIndexOfStrainTypeId == -1) {
            _tmpStrainTypeId = 0;
          } else {
            _tmpStrainTypeId = _cursor.getInt(_cursorIndexOfStrainTypeId);
          }
          final int _tmpLevel;
          if (_cursorIndexOfLevel == -1) {
            _tmpLevel = 0;
          } else {
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          }
          // hint and description are null when absent or NULL.
          final String _tmpHint;
          if (_cursorIndexOfHint == -1) {
            _tmpHint = null;
          } else {
            _tmpHint = _cursor.getString(_cursorIndexOfHint);
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription == -1) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          // pass is true for any non-zero value, and false when 0, NULL or absent.
          final boolean _tmpPass;
          if (_cursorIndexOfPass == -1) {
            _tmpPass = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPass);
            _tmpPass = _tmp != 0;
          }
          // Fields are passed in SuggestedBidTable's constructor order; it matches
          // PreferredBidModelTable's below.
          _item_1 = new SuggestedBidTable(_tmpId,_tmpGameId,_tmpSideId,_tmpDblId,_tmpStrainTypeId,_tmpLevel,_tmpHint,_tmpDescription,_tmpPass);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Attaches preferred_bid rows to the lists of their game_id, with the same chunking and routing
  // as the other fetchers.
  private void fetchPreferredBidRelationship(ArrayMap<String, ArrayList<PreferredBidModelTable>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk shares list objects with _map, so results fetched per chunk reach the outer
      // maps.
      ArrayMap<String, ArrayList<PreferredBidModelTable>> _tmpInnerMap = new ArrayMap<String, ArrayList<PreferredBidModelTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchPreferredBidRelationship(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PreferredBidModelTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchPreferredBidRelationship(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same columns as the suggested_bid query, read from the preferred_bid table.
    _stringBuilder.append("SELECT `id`,`game_id`,`side_id`,`dbl_id`,`strain_type_id`,`level`,`hint`,`description`,`pass` FROM `preferred_bid` WHERE `game_id` IN (");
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
    // Read once, front to back, with no copy requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows cannot be routed without game_id, so the method returns with nothing added.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "game_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Lenient lookups by name; column order in the SELECT does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndex(_cursor, "game_id");
      final int _cursorIndexOfSideId = CursorUtil.getColumnIndex(_cursor, "side_id");
      final int _cursorIndexOfDblId = CursorUtil.getColumnIndex(_cursor, "dbl_id");
      final int _cursorIndexOfStrainTypeId = CursorUtil.getColumnIndex(_cursor, "strain_type_id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(_cursor, "level");
      final int _cursorIndexOfHint = CursorUtil.getColumnIndex(_cursor, "hint");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfPass = CursorUtil.getColumnIndex(_cursor, "pass");
      // Preferred bids are appended per game in the order returned.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<PreferredBidModelTable> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PreferredBidModelTable _item_1;
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpGameId;
          if (_cursorIndexOfGameId == -1) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
          }
          final int _tmpSideId;
          if (_cursorIndexOfSideId == -1) {
            _tmpSideId = 0;
          } else {
            _tmpSideId = _cursor.getInt(_cursorIndexOfSideId);
          }
          final int _tmpDblId;
          if (_cursorIndexOfDblId == -1) {
            _tmpDblId = 0;
          } else {
            _tmpDblId = _cursor.getInt(_cursorIndexOfDblId);
          }
          final int _tmpStrainTypeId;
          if (_cursorIndexOfStrainTypeId == -1) {
            _tmpStrainTypeId = 0;
          } else {
            _tmpStrainTypeId = _cursor.getInt(_cursorIndexOfStrainTypeId);
          }
          final int _tmpLevel;
          if (_cursorIndexOfLevel == -1) {
            _tmpLevel = 0;
          } else {
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          }
          // Text fields fall back to null when their column is absent.
          final String _tmpHint;
          if (_cursorIndexOfHint == -1) {
            _tmpHint = null;
          } else {
            _tmpHint = _cursor.getString(_cursorIndexOfHint);
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription == -1) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          // pass uses the same non-zero-is-true rule, and is false when the column is absent.
          final boolean _tmpPass;
          if (_cursorIndexOfPass == -1) {
            _tmpPass = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPass);
            _tmpPass = _tmp != 0;
          }
          // Fields are passed in PreferredBidModelTable's constructor order, the same layout as
          // SuggestedBidTable.
          _item_1 = new PreferredBidModelTable(_tmpId,_tmpGameId,_tmpSideId,_tmpDblId,_tmpStrainTypeId,_tmpLevel,_tmpHint,_tmpDescription,_tmpPass);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed in finally whether or not mapping succeeds.
      _cursor.close();
    }
  }
}
