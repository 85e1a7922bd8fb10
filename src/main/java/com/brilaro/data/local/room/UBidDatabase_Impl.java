/*
 * Defines the local SQLite schema for players, games, bids, chats, partnerships, challenges and
 * reference lists, and hands out the data-access objects that read and write it. createOpenHelper
 * supplies a RoomOpenHelper delegate with four jobs: it creates every table on a fresh file, drops
 * them for destructive migration, turns on foreign keys and change tracking on each open, and
 * compares the stored schema with the expected one after creation or migration.
 * createInvalidationTracker registers the same table names so observers learn of writes.
 * clearAllTables empties those tables in one transaction. Each DAO getter builds its
 * implementation once, on first use, under this object's lock.
 */
package com.brilaro.data.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilaro.data.local.room.dao.ContinentCountryDao;
import com.brilaro.data.local.room.dao.ContinentCountryDao_Impl;
import com.brilaro.data.local.room.dao.ContinentDao;
import com.brilaro.data.local.room.dao.ContinentDao_Impl;
import com.brilaro.data.local.room.dao.CountryDao;
import com.brilaro.data.local.room.dao.CountryDao_Impl;
import com.brilaro.data.local.room.dao.DeviceDao;
import com.brilaro.data.local.room.dao.DeviceDao_Impl;
import com.brilaro.data.local.room.dao.DialogDao;
import com.brilaro.data.local.room.dao.DialogDao_Impl;
import com.brilaro.data.local.room.dao.InvitingDao;
import com.brilaro.data.local.room.dao.InvitingDao_Impl;
import com.brilaro.data.local.room.dao.LinkDao;
import com.brilaro.data.local.room.dao.LinkDao_Impl;
import com.brilaro.data.local.room.dao.PackageDao;
import com.brilaro.data.local.room.dao.PackageDao_Impl;
import com.brilaro.data.local.room.dao.PackagePermissionDao;
import com.brilaro.data.local.room.dao.PackagePermissionDao_Impl;
import com.brilaro.data.local.room.dao.PermissionDao;
import com.brilaro.data.local.room.dao.PermissionDao_Impl;
import com.brilaro.data.local.room.dao.TipDao;
import com.brilaro.data.local.room.dao.TipDao_Impl;
import com.brilaro.data.local.room.dao.TokenDao;
import com.brilaro.data.local.room.dao.TokenDao_Impl;
import com.brilaro.data.local.room.dao.challenge.ChallengeDao;
import com.brilaro.data.local.room.dao.challenge.ChallengeDao_Impl;
import com.brilaro.data.local.room.dao.challenge.ChallengeDrillDao;
import com.brilaro.data.local.room.dao.challenge.ChallengeDrillDao_Impl;
import com.brilaro.data.local.room.dao.challenge.ChallengePartnershipThemeDao;
import com.brilaro.data.local.room.dao.challenge.ChallengePartnershipThemeDao_Impl;
import com.brilaro.data.local.room.dao.game.BidDao;
import com.brilaro.data.local.room.dao.game.BidDao_Impl;
import com.brilaro.data.local.room.dao.game.CardDao;
import com.brilaro.data.local.room.dao.game.CardDao_Impl;
import com.brilaro.data.local.room.dao.game.ChatInfoDao;
import com.brilaro.data.local.room.dao.game.ChatInfoDao_Impl;
import com.brilaro.data.local.room.dao.game.ContractDao;
import com.brilaro.data.local.room.dao.game.ContractDao_Impl;
import com.brilaro.data.local.room.dao.game.DateInfoDao;
import com.brilaro.data.local.room.dao.game.DateInfoDao_Impl;
import com.brilaro.data.local.room.dao.game.FullChatInfoDao;
import com.brilaro.data.local.room.dao.game.FullChatInfoDao_Impl;
import com.brilaro.data.local.room.dao.game.FullGameDao;
import com.brilaro.data.local.room.dao.game.FullGameDao_Impl;
import com.brilaro.data.local.room.dao.game.GameDao;
import com.brilaro.data.local.room.dao.game.GameDao_Impl;
import com.brilaro.data.local.room.dao.game.MessageDao;
import com.brilaro.data.local.room.dao.game.MessageDao_Impl;
import com.brilaro.data.local.room.dao.game.PreferredBidDao;
import com.brilaro.data.local.room.dao.game.PreferredBidDao_Impl;
import com.brilaro.data.local.room.dao.game.ResultDao;
import com.brilaro.data.local.room.dao.game.ResultDao_Impl;
import com.brilaro.data.local.room.dao.game.SuggestedBidDao;
import com.brilaro.data.local.room.dao.game.SuggestedBidDao_Impl;
import com.brilaro.data.local.room.dao.partner.PartnerAllowedThemeDao;
import com.brilaro.data.local.room.dao.partner.PartnerAllowedThemeDao_Impl;
import com.brilaro.data.local.room.dao.partner.PartnerShipDao;
import com.brilaro.data.local.room.dao.partner.PartnerShipDao_Impl;
import com.brilaro.data.local.room.dao.partner.PartnerThemeDao;
import com.brilaro.data.local.room.dao.partner.PartnerThemeDao_Impl;
import com.brilaro.data.local.room.dao.partner.SubThemeDao;
import com.brilaro.data.local.room.dao.partner.SubThemeDao_Impl;
import com.brilaro.data.local.room.dao.partner.ThemeDao;
import com.brilaro.data.local.room.dao.partner.ThemeDao_Impl;
import com.brilaro.data.local.room.dao.player.BridgeProfileDao;
import com.brilaro.data.local.room.dao.player.BridgeProfileDao_Impl;
import com.brilaro.data.local.room.dao.player.FullPlayerDao;
import com.brilaro.data.local.room.dao.player.FullPlayerDao_Impl;
import com.brilaro.data.local.room.dao.player.PermissionProfileDao;
import com.brilaro.data.local.room.dao.player.PermissionProfileDao_Impl;
import com.brilaro.data.local.room.dao.player.PersonalDao;
import com.brilaro.data.local.room.dao.player.PersonalDao_Impl;
import com.brilaro.data.local.room.dao.player.PlayerDao;
import com.brilaro.data.local.room.dao.player.PlayerDao_Impl;
import com.brilaro.data.local.room.dao.player.PlayerProfileDao;
import com.brilaro.data.local.room.dao.player.PlayerProfileDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database behind the abstract UBidDatabase. Its state is the schema description held in
 * the open-helper delegate plus one cached DAO per field below. Every DAO receives this instance,
 * so all of them share the single connection pool, transaction methods and invalidation tracker
 * set up here. Callers obtain DAOs only through the getters at the end of the class, never by
 * constructing the implementations themselves.
 */
public final class UBidDatabase_Impl extends UBidDatabase {
  /**
   * Each cached DAO field is volatile because the getters read it outside the lock first. Without
   * volatile, another thread could see a non-null reference to an object whose constructor writes
   * are not yet visible, and the lock-free fast path in the getter would be unsafe.
   */
  private volatile CountryDao _countryDao;

  private volatile ContinentDao _continentDao;

  private volatile ContinentCountryDao _continentCountryDao;

  private volatile PackageDao _packageDao;

  private volatile PermissionDao _permissionDao;

  private volatile PackagePermissionDao _packagePermissionDao;

  private volatile LinkDao _linkDao;

  private volatile DeviceDao _deviceDao;

  private volatile PlayerDao _playerDao;

  private volatile TokenDao _tokenDao;

  private volatile BridgeProfileDao _bridgeProfileDao;

  private volatile PermissionProfileDao _permissionProfileDao;

  private volatile PlayerProfileDao _playerProfileDao;

  private volatile PersonalDao _personalDao;

  private volatile InvitingDao _invitingDao;

  private volatile FullPlayerDao _fullPlayerDao;

  private volatile ThemeDao _themeDao;

  private volatile PartnerThemeDao _partnerThemeDao;

  private volatile PartnerAllowedThemeDao _partnerAllowedThemeDao;

  private volatile PartnerShipDao _partnerShipDao;

  private volatile SubThemeDao _subThemeDao;

  private volatile BidDao _bidDao;

  private volatile CardDao _cardDao;

  private volatile ChatInfoDao _chatInfoDao;

  private volatile ContractDao _contractDao;

  private volatile DateInfoDao _dateInfoDao;

  private volatile FullChatInfoDao _fullChatInfoDao;

  private volatile FullGameDao _fullGameDao;

  private volatile GameDao _gameDao;

  private volatile MessageDao _messageDao;

  private volatile PreferredBidDao _preferredBidDao;

  private volatile ResultDao _resultDao;

  private volatile SuggestedBidDao _suggestedBidDao;

  private volatile TipDao _tipDao;

  private volatile DialogDao _dialogDao;

  private volatile ChallengeDao _challengeDao;

  private volatile ChallengeDrillDao _challengeDrillDao;

  /**
   * Served by challengeThemeDao, whose name differs from this field's. Anyone searching for a
   * getter named after the field will not find one.
   */
  private volatile ChallengePartnershipThemeDao _challengePartnershipThemeDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses for every connection. The schema logic sits
   * in the anonymous delegate. RoomOpenHelper decides when to call each delegate method:
   * createAllTables and onCreate for a new file, migrations or dropAllTables for an older version,
   * onValidateSchema after either, and onOpen once the file is ready.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 20 passed to the delegate is the schema version written to the SQLite file. Any change
    // to a CREATE statement or to the expected TableInfo below also needs a new version, a
    // migration, and updated hashes in the closing arguments. Otherwise validation or the identity
    // check fails on devices that already hold an older file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20) {
      // Runs only when the file has no tables yet, inside the transaction RoomOpenHelper opens for
      // creation. IF NOT EXISTS keeps each statement harmless if a table is already there. The
      // columns, types, NOT NULL flags, key order and foreign keys written here must match what
      // onValidateSchema expects column for column, or the freshly created file fails its own
      // validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // country rows point to continent through continentId with ON DELETE CASCADE. Once foreign
        // keys are on, deleting a continent also deletes its countries. The referenced continent
        // table is created on the next line. SQLite allows this order because a foreign key is
        // only checked when rows are written, not when the table is declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `continentId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`continentId`) REFERENCES `continent`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `continent` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `links` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // user_package is keyed by the integer type column rather than an id. package_permission
        // refers to that column, so a package's type value doubles as its identity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_package` (`type` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `permission` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Join table between packages and permissions with a two-column primary key, so each
        // package and permission pair appears at most once. Both foreign keys use NO ACTION. With
        // foreign keys on, deleting a user_package or permission row that still has join rows
        // fails when the statement ends; nothing cascades.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `package_permission` (`package_id` INTEGER NOT NULL, `permission_id` INTEGER NOT NULL, PRIMARY KEY(`package_id`, `permission_id`), FOREIGN KEY(`package_id`) REFERENCES `user_package`(`type`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`permission_id`) REFERENCES `permission`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `token` (`id` TEXT NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // device rows belong to a player through player_id and cascade on delete. Removing a
        // player also removes that player's device registrations. bridge_profile,
        // permission_profile, personal, player_profile and inviting below follow the same rule.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`id` TEXT NOT NULL, `player_id` TEXT NOT NULL, `registration_date` TEXT NOT NULL, `registration_id` TEXT NOT NULL, `platform_id` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`player_id`) REFERENCES `player`(`player_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // player has no foreign keys of its own. The profile, personal, device and inviting tables
        // point at it through player_id, which makes it the parent that their cascading deletes
        // start from.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `player` (`player_id` TEXT NOT NULL, `bidding_system_id` INTEGER NOT NULL, `language` TEXT NOT NULL, `side_kick_on` INTEGER NOT NULL, `login_user` INTEGER NOT NULL, `country_id` TEXT NOT NULL, PRIMARY KEY(`player_id`))");
        // Uses player_id as both primary key and foreign key, so each player has at most one
        // bridge profile. permission_profile, personal and player_profile below use the same
        // one-to-one shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bridge_profile` (`player_id` TEXT NOT NULL, `federation_member` INTEGER NOT NULL, `bridge_teacher` INTEGER NOT NULL, `level` TEXT NOT NULL, `levelName` TEXT NOT NULL, `biding_preferences` TEXT NOT NULL, `biding_url` TEXT NOT NULL, `cyborg` INTEGER NOT NULL, `coach` INTEGER NOT NULL, PRIMARY KEY(`player_id`), FOREIGN KEY(`player_id`) REFERENCES `player`(`player_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `permission_profile` (`player_id` TEXT NOT NULL, `news_letter_subscribe` INTEGER NOT NULL, `agree_on_terms` INTEGER NOT NULL, `can_publish_result` INTEGER NOT NULL, PRIMARY KEY(`player_id`), FOREIGN KEY(`player_id`) REFERENCES `player`(`player_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personal` (`player_id` TEXT NOT NULL, `prefix_id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `email` TEXT NOT NULL, `age_id` INTEGER NOT NULL, PRIMARY KEY(`player_id`), FOREIGN KEY(`player_id`) REFERENCES `player`(`player_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `player_profile` (`player_id` TEXT NOT NULL, `nickname` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `avatar_file_path` TEXT NOT NULL, `max_hand_count` INTEGER NOT NULL, `bought_package` TEXT NOT NULL, `promotion_expiration_data` TEXT NOT NULL, `expiration_date` TEXT NOT NULL, `package_name_id` INTEGER NOT NULL, PRIMARY KEY(`player_id`), FOREIGN KEY(`player_id`) REFERENCES `player`(`player_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inviting` (`id` TEXT NOT NULL, `player_id` TEXT NOT NULL, `email` TEXT NOT NULL, `game_id` TEXT NOT NULL, `status` TEXT NOT NULL, `inviting_nickname` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`player_id`) REFERENCES `player`(`player_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Bids are keyed by game first and bid id second, so the same bid_id may repeat across
        // games but not within one. The row cascades away with its game. contract, preferred_bid,
        // result and suggested_bid below use the same game-then-id key and the same cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bid` (`bid_id` TEXT NOT NULL, `game_id` TEXT NOT NULL, `side_id` INTEGER NOT NULL, `dbl_id` INTEGER NOT NULL, `strain_type_id` INTEGER NOT NULL, `level` INTEGER NOT NULL, `date` TEXT NOT NULL, `pass` INTEGER NOT NULL, PRIMARY KEY(`game_id`, `bid_id`), FOREIGN KEY(`game_id`) REFERENCES `game`(`game_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A card row is unique per game, type_id and opposite flag together. Example: one game can
        // hold a row for type_id 2 with opposite 0 and another for type_id 2 with opposite 1, but
        // not two rows with type_id 2 and opposite 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `card` (`game_id` TEXT NOT NULL, `type_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `opposite` INTEGER NOT NULL, PRIMARY KEY(`game_id`, `type_id`, `opposite`), FOREIGN KEY(`game_id`) REFERENCES `game`(`game_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // chat_info has game_id as its whole primary key, so each game has at most one chat
        // summary. The row cascades from game, and message rows in turn hang off it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_info` (`game_id` TEXT NOT NULL, `last_message_player_id` TEXT NOT NULL, `message_count` INTEGER NOT NULL, `unread_messages_count` INTEGER NOT NULL, `chat_read` INTEGER NOT NULL, PRIMARY KEY(`game_id`), FOREIGN KEY(`game_id`) REFERENCES `game`(`game_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contract` (`contract_id` TEXT NOT NULL, `game_id` TEXT NOT NULL, `side_id` INTEGER NOT NULL, `dbl_id` INTEGER NOT NULL, `strain_type_id` INTEGER NOT NULL, `level` INTEGER NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`game_id`, `contract_id`), FOREIGN KEY(`game_id`) REFERENCES `game`(`game_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `date_info` (`game_id` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `invitation_date` TEXT NOT NULL, `modification_date` TEXT NOT NULL, PRIMARY KEY(`game_id`), FOREIGN KEY(`game_id`) REFERENCES `game`(`game_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // game is the root of the game-related tables: bid, card, chat_info, contract, date_info,
        // preferred_bid, result and suggested_bid all reference game_id with ON DELETE CASCADE.
        // Deleting one game row therefore clears all of its dependent rows once foreign keys are
        // on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game` (`game_id` TEXT NOT NULL, `current_side_id` INTEGER NOT NULL, `dealer_side_id` INTEGER NOT NULL, `scoring_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `vulnerability_id` INTEGER NOT NULL, `bidding_system_id` INTEGER NOT NULL, `zendesk_topic_url` TEXT NOT NULL, `theme` TEXT NOT NULL, `show_result` INTEGER NOT NULL, `bid_board` INTEGER NOT NULL, `side_kick` INTEGER NOT NULL, `deferred_by` TEXT NOT NULL, `deferred_bid` TEXT NOT NULL, `commented_board` INTEGER NOT NULL, `followed_board` INTEGER NOT NULL, `player_id` TEXT NOT NULL, `partner_id` TEXT NOT NULL, `partner_nickname` TEXT NOT NULL, `deal_set` TEXT NOT NULL, `deal_set_type` TEXT NOT NULL, `deal_set_copy` TEXT NOT NULL, `game_u_match_tip` INTEGER NOT NULL, PRIMARY KEY(`game_id`))");
        // message references chat_info rather than game directly. Deleting a game removes its
        // chat_info row by cascade, and that removal in turn deletes the messages, so the chain
        // runs game, then chat_info, then message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`message_id` TEXT NOT NULL, `game_id` TEXT NOT NULL, `author_id` TEXT NOT NULL, `text` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`game_id`, `message_id`), FOREIGN KEY(`game_id`) REFERENCES `chat_info`(`game_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preferred_bid` (`id` TEXT NOT NULL, `game_id` TEXT NOT NULL, `side_id` INTEGER NOT NULL, `dbl_id` INTEGER NOT NULL, `strain_type_id` INTEGER NOT NULL, `level` INTEGER NOT NULL, `hint` TEXT NOT NULL, `description` TEXT NOT NULL, `pass` INTEGER NOT NULL, PRIMARY KEY(`game_id`, `id`), FOREIGN KEY(`game_id`) REFERENCES `game`(`game_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `result` (`result_id` TEXT NOT NULL, `game_id` TEXT NOT NULL, `side_id` INTEGER NOT NULL, `dbl_id` INTEGER NOT NULL, `strain_type_id` INTEGER NOT NULL, `level` INTEGER NOT NULL, `bid_board` INTEGER NOT NULL, `contract` INTEGER NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`game_id`, `result_id`), FOREIGN KEY(`game_id`) REFERENCES `game`(`game_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // tip has no foreign key, so its gameId is not tied to any game row, and tips survive game
        // deletion. The key orders gameId, screenId, then cameTime, allowing several tips for the
        // same game and screen as long as their cameTime texts differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tip` (`cameTime` TEXT NOT NULL, `screenId` INTEGER NOT NULL, `message` TEXT NOT NULL, `gameId` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `expiredDate` INTEGER NOT NULL, PRIMARY KEY(`gameId`, `screenId`, `cameTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `suggested_bid` (`id` TEXT NOT NULL, `game_id` TEXT NOT NULL, `side_id` INTEGER NOT NULL, `dbl_id` INTEGER NOT NULL, `strain_type_id` INTEGER NOT NULL, `level` INTEGER NOT NULL, `hint` TEXT NOT NULL, `description` TEXT NOT NULL, `pass` INTEGER NOT NULL, PRIMARY KEY(`game_id`, `id`), FOREIGN KEY(`game_id`) REFERENCES `game`(`game_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theme` (`theme_id` TEXT NOT NULL, `name` TEXT NOT NULL, `order_number` INTEGER NOT NULL, `bid_system_id` INTEGER NOT NULL, PRIMARY KEY(`theme_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `partner` (`id` TEXT NOT NULL, `index_order` INTEGER NOT NULL, `partner_nickname` TEXT NOT NULL, `email` TEXT NOT NULL, `cyborg` INTEGER NOT NULL, `coach` INTEGER NOT NULL, `bidding_pref_partner` TEXT NOT NULL, `bidding_pref_url_partner` TEXT NOT NULL, `bidding_pref` TEXT NOT NULL, `bidding_pref_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Links partner rows to sub_theme rows. Neither side cascades, so partner or sub_theme
        // rows still referenced here cannot be deleted while foreign keys are enforced.
        // partner_ship_allowed_theme below has the same shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `partner_ship_theme` (`partner_ship_id` TEXT NOT NULL, `sub_theme_id` TEXT NOT NULL, PRIMARY KEY(`partner_ship_id`, `sub_theme_id`), FOREIGN KEY(`partner_ship_id`) REFERENCES `partner`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`sub_theme_id`) REFERENCES `sub_theme`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_theme` (`id` TEXT NOT NULL, `theme_id` TEXT NOT NULL, `order_number` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // dialog rows are unique per game and screen, and have no foreign key to game. A second
        // dialog for the same gameId and screenId needs a REPLACE-style insert or the primary key
        // rejects it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialog` (`screenId` INTEGER NOT NULL, `message` TEXT NOT NULL, `gameId` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `expiredDate` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`gameId`, `screenId`))");
        // partnershipId and description are the only columns in the schema declared without NOT
        // NULL. Validation expects them nullable, and every other column must always hold a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge` (`id` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `handsNumber` INTEGER NOT NULL, `partnershipId` TEXT, `name` TEXT NOT NULL, `description` TEXT, `checked` INTEGER NOT NULL, `changed` INTEGER NOT NULL, `partner_nickname` TEXT NOT NULL, `coach_bidding_pref` TEXT NOT NULL, `coach_bidding_pref_url` TEXT NOT NULL, `partnerEmail` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // drill_themes and challenge_partnership_themes are child lists of a challenge, keyed by
        // challenge and theme id together so a theme appears at most once per challenge. Both
        // cascade when the challenge row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drill_themes` (`challenge_id` TEXT NOT NULL, `drill_theme_id` TEXT NOT NULL, PRIMARY KEY(`challenge_id`, `drill_theme_id`), FOREIGN KEY(`challenge_id`) REFERENCES `challenge`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_partnership_themes` (`challenge_id` TEXT NOT NULL, `partnership_theme_id` TEXT NOT NULL, PRIMARY KEY(`challenge_id`, `partnership_theme_id`), FOREIGN KEY(`challenge_id`) REFERENCES `challenge`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `partner_ship_allowed_theme` (`partner_ship_id` TEXT NOT NULL, `sub_theme_id` TEXT NOT NULL, PRIMARY KEY(`partner_ship_id`, `sub_theme_id`), FOREIGN KEY(`partner_ship_id`) REFERENCES `partner`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`sub_theme_id`) REFERENCES `sub_theme`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // room_master_table holds the schema identity hash. On later opens RoomOpenHelper reads it
        // and compares it with the hash given to its constructor. A mismatch stops the open
        // instead of running against a schema the code does not describe.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE against a fixed id keeps exactly one row in the master table, so
        // recreating the schema overwrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4acbfd0e9e737ce03a9fa1ab1b5c4660')");
      }

      // Called when a version change has no migration and destructive migration is allowed. Every
      // table listed in createAllTables is dropped, and RoomOpenHelper then recreates them, so all
      // local data is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        _db.execSQL("DROP TABLE IF EXISTS `continent`");
        _db.execSQL("DROP TABLE IF EXISTS `links`");
        _db.execSQL("DROP TABLE IF EXISTS `user_package`");
        _db.execSQL("DROP TABLE IF EXISTS `permission`");
        _db.execSQL("DROP TABLE IF EXISTS `package_permission`");
        _db.execSQL("DROP TABLE IF EXISTS `token`");
        _db.execSQL("DROP TABLE IF EXISTS `device`");
        _db.execSQL("DROP TABLE IF EXISTS `player`");
        _db.execSQL("DROP TABLE IF EXISTS `bridge_profile`");
        _db.execSQL("DROP TABLE IF EXISTS `permission_profile`");
        _db.execSQL("DROP TABLE IF EXISTS `personal`");
        _db.execSQL("DROP TABLE IF EXISTS `player_profile`");
        _db.execSQL("DROP TABLE IF EXISTS `inviting`");
        _db.execSQL("DROP TABLE IF EXISTS `bid`");
        _db.execSQL("DROP TABLE IF EXISTS `card`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_info`");
        _db.execSQL("DROP TABLE IF EXISTS `contract`");
        _db.execSQL("DROP TABLE IF EXISTS `date_info`");
        _db.execSQL("DROP TABLE IF EXISTS `game`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `preferred_bid`");
        _db.execSQL("DROP TABLE IF EXISTS `result`");
        _db.execSQL("DROP TABLE IF EXISTS `tip`");
        _db.execSQL("DROP TABLE IF EXISTS `suggested_bid`");
        _db.execSQL("DROP TABLE IF EXISTS `theme`");
        _db.execSQL("DROP TABLE IF EXISTS `partner`");
        _db.execSQL("DROP TABLE IF EXISTS `partner_ship_theme`");
        _db.execSQL("DROP TABLE IF EXISTS `sub_theme`");
        _db.execSQL("DROP TABLE IF EXISTS `dialog`");
        _db.execSQL("DROP TABLE IF EXISTS `challenge`");
        _db.execSQL("DROP TABLE IF EXISTS `drill_themes`");
        _db.execSQL("DROP TABLE IF EXISTS `challenge_partnership_themes`");
        _db.execSQL("DROP TABLE IF EXISTS `partner_ship_allowed_theme`");
        // Callbacks registered on the database builder are told about the destructive migration
        // after the drops, with the same database handle. A null list means none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only after createAllTables on a brand-new file, so builder callbacks can seed data
      // knowing the tables exist but are empty. It does not run on later opens of an existing
      // file.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Saves the open handle on the base class. Transaction helpers and the invalidation
        // tracker use it from then on.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so later writes to the registered
        // tables can be reported to observers. It must follow the open; before it, observers would
        // miss changes.
        internalInitInvalidationTracker(_db);
        // Builder callbacks get onOpen last, when foreign keys and tracking are already active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. DBUtil drops any triggers Room uses to keep full-text search
      // tables in sync, so migration statements that reshape tables do not fire stale triggers;
      // Room recreates them later where needed.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table as it exists in the file with the expected description, in the same
      // order the tables were created. The first difference returns a failed result naming the
      // table and its entity class, with the expected and found descriptions. RoomOpenHelper then
      // treats the file as invalid and stops the open instead of letting DAOs run against the
      // wrong shape.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each map is sized to the table's column count, here 3, and is keyed by column name, so
        // the order in which columns are put in does not matter for the comparison.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(3);
        // Column arguments in order are name, declared type, NOT NULL, primary-key position,
        // default value and source. Position 0 means the column is not part of the key; 1, 2, 3
        // give its place in a composite key. Example: id here is position 1, the sole key column
        // of PRIMARY KEY(`id`).
        _columnsCountry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("continentId", new TableInfo.Column("continentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Foreign-key arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. This one expects continentId pointing to continent.id
        // with CASCADE on delete and NO ACTION on update, matching the DDL.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCountry.add(new TableInfo.ForeignKey("continent", "CASCADE", "NO ACTION", Arrays.asList("continentId"), Arrays.asList("id")));
        // No indices are declared for any table, so every index set here is empty. Adding an index
        // to the DDL also needs an entry in that table's set, or validation fails.
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        // TableInfo.read builds the same kind of description from the live file by querying
        // SQLite's table metadata, so the comparison on the next line is structural, not textual.
        final TableInfo _existingCountry = TableInfo.read(_db, "country");
        // The check is an equality test on the two descriptions. A renamed column, a changed type
        // or nullability, a shifted key position or a different foreign-key action all make it
        // false.
        if (!_infoCountry.equals(_existingCountry)) {
          // The message starts with the table name and its entity class, then prints both
          // descriptions, so a failed migration shows exactly which part differs.
          return new RoomOpenHelper.ValidationResult(false, "country(com.brilaro.data.local.room.table.country.CountryTable).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // continent has no foreign keys of its own; it is only referenced by country, so its
        // foreign-key set is empty.
        final HashMap<String, TableInfo.Column> _columnsContinent = new HashMap<String, TableInfo.Column>(2);
        _columnsContinent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContinent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContinent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContinent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContinent = new TableInfo("continent", _columnsContinent, _foreignKeysContinent, _indicesContinent);
        final TableInfo _existingContinent = TableInfo.read(_db, "continent");
        if (!_infoContinent.equals(_existingContinent)) {
          return new RoomOpenHelper.ValidationResult(false, "continent(com.brilaro.data.local.room.table.country.ContinentTable).\n"
                  + " Expected:\n" + _infoContinent + "\n"
                  + " Found:\n" + _existingContinent);
        }
        final HashMap<String, TableInfo.Column> _columnsLinks = new HashMap<String, TableInfo.Column>(3);
        _columnsLinks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinks.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinks.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLinks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLinks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLinks = new TableInfo("links", _columnsLinks, _foreignKeysLinks, _indicesLinks);
        final TableInfo _existingLinks = TableInfo.read(_db, "links");
        if (!_infoLinks.equals(_existingLinks)) {
          return new RoomOpenHelper.ValidationResult(false, "links(com.brilaro.data.local.room.table.link.LinkTable).\n"
                  + " Expected:\n" + _infoLinks + "\n"
                  + " Found:\n" + _existingLinks);
        }
        // user_package's key column is the integer type, position 1. This matches what
        // package_permission's foreign key points at.
        final HashMap<String, TableInfo.Column> _columnsUserPackage = new HashMap<String, TableInfo.Column>(2);
        _columnsUserPackage.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPackage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPackage = new TableInfo("user_package", _columnsUserPackage, _foreignKeysUserPackage, _indicesUserPackage);
        final TableInfo _existingUserPackage = TableInfo.read(_db, "user_package");
        if (!_infoUserPackage.equals(_existingUserPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "user_package(com.brilaro.data.local.room.table.packages.PackageTable).\n"
                  + " Expected:\n" + _infoUserPackage + "\n"
                  + " Found:\n" + _existingUserPackage);
        }
        final HashMap<String, TableInfo.Column> _columnsPermission = new HashMap<String, TableInfo.Column>(2);
        _columnsPermission.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermission.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermission = new TableInfo("permission", _columnsPermission, _foreignKeysPermission, _indicesPermission);
        final TableInfo _existingPermission = TableInfo.read(_db, "permission");
        if (!_infoPermission.equals(_existingPermission)) {
          return new RoomOpenHelper.ValidationResult(false, "permission(com.brilaro.data.local.room.table.packages.PermissionTable).\n"
                  + " Expected:\n" + _infoPermission + "\n"
                  + " Found:\n" + _existingPermission);
        }
        // The two key positions 1 and 2 reproduce PRIMARY KEY(`package_id`, `permission_id`).
        // Swapping them would describe a different key and fail validation even with the same
        // columns.
        final HashMap<String, TableInfo.Column> _columnsPackagePermission = new HashMap<String, TableInfo.Column>(2);
        _columnsPackagePermission.put("package_id", new TableInfo.Column("package_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackagePermission.put("permission_id", new TableInfo.Column("permission_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // A set sized for two foreign keys, one per parent table, both expecting NO ACTION on
        // delete and on update.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackagePermission = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPackagePermission.add(new TableInfo.ForeignKey("user_package", "NO ACTION", "NO ACTION", Arrays.asList("package_id"), Arrays.asList("type")));
        _foreignKeysPackagePermission.add(new TableInfo.ForeignKey("permission", "NO ACTION", "NO ACTION", Arrays.asList("permission_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPackagePermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackagePermission = new TableInfo("package_permission", _columnsPackagePermission, _foreignKeysPackagePermission, _indicesPackagePermission);
        final TableInfo _existingPackagePermission = TableInfo.read(_db, "package_permission");
        if (!_infoPackagePermission.equals(_existingPackagePermission)) {
          return new RoomOpenHelper.ValidationResult(false, "package_permission(com.brilaro.data.local.room.table.packages.PackagePermissionTable).\n"
                  + " Expected:\n" + _infoPackagePermission + "\n"
                  + " Found:\n" + _existingPackagePermission);
        }
        final HashMap<String, TableInfo.Column> _columnsToken = new HashMap<String, TableInfo.Column>(2);
        _columnsToken.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToken = new TableInfo("token", _columnsToken, _foreignKeysToken, _indicesToken);
        final TableInfo _existingToken = TableInfo.read(_db, "token");
        if (!_infoToken.equals(_existingToken)) {
          return new RoomOpenHelper.ValidationResult(false, "token(com.brilaro.data.local.room.table.TokenTable).\n"
                  + " Expected:\n" + _infoToken + "\n"
                  + " Found:\n" + _existingToken);
        }
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(6);
        _columnsDevice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("player_id", new TableInfo.Column("player_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("registration_date", new TableInfo.Column("registration_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("registration_id", new TableInfo.Column("registration_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("platform_id", new TableInfo.Column("platform_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(1);
        // Device rows expect a cascading key to player.player_id. Every player-owned table below
        // repeats this exact ForeignKey description, differing only in table.
        _foreignKeysDevice.add(new TableInfo.ForeignKey("player", "CASCADE", "NO ACTION", Arrays.asList("player_id"), Arrays.asList("player_id")));
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(_db, "device");
        if (!_infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "device(com.brilaro.data.local.room.table.player.DeviceTable).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // player's foreign-key set is empty, matching its CREATE statement, even though several
        // other tables point to it.
        final HashMap<String, TableInfo.Column> _columnsPlayer = new HashMap<String, TableInfo.Column>(6);
        _columnsPlayer.put("player_id", new TableInfo.Column("player_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("bidding_system_id", new TableInfo.Column("bidding_system_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("side_kick_on", new TableInfo.Column("side_kick_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("login_user", new TableInfo.Column("login_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("country_id", new TableInfo.Column("country_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayer = new TableInfo("player", _columnsPlayer, _foreignKeysPlayer, _indicesPlayer);
        final TableInfo _existingPlayer = TableInfo.read(_db, "player");
        if (!_infoPlayer.equals(_existingPlayer)) {
          return new RoomOpenHelper.ValidationResult(false, "player(com.brilaro.data.local.room.table.player.PlayerTable).\n"
                  + " Expected:\n" + _infoPlayer + "\n"
                  + " Found:\n" + _existingPlayer);
        }
        // Nine columns; player_id is both key position 1 and the cascading reference to player,
        // which is what makes the profile one per player.
        final HashMap<String, TableInfo.Column> _columnsBridgeProfile = new HashMap<String, TableInfo.Column>(9);
        _columnsBridgeProfile.put("player_id", new TableInfo.Column("player_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBridgeProfile.put("federation_member", new TableInfo.Column("federation_member", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBridgeProfile.put("bridge_teacher", new TableInfo.Column("bridge_teacher", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBridgeProfile.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBridgeProfile.put("levelName", new TableInfo.Column("levelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBridgeProfile.put("biding_preferences", new TableInfo.Column("biding_preferences", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBridgeProfile.put("biding_url", new TableInfo.Column("biding_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBridgeProfile.put("cyborg", new TableInfo.Column("cyborg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBridgeProfile.put("coach", new TableInfo.Column("coach", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBridgeProfile = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBridgeProfile.add(new TableInfo.ForeignKey("player", "CASCADE", "NO ACTION", Arrays.asList("player_id"), Arrays.asList("player_id")));
        final HashSet<TableInfo.Index> _indicesBridgeProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBridgeProfile = new TableInfo("bridge_profile", _columnsBridgeProfile, _foreignKeysBridgeProfile, _indicesBridgeProfile);
        final TableInfo _existingBridgeProfile = TableInfo.read(_db, "bridge_profile");
        if (!_infoBridgeProfile.equals(_existingBridgeProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "bridge_profile(com.brilaro.data.local.room.table.player.BridgeProfileTable).\n"
                  + " Expected:\n" + _infoBridgeProfile + "\n"
                  + " Found:\n" + _existingBridgeProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsPermissionProfile = new HashMap<String, TableInfo.Column>(4);
        _columnsPermissionProfile.put("player_id", new TableInfo.Column("player_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionProfile.put("news_letter_subscribe", new TableInfo.Column("news_letter_subscribe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionProfile.put("agree_on_terms", new TableInfo.Column("agree_on_terms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionProfile.put("can_publish_result", new TableInfo.Column("can_publish_result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermissionProfile = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPermissionProfile.add(new TableInfo.ForeignKey("player", "CASCADE", "NO ACTION", Arrays.asList("player_id"), Arrays.asList("player_id")));
        final HashSet<TableInfo.Index> _indicesPermissionProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermissionProfile = new TableInfo("permission_profile", _columnsPermissionProfile, _foreignKeysPermissionProfile, _indicesPermissionProfile);
        final TableInfo _existingPermissionProfile = TableInfo.read(_db, "permission_profile");
        if (!_infoPermissionProfile.equals(_existingPermissionProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "permission_profile(com.brilaro.data.local.room.table.player.PermissionProfileTable).\n"
                  + " Expected:\n" + _infoPermissionProfile + "\n"
                  + " Found:\n" + _existingPermissionProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonal = new HashMap<String, TableInfo.Column>(6);
        _columnsPersonal.put("player_id", new TableInfo.Column("player_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("prefix_id", new TableInfo.Column("prefix_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("age_id", new TableInfo.Column("age_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonal = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPersonal.add(new TableInfo.ForeignKey("player", "CASCADE", "NO ACTION", Arrays.asList("player_id"), Arrays.asList("player_id")));
        final HashSet<TableInfo.Index> _indicesPersonal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonal = new TableInfo("personal", _columnsPersonal, _foreignKeysPersonal, _indicesPersonal);
        final TableInfo _existingPersonal = TableInfo.read(_db, "personal");
        if (!_infoPersonal.equals(_existingPersonal)) {
          return new RoomOpenHelper.ValidationResult(false, "personal(com.brilaro.data.local.room.table.player.PersonalTable).\n"
                  + " Expected:\n" + _infoPersonal + "\n"
                  + " Found:\n" + _existingPersonal);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayerProfile = new HashMap<String, TableInfo.Column>(9);
        _columnsPlayerProfile.put("player_id", new TableInfo.Column("player_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerProfile.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerProfile.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerProfile.put("avatar_file_path", new TableInfo.Column("avatar_file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerProfile.put("max_hand_count", new TableInfo.Column("max_hand_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerProfile.put("bought_package", new TableInfo.Column("bought_package", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerProfile.put("promotion_expiration_data", new TableInfo.Column("promotion_expiration_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerProfile.put("expiration_date", new TableInfo.Column("expiration_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerProfile.put("package_name_id", new TableInfo.Column("package_name_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerProfile = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPlayerProfile.add(new TableInfo.ForeignKey("player", "CASCADE", "NO ACTION", Arrays.asList("player_id"), Arrays.asList("player_id")));
        final HashSet<TableInfo.Index> _indicesPlayerProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerProfile = new TableInfo("player_profile", _columnsPlayerProfile, _foreignKeysPlayerProfile, _indicesPlayerProfile);
        final TableInfo _existingPlayerProfile = TableInfo.read(_db, "player_profile");
        if (!_infoPlayerProfile.equals(_existingPlayerProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "player_profile(com.brilaro.data.local.room.table.player.PlayerProfileTable).\n"
                  + " Expected:\n" + _infoPlayerProfile + "\n"
                  + " Found:\n" + _existingPlayerProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsInviting = new HashMap<String, TableInfo.Column>(6);
        _columnsInviting.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviting.put("player_id", new TableInfo.Column("player_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviting.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviting.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviting.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviting.put("inviting_nickname", new TableInfo.Column("inviting_nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInviting = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysInviting.add(new TableInfo.ForeignKey("player", "CASCADE", "NO ACTION", Arrays.asList("player_id"), Arrays.asList("player_id")));
        final HashSet<TableInfo.Index> _indicesInviting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInviting = new TableInfo("inviting", _columnsInviting, _foreignKeysInviting, _indicesInviting);
        final TableInfo _existingInviting = TableInfo.read(_db, "inviting");
        if (!_infoInviting.equals(_existingInviting)) {
          return new RoomOpenHelper.ValidationResult(false, "inviting(com.brilaro.data.local.room.table.player.InvitingTable).\n"
                  + " Expected:\n" + _infoInviting + "\n"
                  + " Found:\n" + _existingInviting);
        }
        // For bid, game_id is key position 1 and bid_id position 2, matching PRIMARY
        // KEY(`game_id`, `bid_id`) even though bid_id is declared first in the CREATE column list.
        // Key order follows the PRIMARY KEY clause, not column order.
        final HashMap<String, TableInfo.Column> _columnsBid = new HashMap<String, TableInfo.Column>(8);
        _columnsBid.put("bid_id", new TableInfo.Column("bid_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBid.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBid.put("side_id", new TableInfo.Column("side_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBid.put("dbl_id", new TableInfo.Column("dbl_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBid.put("strain_type_id", new TableInfo.Column("strain_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBid.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBid.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBid.put("pass", new TableInfo.Column("pass", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBid = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBid.add(new TableInfo.ForeignKey("game", "CASCADE", "NO ACTION", Arrays.asList("game_id"), Arrays.asList("game_id")));
        final HashSet<TableInfo.Index> _indicesBid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBid = new TableInfo("bid", _columnsBid, _foreignKeysBid, _indicesBid);
        final TableInfo _existingBid = TableInfo.read(_db, "bid");
        if (!_infoBid.equals(_existingBid)) {
          return new RoomOpenHelper.ValidationResult(false, "bid(com.brilaro.data.local.room.table.game.BidTable).\n"
                  + " Expected:\n" + _infoBid + "\n"
                  + " Found:\n" + _existingBid);
        }
        // card's three key positions are game_id 1, type_id 2 and opposite 3, the order of PRIMARY
        // KEY(`game_id`, `type_id`, `opposite`). value is the only non-key column.
        final HashMap<String, TableInfo.Column> _columnsCard = new HashMap<String, TableInfo.Column>(4);
        _columnsCard.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("opposite", new TableInfo.Column("opposite", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCard.add(new TableInfo.ForeignKey("game", "CASCADE", "NO ACTION", Arrays.asList("game_id"), Arrays.asList("game_id")));
        final HashSet<TableInfo.Index> _indicesCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCard = new TableInfo("card", _columnsCard, _foreignKeysCard, _indicesCard);
        final TableInfo _existingCard = TableInfo.read(_db, "card");
        if (!_infoCard.equals(_existingCard)) {
          return new RoomOpenHelper.ValidationResult(false, "card(com.brilaro.data.local.room.table.game.CardTable).\n"
                  + " Expected:\n" + _infoCard + "\n"
                  + " Found:\n" + _existingCard);
        }
        // chat_info expects game_id as its only key column and a cascading reference to game;
        // message then depends on this row.
        final HashMap<String, TableInfo.Column> _columnsChatInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsChatInfo.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("last_message_player_id", new TableInfo.Column("last_message_player_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("message_count", new TableInfo.Column("message_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("unread_messages_count", new TableInfo.Column("unread_messages_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("chat_read", new TableInfo.Column("chat_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChatInfo.add(new TableInfo.ForeignKey("game", "CASCADE", "NO ACTION", Arrays.asList("game_id"), Arrays.asList("game_id")));
        final HashSet<TableInfo.Index> _indicesChatInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatInfo = new TableInfo("chat_info", _columnsChatInfo, _foreignKeysChatInfo, _indicesChatInfo);
        final TableInfo _existingChatInfo = TableInfo.read(_db, "chat_info");
        if (!_infoChatInfo.equals(_existingChatInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_info(com.brilaro.data.local.room.table.game.ChatInfoTable).\n"
                  + " Expected:\n" + _infoChatInfo + "\n"
                  + " Found:\n" + _existingChatInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsContract = new HashMap<String, TableInfo.Column>(7);
        _columnsContract.put("contract_id", new TableInfo.Column("contract_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("side_id", new TableInfo.Column("side_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("dbl_id", new TableInfo.Column("dbl_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("strain_type_id", new TableInfo.Column("strain_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContract = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysContract.add(new TableInfo.ForeignKey("game", "CASCADE", "NO ACTION", Arrays.asList("game_id"), Arrays.asList("game_id")));
        final HashSet<TableInfo.Index> _indicesContract = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContract = new TableInfo("contract", _columnsContract, _foreignKeysContract, _indicesContract);
        final TableInfo _existingContract = TableInfo.read(_db, "contract");
        if (!_infoContract.equals(_existingContract)) {
          return new RoomOpenHelper.ValidationResult(false, "contract(com.brilaro.data.local.room.table.game.ContractTable).\n"
                  + " Expected:\n" + _infoContract + "\n"
                  + " Found:\n" + _existingContract);
        }
        final HashMap<String, TableInfo.Column> _columnsDateInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsDateInfo.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateInfo.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateInfo.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateInfo.put("invitation_date", new TableInfo.Column("invitation_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateInfo.put("modification_date", new TableInfo.Column("modification_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDateInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDateInfo.add(new TableInfo.ForeignKey("game", "CASCADE", "NO ACTION", Arrays.asList("game_id"), Arrays.asList("game_id")));
        final HashSet<TableInfo.Index> _indicesDateInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDateInfo = new TableInfo("date_info", _columnsDateInfo, _foreignKeysDateInfo, _indicesDateInfo);
        final TableInfo _existingDateInfo = TableInfo.read(_db, "date_info");
        if (!_infoDateInfo.equals(_existingDateInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "date_info(com.brilaro.data.local.room.table.game.DateInfoTable).\n"
                  + " Expected:\n" + _infoDateInfo + "\n"
                  + " Found:\n" + _existingDateInfo);
        }
        // game is the widest table, 23 columns, with game_id alone as key and no foreign keys. The
        // map is sized 23 to match. Adding a column means updating the DDL, this map and the
        // version together.
        final HashMap<String, TableInfo.Column> _columnsGame = new HashMap<String, TableInfo.Column>(23);
        _columnsGame.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("current_side_id", new TableInfo.Column("current_side_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("dealer_side_id", new TableInfo.Column("dealer_side_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("scoring_id", new TableInfo.Column("scoring_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("status_id", new TableInfo.Column("status_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("vulnerability_id", new TableInfo.Column("vulnerability_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("bidding_system_id", new TableInfo.Column("bidding_system_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("zendesk_topic_url", new TableInfo.Column("zendesk_topic_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("theme", new TableInfo.Column("theme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("show_result", new TableInfo.Column("show_result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("bid_board", new TableInfo.Column("bid_board", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("side_kick", new TableInfo.Column("side_kick", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("deferred_by", new TableInfo.Column("deferred_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("deferred_bid", new TableInfo.Column("deferred_bid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("commented_board", new TableInfo.Column("commented_board", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("followed_board", new TableInfo.Column("followed_board", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("player_id", new TableInfo.Column("player_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("partner_id", new TableInfo.Column("partner_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("partner_nickname", new TableInfo.Column("partner_nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("deal_set", new TableInfo.Column("deal_set", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("deal_set_type", new TableInfo.Column("deal_set_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("deal_set_copy", new TableInfo.Column("deal_set_copy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame.put("game_u_match_tip", new TableInfo.Column("game_u_match_tip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGame = new TableInfo("game", _columnsGame, _foreignKeysGame, _indicesGame);
        final TableInfo _existingGame = TableInfo.read(_db, "game");
        if (!_infoGame.equals(_existingGame)) {
          return new RoomOpenHelper.ValidationResult(false, "game(com.brilaro.data.local.room.table.game.GameTable).\n"
                  + " Expected:\n" + _infoGame + "\n"
                  + " Found:\n" + _existingGame);
        }
        // message expects its cascading foreign key to target chat_info, not game. Pointing it at
        // game instead would fail this check even with identical columns.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(5);
        _columnsMessage.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("author_id", new TableInfo.Column("author_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMessage.add(new TableInfo.ForeignKey("chat_info", "CASCADE", "NO ACTION", Arrays.asList("game_id"), Arrays.asList("game_id")));
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.brilaro.data.local.room.table.game.MessageTable).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // preferred_bid and suggested_bid are described with the same nine columns, key order and
        // foreign key. Only the table name and entity class in the message tell them apart.
        final HashMap<String, TableInfo.Column> _columnsPreferredBid = new HashMap<String, TableInfo.Column>(9);
        _columnsPreferredBid.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredBid.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredBid.put("side_id", new TableInfo.Column("side_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredBid.put("dbl_id", new TableInfo.Column("dbl_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredBid.put("strain_type_id", new TableInfo.Column("strain_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredBid.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredBid.put("hint", new TableInfo.Column("hint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredBid.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferredBid.put("pass", new TableInfo.Column("pass", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreferredBid = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPreferredBid.add(new TableInfo.ForeignKey("game", "CASCADE", "NO ACTION", Arrays.asList("game_id"), Arrays.asList("game_id")));
        final HashSet<TableInfo.Index> _indicesPreferredBid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreferredBid = new TableInfo("preferred_bid", _columnsPreferredBid, _foreignKeysPreferredBid, _indicesPreferredBid);
        final TableInfo _existingPreferredBid = TableInfo.read(_db, "preferred_bid");
        if (!_infoPreferredBid.equals(_existingPreferredBid)) {
          return new RoomOpenHelper.ValidationResult(false, "preferred_bid(com.brilaro.data.local.room.table.game.PreferredBidModelTable).\n"
                  + " Expected:\n" + _infoPreferredBid + "\n"
                  + " Found:\n" + _existingPreferredBid);
        }
        final HashMap<String, TableInfo.Column> _columnsResult = new HashMap<String, TableInfo.Column>(9);
        _columnsResult.put("result_id", new TableInfo.Column("result_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("side_id", new TableInfo.Column("side_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("dbl_id", new TableInfo.Column("dbl_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("strain_type_id", new TableInfo.Column("strain_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("bid_board", new TableInfo.Column("bid_board", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("contract", new TableInfo.Column("contract", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResult = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysResult.add(new TableInfo.ForeignKey("game", "CASCADE", "NO ACTION", Arrays.asList("game_id"), Arrays.asList("game_id")));
        final HashSet<TableInfo.Index> _indicesResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResult = new TableInfo("result", _columnsResult, _foreignKeysResult, _indicesResult);
        final TableInfo _existingResult = TableInfo.read(_db, "result");
        if (!_infoResult.equals(_existingResult)) {
          return new RoomOpenHelper.ValidationResult(false, "result(com.brilaro.data.local.room.table.game.ResultTable).\n"
                  + " Expected:\n" + _infoResult + "\n"
                  + " Found:\n" + _existingResult);
        }
        // Key positions here are gameId 1, screenId 2 and cameTime 3, matching the order in the
        // tip table's PRIMARY KEY clause rather than the order in which columns are declared.
        final HashMap<String, TableInfo.Column> _columnsTip = new HashMap<String, TableInfo.Column>(6);
        _columnsTip.put("cameTime", new TableInfo.Column("cameTime", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTip.put("screenId", new TableInfo.Column("screenId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTip.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTip.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTip.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTip.put("expiredDate", new TableInfo.Column("expiredDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTip = new TableInfo("tip", _columnsTip, _foreignKeysTip, _indicesTip);
        final TableInfo _existingTip = TableInfo.read(_db, "tip");
        if (!_infoTip.equals(_existingTip)) {
          return new RoomOpenHelper.ValidationResult(false, "tip(com.brilaro.data.local.room.table.tip.TipTable).\n"
                  + " Expected:\n" + _infoTip + "\n"
                  + " Found:\n" + _existingTip);
        }
        final HashMap<String, TableInfo.Column> _columnsSuggestedBid = new HashMap<String, TableInfo.Column>(9);
        _columnsSuggestedBid.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestedBid.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestedBid.put("side_id", new TableInfo.Column("side_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestedBid.put("dbl_id", new TableInfo.Column("dbl_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestedBid.put("strain_type_id", new TableInfo.Column("strain_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestedBid.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestedBid.put("hint", new TableInfo.Column("hint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestedBid.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestedBid.put("pass", new TableInfo.Column("pass", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuggestedBid = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSuggestedBid.add(new TableInfo.ForeignKey("game", "CASCADE", "NO ACTION", Arrays.asList("game_id"), Arrays.asList("game_id")));
        final HashSet<TableInfo.Index> _indicesSuggestedBid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuggestedBid = new TableInfo("suggested_bid", _columnsSuggestedBid, _foreignKeysSuggestedBid, _indicesSuggestedBid);
        final TableInfo _existingSuggestedBid = TableInfo.read(_db, "suggested_bid");
        if (!_infoSuggestedBid.equals(_existingSuggestedBid)) {
          return new RoomOpenHelper.ValidationResult(false, "suggested_bid(com.brilaro.data.local.room.table.game.SuggestedBidTable).\n"
                  + " Expected:\n" + _infoSuggestedBid + "\n"
                  + " Found:\n" + _existingSuggestedBid);
        }
        // theme has no foreign keys. sub_theme also carries a theme_id column, but it has no
        // declared reference to this table, so nothing links the two at the database level.
        final HashMap<String, TableInfo.Column> _columnsTheme = new HashMap<String, TableInfo.Column>(4);
        _columnsTheme.put("theme_id", new TableInfo.Column("theme_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("bid_system_id", new TableInfo.Column("bid_system_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheme = new TableInfo("theme", _columnsTheme, _foreignKeysTheme, _indicesTheme);
        final TableInfo _existingTheme = TableInfo.read(_db, "theme");
        if (!_infoTheme.equals(_existingTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "theme(com.brilaro.data.local.room.table.partners.ThemeTable).\n"
                  + " Expected:\n" + _infoTheme + "\n"
                  + " Found:\n" + _existingTheme);
        }
        // partner is keyed by id alone and has ten columns, all NOT NULL. The partnership join
        // tables below reference partner.id with NO ACTION.
        final HashMap<String, TableInfo.Column> _columnsPartner = new HashMap<String, TableInfo.Column>(10);
        _columnsPartner.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("index_order", new TableInfo.Column("index_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("partner_nickname", new TableInfo.Column("partner_nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("cyborg", new TableInfo.Column("cyborg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("coach", new TableInfo.Column("coach", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("bidding_pref_partner", new TableInfo.Column("bidding_pref_partner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("bidding_pref_url_partner", new TableInfo.Column("bidding_pref_url_partner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("bidding_pref", new TableInfo.Column("bidding_pref", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartner.put("bidding_pref_url", new TableInfo.Column("bidding_pref_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartner = new TableInfo("partner", _columnsPartner, _foreignKeysPartner, _indicesPartner);
        final TableInfo _existingPartner = TableInfo.read(_db, "partner");
        if (!_infoPartner.equals(_existingPartner)) {
          return new RoomOpenHelper.ValidationResult(false, "partner(com.brilaro.data.local.room.table.partners.PartnerShipTable).\n"
                  + " Expected:\n" + _infoPartner + "\n"
                  + " Found:\n" + _existingPartner);
        }
        // partner_ship_theme is validated as two key columns in order, partner_ship_id then
        // sub_theme_id, with one NO ACTION reference to each parent.
        final HashMap<String, TableInfo.Column> _columnsPartnerShipTheme = new HashMap<String, TableInfo.Column>(2);
        _columnsPartnerShipTheme.put("partner_ship_id", new TableInfo.Column("partner_ship_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerShipTheme.put("sub_theme_id", new TableInfo.Column("sub_theme_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnerShipTheme = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPartnerShipTheme.add(new TableInfo.ForeignKey("partner", "NO ACTION", "NO ACTION", Arrays.asList("partner_ship_id"), Arrays.asList("id")));
        _foreignKeysPartnerShipTheme.add(new TableInfo.ForeignKey("sub_theme", "NO ACTION", "NO ACTION", Arrays.asList("sub_theme_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPartnerShipTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartnerShipTheme = new TableInfo("partner_ship_theme", _columnsPartnerShipTheme, _foreignKeysPartnerShipTheme, _indicesPartnerShipTheme);
        final TableInfo _existingPartnerShipTheme = TableInfo.read(_db, "partner_ship_theme");
        if (!_infoPartnerShipTheme.equals(_existingPartnerShipTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "partner_ship_theme(com.brilaro.data.local.room.table.partners.PartnerThemeTable).\n"
                  + " Expected:\n" + _infoPartnerShipTheme + "\n"
                  + " Found:\n" + _existingPartnerShipTheme);
        }
        final HashMap<String, TableInfo.Column> _columnsSubTheme = new HashMap<String, TableInfo.Column>(4);
        _columnsSubTheme.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTheme.put("theme_id", new TableInfo.Column("theme_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTheme.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTheme.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubTheme = new TableInfo("sub_theme", _columnsSubTheme, _foreignKeysSubTheme, _indicesSubTheme);
        final TableInfo _existingSubTheme = TableInfo.read(_db, "sub_theme");
        if (!_infoSubTheme.equals(_existingSubTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "sub_theme(com.brilaro.data.local.room.table.partners.SubThemeTable).\n"
                  + " Expected:\n" + _infoSubTheme + "\n"
                  + " Found:\n" + _existingSubTheme);
        }
        // dialog expects screenId at key position 2 and gameId at position 1, matching PRIMARY
        // KEY(`gameId`, `screenId`), and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsDialog = new HashMap<String, TableInfo.Column>(6);
        _columnsDialog.put("screenId", new TableInfo.Column("screenId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialog.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialog.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialog.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialog.put("expiredDate", new TableInfo.Column("expiredDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialog.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDialog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDialog = new TableInfo("dialog", _columnsDialog, _foreignKeysDialog, _indicesDialog);
        final TableInfo _existingDialog = TableInfo.read(_db, "dialog");
        if (!_infoDialog.equals(_existingDialog)) {
          return new RoomOpenHelper.ValidationResult(false, "dialog(com.brilaro.data.local.room.table.DialogTable).\n"
                  + " Expected:\n" + _infoDialog + "\n"
                  + " Found:\n" + _existingDialog);
        }
        // Twelve columns. The notNull flag is false only for partnershipId and description,
        // mirroring the two columns without NOT NULL in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsChallenge = new HashMap<String, TableInfo.Column>(12);
        _columnsChallenge.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge.put("handsNumber", new TableInfo.Column("handsNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false in the third argument means the column may be NULL. Changing it to true without a
        // migration that rebuilds the table would make every existing file fail validation.
        _columnsChallenge.put("partnershipId", new TableInfo.Column("partnershipId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge.put("changed", new TableInfo.Column("changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge.put("partner_nickname", new TableInfo.Column("partner_nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge.put("coach_bidding_pref", new TableInfo.Column("coach_bidding_pref", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge.put("coach_bidding_pref_url", new TableInfo.Column("coach_bidding_pref_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge.put("partnerEmail", new TableInfo.Column("partnerEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallenge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallenge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallenge = new TableInfo("challenge", _columnsChallenge, _foreignKeysChallenge, _indicesChallenge);
        final TableInfo _existingChallenge = TableInfo.read(_db, "challenge");
        if (!_infoChallenge.equals(_existingChallenge)) {
          return new RoomOpenHelper.ValidationResult(false, "challenge(com.brilaro.data.local.room.table.challenge.ChallengeTable).\n"
                  + " Expected:\n" + _infoChallenge + "\n"
                  + " Found:\n" + _existingChallenge);
        }
        // drill_themes expects both columns in the key and a single cascading reference from
        // challenge_id to challenge.id.
        final HashMap<String, TableInfo.Column> _columnsDrillThemes = new HashMap<String, TableInfo.Column>(2);
        _columnsDrillThemes.put("challenge_id", new TableInfo.Column("challenge_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrillThemes.put("drill_theme_id", new TableInfo.Column("drill_theme_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrillThemes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDrillThemes.add(new TableInfo.ForeignKey("challenge", "CASCADE", "NO ACTION", Arrays.asList("challenge_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDrillThemes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrillThemes = new TableInfo("drill_themes", _columnsDrillThemes, _foreignKeysDrillThemes, _indicesDrillThemes);
        final TableInfo _existingDrillThemes = TableInfo.read(_db, "drill_themes");
        if (!_infoDrillThemes.equals(_existingDrillThemes)) {
          return new RoomOpenHelper.ValidationResult(false, "drill_themes(com.brilaro.data.local.room.table.challenge.DrillThemeTable).\n"
                  + " Expected:\n" + _infoDrillThemes + "\n"
                  + " Found:\n" + _existingDrillThemes);
        }
        // Same layout as drill_themes but for partnership themes: cascade from challenge,
        // two-column key, no index.
        final HashMap<String, TableInfo.Column> _columnsChallengePartnershipThemes = new HashMap<String, TableInfo.Column>(2);
        _columnsChallengePartnershipThemes.put("challenge_id", new TableInfo.Column("challenge_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengePartnershipThemes.put("partnership_theme_id", new TableInfo.Column("partnership_theme_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallengePartnershipThemes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChallengePartnershipThemes.add(new TableInfo.ForeignKey("challenge", "CASCADE", "NO ACTION", Arrays.asList("challenge_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesChallengePartnershipThemes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallengePartnershipThemes = new TableInfo("challenge_partnership_themes", _columnsChallengePartnershipThemes, _foreignKeysChallengePartnershipThemes, _indicesChallengePartnershipThemes);
        final TableInfo _existingChallengePartnershipThemes = TableInfo.read(_db, "challenge_partnership_themes");
        if (!_infoChallengePartnershipThemes.equals(_existingChallengePartnershipThemes)) {
          return new RoomOpenHelper.ValidationResult(false, "challenge_partnership_themes(com.brilaro.data.local.room.table.challenge.PartnershipThemesTable).\n"
                  + " Expected:\n" + _infoChallengePartnershipThemes + "\n"
                  + " Found:\n" + _existingChallengePartnershipThemes);
        }
        // partner_ship_allowed_theme is the last table checked and mirrors partner_ship_theme: two
        // NO ACTION references and the same two-column key.
        final HashMap<String, TableInfo.Column> _columnsPartnerShipAllowedTheme = new HashMap<String, TableInfo.Column>(2);
        _columnsPartnerShipAllowedTheme.put("partner_ship_id", new TableInfo.Column("partner_ship_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerShipAllowedTheme.put("sub_theme_id", new TableInfo.Column("sub_theme_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnerShipAllowedTheme = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPartnerShipAllowedTheme.add(new TableInfo.ForeignKey("partner", "NO ACTION", "NO ACTION", Arrays.asList("partner_ship_id"), Arrays.asList("id")));
        _foreignKeysPartnerShipAllowedTheme.add(new TableInfo.ForeignKey("sub_theme", "NO ACTION", "NO ACTION", Arrays.asList("sub_theme_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPartnerShipAllowedTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartnerShipAllowedTheme = new TableInfo("partner_ship_allowed_theme", _columnsPartnerShipAllowedTheme, _foreignKeysPartnerShipAllowedTheme, _indicesPartnerShipAllowedTheme);
        final TableInfo _existingPartnerShipAllowedTheme = TableInfo.read(_db, "partner_ship_allowed_theme");
        if (!_infoPartnerShipAllowedTheme.equals(_existingPartnerShipAllowedTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "partner_ship_allowed_theme(com.brilaro.data.local.room.table.partners.PartnerAllowedThemeTable).\n"
                  + " Expected:\n" + _infoPartnerShipAllowedTheme + "\n"
                  + " Found:\n" + _existingPartnerShipAllowedTheme);
        }
        // Reached only when every table matched. A passing result carries no message, and
        // RoomOpenHelper continues the open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing runs after migrations. FTS triggers dropped in onPreMigrate are not recreated
      // here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "4acbfd0e9e737ce03a9fa1ab1b5c4660", "90273df58d60472b478485f922c06880");
    // The two strings after the delegate are identity hashes that RoomOpenHelper compares with
    // room_master_table. The first must equal the value inserted in createAllTables; both change
    // whenever the schema changes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder, the framework SQLite helper by default, creates the
    // actual helper. This database never opens the file itself; the helper does so lazily and then
    // drives the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that observers and reactive queries use to learn which tables changed. Only
   * tables named here are watched.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no full-text search shadow tables to map back to their
    // content tables, and no views whose underlying tables need tracking.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The list names the same 34 tables as createAllTables, in the same order. A new table left
    // out of it would still work for plain queries, but observers of that table would never be
    // notified of writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "country","continent","links","user_package","permission","package_permission","token","device","player","bridge_profile","permission_profile","personal","player_profile","inviting","bid","card","chat_info","contract","date_info","game","message","preferred_bid","result","tip","suggested_bid","theme","partner","partner_ship_theme","sub_theme","dialog","challenge","drill_themes","challenge_partnership_themes","partner_ship_allowed_theme");
  }

  /**
   * Deletes every row from every table while keeping the schema, then compacts the file. It runs
   * on a background thread and blocks until done. Foreign-key checks are suspended for the
   * deletes, so table order does not matter. Any failure inside the delete block rolls all deletes
   * back, yet the cleanup in finally still runs.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread. The deletes, checkpoint and VACUUM are blocking disk
    // work that could freeze the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      // foreign_keys cannot be changed inside a transaction, where SQLite ignores it, so on older
      // devices it is switched off before beginTransaction and on again after endTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletes share one transaction, so the tables are either all emptied or, if any
      // statement throws, all left as they were.
      super.beginTransaction();
      // defer_foreign_keys resets at every commit, so it must be set inside the transaction. It
      // delays foreign-key checks until commit, when every table is empty and no check can fail.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Delete order is free thanks to the deferral or disabled checks above. Cascading deletes
      // still fire where foreign keys are enforced, so some child tables may already be empty when
      // their own DELETE runs.
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `continent`");
      _db.execSQL("DELETE FROM `links`");
      _db.execSQL("DELETE FROM `package_permission`");
      _db.execSQL("DELETE FROM `user_package`");
      _db.execSQL("DELETE FROM `permission`");
      _db.execSQL("DELETE FROM `token`");
      _db.execSQL("DELETE FROM `device`");
      _db.execSQL("DELETE FROM `player`");
      _db.execSQL("DELETE FROM `bridge_profile`");
      _db.execSQL("DELETE FROM `permission_profile`");
      _db.execSQL("DELETE FROM `personal`");
      _db.execSQL("DELETE FROM `player_profile`");
      _db.execSQL("DELETE FROM `inviting`");
      _db.execSQL("DELETE FROM `bid`");
      _db.execSQL("DELETE FROM `card`");
      _db.execSQL("DELETE FROM `chat_info`");
      _db.execSQL("DELETE FROM `contract`");
      _db.execSQL("DELETE FROM `date_info`");
      _db.execSQL("DELETE FROM `game`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `preferred_bid`");
      _db.execSQL("DELETE FROM `result`");
      _db.execSQL("DELETE FROM `tip`");
      _db.execSQL("DELETE FROM `suggested_bid`");
      _db.execSQL("DELETE FROM `theme`");
      _db.execSQL("DELETE FROM `partner_ship_theme`");
      _db.execSQL("DELETE FROM `partner`");
      _db.execSQL("DELETE FROM `sub_theme`");
      _db.execSQL("DELETE FROM `dialog`");
      _db.execSQL("DELETE FROM `challenge`");
      _db.execSQL("DELETE FROM `drill_themes`");
      _db.execSQL("DELETE FROM `challenge_partnership_themes`");
      _db.execSQL("DELETE FROM `partner_ship_allowed_theme`");
      // Marks the transaction for commit. It is skipped if any DELETE throws, making
      // endTransaction roll back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, committing or rolling back. Without it the connection would
      // stay inside an open transaction.
      super.endTransaction();
      // Restores enforcement on older devices after the transaction ends, so the connection
      // returns to the state onOpen set up.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full WAL checkpoint so deleted pages are written back into the main file before
      // VACUUM. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If a caller invoked this method while already
      // inside an outer transaction, the vacuum is skipped and the file keeps its size.
      if (!_db.inTransaction()) {
        // Rebuilds the file to reclaim the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the one CountryDao for this database, creating it on first use. Every getter below
   * follows the same double-checked pattern: a lock-free read for the common case and a locked
   * check-and-create for the first call.
   */
  @Override
  public CountryDao countryDao() {
    // Fast path: once the field is set, callers return it without touching the lock. This relies
    // on the field being volatile.
    if (_countryDao != null) {
      return _countryDao;
    } else {
      // Locks on the database itself, so every getter shares one monitor. First calls to different
      // DAOs from different threads therefore wait for each other briefly.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the instance
        // between the first check and acquiring the lock. Without this second check two instances
        // could be built and one returned to some callers.
        if(_countryDao == null) {
          // The implementation receives this database and uses it for every query and transaction
          // it runs.
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public ContinentDao continentDao() {
    if (_continentDao != null) {
      return _continentDao;
    } else {
      synchronized(this) {
        if(_continentDao == null) {
          _continentDao = new ContinentDao_Impl(this);
        }
        return _continentDao;
      }
    }
  }

  @Override
  public ContinentCountryDao continentCountryDao() {
    if (_continentCountryDao != null) {
      return _continentCountryDao;
    } else {
      synchronized(this) {
        if (_continentCountryDao == null) {
          _continentCountryDao = new ContinentCountryDao_Impl(this);
        }
        return _continentCountryDao;
      }
    }
  }

  @Override
  public PackageDao packageDao() {
    if (_packageDao != null) {
      return _packageDao;
    } else {
      synchronized(this) {
        if (_packageDao == null) {
          _packageDao = new PackageDao_Impl(this);
        }
        return _packageDao;
      }
    }
  }

  @Override
  public PermissionDao permissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        if (_permissionDao == null) {
          _permissionDao = new PermissionDao_Impl(this);
        }
        return _permissionDao;
      }
    }
  }

  @Override
  public PackagePermissionDao packagePermissionDao() {
    if (_packagePermissionDao != null) {
      return _packagePermissionDao;
    } else {
      synchronized(this) {
        if (_packagePermissionDao == null) {
          _packagePermissionDao = new PackagePermissionDao_Impl(this);
        }
        return _packagePermissionDao;
      }
    }
  }

  @Override
  public LinkDao linkDao() {
    if (_linkDao != null) {
      return _linkDao;
    } else {
      synchronized(this) {
        if (_linkDao == null) {
          _linkDao = new LinkDao_Impl(this);
        }
        return _linkDao;
      }
    }
  }

  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if (_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public PlayerDao playerDao() {
    if (_playerDao != null) {
      return _playerDao;
    } else {
      synchronized(this) {
        if (_playerDao == null) {
          _playerDao = new PlayerDao_Impl(this);
        }
        return _playerDao;
      }
    }
  }

  @Override
  public TokenDao tokenDao() {
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        if (_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }

  @Override
  public BridgeProfileDao bridgeProfileDao() {
    if (_bridgeProfileDao != null) {
      return _bridgeProfileDao;
    } else {
      synchronized(this) {
        if (_bridgeProfileDao == null) {
          _bridgeProfileDao = new BridgeProfileDao_Impl(this);
        }
        return _bridgeProfileDao;
      }
    }
  }

  @Override
  public PermissionProfileDao permissionProfileDao() {
    if (_permissionProfileDao != null) {
      return _permissionProfileDao;
    } else {
      synchronized(this) {
        if (_permissionProfileDao == null) {
          _permissionProfileDao = new PermissionProfileDao_Impl(this);
        }
        return _permissionProfileDao;
      }
    }
  }

  @Override
  public PlayerProfileDao playerProfileDao() {
    if (_playerProfileDao != null) {
      return _playerProfileDao;
    } else {
      synchronized(this) {
        if (_playerProfileDao == null) {
          _playerProfileDao = new PlayerProfileDao_Impl(this);
        }
        return _playerProfileDao;
      }
    }
  }

  @Override
  public PersonalDao personalDao() {
    if (_personalDao != null) {
      return _personalDao;
    } else {
      synchronized(this) {
        if (_personalDao == null) {
          _personalDao = new PersonalDao_Impl(this);
        }
        return _personalDao;
      }
    }
  }

  @Override
  public InvitingDao invitingDao() {
    if (_invitingDao != null) {
      return _invitingDao;
    } else {
      synchronized(this) {
        if (_invitingDao == null) {
          _invitingDao = new InvitingDao_Impl(this);
        }
        return _invitingDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as countryDao. The cached instance lives for as long as this
   * database object does.
   */
  @Override
  public FullPlayerDao fullPlayerDao() {
    if (_fullPlayerDao != null) {
      return _fullPlayerDao;
    } else {
      synchronized(this) {
        if (_fullPlayerDao == null) {
          _fullPlayerDao = new FullPlayerDao_Impl(this);
        }
        return _fullPlayerDao;
      }
    }
  }

  @Override
  public ThemeDao themeDao() {
    if (_themeDao != null) {
      return _themeDao;
    } else {
      synchronized(this) {
        if (_themeDao == null) {
          _themeDao = new ThemeDao_Impl(this);
        }
        return _themeDao;
      }
    }
  }

  @Override
  public PartnerThemeDao partnerThemeDao() {
    if (_partnerThemeDao != null) {
      return _partnerThemeDao;
    } else {
      synchronized(this) {
        if (_partnerThemeDao == null) {
          _partnerThemeDao = new PartnerThemeDao_Impl(this);
        }
        return _partnerThemeDao;
      }
    }
  }

  @Override
  public PartnerAllowedThemeDao partnerAllowedThemeDao() {
    if (_partnerAllowedThemeDao != null) {
      return _partnerAllowedThemeDao;
    } else {
      synchronized(this) {
        if (_partnerAllowedThemeDao == null) {
          _partnerAllowedThemeDao = new PartnerAllowedThemeDao_Impl(this);
        }
        return _partnerAllowedThemeDao;
      }
    }
  }

  @Override
  public PartnerShipDao partnerShipDao() {
    if (_partnerShipDao != null) {
      return _partnerShipDao;
    } else {
      synchronized(this) {
        if (_partnerShipDao == null) {
          _partnerShipDao = new PartnerShipDao_Impl(this);
        }
        return _partnerShipDao;
      }
    }
  }

  @Override
  public SubThemeDao subThemeDao() {
    if (_subThemeDao != null) {
      return _subThemeDao;
    } else {
      synchronized(this) {
        if (_subThemeDao == null) {
          _subThemeDao = new SubThemeDao_Impl(this);
        }
        return _subThemeDao;
      }
    }
  }

  @Override
  public BidDao bidDao() {
    if (_bidDao != null) {
      return _bidDao;
    } else {
      synchronized(this) {
        if (_bidDao == null) {
          _bidDao = new BidDao_Impl(this);
        }
        return _bidDao;
      }
    }
  }

  @Override
  public CardDao cardDao() {
    if (_cardDao != null) {
      return _cardDao;
    } else {
      synchronized(this) {
        if (_cardDao == null) {
          _cardDao = new CardDao_Impl(this);
        }
        return _cardDao;
      }
    }
  }

  @Override
  public ChatInfoDao chatInfoDao() {
    if (_chatInfoDao != null) {
      return _chatInfoDao;
    } else {
      synchronized(this) {
        if (_chatInfoDao == null) {
          _chatInfoDao = new ChatInfoDao_Impl(this);
        }
        return _chatInfoDao;
      }
    }
  }

  @Override
  public ContractDao contractDao() {
    if (_contractDao != null) {
      return _contractDao;
    } else {
      synchronized(this) {
        if (_contractDao == null) {
          _contractDao = new ContractDao_Impl(this);
        }
        return _contractDao;
      }
    }
  }

  @Override
  public DateInfoDao dateInfoDao() {
    if (_dateInfoDao != null) {
      return _dateInfoDao;
    } else {
      synchronized(this) {
        if (_dateInfoDao == null) {
          _dateInfoDao = new DateInfoDao_Impl(this);
        }
        return _dateInfoDao;
      }
    }
  }

  /**
   * Cached like every other DAO; repeated calls return the same instance once created.
   */
  @Override
  public FullChatInfoDao fullChatInfoDao() {
    if (_fullChatInfoDao != null) {
      return _fullChatInfoDao;
    } else {
      synchronized(this) {
        if (_fullChatInfoDao == null) {
          _fullChatInfoDao = new FullChatInfoDao_Impl(this);
        }
        return _fullChatInfoDao;
      }
    }
  }

  /**
   * Cached like every other DAO; concurrent first calls still yield one instance because of the
   * locked recheck.
   */
  @Override
  public FullGameDao fullGameDao() {
    if (_fullGameDao != null) {
      return _fullGameDao;
    } else {
      synchronized(this) {
        if (_fullGameDao == null) {
          _fullGameDao = new FullGameDao_Impl(this);
        }
        return _fullGameDao;
      }
    }
  }

  @Override
  public GameDao gameDao() {
    if (_gameDao != null) {
      return _gameDao;
    } else {
      synchronized(this) {
        if (_gameDao == null) {
          _gameDao = new GameDao_Impl(this);
        }
        return _gameDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if (_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public PreferredBidDao preferredBidDao() {
    if (_preferredBidDao != null) {
      return _preferredBidDao;
    } else {
      synchronized(this) {
        if (_preferredBidDao == null) {
          _preferredBidDao = new PreferredBidDao_Impl(this);
        }
        return _preferredBidDao;
      }
    }
  }

  @Override
  public ResultDao resultDao() {
    if (_resultDao != null) {
      return _resultDao;
    } else {
      synchronized(this) {
        if (_resultDao == null) {
          _resultDao = new ResultDao_Impl(this);
        }
        return _resultDao;
      }
    }
  }

  @Override
  public SuggestedBidDao suggestedBidDao() {
    if (_suggestedBidDao != null) {
      return _suggestedBidDao;
    } else {
      synchronized(this) {
        if (_suggestedBidDao == null) {
          _suggestedBidDao = new SuggestedBidDao_Impl(this);
        }
        return _suggestedBidDao;
      }
    }
  }

  @Override
  public TipDao tipDao() {
    if (_tipDao != null) {
      return _tipDao;
    } else {
      synchronized(this) {
        if (_tipDao == null) {
          _tipDao = new TipDao_Impl(this);
        }
        return _tipDao;
      }
    }
  }

  @Override
  public DialogDao dialogDao() {
    if (_dialogDao != null) {
      return _dialogDao;
    } else {
      synchronized(this) {
        if (_dialogDao == null) {
          _dialogDao = new DialogDao_Impl(this);
        }
        return _dialogDao;
      }
    }
  }

  @Override
  public ChallengeDao challengeDao() {
    if (_challengeDao != null) {
      return _challengeDao;
    } else {
      synchronized(this) {
        if (_challengeDao == null) {
          _challengeDao = new ChallengeDao_Impl(this);
        }
        return _challengeDao;
      }
    }
  }

  @Override
  public ChallengeDrillDao challengeDrillDao() {
    if (_challengeDrillDao != null) {
      return _challengeDrillDao;
    } else {
      synchronized(this) {
        if (_challengeDrillDao == null) {
          _challengeDrillDao = new ChallengeDrillDao_Impl(this);
        }
        return _challengeDrillDao;
      }
    }
  }

  /**
   * Named challengeThemeDao but returns the ChallengePartnershipThemeDao held in
   * _challengePartnershipThemeDao. The method name is the one declared on UBidDatabase and must
   * stay as is.
   */
  @Override
  public ChallengePartnershipThemeDao challengeThemeDao() {
    if (_challengePartnershipThemeDao != null) {
      return _challengePartnershipThemeDao;
    } else {
      synchronized(this) {
        // The locked recheck on the cached field here works the same way as in countryDao above.
        if (_challengePartnershipThemeDao == null) {
          _challengePartnershipThemeDao = new ChallengePartnershipThemeDao_Impl(this);
        }
        return _challengePartnershipThemeDao;
      }
    }
  }
}
