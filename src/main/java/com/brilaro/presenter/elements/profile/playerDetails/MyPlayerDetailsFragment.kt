/*
 * Shows a player's profile screen with nickname, user id, avatar, package and promotion dates, and
 * lets the user restore subscription purchases. The fragment is a thin view: it forwards clicks
 * and lifecycle events to the injected presenter, and the presenter drives the screen back through
 * the IView methods such as initPlayerProfile, showTip and showDialog. Setup in onViewCreated must
 * inject dependencies before it binds the presenter, because both are lateinit. A BillingClient is
 * built once, and its subscription history goes to the presenter together with the response code.
 * Tip and dialog receivers exist only between onResume and onPause, and they react only to events
 * for the MY_PLAYER_PROFILE screen.
 */
package com.brilaro.presenter.elements.profile.playerDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.brilaro.device.notification.receivers.DialogReceiver
import com.brilaro.device.notification.receivers.NewTipReceiver
import com.brilaro.device.util.appUtils.AppUtilDate
import com.brilaro.device.util.appUtils.AppUtilUi
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.player.Player
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.CustomEditText
import com.brilaro.presenter.common.widjets.ImageView
import com.brilaro.presenter.common.widjets.TipView
import com.brilaro.presenter.common.widjets.typeFace.ButtonTypeFace
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.presenter.elements.getPicture.GetPictureDialogFragment
import com.brilaro.ubid.R
import javax.inject.Inject

class MyPlayerDetailsFragment : BaseFragment(), MyPlayerDetailsContract.IView,
        TipView.OnClickCancelListener, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * These are non-null only while the fragment is resumed. onResume creates them and onPause
     * unregisters them and sets them back to null.
     */
    private var receiverTip: NewTipReceiver? = null
    private var receiverDialog: DialogReceiver? = null

    @Inject
    lateinit var presenter: MyPlayerDetailsContract.IPresenter

    @Inject
    lateinit var builderBilling: BillingClient.Builder

    @Inject
    lateinit var appUtilUi: AppUtilUi

    @Inject
    lateinit var appUtilDate: AppUtilDate

    /**
     * Stays null until initBillingClient builds it, which is why every use goes through a safe
     * call.
     */
    private var billingClient: BillingClient? = null

    companion object {

        /**
         * onActivityResult uses this code to tell the picture dialog's result apart from every
         * other activity result.
         */
        private const val GET_PHOTO_REQUEST_CODE: Int = 2000

        fun getInstance(): MyPlayerDetailsFragment {
            return MyPlayerDetailsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setRootView(inflater.inflate(R.layout.fragment_my_player_details, container, false))
        return rootView
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the presenter and utilities are lateinit, so reading them before
        // injection would throw UninitializedPropertyAccessException.
        initDi()
        initPresenter()
        initUi()
    }

    private fun initDi() {
        appComponent?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        // Also hands the same presenter to the base class through basePresenter.
        basePresenter = presenter
    }

    private fun initUi() {
        // The toolbar is only configured when the base class's isVisible(true) check passes.
        if (this.isVisible(true)) {
            initToolBar()
        }

        requireView()
                .findViewById<ButtonTypeFace>(R.id.fmbd_bt_save)
                ?.setOnClickListener {
                    // The nickname is read when the click happens, not when the listener is set,
                    // so the presenter gets the current edited text.
                    presenter.onClickSaveButton(requireView()
                            .findViewById<CustomEditText>(R.id.fmbd_cet_nickname)
                            .text)
                }

        requireView()
                .findViewById<ImageView>(R.id.fmbd_iv_avatar)
                ?.setOnClickListener {
                    presenter.onClickAvatar()
                }

        // Loading is requested only after the save and avatar listeners are in place. The result
        // comes back through IView callbacks such as initPlayerProfile.
        presenter.loadData()

        requireView()
                .findViewById<TextViewTypeFace>(R.id.fmpd_tv_restore_purchases)
                ?.setOnClickListener { presenter.onClickRestorePurchase() }

        requireView()
                .findViewById<TipView>(R.id.fmbd_tv_tip)
                ?.setOnClickCancelListener(this)

        presenter.loadTip()

        // Billing setup comes last, after the UI and presenter are ready to receive the purchase
        // history.
        initBillingClient()

    }

    private fun initBillingClient() {
        // The client is built once per fragment instance. setListener(this) routes purchase
        // updates to onPurchasesUpdated.
        if (billingClient == null) {
            billingClient = builderBilling
                    .setListener(this)
                    .build()
        }
        // If the client is not ready yet, a connection is started with this fragment as the state
        // listener and nothing is queried now. If it is already ready, the history is queried at
        // once.
        if (billingClient != null && !billingClient!!.isReady)
            billingClient?.startConnection(this)
        else
            restorePurchase()
    }

    // Hands the subscription history to the presenter together with the billing response code
    private fun restorePurchase() {
        // Only subscription purchases are queried. A null record list is dropped, so the presenter
        // is never called with null.
        billingClient?.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { billingResult, purchaseHistoryRecords ->
            if (purchaseHistoryRecords != null) {
                presenter.updatePurchase(purchaseHistoryRecords, billingResult.responseCode)
            }
        }
    }

    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_my_player_details)

        // The back arrow calls the same onClickBack path as the toolbar, so both end in
        // presenter.onClickBack.
        toolBar?.findViewById<AppCompatImageView?>(R.id.vampd_bt_back)?.setOnClickListener {
            onClickBack(true)
        }
        setOnClickToolBarListener(this)

    }

    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    /**
     * Fills both the editable nickname field and the read-only nickname label. The user id is
     * formatted through the txt_userId string resource, and the package fields and the avatar
     * follow.
     */
    override fun initPlayerProfile(data: Player) {
        requireView()
                .findViewById<CustomEditText>(R.id.fmbd_cet_nickname)
                ?.setText(data.playerProfile.nickname)
        requireView()
                .findViewById<TextViewTypeFace>(R.id.fmbd_tv_nickname)
                ?.text = data.playerProfile.nickname
        requireView()
                .findViewById<TextViewTypeFace>(R.id.fmbd_tv_user_id)
                ?.text = getString(R.string.txt_userId, data.id)
        initPackageDate(data)
        updateAvatar(data.playerProfile.avatar)
    }

    /**
     * The expiry date is converted from the server format to the display format. The promotion
     * date is not converted and is shown as it arrives.
     */
    private fun initPackageDate(player: Player) {
        requireView()
                .findViewById<CustomEditText>(R.id.fmbd_cet_expires_on)
                ?.setText(appUtilDate.formatDateString(player.playerProfile.expirationDate,
                        AppUtilDate.TypeDate.SERVER_FORMAT_MESSAGE.format,
                        AppUtilDate.TypeDate.PLAYER_DETAIL_FORMAT.format))


        // An empty promotionExpirationDate means no promotion. For example, "" shows
        // packageName.name as the access package and leaves both promotion fields at their layout
        // defaults.
        val isHaveAPromotion = player.playerProfile.promotionExpirationDate.isNotEmpty()


        // With a promotion, the access field shows bought_package and the promoted-to field shows
        // packageName.name, so the two fields hold different package names.
        requireView()
                .findViewById<CustomEditText>(R.id.fmbd_cet_access_to_package)
                ?.setText(
                        if (isHaveAPromotion)
                            player.playerProfile.bought_package
                        else
                            player.playerProfile.packageName.name)

        if (!isHaveAPromotion) {
            return
        }

        // This point is reached only when a promotion exists, so the ternary here always yields
        // VISIBLE.
        requireView()
                .findViewById<CustomEditText>(R.id.fmbd_cet_promoted_to_package)
                ?.setVisibility(if (isHaveAPromotion)
                    View.VISIBLE
                else
                    View.GONE)
        requireView()
                .findViewById<CustomEditText>(R.id.fmbd_cet_promoted_to_package)
                ?.setText(player.playerProfile.packageName.name)

        requireView()
                .findViewById<CustomEditText>(R.id.fmbd_cet_promoted_on)
                ?.setVisibility(if (isHaveAPromotion)
                    View.VISIBLE
                else
                    View.GONE)
        requireView()
                .findViewById<CustomEditText>(R.id.fmbd_cet_promoted_on)
                ?.setText(player.playerProfile.promotionExpirationDate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The photo picker's result is only handled when an Intent came back. The other results
        // (camera, gallery) are passed on to the presenter.
        if (requestCode == GET_PHOTO_REQUEST_CODE && data != null) {
            presenter.selectTypePlacePhoto(GetPictureDialogFragment.getResult(data))
        } else presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun openEditAvatarDialog(isHaveImage: Boolean) {
        // The flag is inverted from isHaveImage before it is passed to the dialog.
        GetPictureDialogFragment.show(this,
                GET_PHOTO_REQUEST_CODE,
                !isHaveImage)
    }

    override fun updateAvatar(image: Image) {
        requireView().findViewById<ImageView>(R.id.fmbd_iv_avatar)?.setImageCircle(image)
    }

    override fun hideSoftKeyboard() {
        // Hides the keyboard for the fragment's root view, where the nickname field lives.
        appUtilUi.hideSoftKeyboard(rootView)
    }

    override fun startInAppService() {
        // The presenter calls this to request the subscription history again through the same
        // query.
        restorePurchase()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {

    }

    override fun onBillingServiceDisconnected() {

    }

    override fun showTip(tip: Tip) {
        requireView().findViewById<TipView>(R.id.fmbd_tv_tip)?.setTip(tip)
    }

    override fun hideTip() {
        requireView().findViewById<TipView>(R.id.fmbd_tv_tip)?.visibility = View.GONE
    }

    override fun onHideTip() {
        presenter.onClickHideTip()
    }

    override fun onDeleteTip(tip: Tip) {
        presenter.onDeleteTip(tip)
    }

    override fun onShowTip(tip: Tip) {
        presenter.onShowTip(tip)
    }

    override fun showTips(tip: List<Tip>, showAnimation: Boolean) {
        requireView().findViewById<TipView>(R.id.fmbd_tv_tip)?.setTips(tip, showAnimation)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering on every pause keeps a later onResume from registering a second copy of
        // each receiver.
        unregisterReceivers()
    }

    private fun unregisterReceivers() {
        unregisterReceivers(receiverTip)
        receiverTip = null
        unregisterReceivers(receiverDialog)
        receiverDialog = null
    }

    override fun onResume() {
        super.onResume()
        initNewDialogReceiver()
        initNewTipReceiver()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {

    }

    private fun initNewTipReceiver() {
        receiverTip = TipReceiver()
        // A new receiver is made on every resume because onPause drops the old one.
        this.registerReceiver(receiverTip!!, NewTipReceiver.getIntentFilter())
    }

    private fun initNewDialogReceiver() {
        receiverDialog = NewDialogReceiver()
        this.registerReceiver(receiverDialog!!,
                DialogReceiver.getIntentFilter())
    }

    override fun showDialog(dialog: Dialog) {
        showNotificationDialog(dialog.message, dialog.title)
    }

    inner class TipReceiver : NewTipReceiver() {
        /**
         * gameId is ignored. Only the target screen decides whether the tips are reloaded.
         */
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            if (screen != ScreenName.MY_PLAYER_PROFILE) {
                return
            }
            presenter.loadTip()
        }
    }

    inner class NewDialogReceiver : DialogReceiver() {
        /**
         * Same screen filter as TipReceiver. A matching event asks the presenter to load a dialog,
         * which comes back through showDialog.
         */
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            if (screen != ScreenName.MY_PLAYER_PROFILE) {
                return
            }
            presenter.loadDialog()
        }
    }

}
