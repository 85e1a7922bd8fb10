/*
 * Hosts the player-details registration screen: a nickname field, a max-hand spinner backed by
 * CountAdapter, and a circular avatar. onViewCreated injects dependencies, binds the presenter,
 * then builds the UI. That order matters because the lateinit presenter and adapter are only set
 * by injection. Continue sends the nickname and the selected MaxHandCount to the presenter. An
 * avatar tap goes to the presenter, which may open GetPictureDialogFragment. The dialog's result
 * comes back through onActivityResult and is passed to the presenter.
 */
package com.brilaro.presenter.elements.registration.playerDetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner

import com.brilaro.device.util.appUtils.AppUtilUi
import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.CustomEditText
import com.brilaro.presenter.common.widjets.ImageView
import com.brilaro.presenter.common.widjets.typeFace.ButtonTypeFace
import com.brilaro.presenter.elements.getPicture.GetPictureDialogFragment
import com.brilaro.ubid.R

import javax.inject.Inject

open class PlayerDetailsFragment : BaseFragment(), PlayerDetailsContract.IView {

    companion object {
        /**
         * Lets onActivityResult recognise results coming back from the picture dialog.
         */
        private const val GET_PHOTO_REQUEST_CODE = 2000
        fun getInstance() = PlayerDetailsFragment()
    }

    @Inject
    lateinit var presenter: PlayerDetailsContract.IPresenter
    @Inject
    lateinit var appUtilUi: AppUtilUi

    @Inject
    lateinit var spinnerAdapter: CountAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_player_details, container, false)
        // rootView is kept in the base field because hideSoftKeyboard later passes it to
        // appUtilUi.
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first: initPresenter and initUi touch lateinit fields, which throw
        // if they are still unset.
        initDi()
        initPresenter()
        initUi()
    }

    //===================================================DI======================================================================================
    private fun initDi() {
        getAppComponent()?.inject(this)
    }

    //================================================Presenter======================================================================================
    private fun initPresenter() {
        presenter.onBind(this)
        // Also stored in the base class field as basePresenter.
        basePresenter = presenter
    }

    //=================================================View===========================================================================================
    private fun initUi() {
        //===========Tool bar=========================

        if (isVisible(true)) initToolBar()

        //===========Spinner================
        initSpinner()

        //=================ContinueButton============================
        view?.findViewById<ButtonTypeFace>(R.id.fpd_bt_continue)?.run {
            setOnClickListener {
                // A missing nickname field gives an empty string. The spinner item comes from
                // CountAdapter.getItem, so it is a MaxHandCount.
                presenter.onClickContinueButton(this@PlayerDetailsFragment.view?.findViewById<CustomEditText>(R.id.fpd_cet_nickname)?.text ?: "",
                        this@PlayerDetailsFragment.view?.findViewById<AppCompatSpinner>(R.id.fdp_sp_max_hand)?.selectedItem as MaxHandCount)
            }
        }

        //================================Avatar============================================================================
        view?.findViewById<ImageView>(R.id.fpd_iv_avatar)?.run {
            setOnClickListener {
                presenter.onClickAvatar()
            }
        }
        // Called last so the spinner already has its adapter when initTempPlayerData sets the
        // selection.
        presenter.loadData()
    }

    /**
     * init tool bar
     */
    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_player_details)
        toolBar?.findViewById<AppCompatImageView>(R.id.vabpd_tv_back)?.run {
            // true marks the back action as coming from the app bar arrow.
            setOnClickListener { onClickBack(true) }
        }
        setOnClickToolBarListener(this)  //communication with toolbar
    }

    override fun onClickBack(isAppBarBack: Boolean) {
        // The flag is ignored, so every back action goes to the presenter.
        presenter.onClickBack()
    }

    private fun initSpinner() {
        view?.findViewById<AppCompatSpinner>(R.id.fdp_sp_max_hand)?.run {
            adapter = spinnerAdapter
        }
    }

    override fun initTempPlayerData(data: TempPlayer) {
        view?.findViewById<AppCompatSpinner>(R.id.fdp_sp_max_hand)?.run {
            // The stored maxFinishGame is converted to an adapter index; an unknown value selects
            // the first item.
            setSelection(spinnerAdapter.getPosition(data.maxFinishGame))
        }
        view?.findViewById<CustomEditText>(R.id.fpd_cet_nickname)?.run {
            setText(data.nickname)
        }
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
        // The photo source type is taken only for the dialog's request code with non-null data.
        // The presenter is told the type before it receives the raw result below.
        if (requestCode == GET_PHOTO_REQUEST_CODE && data != null)
            presenter.selectTypePlacePhoto(GetPictureDialogFragment.getResult(data))
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun openEditAvatarDialog(isHaveImage: Boolean) {
        // Passes the inverse of isHaveImage to the dialog.
        GetPictureDialogFragment.show(this, GET_PHOTO_REQUEST_CODE, !isHaveImage)
    }

    override fun updateAvatar(image: Image) {
        view?.findViewById<ImageView>(R.id.fpd_iv_avatar)?.run {
            // Draws the image clipped to a circle on the avatar view.
            setImageCircle(image)
        }
    }

    override fun hideSoftKeyboard() {
        // Uses the root view saved in onCreateView.
        appUtilUi.hideSoftKeyboard(rootView)
    }
}
