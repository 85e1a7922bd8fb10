/*
 * Translates between the network layer's response and request models and the app's domain
 * entities, in both directions. Incoming data enters through top-level mappers such as
 * initialFrom, gameListFrom, playerFrom and challengesFrom and flows down into small per-field
 * helpers. These helpers replace missing values with defaults like "", false, "-1" or a no-arg
 * domain object instead of failing. Outgoing data flows the other way: domain objects or form
 * input become request bodies, and several of them carry only the fields that should change. The
 * only held state is the image helper used to Base64-encode avatar files, and the device fallback
 * also reads the app-wide fcmToken and the build info at call time.
 */
package com.brilaro.data.remote.retrofit.model

import android.os.Build

import com.android.billingclient.api.Purchase
import com.brilaro.data.remote.retrofit.model.request.BidRequest
import com.brilaro.data.remote.retrofit.model.request.LoginRequest
import com.brilaro.data.remote.retrofit.model.request.MessageRequest
import com.brilaro.data.remote.retrofit.model.request.PreferredHintRequest
import com.brilaro.data.remote.retrofit.model.request.PurchaseRequest
import com.brilaro.data.remote.retrofit.model.request.RegistrationViaSocialRequest
import com.brilaro.data.remote.retrofit.model.request.ResetPasswordRequest
import com.brilaro.data.remote.retrofit.model.request.SignUpRequest
import com.brilaro.data.remote.retrofit.model.request.SuggestedHintRequest
import com.brilaro.data.remote.retrofit.model.request.UpdateProfileRequest
import com.brilaro.data.remote.retrofit.model.response.BidResponse
import com.brilaro.data.remote.retrofit.model.response.ContractResponse
import com.brilaro.data.remote.retrofit.model.response.DeviceResponse
import com.brilaro.data.remote.retrofit.model.response.GameListResponse
import com.brilaro.data.remote.retrofit.model.response.GameResponse
import com.brilaro.data.remote.retrofit.model.response.InvitingResponse
import com.brilaro.data.remote.retrofit.model.response.MessageResponse
import com.brilaro.data.remote.retrofit.model.response.PackageName
import com.brilaro.data.remote.retrofit.model.response.PaymentResponse
import com.brilaro.data.remote.retrofit.model.response.Permision
import com.brilaro.data.remote.retrofit.model.response.Platform
import com.brilaro.data.remote.retrofit.model.response.PlayerResponse
import com.brilaro.data.remote.retrofit.model.response.RegistrationViaSocialResponse
import com.brilaro.data.remote.retrofit.model.response.ResultResponse
import com.brilaro.data.remote.retrofit.model.response.SuggestedCallsResponse
import com.brilaro.data.remote.retrofit.model.response.challenge.ChallengeResponse
import com.brilaro.data.remote.retrofit.model.response.challenge.ChallengesResponse
import com.brilaro.data.remote.retrofit.model.response.initial.Continent
import com.brilaro.data.remote.retrofit.model.response.initial.Country
import com.brilaro.data.remote.retrofit.model.response.initial.InitialResponse
import com.brilaro.data.remote.retrofit.model.response.initial.Link
import com.brilaro.data.remote.retrofit.model.response.initial.MenuItem
import com.brilaro.data.remote.retrofit.model.response.initial.PackageResponse
import com.brilaro.data.remote.retrofit.model.response.initial.ThemeResponse
import com.brilaro.data.remote.retrofit.model.response.partner.PartnershipResponse
import com.brilaro.data.remote.retrofit.model.response.partner.PartnershipsResponse
import com.brilaro.data.remote.retrofit.model.response.validation.ChatResponse
import com.brilaro.device.UBidApplication
import com.brilaro.device.util.appUtils.AppUtilImage
import com.brilaro.domain.entities.BiddingSystemType
import com.brilaro.domain.entities.Challenge
import com.brilaro.domain.entities.Device
import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.Inviting
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.PaymentPackage
import com.brilaro.domain.entities.PlatformDomain
import com.brilaro.domain.entities.PurchasePeriod
import com.brilaro.domain.entities.ResultScore
import com.brilaro.domain.entities.SignUpData
import com.brilaro.domain.entities.SkuAnnualSubscription
import com.brilaro.domain.entities.SocialData
import com.brilaro.domain.entities.SubThemeDomain
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.ThemeDomain
import com.brilaro.domain.entities.Token
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.entities.bid.Bid
import com.brilaro.domain.entities.bid.BidBoard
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
import com.brilaro.domain.entities.initial.Initial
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

import java.io.File

/**
 * Holds no mutable state. The injected image helper is used only by getAvatarBase64 to turn a
 * local avatar file into Base64 text, so every request builder that sends an avatar depends on it.
 */
class RetrofitMapper(private val mAppUtilImage: AppUtilImage) {

    /**
     * Builds the start-up configuration from one response: links filtered to this platform,
     * packages with their permissions, continents with their countries, and themes grouped under
     * their main theme. Only the themes may be null, which gives an empty list; the other three
     * lists are read as given.
     */
    fun initialFrom(
        response: InitialResponse,
    ): Initial {
        return Initial(
            linksDomainFrom(response.links),
            listPackageFrom(response.packages),
            listContinentDomainFrom(response.geo),
            themeDomainFrom(response.themas)
        )
    }

    fun themeDomainFrom(
        themes: List<ThemeResponse>?,
    ): List<ThemeDomain> {
        // Each response row describes one sub-theme together with its main theme, so a main theme
        // shared by several rows appears several times in the input.
        if (themes == null || themes.isEmpty()) return emptyList()

        // A HashSet keeps one ThemeDomain per distinct value, so repeated main-theme rows collapse
        // only when their ThemeDomain objects compare equal. The returned order follows the set's
        // iteration order, not the response order.
        val themesDomain = HashSet<ThemeDomain>()
        val subThemesDomain = ArrayList<SubThemeDomain>()
        // Each row contributes a main theme with an empty sub-theme list, filled in below, and a
        // sub-theme linked back through main_theme_id; a null sub-theme name becomes "". Example:
        // rows (main 7, sub 70, sub order 0) and (main 7, sub 71, sub order 2) give sub-themes
        // ordered Long.MAX_VALUE and 2.
        themes.forEach { theme ->
            themesDomain.add(
                ThemeDomain(
                    theme.main_theme_id,
                    theme.main_theme_name,
                    ArrayList(),
                    getOrderNumber(theme.main_theme_order_number),
                    BiddingSystemType.from(theme.bid_system)
                )
            )
            subThemesDomain.add(
                SubThemeDomain(
                    theme.id,
                    theme.name ?: "",
                    theme.main_theme_id,
                    getOrderNumber(theme.sub_theme_order_number)
                )
            )
        }
        // attach every sub theme to its main theme
        themesDomain.forEach { mainTheme ->
            subThemesDomain.filter {
                // Matching is by id alone and scans every sub-theme for every main theme, so the
                // work grows with the product of the two counts.
                it.themeId == mainTheme.id
            }.forEach { subTheme ->
                mainTheme.subThemes += subTheme
            }
        }

        return themesDomain.toList()
    }

    // an order number of 0 means "unordered", which sorts last
    private fun getOrderNumber(orderNumber: Long): Long {
        // Example: order numbers 2, 0 and 5 become 2, Long.MAX_VALUE and 5, so an ascending sort
        // yields 2, then 5, then the entry that had 0.
        return if (orderNumber == 0L) Long.MAX_VALUE
        else orderNumber
    }

    /**
     * Keeps only links whose platform string equals Platform.ANDROID.value, so links for other
     * platforms never reach the domain. Each kept link keeps its url and title and gets a LinkType
     * from its menu item.
     */
    fun linksDomainFrom(
        links: List<Link>
    ): List<LinkDomain> {
        val linksDoamin = ArrayList<LinkDomain>()
        if (links.isEmpty()) return linksDoamin
        links.filter {
            it.platform == Platform.ANDROID.value
        }.forEach {
            linksDoamin.add(
                LinkDomain(
                    getLinkType(it),
                    it.url,
                    it.title
                )
            )
        }
        return linksDoamin
    }

    fun getLinkType(link: Link): LinkType {
        // Compares the raw menu_item string with each MenuItem value in turn. A string matching
        // none of them yields LinkType.NONE, and the link is still kept rather than dropped.
        return when (link.menu_item) {
            MenuItem.HOW_TO_PLAY.value -> LinkType.HOW_TO_PLAY
            MenuItem.FAQ.value -> LinkType.FAQ
            MenuItem.AGREE_WITH_TERMS.value -> LinkType.AGREE_WITH_TERMS
            MenuItem.TERMS.value -> LinkType.TERMS
            MenuItem.TERMS_PRIVACY.value -> LinkType.TERMS_PRIVACY
            MenuItem.AS_EXPERT.value -> LinkType.AS_EXPERT
            MenuItem.AS_INTERMEDIATE.value -> LinkType.AS_INTERMEDIATE
            MenuItem.AS_STARTER.value -> LinkType.AS_STARTER
            MenuItem.HOW_TO_UPGRADE.value -> LinkType.HOW_TO_UPGRADE
            MenuItem.MY_PROFILE.value -> LinkType.MY_PROFILE
            MenuItem.ON_BOARDING.value -> LinkType.ON_BOARDING
            MenuItem.ADD_NEW_PARTNERSHIP.value -> LinkType.ADD_NEW_PARTNERSHIP
            MenuItem.HANDS_LIST.value -> LinkType.HANDS_LIST
            MenuItem.HAND_DETAILS.value -> LinkType.HAND_DETAILS
            MenuItem.SUBSCRIPTIONS.value -> LinkType.SUBSCRIPTIONS
            MenuItem.MY_PARTNERS.value -> LinkType.MY_PARTNERS
            MenuItem.THEME_SCOPE.value -> LinkType.THEME_SCOPE
            MenuItem.PERMISSIONS.value -> LinkType.PERMISSIONS
            MenuItem.DEVICE_PROFILE.value -> LinkType.DEVICE_PROFILE
            MenuItem.PLAYER_DETAILS.value -> LinkType.PLAYER_DETAILS
            MenuItem.RESIDENCE.value -> LinkType.RESIDENCE
            MenuItem.PERSONAL.value -> LinkType.PERSONAL
            MenuItem.PRIVACY_POLICY.value -> LinkType.PRIVACY_POLICY
            MenuItem.BRIDGE_PROFILE.value -> LinkType.BRIDGE_PROFILE
            MenuItem.U_MATCH_RANKING.value -> LinkType.U_MATCH_RANKING
            else -> LinkType.NONE
        }
    }

    /**
     * Maps packages one-to-one and in order through switchPermission; an empty input returns an
     * empty list.
     */
    fun listPackageFrom(
        packages: List<PackageResponse>,
    ): List<Package> {
        val listPackage = ArrayList<Package>()
        if (packages.isEmpty()) return listPackage
        packages.forEach {
            listPackage.add(switchPermission(it))
        }
        return listPackage
    }

    /**
     * Fills a fresh Package field by field: the raw name is kept as sent, the tier comes from
     * getPackageType, and every feature permission string becomes a Permission.
     */
    fun switchPermission(packages: PackageResponse): Package {
        val p = Package()
        p.name = packages.name
        p.packageType = getPackageType(packages.name)
        p.listPermission = listPermissionFrom(packages.feature_permissions)
        return p
    }

    fun getPackageType(name: String?): PackageType {
        // A null or empty name is NONE before any lookup. The three-month names map to the same
        // tier as the plain names, so a PackageType alone cannot tell them apart and the period
        // survives only in the raw name. Example: THREE_MONTH_PLUS's value gives PackageType.PLUS.
        if (name == null || name.isEmpty()) return PackageType.NONE

        return when (name) {
            PackageName.CLASSIC.value -> PackageType.CLASSIC
            PackageName.PLUS.value -> PackageType.PLUS
            PackageName.PREMIUM.value -> PackageType.PREMIUM
            PackageName.THREE_MONTH_CLASSIC.value -> PackageType.CLASSIC
            PackageName.THREE_MONTH_PLUS.value -> PackageType.PLUS
            PackageName.THREE_MONTH_PREMIUM.value -> PackageType.PREMIUM
            else -> PackageType.NONE
        }
    }

    /**
     * Each string becomes a Permission holding both its parsed type and the original text, so an
     * unrecognised string is kept with PermissionType.NONE instead of being lost.
     */
    fun listPermissionFrom(
        list: List<String>,
    ): List<Permission> {

        val listPermission = ArrayList<Permission>()
        if (list.isEmpty()) return listPermission
        list.forEach {
            listPermission.add(
                Permission(getPermissionTypeFrom(it), it)
            )
        }
        return listPermission
    }

    fun getPermissionTypeFrom(type: String): PermissionType {
        // Uses exact, case-sensitive matches against the Permision values; any other string is
        // NONE.
        return when (type) {
            Permision.REPLAY.value -> PermissionType.REPLAY
            Permision.THEME_SORT.value -> PermissionType.THEME_SORT
            Permision.SET_AUCTION_AS_PREFERRED.value -> PermissionType.SET_AUCTION_AS_PREFERRED
            Permision.THEME_SCOPE_U_SPECIAL.value -> PermissionType.THEME_SCOPE_U_SPECIAL
            Permision.THEME_SCOPE_U_BASIC.value -> PermissionType.THEME_SCOPE_U_BASIC
            Permision.THEME_SCOPE_BASIC.value -> PermissionType.THEME_SCOPE_BASIC
            Permision.THEME_SCOPE_U_STANDARD.value -> PermissionType.THEME_SCOPE_U_STANDARD
            Permision.THEME_SCOPE_STANDARD.value -> PermissionType.THEME_SCOPE_STANDARD
            Permision.THEME_SCOPE_U_ADVANCED.value -> PermissionType.THEME_SCOPE_U_ADVANCED
            Permision.THEME_SCOPE_ADVANCED.value -> PermissionType.THEME_SCOPE_ADVANCED
            Permision.THEME_SCOPE_U_MATCH.value -> PermissionType.THEME_SCOPE_U_MATCH
            Permision.THEME_SCOPE_U_RANDOM.value -> PermissionType.THEME_SCOPE_U_RANDOM
            else -> PermissionType.NONE
        }
    }

    /**
     * Maps continents in order, each through continentDomainFrom, which also maps that continent's
     * countries.
     */
    fun listContinentDomainFrom(
        list: List<Continent>,
    ): List<ContinentDomain> {

        val listContinentDomain = ArrayList<ContinentDomain>()
        if (list.isEmpty()) return listContinentDomain
        list.forEach {
            listContinentDomain.add(
                continentDomainFrom(it)
            )
        }
        return listContinentDomain
    }

    fun continentDomainFrom(continent: Continent): ContinentDomain {
        val name = continent.name
        val id = continent.id
        val listCountryDomain = listCoutnryDomainFrom(continent.countries)
        return ContinentDomain(id, name, listCountryDomain)
    }

    /**
     * Each country keeps its id and name, and its continent field is converted to text with
     * toString().
     */
    fun listCoutnryDomainFrom(list: List<Country>): List<CountryDomain> {
        val listCountryDomain = ArrayList<CountryDomain>()
        if (list.isEmpty()) return listCountryDomain
        list.forEach {
            listCountryDomain.add(
                CountryDomain(
                    it.id,
                    it.name,
                    it.continent.toString()
                )
            )
        }
        return listCountryDomain
    }

    /**
     * Mapping is positional: name, token, email, provider, and the token again as the last
     * argument, so both token slots carry the same value.
     */
    fun regViaSocialFrom(
        data: SocialData,
    ): RegistrationViaSocialRequest {
        return RegistrationViaSocialRequest(
            data.name,
            data.token,
            data.email,
            data.provider,
            data.token
        )
    }

    /**
     * Pairs the response's id and token into a Token and maps the embedded player, which may be
     * null and then becomes a default Player().
     */
    fun signUpDataFrom(
        result: RegistrationViaSocialResponse,
    ): SignUpData {
        return SignUpData(
            Token(result.id, result.token),
            playerFrom(result.player)
        )
    }

    fun playerFrom(
        data: PlayerResponse?,
    ): Player {
        // A missing player becomes a default Player(), so a game without a partner still gets a
        // non-null partner object.
        if (data == null) return Player()
        // A missing is_side_kick_on falls back to true. Every sub-profile is built from the same
        // response, and personalFrom, playerProfileFrom and residenceFrom accept only a non-null
        // one, which the check above guarantees. The device list receives the player id so a
        // fallback device is tied to this player.
        return Player(
            id = data.id,
            biddingSystem = BiddingSystemType.from(data.bidding_system),
            language = data.language ?: "",
            isSideKickOn = data.is_side_kick_on ?: true,
            invitation = invitationFrom(data.invitation),
            bridgeProfile = bridgeProfileFrom(data),
            permissionProfile = permissionProfileFrom(data),
            personal = personalFrom(data),
            playerProfile = playerProfileFrom(data),
            residence = residenceFrom(data),
            devices = listDeviceFrom(data.devices, data.id)
        )
    }

    /**
     * Returns the server's devices in order, or a single entry describing the phone running the
     * app when there are none. Because playerFrom calls this for every mapped player, including a
     * game's partner, any player sent without devices gets this local fallback.
     */
    fun listDeviceFrom(
        devices: List<DeviceResponse>?,
        playerId: String
    ): List<Device> {
        val devicesList = ArrayList<Device>()
        if (devices.isNullOrEmpty()) {
            // no registered devices: describe the current one
            val fcmToken = UBidApplication.fcmToken
            // Example: model "Pixel 7" on release "14" gives "Pixel 7 OS version 14". The fallback
            // entry uses id "-1", an empty registration date, and the token as read at this
            // moment.
            val deviceDescription = "${Build.MODEL} OS version ${Build.VERSION.RELEASE}"
            devicesList.add(
                Device(
                    "-1",
                    playerId,
                    "",
                    PlatformDomain.ANDROID,
                    deviceDescription,
                    fcmToken
                )
            )
        } else {
            // Server devices are taken as given. Only the platform string is parsed, and unknown
            // values become PlatformDomain.NONE.
            devices.forEach { deviceResponse ->
                devicesList.add(
                    Device(
                        deviceResponse.id,
                        deviceResponse.playerId,
                        deviceResponse.registration_date,
                        platformFom(deviceResponse.platform),
                        deviceResponse.description,
                        deviceResponse.registration_id
                    )
                )
            }
        }
        return devicesList
    }

    /**
     * Exact match against the two Platform values; any other string, including an empty one, gives
     * NONE.
     */
    fun platformFom(value: String): PlatformDomain {
        return when (value) {
            Platform.ANDROID.value -> PlatformDomain.ANDROID
            Platform.IOS.value -> PlatformDomain.IOS
            else -> PlatformDomain.NONE
        }
    }

    fun invitationFrom(
        data: InvitingResponse?,
    ): Inviting {
        // A missing invitation becomes a default Inviting(). In a present one, a missing id gets
        // "-1" and the other missing fields get "".
        if (data == null) return Inviting()
        return Inviting(
            data.id ?: "-1",
            data.email ?: "",
            data.game ?: "",
            data.status ?: "",
            data.inviting_nickname ?: ""
        )
    }

    /**
     * Every flag missing from the response counts as false and every missing text as "". The skill
     * level goes through UserSkillLever.from with the raw value.
     */
    fun bridgeProfileFrom(data: PlayerResponse?): BridgeProfile {
        if (data == null) return BridgeProfile()
        return BridgeProfile(
            data.id,
            data.is_federation_member ?: false,
            data.is_bridge_teacher ?: false,
            data.is_cyborg ?: false,
            data.is_coach ?: false,
            UserSkillLever.from(data.level),
            data.level_name ?: "",
            data.bidding_preferences ?: "",
            data.bidding_pref_url ?: ""
        )
    }

    fun permissionProfileFrom(data: PlayerResponse?): PermissionProfile {
        if (data == null) return PermissionProfile()
        // Unlike the other two flags, a missing agree_on_terms counts as true.
        return PermissionProfile(
            data.id,
            data.news_letter_subscribe ?: false,
            data.agree_on_terms ?: true,
            data.is_can_publish_result ?: false
        )
    }

    /**
     * The email is passed through without a fallback, while missing names become "". Prefix and
     * age are parsed by their own helpers.
     */
    fun personalFrom(data: PlayerResponse): Personal {
        return Personal(
            data.id,
            UserPrefix.from(data.prefix),
            data.first_name ?: "",
            data.last_name ?: "",
            data.email,
            UserAge.from(data.age)
        )
    }

    /**
     * Missing text fields become "" and a missing avatar becomes an Image with an empty path. The
     * current package carries only the tier from getPackageType, so a null or unknown package name
     * yields PackageType.NONE.
     */
    fun playerProfileFrom(data: PlayerResponse): PlayerProfile {
        return PlayerProfile(
            data.id,
            data.nickname ?: "",
            Image(
                data.avatar ?: ""
            ),
            MaxHandCount.from(data.max_hands_count),
            data.bought_package ?: "",
            data.promotion_expiration_date ?: "",
            data.expiration_date ?: "",
            Package(
                getPackageType(
                    data.packageName
                )
            )
        )
    }

    fun residenceFrom(data: PlayerResponse): Residence {
        // Without a country id, the Residence is built from the player id alone and keeps its own
        // default country. With one, a missing country name becomes "".
        if (data.country == null) return Residence(data.id)
        return Residence(
            data.id,
            CountryDomain(data.country, data.country_name ?: "")
        )
    }

    fun loginRequestFrom(
        email: String,
        password: String,
    ): LoginRequest {
        return LoginRequest(
            email,
            password
        )
    }

    /**
     * Builds the sign-up body from the form state. Empty bidding text is turned into null through
     * takeIf, so the server gets no value instead of an empty string. Unset teacher and member
     * answers are sent as false. Example: bidingPreferences "" becomes null, while "text" stays
     * "text".
     */
    fun regFrom(
        data: TempPlayer,
    ): SignUpRequest {
        return SignUpRequest(
            first_name = data.firstName,
            last_name = data.lastName,
            email = data.email,
            avatar = getAvatarBase64(data.avatar),
            nickname = data.nickname,
            password = data.password,
            country_id = data.country.id,
            level_id = data.userSkillLever.id,
            age = data.userAge.age,
            prefix = data.userPrefix.prefix,
            max_hands_count = data.maxFinishGame.value,
            is_bridge_teacher = data.isTeacher ?: false,
            is_federation_member = data.isMember ?: false,
            is_can_publish_result = data.isPublishResults,
            agree_on_terms = data.isTerms,
            news_letter_subscribe = data.isSendNewsletter,
            bidding_preferences = data.bidingPreferences?.takeIf { it.isNotEmpty() },
            bidding_pref_url = data.bidingUrl?.takeIf { it.isNotEmpty() }
        )
    }

    // "" asks the server to delete the avatar, null leaves it unchanged
    private fun getAvatarBase64(avatar: Image): String? {
        // The delete flag wins over any path. Otherwise a path made only of spaces, such as "  ",
        // fails isNotBlank and yields null, while a real path reads the file and returns its
        // Base64 text.
        return if (avatar.isDelete) ""
        else if (avatar.filePath.isNotEmpty() && avatar.filePath.isNotBlank())
            mAppUtilImage.encode2FileToBase64(
                File(avatar.filePath)
            )
        else null
    }

    fun resetPasswordFrom(
        email: String,
    ): ResetPasswordRequest {
        return ResetPasswordRequest(email)
    }

    /**
     * Builds a partial update from the profile screen, in which every field not set here keeps the
     * no-arg request's default. The nickname is sent only when non-empty, while max_hands_count is
     * always sent.
     */
    fun getUpdatePlayerRequest(playerDetails: PlayerProfile): UpdateProfileRequest {
        return UpdateProfileRequest().apply {
            if (playerDetails.nickname.isNotEmpty()) nickname = playerDetails.nickname
            max_hands_count = playerDetails.maxHandsCount.value
            // The avatar is touched only when there is a path or a delete request. Example:
            // filePath "  " passes this check, but getAvatarBase64 returns null, so avatar is set
            // to null. An empty filePath with isDelete false leaves the request's default in
            // place.
            if (playerDetails.avatar.filePath.isNotEmpty() ||
                playerDetails.avatar.isDelete
            ) avatar = getAvatarBase64(playerDetails.avatar)
        }
    }

    /**
     * Sends every form field at once. Unlike regFrom, bidding text is passed as it stands, so an
     * empty string is sent as "" rather than null, and teacher and member answers are not
     * defaulted to false.
     */
    fun getUpdatePlayerRequest(tempPlayer: TempPlayer): UpdateProfileRequest {
        return UpdateProfileRequest(
            first_name = tempPlayer.firstName,
            nickname = tempPlayer.nickname,
            email = tempPlayer.email,
            age = tempPlayer.userAge.age,
            agree_on_terms = tempPlayer.isTerms,
            country_id = tempPlayer.country.id,
            is_bridge_teacher = tempPlayer.isTeacher,
            is_can_publish_result = tempPlayer.isPublishResults,
            is_federation_member = tempPlayer.isMember,
            last_name = tempPlayer.lastName,
            level_id = tempPlayer.userSkillLever.id,
            max_hands_count = tempPlayer.maxFinishGame.value,
            news_letter_subscribe = tempPlayer.isSendNewsletter,
            prefix = tempPlayer.userPrefix.prefix,
            bidding_preferences = tempPlayer.bidingPreferences,
            bidding_pref_url = tempPlayer.bidingUrl
        )
            .apply {
                // The avatar follows the same rule as the profile overload: it is set only when a
                // path exists or deletion was asked for.
                if (tempPlayer.avatar.filePath.isNotEmpty() ||
                    tempPlayer.avatar.isDelete
                ) avatar = getAvatarBase64(tempPlayer.avatar)
            }
    }

    /**
     * Names and email are sent only when non-empty, so an empty value in the domain object leaves
     * that field at the request's default. Prefix and age are always sent.
     */
    fun getUpdatePlayerRequest(personal: Personal): UpdateProfileRequest {
        return UpdateProfileRequest().apply {
            if (personal.firstName.isNotEmpty()) first_name = personal.firstName
            prefix = personal.prefix.prefix
            if (personal.lastName.isNotEmpty()) last_name = personal.lastName
            if (personal.email.isNotEmpty()) email = personal.email
            age = personal.age.age
        }
    }

    /**
     * Sends only the country id of the chosen residence.
     */
    fun getUpdatePlayerRequest(residence: Residence): UpdateProfileRequest {
        return UpdateProfileRequest().apply {
            country_id = residence.country.id
        }
    }

    /**
     * Sends all bridge fields, with bidding text as it stands, so an empty string is sent rather
     * than skipped.
     */
    fun getUpdatePlayerRequest(bridgeProfile: BridgeProfile): UpdateProfileRequest {
        return UpdateProfileRequest().apply {
            is_federation_member = bridgeProfile.isFederationMember
            is_bridge_teacher = bridgeProfile.isBridgeTeacher
            level_id = bridgeProfile.level.id
            bidding_preferences = bridgeProfile.biddingPreferences
            bidding_pref_url = bridgeProfile.biddingUrl
        }
    }

    /**
     * Sends the three consent flags together, so this request always carries all three.
     */
    fun getUpdatePlayerRequest(permissionProfile: PermissionProfile): UpdateProfileRequest {
        return UpdateProfileRequest().apply {
            news_letter_subscribe = permissionProfile.newsLetterSubscribe
            is_can_publish_result = permissionProfile.isCanPublishResult
            agree_on_terms = permissionProfile.agreeOnTerms
        }
    }

    /**
     * A null response gives an empty list. Each game response is mapped by gameFrom, and any game
     * whose id is "-1" is dropped before it reaches the list.
     */
    fun gameListFrom(
        result: GameListResponse?,
    ): List<Game> {
        if (result == null) return emptyList()
        val gameList = ArrayList<Game>()
        var game = Game()
        result.objects.forEach { gameResponse ->
            game = gameFrom(gameResponse)
            if (game.id != "-1")
                gameList.add(game)
        }
        return gameList
    }

    /**
     * The contract is mapped first because resultsFrom needs it to flag which result equals the
     * contract. The response id is passed into the contract and result helpers as their game id.
     * Missing text becomes "" and missing flags false. Player and partner each go through
     * playerFrom, so they get default objects when absent.
     */
    fun gameFrom(
        gameResponse: GameResponse?,
    ): Game {
        if (gameResponse == null) return Game()
        val contract = contractFrom(gameResponse.contract, gameResponse.id)
        return Game(
            id = gameResponse.id,
            loginPlayerSide = Side.find(gameResponse.side),
            dealerSide = Side.find(gameResponse.dealer),
            scoring = Scoring.find(gameResponse.scoring),
            status = Status.find(gameResponse.status),
            vulnerability = Vulnerability.find(gameResponse.vulnerability),
            biddingSystem = BiddingSystemType.from(gameResponse.bid_system),
            zendeskTopicUrl = gameResponse.zendesk_topic_url ?: "",
            theme = gameResponse.theme ?: "",
            isCommentedBoard = gameResponse.is_commented_board ?: false,
            isFollowedBoard = gameResponse.is_followed_board ?: false,
            bidBoard = gameResponse.bid_board,
            isShowResult = gameResponse.is_show_result,
            isSideKick = gameResponse.is_side_kick,
            deferredBy = gameResponse.deferred_by ?: "",
            deferredBid = gameResponse.deferred_bid ?: "",
            chatInfo = chatInfoFrom(gameResponse),
            contract = contract,
            player = playerFrom(gameResponse.player),
            partner = playerFrom(gameResponse.partner),
            dateInfo = dateInfoFrom(gameResponse),
            myCards = cardsFrom(gameResponse),
            oppositeCards = oppositeCardsFrom(gameResponse),
            bids = bidListFrom(gameResponse),
            results = resultsFrom(gameResponse, contract),
            suggestedBids = suggestedBidsFrom(gameResponse),
            preferredBidModels = preferredBidModelsFrom(gameResponse),
            dealSet = gameResponse.dealset ?: "",
            dealSetCopy = gameResponse.dealset_deal ?: "",
            dealSetType = gameResponse.dealset_type ?: ""
        )
    }

    /**
     * A null or empty results array gives an empty list. Otherwise results keep the response
     * order, and each is tagged with the game id and bid board.
     */
    fun resultsFrom(gameResponse: GameResponse, contract: Contract): List<Result> {
        if (gameResponse.results == null || gameResponse.results.isEmpty()) return emptyList()

        val listResults = ArrayList<Result>()
        gameResponse.results.forEach {
            listResults.add(
                resultFrom(
                    it,
                    gameResponse.id,
                    gameResponse.bid_board,
                    contract
                )
            )
        }
        return listResults
    }

    /**
     * The contract flag is set after construction because isContract compares against the finished
     * Result's detail and score.
     */
    fun resultFrom(
        resltResponse: ResultResponse,
        gameId: String,
        bidBoard: Int,
        contract: Contract
    ): Result {
        return Result(
            gameId,
            resltResponse.id,
            bidBoard,
            Detail(
                Side.find(resltResponse.side),
                Dbl.find(resltResponse.dbl),
                StrainType.find(resltResponse.strain),
                resltResponse.level
            ),
            score = ResultScore.from(resltResponse.score)
        ).apply { this@apply.contract = isContract(this@apply, contract) }
    }

    // a result is the contract if the whole call matches, or the level and the score do
    private fun isContract(result: Result, contract: Contract): Boolean {
        // Example: a level 4 SPADES contract with equal dbl and side matches a level 4 SPADES
        // result through the first clause. A level 4 HEARTS result still matches through the
        // second clause when its score id equals the contract's score. A level 3 result never
        // matches, since both clauses need equal levels.
        return (contract.detail.level == result.detail.level &&
                contract.detail.strainType == result.detail.strainType &&
                contract.detail.dbl == result.detail.dbl &&
                contract.detail.side == result.detail.side)
                || (contract.detail.level == result.detail.level &&
                contract.score == result.score.id)
    }

    /**
     * A null or empty preferred_bid list gives an empty list. Otherwise each entry is mapped with
     * the game id, and the list is sorted ascending by bid id, so the response order does not
     * matter.
     */
    fun preferredBidModelsFrom(gameResponse: GameResponse): List<Bid> {
        if (gameResponse.preferred_bid == null || gameResponse.preferred_bid.isEmpty()) return emptyList()

        val listBidModels = ArrayList<Bid>()
        gameResponse.preferred_bid.forEach {
            listBidModels.add(
                preferredBidFrom(
                    it,
                    gameResponse.id
                )
            )
        }
        listBidModels.sortBy { bidModel ->
            bidModel.bidId
        }
        return listBidModels
    }

    /**
     * A call with none of strain, level and dbl counts as a pass, which sets the last Detail flag
     * to true, and a missing level falls back to 0. Example: a call with only dbl set is not a
     * pass but still gets level 0.
     */
    fun preferredBidFrom(
        suggestedCallsResponse: SuggestedCallsResponse,
        gameId: String
    ): Bid {
        // Preferred calls carry no date or score, so both are passed as "". Hint and description
        // default to "".
        return Bid(
            gameId,
            suggestedCallsResponse.id,
            "",
            Detail(
                Side.find(suggestedCallsResponse.side),
                Dbl.find(suggestedCallsResponse.dbl),
                StrainType.find(suggestedCallsResponse.strain),
                suggestedCallsResponse.level ?: 0,
                suggestedCallsResponse.strain == null &&
                        suggestedCallsResponse.level == null &&
                        suggestedCallsResponse.dbl == null
            ),
            "",
            suggestedCallsResponse.hint ?: "",
            suggestedCallsResponse.description ?: ""
        )
    }

    /**
     * Has the same shape as preferredBidModelsFrom, but reads suggested_calls and maps with
     * suggestedBidFrom; this result is also sorted by bid id.
     */
    fun suggestedBidsFrom(gameResponse: GameResponse): List<Bid> {
        if (gameResponse.suggested_calls == null || gameResponse.suggested_calls.isEmpty()) return emptyList()

        val listBidModels = ArrayList<Bid>()
        gameResponse.suggested_calls.forEach {
            listBidModels.add(
                suggestedBidFrom(
                    it,
                    gameResponse.id
                )
            )
        }
        listBidModels.sortBy { bidModel ->
            bidModel.bidId
        }
        return listBidModels
    }

    /**
     * Builds each suggested Bid exactly as preferredBidFrom does: empty date and score, the same
     * pass rule, level 0 when missing, and "" for a missing hint or description.
     */
    fun suggestedBidFrom(
        suggestedCallsResponse: SuggestedCallsResponse,
        gameId: String
    ): Bid {
        return Bid(
            gameId,
            suggestedCallsResponse.id,
            "",
            Detail(
                Side.find(suggestedCallsResponse.side),
                Dbl.find(suggestedCallsResponse.dbl),
                StrainType.find(suggestedCallsResponse.strain),
                suggestedCallsResponse.level ?: 0,
                suggestedCallsResponse.strain == null &&
                        suggestedCallsResponse.level == null &&
                        suggestedCallsResponse.dbl == null
            ),
            "",
            suggestedCallsResponse.hint ?: "",
            suggestedCallsResponse.description ?: ""
        )
    }

    /**
     * Builds the player's own hand with one Cards entry per suit, in the fixed order spades,
     * diamonds, clubs, hearts, and false as the last argument. A suit whose string is null or
     * empty is left out, so a hand with only spades and hearts yields two entries, spades then
     * hearts.
     */
    fun cardsFrom(gameResponse: GameResponse): List<Cards> {
        val listCards = ArrayList<Cards>()
        if (!gameResponse.spades.isNullOrEmpty())
            listCards.add(
                Cards(
                    StrainType.SPADES,
                    gameResponse.spades,
                    false
                )
            )
        if (!gameResponse.diamonds.isNullOrEmpty())
            listCards.add(
                Cards(
                    StrainType.DIAMONDS,
                    gameResponse.diamonds,
                    false
                )
            )
        if (!gameResponse.clubs.isNullOrEmpty())
            listCards.add(
                Cards(
                    StrainType.CLUBS,
                    gameResponse.clubs,
                    false
                )
            )
        if (!gameResponse.hearts.isNullOrEmpty())
            listCards.add(
                Cards(
                    StrainType.HEARTS,
                    gameResponse.hearts,
                    false
                )
            )
        return listCards
    }

    /**
     * Mirrors cardsFrom for the opposite hand, using the opposite_* fields and true as the last
     * argument. It keeps the same suit order and skips empty suits the same way.
     */
    fun oppositeCardsFrom(gameResponse: GameResponse): List<Cards> {
        val listCards = ArrayList<Cards>()
        if (!gameResponse.opposite_spades.isNullOrEmpty())
            listCards.add(
                Cards(
                    StrainType.SPADES,
                    gameResponse.opposite_spades,
                    true
                )
            )
        if (!gameResponse.opposite_diamonds.isNullOrEmpty())
            listCards.add(
                Cards(
                    StrainType.DIAMONDS,
                    gameResponse.opposite_diamonds,
                    true
                )
            )
        if (!gameResponse.opposite_clubs.isNullOrEmpty())
            listCards.add(
                Cards(
                    StrainType.CLUBS,
                    gameResponse.opposite_clubs,
                    true
                )
            )
        if (!gameResponse.opposite_hearts.isNullOrEmpty())
            listCards.add(
                Cards(
                    StrainType.HEARTS,
                    gameResponse.opposite_hearts,
                    true
                )
            )
        return listCards
    }

    /**
     * Maps the auction calls and sorts them ascending by bid id, so the sequence follows the ids
     * and not the response order; the size check only skips sorting a single call.
     */
    fun bidListFrom(gameResponse: GameResponse): List<Bid> {
        if (gameResponse.calls == null || gameResponse.calls.isEmpty()) return emptyList()

        val listBids = ArrayList<Bid>()
        gameResponse.calls.forEach {
            listBids.add(bidFrom(it))
        }
        if (listBids.size > 1) listBids.sortBy { it.bidId }
        return listBids
    }

    /**
     * Unlike the hint mappers, the game id and date come from the call itself. The pass rule is
     * the same, and a missing score becomes "".
     */
    fun bidFrom(bidResponse: BidResponse): Bid {
        return Bid(
            bidResponse.game,
            bidResponse.id,
            bidResponse.date,
            Detail(
                Side.find(bidResponse.side),
                Dbl.find(bidResponse.dbl),
                StrainType.find(bidResponse.strain),
                bidResponse.level ?: 0,
                bidResponse.strain == null && bidResponse.level == null && bidResponse.dbl == null
            ),
            bidResponse.score ?: ""
        )
    }

    /**
     * Each missing date becomes "", so callers can test for emptiness instead of null.
     */
    fun dateInfoFrom(gameResponse: GameResponse): DateInfo {
        return DateInfo(
            gameResponse.id,
            gameResponse.start_date ?: "",
            gameResponse.end_date ?: "",
            gameResponse.invitation_date ?: "",
            gameResponse.modification_date ?: ""
        )
    }

    /**
     * The last message player falls back to "-1". The chat counts as read when the unread count is
     * zero or negative. The remaining fields keep their empty defaults here.
     */
    fun chatInfoFrom(gameResponse: GameResponse): ChatInfo {
        return ChatInfo(
            gameResponse.id,
            listOf(),
            gameResponse.last_message_player_id ?: "-1",
            gameResponse.chats_count,
            Player(),
            Player(),
            gameResponse.unread_messages_count,
            gameResponse.unread_messages_count <= 0
        )
    }

    /**
     * A missing contract becomes a default Contract(). Otherwise the level and score are copied as
     * sent, and side, dbl and strain are parsed by their find helpers.
     */
    fun contractFrom(contractResponse: ContractResponse?, gameId: String): Contract {
        if (contractResponse == null) return Contract()

        return Contract(
            gameId,
            contractResponse.id,
            Detail(
                Side.find(contractResponse.side),
                Dbl.find(contractResponse.dbl),
                StrainType.find(contractResponse.strain),
                contractResponse.level
            ),
            contractResponse.score
        )
    }

    /**
     * Converts a domain call into the request body. A pass sends only the game id and side,
     * leaving level, strain and dbl null.
     */
    fun bidRequsetFrom(bid: Bid, isSideKickOff: Boolean): BidRequest {
        if (bid.detail.isPass)
            return BidRequest(
                bid.gameId,
                bid.detail.side.code,
                null,
                null,
                null,
                if (isSideKickOff) false else null
            )
        // For other calls, each part is nulled when absent: level 0, StrainType.NONE, or a dbl
        // with an empty code. Example: a level 2 HEARTS call whose dbl code is empty sends "2",
        // the code of HEARTS, and null. The last field is false only when isSideKickOff is true
        // and null otherwise, so true is never sent.
        return BidRequest(
            bid.gameId,
            bid.detail.side.code,
            if (bid.detail.level == 0) null
            else bid.detail.level.toString(),
            if (bid.detail.strainType == StrainType.NONE) null
            else bid.detail.strainType.code,
            if (bid.detail.dbl.code.isEmpty()) null
            else bid.detail.dbl.code,
            if (isSideKickOff) false else null
        )
    }

    /**
     * A null response or an empty objects list gives an empty list. Otherwise each message is
     * mapped in response order.
     */
    fun messageListFrom(result: ChatResponse?): List<Message> {
        if (result == null || result.objects.isEmpty()) return emptyList()

        val listMessage = ArrayList<Message>()
        result.objects.forEach {
            listMessage.add(messageFrom(it))
        }
        return listMessage
    }

    fun messageFrom(data: MessageResponse?): Message {
        if (data == null) return Message()
        return Message(
            data.id,
            data.game,
            data.player,
            data.text,
            data.date
        )
    }

    /**
     * The request takes the game id first, then the sender id, which may be null, then the text,
     * an order that differs from this function's parameters.
     */
    fun newMessageRequestFrom(text: String, gameId: String, playerId: String?): MessageRequest {
        return MessageRequest(
            gameId,
            playerId,
            text
        )
    }

    /**
     * A missing response gives a default PaymentPackage. Otherwise the tier comes from
     * getPackageType, so the three-month and plain names of a tier give the same PackageType, and
     * the expiration date is copied as sent.
     */
    fun paymentPackageFrom(result: PaymentResponse?): PaymentPackage {
        if (result == null) return PaymentPackage()
        return PaymentPackage(
            getPackageType(result.packageName),
            result.expiration_date
        )
    }

    /**
     * Builds the purchase confirmation from a Play Billing Purchase. Its signature and original
     * JSON are sent unchanged, and the package name and period are derived from the SKU. Example:
     * THREE_MONTHS_PLUS sends PackageName.PLUS.value and PurchasePeriod.THREE_MONTHS.namePeriod.
     */
    fun purchaseRequestFrom(
        info: Purchase,
        typeSku: SkuAnnualSubscription,
    ): PurchaseRequest {
        return PurchaseRequest(
            getPurchasePackage(typeSku),
            info.signature,
            info.originalJson,
            getPeriod(typeSku)
        )
    }

    /**
     * The yearly, old yearly and three-month SKUs of one tier all send that tier's package name,
     * and only getPeriod tells them apart. Any other SKU value gives "".
     */
    fun getPurchasePackage(typeSku: SkuAnnualSubscription): String {
        return when (typeSku) {
            SkuAnnualSubscription.YEAR_CLASSIC -> PackageName.CLASSIC.value
            SkuAnnualSubscription.YEAR_PLUS -> PackageName.PLUS.value
            SkuAnnualSubscription.YEAR_PREMIUM -> PackageName.PREMIUM.value
            SkuAnnualSubscription.OLD_YEAR_CLASSIC -> PackageName.CLASSIC.value
            SkuAnnualSubscription.OLD_YEAR_PLUS -> PackageName.PLUS.value
            SkuAnnualSubscription.OLD_YEAR_PREMIUM -> PackageName.PREMIUM.value
            SkuAnnualSubscription.THREE_MONTHS_CLASSIC -> PackageName.CLASSIC.value
            SkuAnnualSubscription.THREE_MONTHS_PLUS -> PackageName.PLUS.value
            SkuAnnualSubscription.THREE_MONTHS_PREMIUM -> PackageName.PREMIUM.value
            else -> ""
        }
    }

    /**
     * Every yearly and old yearly SKU gives the year period, and the three-month SKUs give the
     * three-month period. Any other SKU value gives "".
     */
    fun getPeriod(typeSku: SkuAnnualSubscription): String {
        return when (typeSku) {
            SkuAnnualSubscription.YEAR_CLASSIC -> PurchasePeriod.YEAR.namePeriod
            SkuAnnualSubscription.YEAR_PLUS -> PurchasePeriod.YEAR.namePeriod
            SkuAnnualSubscription.YEAR_PREMIUM -> PurchasePeriod.YEAR.namePeriod
            SkuAnnualSubscription.OLD_YEAR_CLASSIC -> PurchasePeriod.YEAR.namePeriod
            SkuAnnualSubscription.OLD_YEAR_PLUS -> PurchasePeriod.YEAR.namePeriod
            SkuAnnualSubscription.OLD_YEAR_PREMIUM -> PurchasePeriod.YEAR.namePeriod
            SkuAnnualSubscription.THREE_MONTHS_CLASSIC -> PurchasePeriod.THREE_MONTHS.namePeriod
            SkuAnnualSubscription.THREE_MONTHS_PLUS -> PurchasePeriod.THREE_MONTHS.namePeriod
            SkuAnnualSubscription.THREE_MONTHS_PREMIUM -> PurchasePeriod.THREE_MONTHS.namePeriod
            else -> ""
        }
    }

    /**
     * The null-safe check covers both a null response and a null or empty objects list. Each
     * partnership keeps its position in the response as its index, starting at 0. Every missing
     * field falls back to "", an empty list or false.
     */
    fun partnershipListFrom(result: PartnershipsResponse?): List<PartnerShipsDomain> {
        if (result?.objects.isNullOrEmpty()) return emptyList()

        val listPartner = ArrayList<PartnerShipsDomain>()
        result?.objects?.forEachIndexed { index, partnershipResponse ->
            listPartner.add(
                PartnerShipsDomain(
                    partnershipResponse.id ?: "",
                    partnershipResponse.partner_nickname ?: "",
                    partnershipResponse.partner_email ?: "",
                    index,
                    partnershipResponse.selected_themas ?: emptyList(),
                    partnershipResponse.themas ?: emptyList(),
                    isCyborg = partnershipResponse.is_cyborg ?: false,
                    isCoach = partnershipResponse.is_coach ?: false,
                    biddingPrefPartner = partnershipResponse.bidding_preferences_partner ?: "",
                    biddingPrefUrlPartner = partnershipResponse.bidding_pref_url_partner ?: "",
                    biddingPref = partnershipResponse.bidding_preferences ?: "",
                    biddingPrefUrl = partnershipResponse.bidding_pref_url ?: ""
                )
            )
        }
        return listPartner
    }

    /**
     * Maps a single partnership the same way but passes no index, so the domain object's own
     * default index applies. A null response gives a default object.
     */
    fun partnershipFrom(result: PartnershipResponse?): PartnerShipsDomain {
        if (result == null) return PartnerShipsDomain()

        return PartnerShipsDomain(
            result.id ?: "",
            result.partner_nickname ?: "",
            result.partner_email ?: "",
            listSelectThemes = result.selected_themas ?: emptyList(),
            listAllowedThemes = result.themas ?: emptyList(),
            isCoach = result.is_coach ?: false,
            isCyborg = result.is_cyborg ?: false,
            biddingPref = result.bidding_preferences ?: "",
            biddingPrefUrl = result.bidding_pref_url ?: "",
            biddingPrefPartner = result.bidding_preferences_partner ?: "",
            biddingPrefUrlPartner = result.bidding_pref_url_partner ?: ""
        )
    }

    /**
     * Copies the board's bid id, hint and description into the request, with the description sent
     * as text.
     */
    fun getPreferredHints(bidBoard: BidBoard): PreferredHintRequest {
        return PreferredHintRequest(
            call_id = bidBoard.bidId,
            hint = bidBoard.hint,
            text = bidBoard.description
        )
    }

    /**
     * Uses the same field mapping as getPreferredHints, wrapped in the request type for suggested
     * hints.
     */
    fun getSuggestedHints(bidBoard: BidBoard): SuggestedHintRequest {
        return SuggestedHintRequest(
            call_id = bidBoard.bidId,
            hint = bidBoard.hint,
            text = bidBoard.description
        )
    }

    /**
     * The response itself must be non-null. An empty objects list gives an empty list, and
     * otherwise challenges keep their order.
     */
    fun challengesFrom(result: ChallengesResponse): List<Challenge> {
        if (result.objects.isEmpty()) return emptyList()
        val list = ArrayList<Challenge>()
        result.objects.forEach {
            list.add(
                challengeFrom(it)
            )
        }
        return list
    }

    /**
     * Reduces both theme lists to their ids, treating a null list as empty. Example: challenge
     * themes a, b against partnership themes a, b, c mark the challenge checked, while against a,
     * c it is not. A challenge with no themes is always checked, since containsAll of an empty
     * list is true.
     */
    fun challengeFrom(result: ChallengeResponse): Challenge {
        val challengeThemesId = ArrayList<String>()
        val partnerThemesId = ArrayList<String>()
        result.drills_themes?.forEach { theme ->
            challengeThemesId.add(theme.id)
        }
        result.partnership_themes?.forEach { theme ->
            partnerThemesId.add(theme.id)
        }
        // allowed only when the partnership covers every theme of the challenge
        val isAllow = partnerThemesId.containsAll(challengeThemesId)
        return Challenge(
            id = result.id,
            isChecked = isAllow,
            partnerEmail = result.partner_email ?: "",
            coachBiddingPrefUrl = result.partner_coach_bidding_pref_url ?: "",
            coachBiddingPref = result.partner_coach_bidding_pref ?: "",
            avatar = Image(result.avatar ?: ""),
            partnerNickname = result.partner_nickname ?: "",
            partnershipId = result.partnership_id ?: "",
            description = result.description ?: "",
            handsNumber = result.hands_number,
            name = result.name,
            drillsThemes = challengeThemesId,
            partnershipThemes = partnerThemesId
        )
    }
}
