/*
 * Hosts the player-details form of incomplete registration as a passive view. It forwards user
 * input to an injected presenter and renders whatever the presenter pushes back. After inflation,
 * injection runs first, then the presenter is bound and the UI is wired, ending with a data load
 * that fills the nickname, the max-hand spinner and the avatar. Avatar edits go through a picture
 * dialog whose result returns through onActivityResult under a fixed request code. Navigation maps
 * presenter calls onto screen names.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRPlayerDetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilaro.device.util.appUtils.AppUtilUi
import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.elements.getPicture.GetPictureDialogFragment
import com.brilaro.presenter.elements.registration.playerDetails.CountAdapter
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.fragment_player_details.*
import kotlinx.android.synthetic.main.view_app_bar_player_details.view.*
import javax.inject.Inject

class IRPlayerDetailsFragment :
    BaseFragment(),
    IRPlayerDetailsContract.IView {

    @Inject
    lateinit var appUtilUi: AppUtilUi

    @Inject
    lateinit var presenter: IRPlayerDetailsContract.IPresenter

    @Inject
    lateinit var spinnerAdapter: CountAdapter

    companion object {

        private const val GET_PHOTO_REQUEST_CODE: Int = 2000

        fun getInstance(): IRPlayerDetailsFragment = IRPlayerDetailsFragment()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_player_details, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first: presenter, appUtilUi and spinnerAdapter are lateinit, and
        // touching them before inject would throw UninitializedPropertyAccessException.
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
        // The adapter is set before loadData, so initTempPlayerData can turn the saved hand count
        // into a spinner position.
        initSpinner()
        fpd_bt_continue.setOnClickListener {
            val vNickname = fpd_cet_nickname.text
            // The cast relies on the spinner adapter holding MaxHandCount items.
            val vMaxHand: MaxHandCount = fdp_sp_max_hand.selectedItem as MaxHandCount
            presenter.onClickContinueButton(vNickname, vMaxHand)
        }
        fpd_iv_avatar.setOnClickListener {
            presenter.onClickAvatar()
        }
        presenter.loadData()
    }

    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_player_details)
        getToolBar()?.apply {
            // The toolbar back label goes through onClickBack(true), which ignores the flag and
            // defers to the presenter.
            vabpd_tv_back?.setOnClickListener { onClickBack(true) }
        }
        setOnClickToolBarListener(this)

    }

    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    private fun initSpinner() {
        fdp_sp_max_hand.adapter = spinnerAdapter
    }

    override fun initTempPlayerData(data: TempPlayer) {
        // getPosition looks up the stored hand count in the adapter, so the spinner starts on the
        // saved value.
        fdp_sp_max_hand.setSelection(spinnerAdapter.getPosition(data.maxFinishGame))
        fpd_cet_nickname.text = data.nickname
        updateAvatar(data.avatar)
    }

    override fun openPersonalScreen() {
        openScreen(ScreenName.PERSONAL)
    }

    override fun openRegistrationScreen() {
        openScreen(ScreenName.REGISTRATION)
    }

    override fun openResidenceScreen() {
        openScreen(ScreenName.RESIDENCE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The dialog's choice is forwarded first, then every result, including this one, is passed
        // on to the presenter's onActivityResult.
        if (requestCode == GET_PHOTO_REQUEST_CODE && data != null)
            presenter.selectTypePlacePhoto(GetPictureDialogFragment.getResult(data))
        presenter.onActivityResult(requestCode, resultCode, data)

    }

    override fun openEditAvatarDialog(isHaveImage: Boolean) {
        // The dialog's last argument is the inverse of whether an image is already set.
        GetPictureDialogFragment.show(this, GET_PHOTO_REQUEST_CODE, !isHaveImage)
    }

    override fun updateAvatar(image: Image) {
        fpd_iv_avatar.setImageCircle(image)
    }

    override fun hideSoftKeyboard() {
        appUtilUi.hideSoftKeyboard(rootView)
    }

}
