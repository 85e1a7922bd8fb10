/*
 * Shows three permission switches, styles each label to match its switch, and forwards user
 * actions to the injected presenter, which answers through initPermissions, the tip methods and
 * showDialog. Setup runs in onViewCreated: inject, bind the presenter, then wire the views and
 * request data and a tip. Tip and dialog receivers exist only between onResume and onPause, and
 * they ask for a reload only on broadcasts for the MY_PERMISSIONS screen.
 */
package com.brilaro.presenter.elements.profile.permissions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat

import com.brilaro.device.notification.receivers.DialogReceiver
import com.brilaro.device.notification.receivers.NewTipReceiver
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.player.PermissionProfile
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.TipView
import com.brilaro.presenter.common.widjets.typeFace.ButtonTypeFace
import com.brilaro.presenter.common.widjets.typeFace.Font
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

import javax.inject.Inject

class MyPermissionsFragment : BaseFragment(), MyPermissionsContract.IView,
    TipView.OnClickCancelListener {

    companion object{
        fun getInstance(): MyPermissionsFragment{
            return MyPermissionsFragment()
        }
    }

    @Inject
    lateinit var appUtilResources: AppUtilResources

    @Inject
    lateinit var presenter: MyPermissionsContract.IPresenter

    /**
     * Both receivers are non-null only while the fragment is resumed; onPause unregisters and
     * clears them.
     */
    private var receiverDialog: DialogReceiver? = null
    private var receiverTip: NewTipReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_my_permissions, container, false)
        return rootView
    }

    /**
     * Order matters: presenter is a lateinit set by injection, so initPresenter and initUi must
     * follow initDi, and initUi needs the bound presenter because it calls loadData and loadTip.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDi()
        initPresenter()
        initUi()
    }

    private fun initDi() {
        // If appComponent is null, injection is skipped and the first access to presenter throws
        // UninitializedPropertyAccessException.
        val component = appComponent
        component?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        basePresenter = presenter
    }

    private fun initUi() {
        if (isVisible(true)) initToolBar()
        requireView().findViewById<TextViewTypeFace>(R.id.fmp_tv_terms_conditions)?.setOnClickListener {
            presenter.onClickTerms()
        }

        // Switch states are read at click time rather than cached; a switch absent from the layout
        // is sent as false.
        requireView().findViewById<ButtonTypeFace>(R.id.fmp_perm_bt_save)?.setOnClickListener {
            presenter.onClickSaveButton(
                requireView().findViewById<SwitchCompat>(R.id.fmp_sw_publish_results)?.isChecked ?: false,
                requireView().findViewById<SwitchCompat>(R.id.fmp_sw_news_letter)?.isChecked?: false,
                requireView().findViewById<SwitchCompat>(R.id.fmp_sw_terms_conditions)?.isChecked ?: false
            )
        }

        // Setting isChecked in code does not fire the click listeners set below, so
        // initPermissions styles the labels itself.
        presenter.loadData()
        // A switch's click listener runs after it toggles, so isChecked is already the new state;
        // turning publish on gives its label BSC_MEDIUM and purplePrimary.
        requireView().findViewById<SwitchCompat>(R.id.fmp_sw_publish_results)?.setOnClickListener {
            initTextColorAndStyle(
                requireView().findViewById<TextViewTypeFace>(R.id.fmp_tv_publish_results),
                requireView().findViewById<SwitchCompat>(R.id.fmp_sw_publish_results)?.isChecked?: false
            )
        }
        requireView().findViewById<SwitchCompat>(R.id.fmp_sw_news_letter)?.setOnClickListener {
            initTextColorAndStyle(
                requireView().findViewById<TextViewTypeFace>(R.id.fmp_tv_news_letter),
                requireView().findViewById<SwitchCompat>(R.id.fmp_sw_news_letter)?.isChecked?: false
            )
        }
        requireView().findViewById<SwitchCompat>(R.id.fmp_sw_terms_conditions)?.setOnClickListener {
            initTextColorAndStyle(
                requireView().findViewById<TextViewTypeFace>(R.id.fmp_tv_terms_conditions),
                requireView().findViewById<SwitchCompat>(R.id.fmp_sw_terms_conditions)?.isChecked?: false
            )
        }
        requireView().findViewById<TipView>(R.id.fmp_perm_tv_tip)?.setOnClickCancelListener(this)
        presenter.loadTip()
    }

    /**
     * Called only when isVisible(true) allows it; shows a toolbar with the permissions layout and
     * routes its back arrow to onClickBack(true).
     */
    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_my_permissions)
        toolBar?.findViewById<AppCompatImageView>(R.id.vabmp_bt_back)?.setOnClickListener {
            onClickBack(true)
        }
        setOnClickToolBarListener(this)
    }

    /**
     * Selected labels get BSC_MEDIUM and purplePrimary, unselected ones BSC_REGULAR and warmGrey.
     */
    private fun initTextColorAndStyle(view: TextViewTypeFace, isSelect: Boolean) {
        view.setTypeFace(if (isSelect) {
            Font.BSC_MEDIUM
        } else {
            Font.BSC_REGULAR
        })

        view.setTextColor(
            appUtilResources.getColorRes(
                if (isSelect) {
                    R.color.purplePrimary
                } else {
                    R.color.warmGrey
                }
            )
        )
    }

    /**
     * isAppBarBack is not used; the presenter opens MY_PROFILE whichever way back was pressed.
     */
    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    /**
     * Maps isCanPublishResult, agreeOnTerms and newsLetterSubscribe to their switches, then reads
     * each switch back to style its label; agreeOnTerms false leaves the terms label regular and
     * warmGrey.
     */
    override fun initPermissions(permissions: PermissionProfile) {
        requireView().findViewById<SwitchCompat>(R.id.fmp_sw_publish_results)?.isChecked = permissions.isCanPublishResult
        requireView().findViewById<SwitchCompat>(R.id.fmp_sw_terms_conditions)?.isChecked = permissions.agreeOnTerms
        requireView().findViewById<SwitchCompat>(R.id.fmp_sw_news_letter)?.isChecked = permissions.newsLetterSubscribe
        initTextColorAndStyle(
            requireView().findViewById<TextViewTypeFace>(R.id.fmp_tv_publish_results),
            requireView().findViewById<SwitchCompat>(R.id.fmp_sw_publish_results).isChecked
        )
        initTextColorAndStyle(
            requireView().findViewById<TextViewTypeFace>(R.id.fmp_tv_terms_conditions),
            requireView().findViewById<SwitchCompat>(R.id.fmp_sw_terms_conditions).isChecked
        )
        initTextColorAndStyle(
            requireView().findViewById<TextViewTypeFace>(R.id.fmp_tv_news_letter),
            requireView().findViewById<SwitchCompat>(R.id.fmp_sw_news_letter).isChecked
        )
    }

    override fun showTip(tip: Tip) {
        requireView().findViewById<TipView>(R.id.fmp_perm_tv_tip)?.setTip(tip)
    }

    override fun hideTip() {
        requireView().findViewById<TipView>(R.id.fmp_perm_tv_tip)?.visibility = View.GONE
    }

    /**
     * The presenter hides the tip and marks it hidden, so a later delete result is not drawn.
     */
    override fun onHideTip() {
        presenter.onClickHideTip()
    }

    override fun onDeleteTip(tip: Tip) {
        presenter.onDeleteTip(tip)
    }

    override fun onShowTip(tip: Tip) {
        presenter.onShowTip(tip)
    }

    /**
     * showAnimation is false when the presenter redraws the list after a delete.
     */
    override fun showTips(tip: List<Tip>, showAnimation: Boolean) {
        requireView().findViewById<TipView>(R.id.fmp_perm_tv_tip)?.setTips(tip, showAnimation)
    }

    /**
     * Unregistering on every pause keeps broadcasts from reaching the presenter while the screen
     * is in the background; nulling lets onResume build fresh receivers.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceivers()
    }

    private fun unregisterReceivers() {
        unregisterReceivers(receiverTip)
        receiverTip = null
        unregisterReceivers(receiverDialog)
        receiverDialog = null
    }

    /**
     * Pairs with onPause so each receiver is registered at most once at a time.
     */
    override fun onResume() {
        super.onResume()
        initNewDialogReceiver()
        initNewTipReceiver()
    }

    private fun initNewTipReceiver() {
        receiverTip = TipReceiver()
        registerReceiver(receiverTip, NewTipReceiver.getIntentFilter())
    }

    private fun initNewDialogReceiver() {
        receiverDialog = NewDialogReceiver()
        registerReceiver(receiverDialog, DialogReceiver.getIntentFilter())
    }

    /**
     * The presenter calls this only for dialogs whose message is not empty.
     */
    override fun showDialog(dialog: Dialog) {
        showNotificationDialog(dialog.message, dialog.title)
    }

    /**
     * Inner class so it can reach the fragment's presenter; broadcasts for other screens are
     * ignored and gameId is unused.
     */
    inner class TipReceiver: NewTipReceiver(){
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            if (screen == ScreenName.MY_PERMISSIONS) presenter.loadTip()
        }
    }

    /**
     * Same screen filter as TipReceiver, but asks the presenter to load a dialog instead of a tip.
     */
    inner class NewDialogReceiver: DialogReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            if (screen == ScreenName.MY_PERMISSIONS) presenter.loadDialog()
        }
    }
}
