/*
 * Shows the signed-in player's profile as tappable rows and fills their subtitles from a Player
 * that the presenter delivers. After the view is created, it injects dependencies, binds the
 * presenter, wires the row, toolbar and swipe listeners, and asks for a first load. Each tap is
 * forwarded to the presenter, which chooses the screen to open. Data comes back through
 * initPlayer, which builds the subtitle strings, and hideSwipe ends a pull-to-refresh. While the
 * fragment is resumed, a promotion broadcast receiver triggers another load.
 */
package com.brilaro.presenter.elements.profile.myProfile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brilaro.data.remote.retrofit.model.response.PackageName
import com.brilaro.device.notification.receivers.PromotionReceiver
import com.brilaro.device.util.appUtils.AppUtilDate
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.domain.entities.player.BridgeProfile
import com.brilaro.domain.entities.player.Player
import com.brilaro.presenter.common.ModelMapper
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.ProfileItemView
import com.brilaro.ubid.R

import javax.inject.Inject

class MyProfileFragment : BaseFragment(), MyProfileContract.IView {

    /**
     * Filled in by initDi; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var presenter: MyProfileContract.IPresenter

    @Inject
    lateinit var appUtilDate: AppUtilDate

    /**
     * Non-null only between onResume and onPause.
     */
    private var receiverPromotion: PromotionReceiver? = null

    companion object {
        fun getInstance(): MyProfileFragment {
            return MyProfileFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_my_profile, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. Injection fills the lateinit fields before initPresenter uses
        // presenter, and the view is bound before initUi calls loadData, so the result has a view
        // to render into.
        initDi()
        initPresenter()
        initUi()
    }

    // region init
    private fun initDi() {
        getAppComponent()?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        basePresenter = presenter
    }

    private fun initUi() {
        // The toolbar is set up only when isVisible(true) returns true; the row listeners and the
        // first load are set up either way.
        if (isVisible(true)) {
            initToolBar()
        }

        view?.findViewById<ProfileItemView>(R.id.fmp_piv_personal)?.setOnClickListener {
            presenter.onClickPersonal()
        }

        view?.findViewById<ProfileItemView>(R.id.fmp_piv_residence)?.setOnClickListener {
            presenter.onClickResidence()
        }

        view?.findViewById<ProfileItemView>(R.id.fmp_piv_bridge_profile)?.setOnClickListener {
            presenter.onClickBridgeProfile()
        }

        view?.findViewById<ProfileItemView>(R.id.fmp_piv_player_profile)?.setOnClickListener {
            presenter.onClickPlayerProfile()
        }

        view?.findViewById<ProfileItemView>(R.id.fmp_piv_permissions)?.setOnClickListener {
            presenter.onClickPermissions()
        }

        view?.findViewById<ProfileItemView>(R.id.fmp_piv_device_profile)?.setOnClickListener {
            presenter.onClickDeviceProfile()
        }

        // A pull-to-refresh passes true, so the presenter skips its progress bar; the layout's own
        // spinner shows instead, and hideSwipe stops it.
        view?.findViewById<SwipeRefreshLayout>(R.id.fmp_srl_swipe)?.setOnRefreshListener {
            presenter.loadData(true)
        }

        // The first load passes false, so the presenter shows its progress bar.
        presenter.loadData(false)
    }
    // endregion

    // region toolBar
    fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_my_profile)

        // The done icon is routed through onClickBack, so it leads to the same presenter
        // navigation as any back action.
        getToolBar()?.findViewById<AppCompatImageView>(R.id.vabmp_tv_done)?.setOnClickListener {
            onClickBack(true)
        }

        getToolBar()?.findViewById<AppCompatImageView>(R.id.vabmp_iv_help)?.setOnClickListener {
            presenter.onClickHelp()
        }

        setOnClickToolBarListener(this)
    }

    /**
     * The isAppBarBack flag is ignored, and every back path goes to the presenter.
     */
    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }
    // endregion

    // region view
    override fun initPlayer(player: Player) {
        // region personal and residence
        view?.findViewById<ProfileItemView>(R.id.fmp_piv_personal)?.setLeftSubTitle(
            "${player.personal.firstName} ${player.personal.lastName}"
        )

        view?.findViewById<ProfileItemView>(R.id.fmp_piv_personal)?.setRightSubTitle(
            player.personal.email
        )

        view?.findViewById<ProfileItemView>(R.id.fmp_piv_residence)?.setLeftSubTitle(
            player.residence.country.name
        )
        // endregion

        // region player profile
        initPlayerDetailsText(player)
        // endregion

        // region device profile
        view?.findViewById<ProfileItemView>(R.id.fmp_piv_device_profile)?.setLeftSubTitle(
            getString(
                R.string.txt_max_of_hands_displayed_on_device,
                ModelMapper.getStringMaxHandCount(player.playerProfile.maxHandsCount)
            )
        )
        // endregion

        // region permissions
        initPermissionText(player)
        // endregion

        // region bridge profile
        initBridgeProfileText(player.bridgeProfile)
        // endregion
    }

    /**
     * Builds a multi-line subtitle: the nickname and id, then an optional granted-promotion line,
     * then the subscription line. For example, nickname "Ann" gives "Ann | " followed by the
     * txt_id_ text. An empty nickname skips the separator, so the line starts with the id text.
     */
    private fun initPlayerDetailsText(data: Player) {
        val builder = StringBuffer()
        builder.append(data.playerProfile.nickname)
        if (builder.isNotEmpty()) builder.append(" | ")
        builder.append(getString(R.string.txt_id_, data.playerProfile.playerId))
        builder.append("\n")
        // A non-empty promotion expiry date is the only test for an active promotion. The same
        // flag also picks which package the subscription line shows.
        val isHasPromotion = data.playerProfile.promotionExpirationDate.isNotEmpty()
        if (isHasPromotion) {
            builder.append(
                getString(
                    R.string.txt_granted_package,
                    getPackageName(data.playerProfile.packageName.packageType),
                    appUtilDate.formatDateString(
                        data.playerProfile.promotionExpirationDate,
                        AppUtilDate.TypeDate.SERVER_FORMAT_GRANTED.format,
                        AppUtilDate.TypeDate.PLAYER_DETAIL_FORMAT_2.format
                    )
                )
            )
            builder.append("\n")
        }
        // When there is a promotion, the granted package name already appears on the line above,
        // so this line shows bought_package. Otherwise it shows the name mapped from packageType.
        val packageString = if (isHasPromotion) {
            data.playerProfile.bought_package
        } else {
            getPackageName(data.playerProfile.packageName.packageType)
        }

        // Both dates are reformatted to PLAYER_DETAIL_FORMAT_2, but they are parsed from different
        // server formats: SERVER_FORMAT_GRANTED for the promotion date and SERVER_FORMAT_MESSAGE
        // for the subscription date.
        builder.append(
            getString(
                R.string.txt_subscribed_package,
                packageString,
                appUtilDate.formatDateString(
                    data.playerProfile.expirationDate,
                    AppUtilDate.TypeDate.SERVER_FORMAT_MESSAGE.format,
                    AppUtilDate.TypeDate.PLAYER_DETAIL_FORMAT_2.format
                )
            )
        )
        view?.findViewById<ProfileItemView>(
            R.id.fmp_piv_player_profile
        )?.setLeftSubTitle(
            builder.toString()
        )
    }

    /**
     * Maps CLASSIC, PLUS and PREMIUM to their PackageName values. Any other PackageType gives an
     * empty string, which appears blank inside the formatted text.
     */
    private fun getPackageName(userPackage: PackageType): String {
        return when (userPackage) {
            PackageType.CLASSIC -> PackageName.CLASSIC.value
            PackageType.PLUS -> PackageName.PLUS.value
            PackageType.PREMIUM -> PackageName.PREMIUM.value
            else -> ""
        }
    }

    private fun initPermissionText(data: Player) {
        // Results are published under the nickname only when the permission profile allows it;
        // otherwise an id label is used, so id 42 gives "userID 42".
        val nick = if (data.permissionProfile.isCanPublishResult) {
            data.playerProfile.nickname
        } else {
            "userID ${data.playerProfile.playerId}"
        }

        view?.findViewById<ProfileItemView>(R.id.fmp_piv_permissions)?.setLeftSubTitle(
            getString(
                R.string.txt_we_will_web_publish_results_under, nick
            )
        )
    }

    /**
     * Joins the level name and the two flags with " | ", adding a separator only when text already
     * precedes it. For example, level "Advanced" with both flags set gives "Advanced | <federation
     * text> | <teacher text>", while an empty level with only the teacher flag gives just the
     * teacher text.
     */
    private fun initBridgeProfileText(data: BridgeProfile) {
        val builder = StringBuffer()
        builder.append(data.levelName)

        if (data.isFederationMember) {
            if (builder.isNotEmpty()) builder.append(" | ")
            builder.append(getString(R.string.txt_federation_member))
        }

        if (data.isBridgeTeacher) {
            if (builder.isNotEmpty()) builder.append(" | ")
            builder.append(getString(R.string.txt_bridge_teacher))
        }

        view?.findViewById<ProfileItemView>(R.id.fmp_piv_bridge_profile)?.setLeftSubTitle(
            builder.toString()
        )
    }

    override fun hideSwipe() {
        // Stops the spinner only while a refresh is running; otherwise the layout is left
        // untouched.
        if (view?.findViewById<SwipeRefreshLayout>(
                R.id.fmp_srl_swipe
            )?.isRefreshing == true
        ) {
            view?.findViewById<SwipeRefreshLayout>(R.id.fmp_srl_swipe)?.isRefreshing = false
        }
    }
    // endregion

    // A promotion push has already refreshed the logged-in player, so the screen that shows the
    // promotion reloads it while it is in the foreground.
    override fun onResume() {
        super.onResume()
        // A new instance is created on every resume and dropped in onPause, so each registration
        // pairs with one unregister call.
        receiverPromotion = NewPromotionReceiver()
        this.registerReceiver(receiverPromotion!!, PromotionReceiver.getIntentFilter())
    }

    override fun onPause() {
        super.onPause()
        unregisterReceivers(receiverPromotion)
        // Cleared so the old instance is never reused; onResume always builds a new one.
        receiverPromotion = null
    }

    /**
     * An inner class so the callback can reach the fragment's presenter. It reloads with false, so
     * the progress bar shows rather than the swipe spinner.
     */
    inner class NewPromotionReceiver : PromotionReceiver() {
        override fun onReceive(context: Context?) {
            presenter.loadData(false)
        }
    }
}
