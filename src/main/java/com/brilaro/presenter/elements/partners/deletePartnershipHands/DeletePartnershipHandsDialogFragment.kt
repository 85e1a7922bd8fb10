/*
 * A confirmation dialog that shows a message built from a player nickname and reports OK or
 * canceled through the base class's sendResult. getInstance packs the request code and nickname
 * into the fragment arguments, and the show overloads add the dialog under a fixed tag.
 * onViewCreated injects dependencies, reads the nickname and then wires both buttons, and that
 * order is required. Either button reports its result and then dismisses the dialog.
 */
package com.brilaro.presenter.elements.partners.deletePartnershipHands

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.brilaro.device.UBidApplication
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.presenter.common.base.BaseActivity
import com.brilaro.presenter.common.base.BaseDialogFragment
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.ubid.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.dialog_fragment_delete_partnership_hands.*

/**
 * Диалог удаления раздач партнерства
 **/
class DeletePartnershipHandsDialogFragment : BaseDialogFragment() {

    // Filled by initDi; reading it earlier throws UninitializedPropertyAccessException, since the
    // property is lateinit.
    @Inject
    lateinit var appUtilResources: AppUtilResources

    // Stays empty when no arguments or no nickname were supplied, and the message is then
    // formatted with an empty string.
    var nickname = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_fragment_delete_partnership_hands, container, false)
        return view
    }

    // initDi must run before initUi, which reads appUtilResources, and getBundle must run before
    // initUi so that the message gets the nickname.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDi()
        getBundle()
        initUi()
    }

    private fun initDi() {
        UBidApplication.appComponent?.inject(this)
    }

    private fun getBundle() {
        arguments?.let {
            nickname = it.getString(KEY_EXTRA_PLAYER_NICKNAME, "")
        }
    }

    private fun initUi() {
        dfdph_tv_cancel.setOnClickListener { sendResultCancel() }
        dfdph_tv_delete.setOnClickListener { sendResultSuccess() }
        // The nickname is passed as the format argument of the will_be_removed string resource.
        val value = appUtilResources.getStringRes(R.string.will_be_removed,nickname)
        dfdph_tv_content.text = value
    }

    // Both outcomes send an empty Intent, so only the result code tells the caller which button
    // was pressed.
    private fun sendResultSuccess() {
        sendResult(Activity.RESULT_OK, Intent())
        dismiss()
    }

    private fun sendResultCancel() {
        sendResult(Activity.RESULT_CANCELED, Intent())
        dismiss()
    }

    companion object {

        private const val CLASS_TAG = "DeletePartnershipHandsDialogFragment"

        private const val KEY_EXTRA_PLAYER_NICKNAME = "KEY_EXTRA_PLAYER_NICKNAME"


        fun getInstance(
            requestCode: Int,
            playerNickname: String
        ): DeletePartnershipHandsDialogFragment {
            val fragment = DeletePartnershipHandsDialogFragment()
            val arguments = Bundle()
            // The request code travels in the arguments under this literal key, beside the
            // nickname.
            arguments.putInt("REQUEST_CODE_EXTRA", requestCode)
            arguments.putString(KEY_EXTRA_PLAYER_NICKNAME, playerNickname)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Uses the fragment's child manager, so the duplicate check looks only inside that
         * fragment.
         */
        fun show(fragment: BaseFragment, requestCode: Int, playerNickname : String) =
            show(fragment.childFragmentManager, requestCode,playerNickname)

        fun show(activity: BaseActivity, requestCode: Int, playerNickname : String) =
            show(activity.supportFragmentManager, requestCode,playerNickname)

        fun show(manager: FragmentManager, requestCode: Int, playerNickname : String) {
            // A second call while a dialog with this tag is already attached does nothing, so its
            // nickname and request code are dropped.
            if (manager.findFragmentByTag(CLASS_TAG) != null) return
            val dialog = getInstance(requestCode, playerNickname)
            BaseDialogFragment.show(dialog, manager, CLASS_TAG)
        }
    }

}
