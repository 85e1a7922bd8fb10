/*
 * Shows a confirmation dialog whose title is a partner nickname passed in at creation, and reports
 * which of its two buttons was pressed. Callers open it through one of the show overloads. These
 * build the arguments bundle with getInstance and skip showing when a fragment with the same tag
 * is already present. Either button sends a RESULT_OK intent carrying a share flag through
 * sendResult, and then the dialog dismisses itself. The caller reads the flag back with
 * getDataFrom.
 */
package com.brilaro.presenter.elements.partners.partnerDelteteHands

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

class PartnerDeleteHandsDialogFragment : BaseDialogFragment() {
    @Inject
    lateinit var appUtilResources: AppUtilResources

    /**
     * Stays empty when the fragment has no arguments or no nickname entry; the title is then set
     * to an empty string.
     */
    var nickname: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dialog_fragment_partner_delete_partnership_hands,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: getBundle must run before initUi, so the title gets the nickname from the
        // arguments rather than the empty default.
        initDi()
        getBundle()
        initUi()
    }

    private fun initDi() {
        UBidApplication.appComponent?.inject(this)
    }

    private fun getBundle() {
        arguments?.let { safeArguments ->
            nickname = safeArguments.getString(KEY_EXTRA_PLAYER_NICKNAME, "")
        }
    }

    private fun initUi() {
        // Both buttons report RESULT_OK and differ only in the extra: false for this button and
        // true for the share button.
        requireView().findViewById<TextViewTypeFace>(R.id.dfpdh_tv_ok).setOnClickListener {
            sendResultSuccess()
        }
        requireView().findViewById<TextViewTypeFace>(R.id.dfpdh_tv_share).setOnClickListener {
            sendResultSuccess(true)
        }

        // The label lets the inner apply refer to the nickname string, because inside that block
        // this is the title view.
        nickname.apply titleText@{
            requireView().findViewById<TextViewTypeFace>(R.id.dfpdh_tv_title).apply {
                text = this@titleText
            }
        }
    }

    private fun sendResultSuccess(isShareSelect: Boolean = false) {
        with(Intent()) {
            putExtra(KEY_EXTRA_IS_SHARED_SELECT, isShareSelect)
            sendResult(Activity.RESULT_OK, this)
        }
        dismiss()
    }

    companion object {
        private const val CLASS_TAG = "PartnerDeleteHandsDialogFragment"

        private const val KEY_EXTRA_IS_SHARED_SELECT = "KEY_EXTRA_IS_SHARED_SELECT"
        private const val KEY_EXTRA_PLAYER_NICKNAME = "KEY_EXTRA_PLAYER_NICKNAME"

        fun getInstance(requestCode: Int, playerNickname: String): PartnerDeleteHandsDialogFragment {
            val dialogFragment = PartnerDeleteHandsDialogFragment()
            val bundle = Bundle()
            // The request code is stored under a literal key, not one of the companion constants.
            bundle.putInt("REQUEST_CODE_EXTRA", requestCode)
            bundle.putString(KEY_EXTRA_PLAYER_NICKNAME, playerNickname)
            dialogFragment.arguments = bundle
            return dialogFragment
        }

        /**
         * Returns false for a null intent and for an intent without the flag, so a missing result
         * reads the same as pressing the OK button.
         */
        fun getDataFrom(intent: Intent?) = intent?.getBooleanExtra(KEY_EXTRA_IS_SHARED_SELECT, false) ?: false


        fun show(fragment: BaseFragment, requestCode: Int, playerNickname: String) {
            show(fragment.childFragmentManager, requestCode, playerNickname)
        }

        fun show(activity: BaseActivity, requestCode: Int, playerNickname: String) {
            val fragmentManager = activity.supportFragmentManager
            show(fragmentManager, requestCode, playerNickname)
        }

        fun show(fragmentManager: FragmentManager, requestCode: Int, playerNickname: String) {
            //check if already exist by Tag
            if (fragmentManager.findFragmentByTag(CLASS_TAG) != null) return

            val newFragment = getInstance(requestCode, playerNickname)
            BaseDialogFragment.show(newFragment, fragmentManager, CLASS_TAG)
        }
    }
}
