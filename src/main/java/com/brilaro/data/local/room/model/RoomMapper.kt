/*
 * Converts between the Room table rows of the local database and the domain entities used by the
 * rest of the app, in both directions. Writes to storage flatten a domain object into one or more
 * rows: a game becomes a game row plus separate card, bid, result, contract, chat and date rows.
 * Reads take either single rows or composite results such as FullGame and FullPlayer, and rebuild
 * the nested domain object from them. Helpers that read one-to-one children take the first row of
 * a list and fall back to a default object when the list is empty. The class keeps no state, so
 * its methods can be called in any order and from any thread.
 */
package com.brilaro.data.local.room.model

import com.brilaro.data.local.room.table.DialogTable
import com.brilaro.data.local.room.table.TokenTable
import com.brilaro.data.local.room.table.challenge.ChallengeTable
import com.brilaro.data.local.room.table.challenge.DrillThemeTable
import com.brilaro.data.local.room.table.challenge.PartnershipThemesTable
import com.brilaro.data.local.room.table.country.ContinentTable
import com.brilaro.data.local.room.table.country.CountryTable
import com.brilaro.data.local.room.table.game.BidTable
import com.brilaro.data.local.room.table.game.CardTable
import com.brilaro.data.local.room.table.game.ChatInfoTable
import com.brilaro.data.local.room.table.game.ContractTable
import com.brilaro.data.local.room.table.game.DateInfoTable
import com.brilaro.data.local.room.table.game.GameTable
import com.brilaro.data.local.room.table.game.MessageTable
import com.brilaro.data.local.room.table.game.PreferredBidModelTable
import com.brilaro.data.local.room.table.game.ResultTable
import com.brilaro.data.local.room.table.game.SuggestedBidTable
import com.brilaro.data.local.room.table.link.LinkTable
import com.brilaro.data.local.room.table.packages.PackagePermissionTable
import com.brilaro.data.local.room.table.packages.PackageTable
import com.brilaro.data.local.room.table.packages.PermissionTable
import com.brilaro.data.local.room.table.partners.PartnerAllowedThemeTable
import com.brilaro.data.local.room.table.partners.PartnerShipTable
import com.brilaro.data.local.room.table.partners.PartnerThemeTable
import com.brilaro.data.local.room.table.partners.SubThemeTable
import com.brilaro.data.local.room.table.partners.ThemeTable
import com.brilaro.data.local.room.table.player.BridgeProfileTable
import com.brilaro.data.local.room.table.player.DeviceTable
import com.brilaro.data.local.room.table.player.InvitingTable
import com.brilaro.data.local.room.table.player.PermissionProfileTable
import com.brilaro.data.local.room.table.player.PersonalTable
import com.brilaro.data.local.room.table.player.PlayerProfileTable
import com.brilaro.data.local.room.table.player.PlayerTable
import com.brilaro.data.local.room.table.tip.TipTable
import com.brilaro.data.remote.retrofit.model.response.Permision
import com.brilaro.domain.entities.BiddingSystemType
import com.brilaro.domain.entities.Challenge
import com.brilaro.domain.entities.Device
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.GroupTheme
import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.Inviting
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.PlatformDomain
import com.brilaro.domain.entities.ResultScore
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SubThemeDomain
import com.brilaro.domain.entities.ThemeDomain
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.Token
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.entities.bid.Bid
import com.brilaro.domain.entities.hand.Cards
import com.brilaro.domain.entities.hand.ChatInfo
import com.brilaro.domain.entities.hand.Contract
import com.brilaro.domain.entities.hand.DateInfo
import com.brilaro.domain.entities.hand.Dbl
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.entities.hand.Message
import com.brilaro.domain.entities.hand.Result
import com.brilaro.domain.entities.hand.Scoring
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.Status
import com.brilaro.domain.entities.hand.StrainType
import com.brilaro.domain.entities.hand.Vulnerability
import com.brilaro.domain.entities.initial.links.LinkDomain
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.domain.entities.initial.packages.Package
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.domain.entities.initial.packages.Permission
import com.brilaro.domain.entities.initial.packages.PermissionType
import com.brilaro.domain.entities.player.BridgeProfile
import com.brilaro.domain.entities.player.PermissionProfile
import com.brilaro.domain.entities.player.Personal
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.entities.player.PlayerProfile
import com.brilaro.domain.entities.player.Residence

/**
 * Holds no fields. Every method depends only on its arguments, so one instance can be shared by
 * all callers. Most list mappers return early on an empty input. Those that do not still produce
 * an empty list, because their loops never run.
 */
class RoomMapper {
	/**
	 * Copies an invitation row field by field. The row's player_id column has no counterpart in
	 * Inviting, so it is dropped here.
	 */
	fun invitingFrom(invitingTable: InvitingTable): Inviting {
		return Inviting(
			id = invitingTable.id,
			email = invitingTable.email,
			gameId = invitingTable.game_id,
			status = invitingTable.status,
			invitingNickname = invitingTable.inviting_nickname
		)
	}

	/**
	 * Builds partner-theme join rows that link the partnership id to each selected sub-theme id.
	 * An id is kept only if some SubThemeTable has the same id. Unknown ids are dropped silently.
	 * The result keeps the order of listSelectThemes.
	 */
	fun listPartnerThemeTableFrom(listSelectThemes: List<String>, id: String, listSubTheme: List<SubThemeTable>): MutableList<PartnerThemeTable> {
		val list = mutableListOf<PartnerThemeTable>()
		// Duplicates are not removed. For example, with selected ["a", "x", "a"] and sub-themes
		// [a, b], the result is two (id, "a") rows, and "x" is discarded.
		listSelectThemes.forEach { themeId ->
			for (subTheme in listSubTheme) {
				if (subTheme.id == themeId) {
					list.add(PartnerThemeTable(id, themeId))
					// Stops at the first matching sub-theme, so duplicate sub-theme rows do not
					// add extra join rows for one selected id.
					break
				}
			}
		}
		return list
	}

	/**
	 * Works the same way as listPartnerThemeTableFrom, but fills the allowed-theme join table.
	 * Only ids found among the sub-themes survive, in input order, and duplicates in the input are
	 * kept.
	 */
	fun listPartnerAllowedThemeTableFrom(listAllowedThemes: List<String>, id: String, listSubTheme: List<SubThemeTable>): List<PartnerAllowedThemeTable> {
		val list = mutableListOf<PartnerAllowedThemeTable>()
		listAllowedThemes.forEach { themeId ->
			for (subTheme in listSubTheme) {
				if (subTheme.id == themeId) {
					list.add(PartnerAllowedThemeTable(id, themeId))
					break
				}
			}
		}
		return list
	}


	/**
	 * Produces a flat theme list in table order. It neither sorts nor passes subThemes, so each
	 * ThemeDomain keeps whatever sub-theme list its constructor defaults to.
	 */
	fun themeDomainFrom(allThemes: List<ThemeTable>): List<ThemeDomain> {
		if (allThemes.isEmpty()) return emptyList()
		val list = mutableListOf<ThemeDomain>()
		allThemes.forEach {
			list.add(
				ThemeDomain(
					id = it.theme_id,
					name = it.name,
					orderNumber = it.order_number,
					bidSystem = BiddingSystemType.from(it.bid_system_id),
				)
			)
		}
		return list
	}

    /**
     * Splits the themes into groups by bidding system. Each group records whether the player holds
     * the permission for that system. A new group starts each time bid_system_id differs from the
     * current group's system id, so groups follow runs of rows, not distinct systems. Ids A, A, B
     * give two groups, of sizes 2 and 1. Ids A, B, A give three groups.
     */
    fun listGroupTheme(allThemes: List<ThemeTable>, player: Player, subThemeList: List<SubThemeTable>): List<GroupTheme> {
        if (allThemes.isEmpty()) return emptyList()
        val list = mutableListOf<GroupTheme>()
        var groupTheme = GroupTheme()
        // themes arrive grouped by bidding system; a new group starts whenever the system changes
        allThemes.forEach { table ->
            if (table.bid_system_id != groupTheme.biddingSystemType.id) {
                // Drops the starting GroupTheme() instead of emitting it, provided its system is
                // NONE. Without this check, an empty group would lead the result whenever the
                // first row starts a new group.
                if (groupTheme.biddingSystemType != BiddingSystemType.NONE) {
                    list.add(groupTheme)
                }
                // The permission check happens once per group, at creation, through
                // getThemePermission. Systems with no case in that mapping are checked against
                // PermissionType.NONE.
                groupTheme = GroupTheme(
                    biddingSystemType = BiddingSystemType.from(table.bid_system_id),
                    isPlayerHasPermission = player.havePermissions(getThemePermission(BiddingSystemType.from(table.bid_system_id)))
                )
            }
            // Each theme gets its sub-themes by a linear scan of subThemeList. The total work is
            // therefore themes × sub-themes.
            groupTheme.themesList.add(
                ThemeDomain(
                    id = table.theme_id,
                    name = table.name,
                    subThemes = getSubThemeList(subThemeList, table.theme_id),
                    orderNumber = table.order_number,
                    bidSystem = BiddingSystemType.from(table.bid_system_id)
                )
            )
            // No later system change will flush the last group, so it is appended when the current
            // row equals the list's last element. The comparison uses equals, not identity.
            if (table == allThemes.last()) {
                list.add(groupTheme)
            }
        }
        // Sorting happens after grouping, so the orderNumber order within a group does not depend
        // on the incoming row order. Sub-themes are sorted the same way. The lists are replaced by
        // new mutable lists rather than sorted in place.
        list.forEach { group ->
            group.themesList = group.themesList.sortedBy { it.orderNumber }.toMutableList()
            group.themesList.forEach { theme ->
                theme.subThemes = theme.subThemes.sortedBy { it.orderNumber }.toMutableList()
            }
        }
        return list
    }

    /**
     * Returns the sub-themes whose theme_id matches, in input order, as a new mutable list.
     * Sorting is left to the caller, and listGroupTheme does it. An unknown themeId gives an empty
     * list.
     */
    fun getSubThemeList(subThemeList: List<SubThemeTable>, themeId: String): MutableList<SubThemeDomain> {
        if (subThemeList.isEmpty()) return mutableListOf()
        val list = mutableListOf<SubThemeDomain>()
        subThemeList.filter { it.theme_id == themeId }.forEach {
            list.add(
                SubThemeDomain(
                    id = it.id,
                    name = it.name,
                    themeId = it.theme_id,
                    orderNumber = it.order_number
                )
            )
        }
        return list
    }

    /**
     * Maps each selectable bidding system to its THEME_SCOPE_U_ permission. Every other system,
     * NONE included, maps to PermissionType.NONE.
     */
    private fun getThemePermission(biddingSystemType: BiddingSystemType): PermissionType {
        return when (biddingSystemType) {
            BiddingSystemType.BASIC -> PermissionType.THEME_SCOPE_U_BASIC
            BiddingSystemType.STANDARD -> PermissionType.THEME_SCOPE_U_STANDARD
            BiddingSystemType.ADVANCED -> PermissionType.THEME_SCOPE_U_ADVANCED
            BiddingSystemType.MATCH -> PermissionType.THEME_SCOPE_U_MATCH
            BiddingSystemType.RANDOM -> PermissionType.THEME_SCOPE_U_RANDOM
            BiddingSystemType.SPECIAL -> PermissionType.THEME_SCOPE_U_SPECIAL
            else -> PermissionType.NONE
        }
    }

    /**
     * Reverses listPartnerThemeTableFrom, keeping only the sub-theme ids. The partnership id of
     * each row is discarded, so callers must have queried rows for a single partnership already.
     */
    fun themesIdListFrom(listThemeIdForm: List<PartnerThemeTable>): List<String> {
        if (listThemeIdForm.isEmpty()) return emptyList()
        val list = mutableListOf<String>()
        listThemeIdForm.forEach {
            list.add(it.sub_theme_id)
        }
        return list
    }

    /**
     * Reverses listPartnerAllowedThemeTableFrom in the same way. Row order is kept, and the
     * partnership id is not returned.
     */
    fun allowedThemesIdListFrom(listThemeIdForm: List<PartnerAllowedThemeTable>): List<String> {
        if (listThemeIdForm.isEmpty()) return emptyList()
        val list = mutableListOf<String>()
        listThemeIdForm.forEach {
            list.add(it.sub_theme_id)
        }
        return list
    }

    /**
     * Turns domain sub-themes into rows one to one, with no filtering. This is the write-side
     * counterpart of getSubThemeList.
     */
    fun listSubThemeList(subThemes: List<SubThemeDomain>): List<SubThemeTable> {
        if (subThemes.isEmpty()) return emptyList()
        val list = mutableListOf<SubThemeTable>()
        subThemes.forEach {
            list.add(
                SubThemeTable(
                    id = it.id,
                    theme_id = it.themeId,
                    order_number = it.orderNumber,
                    name = it.name
                )
            )
        }
        return list
    }


	/**
	 * Maps every partnership row through partnerDomainFrom and keeps the order. An empty input
	 * gives an immutable empty list.
	 */
	fun listPartnerDomainFrom(allPartners: List<PartnerShipTable>): List<PartnerShipsDomain> {
		if (allPartners.isEmpty()) return emptyList()
		val list = mutableListOf<PartnerShipsDomain>()
		allPartners.forEach {
			list.add(partnerDomainFrom(it))
		}
		return list
	}

    /**
     * Renames columns to domain fields, for example index_order to index and coach to isCoach.
     * partnerTableFrom is its exact inverse, so a round trip keeps every field listed here.
     */
    fun partnerDomainFrom(partner: PartnerShipTable): PartnerShipsDomain {
        return PartnerShipsDomain(
            id = partner.id,
            email = partner.email,
            nickname = partner.partner_nickname,
            index = partner.index_order,
            isCoach = partner.coach,
            isCyborg = partner.cyborg,
            biddingPref = partner.bidding_pref,
            biddingPrefUrl = partner.bidding_pref_url,
            biddingPrefPartner = partner.bidding_pref_partner,
            biddingPrefUrlPartner = partner.bidding_pref_url_partner
        )
    }

    /**
     * Inverse of partnerDomainFrom. Any PartnerShipsDomain field not named here is not persisted.
     */
    fun partnerTableFrom(partner: PartnerShipsDomain): PartnerShipTable {
        return PartnerShipTable(
            id = partner.id,
            index_order = partner.index,
            partner_nickname = partner.nickname,
            email = partner.email,
            cyborg = partner.isCyborg,
            coach = partner.isCoach,
            bidding_pref_partner = partner.biddingPrefPartner,
            bidding_pref_url_partner = partner.biddingPrefUrlPartner,
            bidding_pref = partner.biddingPref,
            bidding_pref_url = partner.biddingPrefUrl
        )
    }

    /**
     * Stores only the theme's own columns. subThemes are not written here and go through
     * listSubThemeList. The bidding system is saved as its numeric id and read back through
     * BiddingSystemType.from.
     */
    fun themeTableFrom(themeDomain: ThemeDomain): ThemeTable {
        return ThemeTable(
            theme_id = themeDomain.id,
            name = themeDomain.name,
            order_number = themeDomain.orderNumber,
            bid_system_id = themeDomain.bidSystem.id,
        )
    }

    /**
     * Maps one to one with no empty-input shortcut. An empty list simply gives an empty mutable
     * list.
     */
    fun listThemeTableFrom(themas: List<ThemeDomain>): List<ThemeTable> {
        val list = mutableListOf<ThemeTable>()
        themas.forEach {
            list.add(themeTableFrom(it))
        }
        return list
    }


    /**
     * Maps each stored tip through tipFrom, keeping the order.
     */
    fun tipsFrom(list: List<TipTable>): List<Tip> {
		if (list.isEmpty()) return emptyList()
		val listTips = mutableListOf<Tip>()
		list.forEach {
			listTips.add(this.tipFrom(it))
		}
		return listTips
	}

    /**
     * The column names differ from the domain fields: createDate becomes showedDate and
     * expiredDate becomes expiredTime. The screen is restored from its stored id through
     * ScreenName.fromId.
     */
    fun tipFrom(tipTable: TipTable): Tip {
        return Tip(
            message = tipTable.message,
            gameId = tipTable.gameId,
            screenName = ScreenName.fromId(tipTable.screenId),
            expiredTime = tipTable.expiredDate,
            showedDate = tipTable.createDate,
            cameTime = tipTable.cameTime
        )
    }

    /**
     * Inverse of tipFrom. The screen is stored as screenName.id, and showedDate goes into
     * createDate.
     */
    fun tipTableFrom(tip: Tip): TipTable {
        return TipTable(
            gameId = tip.gameId,
            message = tip.message,
            expiredDate = tip.expiredTime,
            screenId = tip.screenName.id,
            createDate = tip.showedDate,
            cameTime = tip.cameTime
        )
    }

    /**
     * Copies a chat message row field by field. messageTableFrom is its inverse.
     */
    fun messageFrom(o: MessageTable): Message {
        return Message(
            messageId = o.message_id,
            gameId = o.game_id,
            authorId = o.author_id,
            text = o.text,
            date = o.date
        )
    }

    /**
     * Messages whose messageId is the literal "-1" are filtered out and never reach the table. The
     * rest keep their order.
     */
    fun listMessageTableForm(messages: List<Message>): List<MessageTable> {
        if (messages.isEmpty()) return emptyList()
        val messageList = mutableListOf<MessageTable>()
        messages.filter { it.messageId != "-1" }.forEach {
            messageList.add(messageTableFrom(it))
        }
        return messageList
    }

    /**
     * Builds one row without filtering. Callers that must skip "-1" ids go through
     * listMessageTableForm.
     */
    fun messageTableFrom(message: Message): MessageTable {
        return MessageTable(
            message_id = message.messageId,
            game_id = message.gameId,
            author_id = message.authorId,
            text = message.text,
            date = message.date
        )

    }

    /**
     * Flattens the contract's Detail into separate columns, storing each enum by its id.
     * Detail.isPass is not written, so getContractFrom never restores it from this row.
     */
    fun contractTable(contract: Contract): ContractTable {
        return ContractTable(
            contract_id = contract.id,
            game_id = contract.gameId,
            dbl_id = contract.detail.dbl.idType,
            strain_type_id = contract.detail.strainType.idType,
            side_id = contract.detail.side.sideId,
            level = contract.detail.level,
            score = contract.score
        )
    }

    /**
     * Copies the chat counters and read flag into a row keyed by game_id. getChatInfoFrom reads it
     * back.
     */
    fun chatInfoTableFrom(chatInfo: ChatInfo): ChatInfoTable {
        return ChatInfoTable(
            last_message_player_id = chatInfo.lastMessagePlayerId,
            message_count = chatInfo.messagesCount,
            unread_messages_count = chatInfo.unreadMessagesCount,
            chat_read = chatInfo.isChatRead,
            game_id = chatInfo.gameId
        )
    }

    /**
     * Writes both hands into one table, tagged by game_id. The opposite column comes from each
     * card's own isOpposite, not from the list it sat in. getCardsFrom later splits the rows by
     * that column, so a card in myCards marked opposite would be read back among oppositeCards.
     */
    fun cardListTableFrom(game: Game): List<CardTable> {
        val listCard = mutableListOf<CardTable>()
        // isNullOrEmpty lets a null hand be skipped the same way as an empty one.
        if (!game.myCards.isNullOrEmpty()) {
            game.myCards.forEach {
                listCard.add(
                    CardTable(
                        game_id = game.id,
                        value = it.value,
                        type_id = it.type.idType,
                        opposite = it.isOpposite
                    )
                )
            }
        }

        if (!game.oppositeCards.isNullOrEmpty()) {
            game.oppositeCards.forEach {
                listCard.add(
                    CardTable(
                        game_id = game.id,
                        value = it.value,
                        type_id = it.type.idType,
                        opposite = it.isOpposite
                    )
                )
            }
        }
        return listCard
    }

    /**
     * Stores the auction's bids with their date and pass flag. Unlike suggested and preferred
     * bids, hint and description are not written. List order is kept.
     */
    fun bidTableListForm(bids: List<Bid>): List<BidTable> {
        if (bids.isEmpty()) return emptyList()
        val bidTableList = mutableListOf<BidTable>()
        bids.forEach {
            bidTableList.add(
                BidTable(
                    bid_id = it.bidId,
                    game_id = it.gameId,
                    dbl_id = it.detail.dbl.idType,
                    strain_type_id = it.detail.strainType.idType,
                    side_id = it.detail.side.sideId,
                    level = it.detail.level,
                    pass = it.detail.isPass,
                    date = it.date
                )
            )
        }
        return bidTableList
    }

    /**
     * Stores suggested bids in their own table with hint and description, but without a date.
     * getSuggestedBidFrom is the inverse.
     */
    fun sugestedBidTableList(suggestedBids: List<Bid>): List<SuggestedBidTable> {
        if (suggestedBids.isEmpty()) return emptyList()
        val suggestedBidList = mutableListOf<SuggestedBidTable>()
        suggestedBids.forEach {
            suggestedBidList.add(
                SuggestedBidTable(
                    id = it.bidId,
                    game_id = it.gameId,
                    dbl_id = it.detail.dbl.idType,
                    strain_type_id = it.detail.strainType.idType,
                    side_id = it.detail.side.sideId,
                    level = it.detail.level,
                    pass = it.detail.isPass,
                    hint = it.hint,
                    description = it.description
                )
            )

        }
        return suggestedBidList
    }

    /**
     * Matches sugestedBidTableList column for column, but targets the preferred-bid table.
     * getPreferredBidFrom reads it back.
     */
    fun preferredBidTableList(preferredBidModels: List<Bid>): List<PreferredBidModelTable> {
        if (preferredBidModels.isEmpty()) return emptyList()
        val preferredBidList = mutableListOf<PreferredBidModelTable>()
        preferredBidModels.forEach {
            preferredBidList.add(
                PreferredBidModelTable(
                    id = it.bidId,
                    game_id = it.gameId,
                    dbl_id = it.detail.dbl.idType,
                    strain_type_id = it.detail.strainType.idType,
                    side_id = it.detail.side.sideId,
                    level = it.detail.level,
                    pass = it.detail.isPass,
                    hint = it.hint,
                    description = it.description
                )
            )
        }
        return preferredBidList
    }

    /**
     * loginUserId decides which nickname goes into partner_nickname. When the login user is the
     * partner, the player's nickname is kept, so the column always names the other side from the
     * login user's view.
     */
    fun gameTableFrom(game: Game, loginUserId: String): GameTable {
        // Only scalar game fields go into this row. Contract, cards, bids, results, suggested and
        // preferred bids, chat and dates need the separate mappers in this class to be stored.
        return GameTable(
            game_id = game.id,
            current_side_id = game.loginPlayerSide.sideId,
            dealer_side_id = game.dealerSide.sideId,
            scoring_id = game.scoring.id,
            status_id = game.status.idStatus,
            vulnerability_id = game.vulnerability.id,
            bidding_system_id = game.biddingSystem.id,
            zendesk_topic_url = game.zendeskTopicUrl,
            theme = game.theme,
            show_result = game.isShowResult,
            bid_board = game.bidBoard,
            side_kick = game.isSideKick,
            deferred_by = game.deferredBy,
            deferred_bid = game.deferredBid,
            commented_board = game.isCommentedBoard,
            followed_board = game.isFollowedBoard,
            player_id = game.player.id,
            partner_id = game.partner.id,
            partner_nickname = if (game.partner.id == loginUserId) game.player.playerProfile.nickname
            else game.partner.playerProfile.nickname,
            deal_set = game.dealSet,
            deal_set_type = game.dealSetType,
            deal_set_copy = game.dealSetCopy,
            game_u_match_tip = game.isGameHadTipBefore
        )
    }

    /**
     * The score is stored as its id and read back through ResultScore.from. The contract string
     * and bid board are copied as they are.
     */
    fun resultTableListForm(results: List<Result>): List<ResultTable> {
        if (results.isEmpty()) return emptyList()
        val resultTableList = mutableListOf<ResultTable>()
        results.forEach {
            resultTableList.add(
                ResultTable(
                    result_id = it.id,
                    game_id = it.gameId,
                    dbl_id = it.detail.dbl.idType,
                    strain_type_id = it.detail.strainType.idType,
                    side_id = it.detail.side.sideId,
                    level = it.detail.level,
                    bid_board = it.bidBoard,
                    contract = it.contract,
                    score = it.score.id
                )
            )
        }
        return resultTableList
    }

    /**
     * Copies the four dates into one row per game. getDateInfoFrom reads only the first row it is
     * given.
     */
    fun dateInfoTableFrom(dateInfo: DateInfo): DateInfoTable {
        return DateInfoTable(
            game_id = dateInfo.gameId,
            start_date = dateInfo.startDate,
            invitation_date = dateInfo.invitationDate,
            end_date = dateInfo.endDate,
            modification_date = dateInfo.modificationDate
        )
    }

    /**
     * Skips continents whose id is "-1". Their countries are not handled here, so
     * listCountryTabletFrom still decides about those separately.
     */
    fun listContinentTabletFrom(list: List<ContinentDomain>): List<ContinentTable> {
        val listTable = mutableListOf<ContinentTable>()
        if (list.isEmpty()) {
            return listTable
        }
        list.filter { it.id != "-1" }.forEach {
            listTable.add(
                ContinentTable(id = it.id, name = it.name)
            )
        }
        return listTable
    }

    /**
     * Flattens the countries of all continents into one list, then drops countries whose own id is
     * "-1". The continent's id is not checked, so a country under a "-1" continent is still stored
     * if its own id is valid.
     */
    fun listCountryTabletFrom(list: List<ContinentDomain>): List<CountryTable> {
        val listTable = mutableListOf<CountryTable>()
        if (list.isEmpty()) {
            return listTable
        }
        val countryList = mutableListOf<CountryDomain>()
        // Continents with no countries add nothing. The filter only skips an empty addAll.
        list.filter { it.countries.isNotEmpty() }.forEach {
            countryList.addAll(it.countries)
        }
        countryList.filter { it.id != "-1" }.forEach {
            listTable.add(
                CountryTable(
                    id = it.id,
                    name = it.name,
                    continentId = it.continentId
                )
            )
        }
        return listTable
    }


    /**
     * Rebuilds each continent with its countries from the composite query result. Ids are passed
     * through toString(), so the domain always sees string ids.
     */
    fun listContinentDomain(list: List<ContinentAllCountry>): List<ContinentDomain> {
        val listDomain = mutableListOf<ContinentDomain>()
        if (list.isEmpty()) {
            return listDomain
        }
        list.forEach {
            listDomain.add(
                ContinentDomain(
                    id = it.continentTable.id.toString(),
                    name = it.continentTable.name, countries = listCountryDomain(it.countries)
                )
            )
        }
        return listDomain
    }


    /**
     * Converts country rows to domain objects, again turning ids into strings with toString().
     */
    fun listCountryDomain(list: List<CountryTable>): List<CountryDomain> {
        val listDomain = mutableListOf<CountryDomain>()
        if (list.isEmpty()) {
            return listDomain
        }
        list.forEach {
            listDomain.add(
                CountryDomain(
                    id = it.id.toString(),
                    name = it.name,
                    continentId = it.continentId.toString()
                )
            )
        }
        return listDomain
    }

    /**
     * Drops links of type NONE. Each row's id is the link type's numeric id as text, so each type
     * gets one id value, and two links of the same type share it.
     */
    fun listLinksTable(links: List<LinkDomain>): List<LinkTable> {
        val listLinks = mutableListOf<LinkTable>()
        if (links.isEmpty()) {
            return listLinks
        }
        links.filter { it.type != LinkType.NONE }.forEach {
            listLinks.add(
                LinkTable(
                    id = it.type.id.toString(), title = it.title, url = it.url
                )
            )
        }
        return listLinks
    }

    /**
     * Parses each row id with toInt(). A non-numeric id would throw NumberFormatException. Rows
     * with id -1 are skipped, and the rest are mapped back to LinkType through getFrom.
     */
    fun listLinkDomainFrom(links: List<LinkTable>): List<LinkDomain> {
        val listLinks = mutableListOf<LinkDomain>()
        if (links.isEmpty()) {
            return listLinks
        }
        links.filter { it.id.toInt() != -1 }.forEach {
            listLinks.add(
                LinkDomain(
                    type = LinkType.getFrom(it.id.toInt()), title = it.title, url = it.url
                )
            )
        }
        return listLinks
    }

    /**
     * Stores only each package's type id and name. Its permissions go to the join table built by
     * listPackagePermisssionsFrom.
     */
    fun listPackageTableFrom(listPackages: List<Package>): List<PackageTable> {
        val finalList = mutableListOf<PackageTable>()
        listPackages.forEach {
            finalList.add(
                PackageTable(
                    type = it.packageType.id, name = it.name
                )
            )
        }
        return finalList
    }

    /**
     * Builds one row for every PermissionType constant, taken from values(). Constants without a
     * case in getPermissionName get an empty name.
     */
    fun listPermissionFrom(): List<PermissionTable> {

        val listPermission = mutableListOf<PermissionTable>()

        PermissionType.values().forEach {
            listPermission.add(
                PermissionTable(
                    id = it.id,
                    name = getPermissionName(it)
                )
            )
        }
        return listPermission
    }

    /**
     * Maps each listed PermissionType to the string value of the Permision constant with the same
     * name. The result starts empty and is overwritten only by a matching branch.
     */
    fun getPermissionName(perm: PermissionType): String {
        var result = ""
        when (perm) {
            PermissionType.REPLAY -> {
                result = Permision.REPLAY.value
            }
            PermissionType.THEME_SORT -> {
                result = Permision.THEME_SORT.value
            }
            PermissionType.SET_AUCTION_AS_PREFERRED -> {
                result = Permision.SET_AUCTION_AS_PREFERRED.value
            }
            PermissionType.THEME_SCOPE_U_SPECIAL -> {
                result = Permision.THEME_SCOPE_U_SPECIAL.value
            }
            PermissionType.THEME_SCOPE_BASIC -> {
                result = Permision.THEME_SCOPE_BASIC.value
            }

            PermissionType.THEME_SCOPE_U_BASIC -> {
                result = Permision.THEME_SCOPE_U_BASIC.value
            }
            PermissionType.THEME_SCOPE_U_STANDARD -> {
                result = Permision.THEME_SCOPE_U_STANDARD.value
            }
            PermissionType.THEME_SCOPE_STANDARD -> {
                result = Permision.THEME_SCOPE_STANDARD.value
            }
            PermissionType.THEME_SCOPE_U_ADVANCED -> {
                result = Permision.THEME_SCOPE_U_ADVANCED.value
            }
            PermissionType.THEME_SCOPE_ADVANCED -> {
                result = Permision.THEME_SCOPE_ADVANCED.value
            }
            PermissionType.THEME_SCOPE_U_MATCH -> {
                result = Permision.THEME_SCOPE_U_MATCH.value
            }
            PermissionType.THEME_SCOPE_U_RANDOM -> {
                result = Permision.THEME_SCOPE_U_RANDOM.value
            }
            else -> {
                // any other permission keeps an empty name
            }
        }
        return result
    }

    /**
     * Builds (package type id, permission type id) join rows. Packages with no permissions add
     * nothing, and permissions of type NONE are skipped. Duplicate permissions within a package
     * produce duplicate rows.
     */
    fun listPackagePermisssionsFrom(listPackages: List<Package>): List<PackagePermissionTable> {
        val finalList = mutableListOf<PackagePermissionTable>()
        listPackages.filter { it.listPermission.isNotEmpty() }.forEach { currentPackage ->
            currentPackage.listPermission.filter { it.type != PermissionType.NONE }
                .forEach { per ->
                    finalList.add(
                        PackagePermissionTable(
                            currentPackage.packageType.id,
                            per.type.id
                        )
                    )
                }
        }
        return finalList
    }


    /**
     * Rebuilds packages from the composite package-with-permissions result. Join rows whose
     * permission_id is -1 are skipped. A package with no usable permissions still appears, with an
     * empty permission list.
     */
    fun listPackageFrom(allPackagePermission: List<PackagePermission>): List<Package> {
        val finalList = mutableListOf<Package>()
        if (allPackagePermission.isEmpty()) {
            return finalList
        }
        allPackagePermission.forEach { allPackage ->
            val listPerm = mutableListOf<Permission>()
            allPackage.permissions.forEach {
                if (it.permission_id != -1) listPerm.add(Permission(PermissionType.getFrom(it.permission_id)))
            }
            finalList.add(
                Package(
                    listPermission = listPerm,
                    packageType = PackageType.getFrom(allPackage.packageTable.type),
                    name = allPackage.packageTable.name
                )
            )
        }
        return finalList
    }

    /**
     * Wraps the single token in a one-element list, which suits a DAO that inserts lists.
     */
    fun tokenFrom(token: Token): List<TokenTable> {
        val tokens = mutableListOf<TokenTable>()
        tokens.add(TokenTable(id = token.id, token = token.token))
        return tokens
    }

    /**
     * Returns the token of the first row. If several rows exist the rest are ignored, and an empty
     * table gives "".
     */
    fun getTokenFrom(token: List<TokenTable>): String {
        if (token.isEmpty()) return ""
        return token[0].token
    }


    /**
     * The login_user flag comes from the caller, not from Player. Of the residence, only the
     * country id is stored; the country's name and continent come back through the country table
     * in playerFrom.
     */
    fun playerTableFrom(player: Player, isLoginUser: Boolean): PlayerTable {
        return PlayerTable(
            player_id = player.id,
            bidding_system_id = player.biddingSystem.id,
            language = player.language,
            login_user = isLoginUser,
            country_id = player.residence.country.id,
            side_kick_on = player.isSideKickOn
        )
    }

    /**
     * Arguments are positional, so their order must follow the InvitingTable constructor. The
     * player's own id is placed second as the owning player. Swapping two String parameters would
     * still compile but would store the wrong values.
     */
    fun invitingTableFrom(player: Player): InvitingTable {
        return InvitingTable(
            player.invitation.id,
            player.id,
            player.invitation.email,
            player.invitation.gameId,
            player.invitation.status,
            player.invitation.invitingNickname
        )
    }

    /**
     * The skill level is saved as level.id converted to text. bridgeProfileFrom turns it back
     * through UserSkillLever.from.
     */
    fun bridgeProfileTableFrom(bridgeProfile: BridgeProfile, id: String): BridgeProfileTable {
        return BridgeProfileTable(
            player_id = id,
            federation_member = bridgeProfile.isFederationMember,
            bridge_teacher = bridgeProfile.isBridgeTeacher,
            level = bridgeProfile.level.id.toString(),
            levelName = bridgeProfile.levelName,
            biding_preferences = bridgeProfile.biddingPreferences,
            biding_url = bridgeProfile.biddingUrl,
            cyborg = bridgeProfile.isCyborg,
            coach = bridgeProfile.isCoach
        )
    }

    /**
     * Keys the consent flags by the id passed in, not by any id held inside PermissionProfile.
     */
    fun permissionProfileTableFrom(permissionProfile: PermissionProfile, id: String): PermissionProfileTable {
        return PermissionProfileTable(
            player_id = id,
            news_letter_subscribe = permissionProfile.newsLetterSubscribe,
            agree_on_terms = permissionProfile.agreeOnTerms,
            can_publish_result = permissionProfile.isCanPublishResult
        )
    }

    /**
     * Stores prefix and age as their ids. personalFrom restores them with UserPrefix.from and
     * UserAge.from.
     */
    fun personalTableFrom(personal: Personal, id: String): PersonalTable {
        return PersonalTable(
            player_id = id,
            prefix_id = personal.prefix.id,
            first_name = personal.firstName,
            last_name = personal.lastName,
            email = personal.email,
            age_id = personal.age.id
        )
    }

    /**
     * The avatar is split into url and file path. maxHandsCount is stored as its value. Of
     * packageName, only packageType.id is kept, so playerProfileFrom restores a Package that has
     * only its type.
     */
    fun playerProfileTableFrom(playerProfile: PlayerProfile, id: String): PlayerProfileTable {
        return PlayerProfileTable(
            player_id = id,
            nickname = playerProfile.nickname,
            avatar_url = playerProfile.avatar.url,
            avatar_file_path = playerProfile.avatar.filePath,
            max_hand_count = playerProfile.maxHandsCount.value,
            bought_package = playerProfile.bought_package,
            promotion_expiration_data = playerProfile.promotionExpirationDate,
            expiration_date = playerProfile.expirationDate,
            package_name_id = playerProfile.packageName.packageType.id
        )
    }


    /**
     * Assembles a Player from the main row and its child row lists. Each helper takes the first
     * row, or a default object when the list is empty. The residence is built from the country
     * rows, keyed by the player row's id.
     */
    fun playerFrom(fullPlayer: FullPlayer): Player {
        return Player(
            id = fullPlayer.player.player_id,
            biddingSystem = BiddingSystemType.from(fullPlayer.player.bidding_system_id),
            language = fullPlayer.player.language,
            bridgeProfile = bridgeProfileFrom(fullPlayer.bridgeProfile),
            personal = personalFrom(fullPlayer.personal),
            permissionProfile = permissionProfileFrom(fullPlayer.permissionProfile),
            residence = residenceFrom(fullPlayer.country, fullPlayer.player.player_id),
            playerProfile = playerProfileFrom(fullPlayer.playerProfile),
            isSideKickOn = fullPlayer.player.side_kick_on,
            invitation = invitationFrom(fullPlayer.inviting),
            devices = devicesFrom(fullPlayer.device),
            isLoginUser = fullPlayer.player.login_user
        )
    }

    /**
     * Maps every device row. The platform is restored from platform_id through
     * PlatformDomain.from.
     */
    private fun devicesFrom(devices: List<DeviceTable>): List<Device> {
        if (devices.isEmpty()) return listOf()
        val devicesList = mutableListOf<Device>()

        devices.forEach {
            devicesList.add(
                Device(
                    id = it.id,
                    playerId = it.player_id,
                    platform = PlatformDomain.from(it.platform_id),
                    registrationId = it.registration_id,
                    registrationDate = it.registration_date,
                    description = it.description
                )
            )
        }
        return devicesList
    }

    /**
     * Inverse of devicesFrom. The platform is stored as platform.id, and the order is kept.
     */
    fun listDevicesTable(devices: List<Device>): List<DeviceTable> {
        val devicesList = mutableListOf<DeviceTable>()
        if (devices.isEmpty()) return devicesList
        devices.forEach {
            devicesList.add(
                DeviceTable(
                    id = it.id,
                    platform_id = it.platform.id,
                    description = it.description,
                    registration_id = it.registrationId,
                    registration_date = it.registrationDate,
                    player_id = it.playerId
                )
            )
        }
        return devicesList
    }

    /**
     * Uses the first invitation row only, and a default Inviting() when there is none.
     */
    private fun invitationFrom(inviting: List<InvitingTable>): Inviting {
        if (inviting.isEmpty()) return Inviting()

        return Inviting(
            id = inviting[0].id,
            email = inviting[0].email,
            status = inviting[0].status,
            gameId = inviting[0].game_id,
            invitingNickname = inviting[0].inviting_nickname
        )
    }

    /**
     * Uses the first row only. An empty list gives a default PermissionProfile().
     */
    private fun permissionProfileFrom(permissionProfile: List<PermissionProfileTable>): PermissionProfile {
        if (permissionProfile.isEmpty()) return PermissionProfile()
        return PermissionProfile(
            playerId = permissionProfile[0].player_id,
            agreeOnTerms = permissionProfile[0].agree_on_terms,
            isCanPublishResult = permissionProfile[0].can_publish_result,
            newsLetterSubscribe = permissionProfile[0].news_letter_subscribe
        )
    }

    /**
     * Uses the first row only. Prefix and age ids are turned back into enums.
     */
    private fun personalFrom(personal: List<PersonalTable>): Personal {
        if (personal.isEmpty()) return Personal()
        return Personal(
            playerId = personal[0].player_id,
            prefix = UserPrefix.from(personal[0].prefix_id),
            age = UserAge.from(personal[0].age_id),
            firstName = personal[0].first_name,
            lastName = personal[0].last_name,
            email = personal[0].email
        )
    }

    /**
     * Uses the first row only. The package is rebuilt from its type id alone, and the avatar from
     * the stored url and file path.
     */
    private fun playerProfileFrom(playerProfile: List<PlayerProfileTable>): PlayerProfile {
        if (playerProfile.isEmpty()) return PlayerProfile()

        // Only the type is passed, so the package's name and permissions keep the Package
        // constructor's defaults.
        val packageName = Package(PackageType.getFrom(playerProfile[0].package_name_id))

        return PlayerProfile(
            playerId = playerProfile[0].player_id,
            nickname = playerProfile[0].nickname,
            bought_package = playerProfile[0].bought_package,
            expirationDate = playerProfile[0].expiration_date,
            promotionExpirationDate = playerProfile[0].promotion_expiration_data,
            avatar = Image(playerProfile[0].avatar_url, playerProfile[0].avatar_file_path),
            maxHandsCount = MaxHandCount.from(playerProfile[0].max_hand_count),
            packageName = packageName
        )
    }

    /**
     * With no country row, the residence gets "-1" as both country and continent id and a single
     * space as its name. Otherwise the first row's values are used.
     */
    private fun residenceFrom(country: List<CountryTable>, playerId: String): Residence {
        val countryId = if (country.isEmpty()) "-1" else country[0].id
        val continentId = if (country.isEmpty()) "-1" else country[0].continentId
        val nameCountry = if (country.isEmpty()) " " else country[0].name
        return Residence(
            playerId = playerId, country =
            CountryDomain(id = countryId, name = nameCountry, continentId = continentId)
        )
    }

    /**
     * Uses the first row only. The level text is parsed back through UserSkillLever.from.
     */
    private fun bridgeProfileFrom(bridgeProfile: List<BridgeProfileTable>): BridgeProfile {
        if (bridgeProfile.isEmpty()) return BridgeProfile()
        return BridgeProfile(
            playerId = bridgeProfile[0].player_id,
            isFederationMember = bridgeProfile[0].federation_member,
            isBridgeTeacher = bridgeProfile[0].bridge_teacher,
            isCyborg = bridgeProfile[0].cyborg,
            isCoach = bridgeProfile[0].coach,
            level = UserSkillLever.from(bridgeProfile[0].level),
            levelName = bridgeProfile[0].levelName,
            biddingPreferences = bridgeProfile[0].biding_preferences,
            biddingUrl = bridgeProfile[0].biding_url
        )
    }

    /**
     * Works like tipTableFrom, with a title and no cameTime. showedDate is stored as createDate.
     */
    fun dialogTableFrom(dialog: Dialog): DialogTable {
        return DialogTable(
            gameId = dialog.gameId,
            message = dialog.message,
            expiredDate = dialog.expiredTime,
            screenId = dialog.screenName.id,
            createDate = dialog.showedDate,
            title = dialog.title
        )
    }

    /**
     * Inverse of dialogTableFrom. The screen is restored through ScreenName.fromId.
     */
    fun dialogFrom(dialogTable: DialogTable): Dialog {
        return Dialog(
            message = dialogTable.message,
            title = dialogTable.title,
            gameId = dialogTable.gameId,
            screenName = ScreenName.fromId(dialogTable.screenId),
            expiredTime = dialogTable.expiredDate,
            showedDate = dialogTable.createDate
        )
    }

    /**
     * Maps each challenge to its main row. The drill and partnership theme rows must be written
     * separately with getChallengeDrillFrom and getChallengeThemesFrom.
     */
    fun getChallengeListFrom(challenges: List<Challenge>): List<ChallengeTable> {
        if (challenges.isEmpty()) return emptyList()
        val list = mutableListOf<ChallengeTable>()
        challenges.forEach {
            list.add(
                getChallengeTableFrom(it)
            )
        }
        return list
    }

    /**
     * changed is written as false every time this row is built, whatever was stored
     * before. Drill and partnership themes go to their own tables through getChallengeDrillFrom
     * and getChallengeThemesFrom.
     */
    fun getChallengeTableFrom(challenge: Challenge): ChallengeTable {
        return ChallengeTable(
            id = challenge.id,
            avatar_url = challenge.avatar.url,
            checked = challenge.isChecked,
            changed = false,
            description = challenge.description,
            handsNumber = challenge.handsNumber,
            partnershipId = challenge.partnershipId,
            name = challenge.name,
            partnerEmail = challenge.partnerEmail,
            partner_nickname = challenge.partnerNickname,
            coach_bidding_pref = challenge.coachBiddingPref,
            coach_bidding_pref_url = challenge.coachBiddingPrefUrl
        )
    }

    /**
     * Builds (challenge id, drill theme id) rows across all challenges, in input order. Challenges
     * without drill themes add no rows.
     */
    fun getChallengeDrillFrom(list: List<Challenge>): List<DrillThemeTable> {
        if (list.isEmpty()) return listOf()
        val listDrill = mutableListOf<DrillThemeTable>()
        list.forEach {
            if (it.drillsThemes.isNotEmpty()) {
                it.drillsThemes.forEach { themeId ->
                    listDrill.add(
                        DrillThemeTable(
                            challenge_id = it.id,
                            drill_theme_id = themeId
                        )
                    )
                }
            }
        }
        return listDrill
    }

    /**
     * Builds (challenge id, partnership theme id) rows in the same way. The isNotEmpty check only
     * skips an empty loop.
     */
    fun getChallengeThemesFrom(list: List<Challenge>): List<PartnershipThemesTable> {
        if (list.isEmpty()) return emptyList()
        val listThemes = mutableListOf<PartnershipThemesTable>()
        list.forEach {
            if (it.partnershipThemes.isNotEmpty()) {
                it.partnershipThemes.forEach { theme ->
                    listThemes.add(
                        PartnershipThemesTable(
                            challenge_id = it.id,
                            partnership_theme_id = theme
                        )
                    )
                }
            }
        }
        return listThemes
    }

    /**
     * Maps each challenge row through getChallenge and keeps the order.
     */
    fun getChallenges(list: List<ChallengeTable>): List<Challenge> {
        if (list.isEmpty()) return listOf()
        val listChallenges = mutableListOf<Challenge>()
        list.forEach {
            listChallenges.add(getChallenge(it))
        }
        return listChallenges
    }

    /**
     * Reads only the main row. drillsThemes and partnershipThemes are not filled here, and the
     * changed column is not read. The avatar is rebuilt from its url alone.
     */
    fun getChallenge(table: ChallengeTable): Challenge {
        return Challenge(
            id = table.id,
            partnershipId = table.partnershipId,
            name = table.name,
            description = table.description,
            isChecked = table.checked,
            handsNumber = table.handsNumber,
            avatar = Image(table.avatar_url),
            partnerEmail = table.partnerEmail,
            coachBiddingPref = table.coach_bidding_pref,
            coachBiddingPrefUrl = table.coach_bidding_pref_url,
            partnerNickname = table.partner_nickname
        )
    }

    /**
     * Reads the first contract row only. The game id comes from the argument, not the row, and an
     * empty list gives Contract(gameId). Detail.isPass is not set, because the contract table has
     * no pass column.
     */
    fun getContractFrom(list: List<ContractTable>, gameId: String): Contract {
        if (list.isEmpty()) return Contract(gameId)
        val contract = list[0]
        return Contract(
            id = contract.contract_id,
            gameId = gameId,
            score = contract.score,
            detail = Detail(
                level = contract.level,
                dbl = Dbl.from(contract.dbl_id),
                side = Side.from(contract.side_id),
                strainType = StrainType.from(contract.strain_type_id)
            )
        )
    }

    /**
     * Maps each stored bid through getBidFrom, keeping the order.
     */
    fun getBidsFrom(list: List<BidTable>): List<Bid> {
        if (list.isEmpty()) return emptyList()
        val listBids = mutableListOf<Bid>()
        list.forEach {
            listBids.add(
                getBidFrom(it)
            )
        }
        return listBids
    }

    /**
     * Restores a bid with its date and pass flag. hint and description are not stored for auction
     * bids, so they keep the Bid defaults.
     */
    fun getBidFrom(data: BidTable): Bid {
        return Bid(
            gameId = data.game_id,
            bidId = data.bid_id,
            date = data.date,
            detail = Detail(
                isPass = data.pass,
                level = data.level,
                side = Side.from(data.side_id),
                dbl = Dbl.from(data.dbl_id),
                strainType = StrainType.from(data.strain_type_id)
            )

        )
    }

    /**
     * Restores the score through ResultScore.from. Detail.isPass is not set, because the result
     * table has no pass column.
     */
    fun getResultFrom(data: ResultTable): Result {
        return Result(
            gameId = data.game_id,
            contract = data.contract,
            id = data.result_id,
            bidBoard = data.bid_board,
            score = ResultScore.from(data.score),
            detail = Detail(
                level = data.level,
                dbl = Dbl.from(data.dbl_id),
                side = Side.from(data.side_id),
                strainType = StrainType.from(data.strain_type_id)
            )
        )
    }

    /**
     * Restores hint and description. There is no date column, so date keeps its Bid default.
     */
    fun getSuggestedBidFrom(data: SuggestedBidTable): Bid {
        return Bid(
            gameId = data.game_id,
            bidId = data.id,
            description = data.description,
            hint = data.hint,
            detail = Detail(
                isPass = data.pass,
                level = data.level,
                side = Side.from(data.side_id),
                dbl = Dbl.from(data.dbl_id),
                strainType = StrainType.from(data.strain_type_id)
            )
        )
    }

    /**
     * Works the same way as getSuggestedBidFrom, but reads the preferred-bid table.
     */
    fun getPreferredBidFrom(data: PreferredBidModelTable): Bid {
        return Bid(
            gameId = data.game_id,
            bidId = data.id,
            description = data.description,
            hint = data.hint,
            detail = Detail(
                isPass = data.pass,
                level = data.level,
                side = Side.from(data.side_id),
                dbl = Dbl.from(data.dbl_id),
                strainType = StrainType.from(data.strain_type_id)
            )
        )
    }

    /**
     * Maps each result row through getResultFrom, keeping the order.
     */
    fun getResultListFrom(list: List<ResultTable>): List<Result> {
        if (list.isEmpty()) return emptyList()
        val listDomain = mutableListOf<Result>()
        list.forEach {
            listDomain.add(
                getResultFrom(it)
            )
        }
        return listDomain
    }

    /**
     * Maps each suggested-bid row through getSuggestedBidFrom, keeping the order.
     */
    fun getSuggestedBidsFrom(list: List<SuggestedBidTable>): List<Bid> {
        if (list.isEmpty()) return emptyList()
        val listBids = mutableListOf<Bid>()
        list.forEach {
            listBids.add(
                getSuggestedBidFrom(it)
            )
        }
        return listBids
    }

    /**
     * Maps each preferred-bid row through getPreferredBidFrom, keeping the order.
     */
    fun getPreferredBidsFrom(list: List<PreferredBidModelTable>): List<Bid> {
        if (list.isEmpty()) return emptyList()
        val listBids = mutableListOf<Bid>()
        list.forEach {
            listBids.add(
                getPreferredBidFrom(it)
            )
        }
        return listBids
    }

    /**
     * Takes the first row and labels it with the passed gameId. An empty list gives
     * DateInfo(gameId).
     */
    fun getDateInfoFrom(list: List<DateInfoTable>, gameId: String): DateInfo {
        if (list.isEmpty()) return DateInfo(gameId)
        val dateInfo = list[0]
        return DateInfo(
            gameId = gameId,
            endDate = dateInfo.end_date,
            modificationDate = dateInfo.modification_date,
            invitationDate = dateInfo.invitation_date,
            startDate = dateInfo.start_date
        )
    }

    /**
     * Takes the first row and labels it with the passed gameId. An empty list gives
     * ChatInfo(gameId).
     */
    fun getChatInfoFrom(list: List<ChatInfoTable>, gameId: String): ChatInfo {
        if (list.isEmpty()) return ChatInfo(gameId)
        val chatInfoTable = list[0]
        return ChatInfo(
            gameId = gameId,
            lastMessagePlayerId = chatInfoTable.last_message_player_id,
            messagesCount = chatInfoTable.message_count,
            unreadMessagesCount = chatInfoTable.unread_messages_count,
            isChatRead = chatInfoTable.chat_read
        )
    }

    /**
     * Returns only the rows whose opposite flag equals isOpposite. getGameFrom calls it twice on
     * the same rows, with false for myCards and true for oppositeCards.
     */
    fun getCardsFrom(list: List<CardTable>, isOpposite: Boolean): List<Cards> {
        if (list.isEmpty()) return listOf()
        val listDomain = mutableListOf<Cards>()

        list.filter { it.opposite == isOpposite }.forEach {
            listDomain.add(
                Cards(
                    type = StrainType.from(it.type_id),
                    isOpposite = it.opposite,
                    value = it.value
                )
            )
        }

        return listDomain
    }

    /**
     * Rebuilds a Game from its main row and every child list of FullGame, using the game row's id
     * for contract, dates and chat. The player_id, partner_id and partner_nickname columns are not
     * passed to Game here.
     */
    fun getGameFrom(item: FullGame): Game {
        return Game(
            id = item.game.game_id,
            loginPlayerSide = Side.from(item.game.current_side_id),
            dealerSide = Side.from(item.game.dealer_side_id),
            scoring = Scoring.from(item.game.scoring_id),
            status = Status.from(item.game.status_id),
            vulnerability = Vulnerability.from(item.game.vulnerability_id),
            biddingSystem = BiddingSystemType.from(item.game.bidding_system_id),
            zendeskTopicUrl = item.game.zendesk_topic_url,
            theme = item.game.theme,
            isGameHadTipBefore = item.game.game_u_match_tip,
            isCommentedBoard = item.game.commented_board,
            isFollowedBoard = item.game.followed_board,
            isShowResult = item.game.show_result,
            isSideKick = item.game.side_kick,
            deferredBy = item.game.deferred_by,
            deferredBid = item.game.deferred_bid,
            contract = getContractFrom(item.contract, item.game.game_id),
            myCards = getCardsFrom(item.cards, false),
            oppositeCards = getCardsFrom(item.cards, true),
            bids = getBidsFrom(item.bids),
            results = getResultListFrom(item.results),
            suggestedBids = getSuggestedBidsFrom(item.suggestedBids),
            preferredBidModels = getPreferredBidsFrom(item.preferredBidModels),
            dateInfo = getDateInfoFrom(item.dateInfo, item.game.game_id),
            chatInfo = getChatInfoFrom(item.chatInfo, item.game.game_id),
            bidBoard = item.game.bid_board,
            dealSet = item.game.deal_set,
            dealSetCopy = item.game.deal_set_copy,
            dealSetType = item.game.deal_set_type
        )
    }


}
