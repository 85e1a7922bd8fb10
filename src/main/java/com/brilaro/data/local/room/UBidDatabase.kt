/*
 * Declares the app's Room database as an abstract RoomDatabase subclass that exposes one
 * no-argument accessor per DAO interface. Callers obtain a database instance and call an accessor
 * to reach a group of tables, and that DAO then runs its SQL against the instance. The DAOs split
 * by package into several groups: reference data such as countries, links, packages and
 * permissions, and player data. The rest cover tips and dialogs, challenges, partnership themes,
 * and per-game records like bids, cards, contracts, results and messages. No fields or other state
 * are declared here.
 */
package com.brilaro.data.local.room

import androidx.room.RoomDatabase
import com.brilaro.data.local.room.dao.ContinentCountryDao
import com.brilaro.data.local.room.dao.ContinentDao
import com.brilaro.data.local.room.dao.CountryDao
import com.brilaro.data.local.room.dao.DeviceDao
import com.brilaro.data.local.room.dao.DialogDao
import com.brilaro.data.local.room.dao.InvitingDao
import com.brilaro.data.local.room.dao.LinkDao
import com.brilaro.data.local.room.dao.PackageDao
import com.brilaro.data.local.room.dao.PackagePermissionDao
import com.brilaro.data.local.room.dao.PermissionDao
import com.brilaro.data.local.room.dao.TipDao
import com.brilaro.data.local.room.dao.TokenDao
import com.brilaro.data.local.room.dao.challenge.ChallengeDao
import com.brilaro.data.local.room.dao.challenge.ChallengeDrillDao
import com.brilaro.data.local.room.dao.challenge.ChallengePartnershipThemeDao
import com.brilaro.data.local.room.dao.game.BidDao
import com.brilaro.data.local.room.dao.game.CardDao
import com.brilaro.data.local.room.dao.game.ChatInfoDao
import com.brilaro.data.local.room.dao.game.ContractDao
import com.brilaro.data.local.room.dao.game.DateInfoDao
import com.brilaro.data.local.room.dao.game.FullChatInfoDao
import com.brilaro.data.local.room.dao.game.FullGameDao
import com.brilaro.data.local.room.dao.game.GameDao
import com.brilaro.data.local.room.dao.game.MessageDao
import com.brilaro.data.local.room.dao.game.PreferredBidDao
import com.brilaro.data.local.room.dao.game.ResultDao
import com.brilaro.data.local.room.dao.game.SuggestedBidDao
import com.brilaro.data.local.room.dao.partner.PartnerAllowedThemeDao
import com.brilaro.data.local.room.dao.partner.PartnerShipDao
import com.brilaro.data.local.room.dao.partner.PartnerThemeDao
import com.brilaro.data.local.room.dao.partner.SubThemeDao
import com.brilaro.data.local.room.dao.partner.ThemeDao
import com.brilaro.data.local.room.dao.player.BridgeProfileDao
import com.brilaro.data.local.room.dao.player.FullPlayerDao
import com.brilaro.data.local.room.dao.player.PermissionProfileDao
import com.brilaro.data.local.room.dao.player.PersonalDao
import com.brilaro.data.local.room.dao.player.PlayerDao
import com.brilaro.data.local.room.dao.player.PlayerProfileDao

/**
 * The class is abstract, so the DAO objects these accessors return come from a concrete subclass
 * rather than from this class.
 */
abstract class UBidDatabase : RoomDatabase() {
    abstract fun countryDao(): CountryDao
    abstract fun continentDao(): ContinentDao
    abstract fun deviceDao(): DeviceDao
    abstract fun playerDao(): PlayerDao
    abstract fun fullPlayerDao(): FullPlayerDao
    abstract fun personalDao(): PersonalDao
    abstract fun invitingDao(): InvitingDao
    abstract fun tokenDao(): TokenDao
    abstract fun tipDao(): TipDao
    abstract fun linkDao(): LinkDao
    /**
     * The challenge DAOs are linked by challengeId: drills and partnership themes are fetched with
     * the id of the challenge they belong to.
     */
    abstract fun challengeDao(): ChallengeDao
    abstract fun challengeDrillDao(): ChallengeDrillDao
    /**
     * The accessor name challengeThemeDao differs from its return type
     * ChallengePartnershipThemeDao, so search by the type when tracing its uses.
     */
    abstract fun challengeThemeDao(): ChallengePartnershipThemeDao
    /**
     * GameDao keys its single-game lookups and deletes on gameLocalId. The bid, message, chat
     * info, contract, result and date info DAOs filter on a gameId column instead.
     */
    abstract fun gameDao(): GameDao
    abstract fun fullGameDao(): FullGameDao
    abstract fun bidDao(): BidDao
    abstract fun messageDao(): MessageDao
    abstract fun playerProfileDao(): PlayerProfileDao
    /**
     * Reads continents together with their countries in one transactional query, unlike
     * continentDao and countryDao, which each work on a single table.
     */
    abstract fun continentCountryDao(): ContinentCountryDao
    abstract fun bridgeProfileDao(): BridgeProfileDao
    abstract fun permissionProfileDao(): PermissionProfileDao
    abstract fun chatInfoDao(): ChatInfoDao
    /**
     * FullChatInfoDao declares no methods, so this accessor exposes no queries.
     */
    abstract fun fullChatInfoDao(): FullChatInfoDao
    abstract fun contractDao(): ContractDao
    abstract fun resultDao(): ResultDao
    abstract fun cardDao(): CardDao
    abstract fun suggestedBidDao(): SuggestedBidDao
    abstract fun preferredBidDao(): PreferredBidDao
    abstract fun dateInfoDao(): DateInfoDao
    abstract fun packageDao(): PackageDao
    abstract fun permissionDao(): PermissionDao
    abstract fun packagePermissionDao(): PackagePermissionDao
    abstract fun partnerShipDao(): PartnerShipDao
    abstract fun dialogDao(): DialogDao
    abstract fun partnerAllowedThemeDao(): PartnerAllowedThemeDao
    abstract fun partnerThemeDao(): PartnerThemeDao
    abstract fun subThemeDao(): SubThemeDao
    abstract fun themeDao(): ThemeDao
}
