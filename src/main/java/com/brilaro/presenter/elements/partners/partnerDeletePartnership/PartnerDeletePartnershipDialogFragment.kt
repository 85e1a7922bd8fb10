/*
 * Shows a dialog titled with a player's nickname whose two buttons both answer RESULT_OK and
 * differ only in a boolean extra that getDataFrom reads back from the result Intent. The show
 * overloads pick the child or activity FragmentManager and add the dialog only if no fragment with
 * its tag exists there. getInstance stores the request code and nickname as arguments.
 * onViewCreated injects dependencies, reads the nickname, then binds the buttons and the title.
 */
package com.brilaro.presenter.elements.partners.partnerDeletePartnership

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

class PartnerDeletePartnershipDialogFragment : BaseDialogFragment() {

    companion object {
        private const val CLASS_TAG = "PartnerDeletePartnershipDialogFragment"
        private const val KEY_EXTRA_PLAYER_NICKNAME = "KEY_EXTRA_PLAYER_NICKNAME"
        /**
         * This key is used only in result Intents, never in the arguments.
         */
        private const val KEY_EXTRA_IS_SHARED_SELECT = "KEY_EXTRA_IS_SHARED_SELECT"

        fun getInstance(requestCode: Int, playerNickname: String): PartnerDeletePartnershipDialogFragment {
            val fragment = PartnerDeletePartnershipDialogFragment()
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
            // When a dialog with this tag is already attached, nothing happens and the new
            // arguments are discarded.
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

        /**
         * Returns false for a null Intent or a missing extra, so only the share button's result
         * yields true: the ok button puts false and the share button puts true.
         */
        fun getDataFrom(data: Intent?): Boolean {
            return data?.getBooleanExtra(KEY_EXTRA_IS_SHARED_SELECT, false) ?: false
        }

    }

    @Inject
    lateinit var appUtilResources: AppUtilResources

    /**
     * Defaults to empty and stays empty if the arguments or the nickname key are missing; the
     * title then shows empty text.
     */
    var nickname = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_partner_delete_partnership, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDi()

        // Must run before initUi, which copies nickname into the title view.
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
        // Both buttons close with RESULT_OK; this one relies on the default false for the shared
        // flag.
        requireView().findViewById<TextViewTypeFace>(R.id.dfpdp_tv_ok).setOnClickListener {
            sendResultSuccess()
        }

        requireView().findViewById<TextViewTypeFace>(R.id.dfpdp_tv_share).setOnClickListener {
            sendResultSuccess(true)
        }

        requireView().findViewById<TextViewTypeFace>(R.id.dfpdp_tv_title).text = nickname
    }

    /**
     * The flag is written explicitly even when it is false, and sendResult receives the Intent
     * before dismiss closes the dialog.
     */
    private fun sendResultSuccess(isSharedSelect: Boolean = false) {
        val intent = Intent()
        intent.putExtra(KEY_EXTRA_IS_SHARED_SELECT, isSharedSelect)
        sendResult(
            Activity.RESULT_OK,
            intent
        )
        dismiss()
    }
}
