/*
 * Shows a two-button dialog that names a player and reports the user's choice through the base
 * class's sendResult, as RESULT_OK or RESULT_CANCELED. Callers use one of the show overloads,
 * which resolve a FragmentManager and add the dialog only if none with the same tag is already
 * attached. getInstance packs the request code and nickname into the fragment's arguments. When
 * the view is created, the fragment injects its resource helper, reads the nickname, then wires
 * the buttons and fills the content text, in that order.
 */
package com.brilaro.presenter.elements.partners.newGame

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
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

import javax.inject.Inject

class NewGameDialogFragment : BaseDialogFragment() {


    companion object {
        /**
         * Tag under which the dialog is added; show looks it up so a second copy is not stacked on
         * top.
         */
        private const val CLASS_TAG = "NewGameDialogFragment"
        private const val KEY_EXTRA_PLAYER_NICKNAME = "KEY_EXTRA_PLAYER_NICKNAME"

        /**
         * The request code is stored under the literal key "REQUEST_CODE_EXTRA", so any code
         * reading it back must use the same string.
         */
        fun getInstance(requestCode: Int, playerNickname: String): NewGameDialogFragment {
            val fragment = NewGameDialogFragment()
            val args = Bundle()
            args.putInt("REQUEST_CODE_EXTRA", requestCode)
            args.putString(KEY_EXTRA_PLAYER_NICKNAME, playerNickname)
            fragment.arguments = args
            return fragment
        }

        fun show(
            baseFragment: BaseFragment,
            requestCode: Int,
            playerNickname: String
        ) {
            val fragmentManager = baseFragment.childFragmentManager
            show(fragmentManager, requestCode, playerNickname)
        }

        fun show(
            baseActivity: BaseActivity,
            requestCode: Int,
            playerNickname: String
        ) {
            val fragmentManager = baseActivity.supportFragmentManager
            show(fragmentManager, requestCode, playerNickname)
        }

        fun show(
            fragmentManager: FragmentManager,
            requestCode: Int,
            playerNickname: String
        ) {
            // A non-null result means a dialog with this tag is already on this manager, and the
            // call does nothing, so the new request code and nickname are dropped.
            val dialog = fragmentManager.findFragmentByTag(CLASS_TAG)
            if (dialog == null) {
                val fr: BaseDialogFragment =
                    getInstance(requestCode, playerNickname)
                BaseDialogFragment.show(
                    fr,
                    fragmentManager,
                    CLASS_TAG
                )
            }
        }
    }

    @Inject
    lateinit var appUtilResources: AppUtilResources

    /**
     * Empty until getBundle runs, and it stays empty if there are no arguments or no nickname key.
     */
    var nickname = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_new_game, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come first because initUi reads the lateinit appUtilResources, which
        // throws if it is read before being set.
        initDi()

        // Runs before initUi so the content text is built from the passed nickname rather than the
        // empty default.
        getBundle()

        initUi()
    }

    private fun initDi() {
        UBidApplication.appComponent?.inject(this)
    }

    private fun getBundle() {
        arguments?.let {
            this.nickname = it.getString(KEY_EXTRA_PLAYER_NICKNAME, "")
        }
    }

    private fun initUi() {
        requireView().findViewById<TextViewTypeFace>(R.id.dfng_tv_dismiss).setOnClickListener {
            sendResultCancel()
        }

        requireView().findViewById<TextViewTypeFace>(R.id.dfng_tv_open_hand).setOnClickListener {
            sendResultSuccess()
        }

        appUtilResources.getStringRes(R.string.txt_ng_content, nickname).apply {
            requireView().findViewById<TextViewTypeFace>(R.id.dfng_tv_content).text = this
        }
    }

    private fun sendResultSuccess() {
        // An empty Intent is sent, so the caller learns only the result code and nothing about the
        // player.
        sendResult(Activity.RESULT_OK, Intent())
        dismiss()
    }

    private fun sendResultCancel() {
        sendResult(Activity.RESULT_CANCELED, Intent())
        dismiss()
    }
}
