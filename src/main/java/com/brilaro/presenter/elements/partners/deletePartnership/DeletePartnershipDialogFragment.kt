/*
 * Confirmation dialog for deleting a partnership with a named player, reporting the user's choice
 * back to its caller. The companion's show methods build the fragment with a request code and
 * nickname in its arguments and skip showing when a dialog with the same tag already exists. When
 * the view is created, the fragment injects dependencies, reads the nickname and then binds the
 * UI, in that order. Each button sends RESULT_OK or RESULT_CANCELED through sendResult and then
 * dismisses the dialog.
 */
package com.brilaro.presenter.elements.partners.deletePartnership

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

class DeletePartnershipDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var appUtilResources: AppUtilResources

    companion object {

        private const val KEY_EXTRA_PLAYER_NICKNAME = "KEY_EXTRA_PLAYER_NICKNAME"

        private const val CLASS_TAG = "DeletePartnershipDialogFragment"

        fun getInstance(requestCode: Int, playerNickname: String): DeletePartnershipDialogFragment {
            val fragment = DeletePartnershipDialogFragment()
            val bundle = Bundle().apply {
                // The request code travels in the arguments next to the nickname, so each dialog
                // carries the code its caller passed.
                putInt("REQUEST_CODE_EXTRA", requestCode)
                putString(KEY_EXTRA_PLAYER_NICKNAME, playerNickname)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun show(caller: BaseFragment, requestCode: Int, playerNickname: String) {
            // A fragment caller uses its child manager and an activity caller uses its support
            // manager; both paths end in the same duplicate check.
            show(caller.childFragmentManager, requestCode, playerNickname)
        }

        fun show(caller: BaseActivity, requestCode: Int, playerNickname: String) {
            show(caller.supportFragmentManager, requestCode, playerNickname)
        }

        fun show(fragmentManager: FragmentManager, requestCode: Int, playerNickname: String) {
            // If a dialog with this tag is already in the manager, the call returns without
            // creating a second one.
            if (fragmentManager.findFragmentByTag(CLASS_TAG) != null) return
            val fragment = getInstance(requestCode, playerNickname)
            BaseDialogFragment.show(fragment, fragmentManager, CLASS_TAG)
        }
    }

    /**
     * Stays empty when the arguments are missing.
     */
    var nickname: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_fragment_delete_partnership, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initDi must run before initUi, because initUi reads the lateinit appUtilResources.
        // getBundle must also run first, because the content text is built from the nickname.
        initDi()
        getBundle()
        initUi()
    }

    private fun initDi() {
        UBidApplication.appComponent?.inject(this)
    }

    private fun getBundle() {
        arguments?.let {
            // A missing key yields an empty nickname rather than null.
            nickname = it.getString(KEY_EXTRA_PLAYER_NICKNAME, "")
        }
    }

    private fun initUi() {
        view!!.findViewById<TextViewTypeFace>(R.id.dfdp_tv_cancel).setOnClickListener { sendResultCancel() }
        view!!.findViewById<TextViewTypeFace>(R.id.dfdp_tv_delete).setOnClickListener { sendResultSuccess() }
        // The nickname fills the format argument of the delete-partnership string.
        val text = appUtilResources.getStringRes(R.string.txt_content_delete_partnership, nickname)
        view!!.findViewById<TextViewTypeFace>(R.id.dfdp_tv_content).text = text
    }


    private fun sendResultSuccess() {
        sendResult(Activity.RESULT_OK, Intent())
        dismiss()
    }

    private fun sendResultCancel() {
        sendResult(Activity.RESULT_CANCELED, Intent())
        dismiss()
    }
}
