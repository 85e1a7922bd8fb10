/*
 * Shows and edits a device profile: a device list, a max-hands spinner, and notification sound and
 * vibrate settings, with loading and saving handed to an injected presenter. onViewCreated injects
 * dependencies, then binds the presenter, then wires the views, and that order is required. The
 * picked sound URI lives in uriSound; it is filled from presenter settings or the system ringtone
 * picker, kept in the saved-state bundle, and sent with both switch states to the presenter on
 * every pause. Tip and dialog broadcast receivers are registered in onResume and removed in
 * onPause, and they react only to broadcasts meant for this screen.
 */
package com.brilaro.presenter.elements.profile.deviceProfile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.brilaro.device.notification.receivers.DialogReceiver
import com.brilaro.device.notification.receivers.NewTipReceiver
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.Device
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.TipView
import com.brilaro.presenter.common.widjets.typeFace.Font
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.presenter.elements.registration.playerDetails.CountAdapter
import com.brilaro.ubid.R

import kotlinx.android.synthetic.main.fragment_device_profile.*
import kotlinx.android.synthetic.main.view_app_bar_device_profile.view.*

import javax.inject.Inject

class DeviceProfileFragment :
    BaseFragment(), DeviceProfileContract.IView, TipView.OnClickCancelListener {
    companion object {
        const val EXTRA_URI_SOUND = "EXTRA_URI_SOUND"
        /**
         * Request code that onActivityResult matches to pick out the ringtone picker's result;
         * results with any other code are ignored there.
         */
        const val REQUEST_RINGTONE_PICKER = 1101

        fun getInstance(): DeviceProfileFragment {
            return DeviceProfileFragment()
        }
    }

    @Inject
    lateinit var presenter: DeviceProfileContract.IPresenter

    @Inject
    lateinit var spinnerAdapter: CountAdapter

    @Inject
    lateinit var adapter: DevicesAdapter

    @Inject
    lateinit var appUtilResources: AppUtilResources

    /**
     * Sound URI string exactly as passed to initNotificationSound. It is empty until the presenter
     * or the picker supplies one, and it is the value onPause saves.
     */
    private var uriSound = ""
    /**
     * Kept so onPause can unregister the same instance that onResume registered.
     */
    private var receiverTip: NewTipReceiver? = null
    private var receiverDialog: DialogReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(inflater.inflate(R.layout.fragment_device_profile, container, false))
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because the presenter and adapters are lateinit and reading
        // them before inject throws UninitializedPropertyAccessException.
        initDi()
        initPresenter()
        initUi()
    }

    private fun initDi() {
        appComponent?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        basePresenter = presenter
    }

    private fun initUi() {
        if (isVisible(true)) {
            initToolBar()
        }
        fdp_tv_sound_value?.setOnClickListener { presenter.onClickNotificationSound() }
        initListDevices()
        initSpinner()
        // The list and spinner adapters are attached before loadData, so anything the presenter
        // pushes to initListDevices or initMaxHandsCount finds them in place.
        presenter.loadData()
        fdp_tv_tip?.setOnClickCancelListener(this)
        presenter.loadTip()
    }

    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_device_profile)
        toolBar?.let {
            val tvBack = it.vabdp_bt_back
            if (tvBack != null) {
                tvBack.setOnClickListener { onClickBack(true) }
            }
        }
        setOnClickToolBarListener(this)
    }

    private fun initListDevices() {
        val layoutManager = LinearLayoutManager(context)
        fdp_rv_device?.let {
            it.layoutManager = layoutManager
            it.isNestedScrollingEnabled = false
            it.adapter = adapter
        }
        // Only the selected spinner item goes to save here; the switch states and sound are saved
        // through saveNotificationSettings in onPause instead.
        fdp_bt_save?.setOnClickListener { presenter.onClickSave(fdp_sp_max_hand.selectedItem as MaxHandCount) }
        // A switch click only restyles its label; the checked state itself is read later, in
        // onPause.
        fdp_sw_play_sound?.setOnClickListener { initTextColorAndStyle(fdp_tv_play_sound, fdp_sw_play_sound.isChecked) }
        fdp_sw_vibrate?.setOnClickListener { initTextColorAndStyle(fdp_tv_vibrate, fdp_sw_vibrate.isChecked) }
    }

    private fun initTextColorAndStyle(view: TextViewTypeFace, isSelect: Boolean) {
        // A checked switch gives a medium font in purple; an unchecked one gives a regular font in
        // warm grey.
        view.setTypeFace(if (isSelect) Font.BSC_MEDIUM else Font.BSC_REGULAR)
        view.setTextColor(appUtilResources.getColorRes(if (isSelect) R.color.purplePrimary else R.color.warmGrey))
    }

    private fun initSpinner() {
        fdp_sp_max_hand?.adapter = spinnerAdapter
    }

    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    override fun openGameListScreen() {
        openScreen(ScreenName.GAME_LIST)
    }

    override fun openLoginScreen() {
        openScreen(ScreenName.LOGIN)
    }

    override fun initListDevices(devices: List<Device>) {
        adapter.setListItems(devices)
    }

    override fun initNotificationSetting(soundName: String, isSoundOn: Boolean, isVibrateOn: Boolean) {
        initNotificationSound(soundName)
        fdp_sw_play_sound?.isChecked = isSoundOn
        fdp_sw_vibrate?.isChecked = isVibrateOn
        // Restyling is done here by hand, because setting isChecked from code does not fire the
        // click listeners above.
        initTextColorAndStyle(fdp_tv_play_sound, fdp_sw_play_sound.isChecked)
        initTextColorAndStyle(fdp_tv_vibrate, fdp_sw_vibrate.isChecked)
    }

    private fun initNotificationSound(sound: String) {
        uriSound = sound
        val uri = Uri.parse(sound)
        val ringtone = RingtoneManager.getRingtone(context, uri)
        // getRingtone gives null when no sound can be opened for the URI; the label then stays.
        ringtone?.let { fdp_tv_sound_value?.text = it.getTitle(context) }
    }

    override fun initMaxHandsCount(maxHandCount: MaxHandCount) {
        // The value is turned into its spinner index through the same adapter that supplies the
        // items.
        fdp_sp_max_hand?.setSelection(spinnerAdapter.getPosition(maxHandCount))
    }

    override fun openNotificationScreen() {
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone")
        // A null existing URI opens the picker with no current tone marked.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, null as Uri?)
        startActivityForResult(intent, REQUEST_RINGTONE_PICKER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is used only when the request code matches and the user did not cancel. If
        // the picked-URI extra is absent, for example when "None" is chosen, uriSound and the
        // label keep their old values.
        if (requestCode == REQUEST_RINGTONE_PICKER && resultCode != Activity.RESULT_CANCELED && data != null) {
            data.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)?.let {
                initNotificationSound(it.toString())
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored so a recreated fragment still has the user's pick, which may not have been saved
        // yet.
        outState.putString(EXTRA_URI_SOUND, uriSound)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // This runs after onViewCreated, so the restored string replaces any value set during
            // setup; the sound label itself is not refreshed here.
            uriSound = savedInstanceState.getString(EXTRA_URI_SOUND) ?: ""
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Receivers come off before the save; the save sends the current switches and uriSound on
        // each pause, whether or not anything changed.
        unregisterReceivers()
        presenter.saveNotificationSettings(uriSound, fdp_sw_play_sound.isChecked, fdp_sw_vibrate.isChecked)
    }

    private fun unregisterReceivers() {
        unregisterReceivers(receiverTip)
        // Cleared so no stale reference remains between a pause and the next resume.
        receiverTip = null
        unregisterReceivers(receiverDialog)
        receiverDialog = null
    }

    override fun onResume() {
        super.onResume()
        initNewDialogReceiver()
        initNewTipReceiver()
    }

    private fun initNewTipReceiver() {
        // Each resume creates and registers a new instance, which the matching onPause removes.
        receiverTip = TipReceiver().apply {
            registerReceiver(this, NewTipReceiver.getIntentFilter())
        }
    }

    private fun initNewDialogReceiver() {
        receiverDialog = NewDialogReceiver().apply {
            registerReceiver(this, DialogReceiver.getIntentFilter())
        }
    }

    override fun showDialog(dialog: Dialog) {
        showNotificationDialog(dialog.message, dialog.title)
    }

    override fun showTip(tip: Tip) {
        fdp_tv_tip?.setTip(tip)
    }

    override fun hideTip() {
        fdp_tv_tip?.visibility = View.GONE
    }

    override fun onHideTip() {
        presenter.onClickHideTip()
    }

    override fun showTips(tip: List<Tip>, showAnimation: Boolean) {
        fdp_tv_tip?.setTips(tip, showAnimation)
    }

    override fun onDeleteTip(tip: Tip) {
        presenter.onDeleteTip(tip)
    }

    override fun onShowTip(tip: Tip) {
        presenter.onShowTip(tip)
    }

    /**
     * Declared inner so it can reach the fragment's presenter. Broadcasts for other screens are
     * dropped, and gameId is not used.
     */
    inner class NewDialogReceiver : DialogReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            if (screen != ScreenName.DEVICE_PROFILE) return
            presenter.loadDialog()
        }
    }

    /**
     * Works like NewDialogReceiver, but reloads the tip instead of the dialog.
     */
    inner class TipReceiver : NewTipReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            if (screen != ScreenName.DEVICE_PROFILE) return
            presenter.loadTip()
        }
    }
}
