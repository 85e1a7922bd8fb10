/*
 * Shows an expired-subscription dialog whose three buttons report a choice to the caller and then
 * close the dialog. A caller uses one of the show overloads, which builds the fragment through
 * getInstance with the request code and message packed into its arguments. The dialog is skipped
 * if one with the same tag is already attached. On view creation the fragment injects
 * dependencies, reads the message, then wires the buttons. Each button calls sendResult with
 * RESULT_OK and a boolean extra, and the caller decodes that extra with isRestorePurchase.
 */
package com.brilaro.presenter.elements.expiredSubscription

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

class ExpiredSubscriptionDialogFragment() : BaseDialogFragment() {

    @Inject
    lateinit var appUtilResources: AppUtilResources

    private var title = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_expired_subscription, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before initUi because initUi uses title to decide whether to replace
        // the default content text.
        initDi()
        getBundle()
        initUi()
    }

    private fun initDi() {
        UBidApplication.appComponent?.inject(this)
    }

    /**
     * When arguments are null, or hold no message, title stays empty and the layout's own text is
     * shown.
     */
    private fun getBundle() = arguments?.let { arguments ->
        title = arguments.getString(KEY_EXTRA_ERROR_MESSAGE, "")
    }


    private fun initUi() {
        requireView().findViewById<TextViewTypeFace?>(R.id.dfes_tv_try_again)?.let { textViewTypeFace ->
            textViewTypeFace.setOnClickListener {
                // The try-again button reports true, the same value as the restore button, so the
                // caller cannot tell these two apart.
                sendResultSuccess(true)
            }
        }
        requireView().findViewById<TextViewTypeFace?>(R.id.dfes_tv_restore_purchase)?.let { textViewTypeFace ->
            textViewTypeFace.setOnClickListener {
                sendResultSuccess(true)
            }
        }
        requireView().findViewById<TextViewTypeFace?>(R.id.dfes_tv_purchase_subscription)?.let { textViewTypeFace ->
            textViewTypeFace.setOnClickListener {
                sendResultSuccess(false)
            }
        }

        // Only a message with some non-whitespace character replaces the text; an empty or
        // all-blank message keeps the layout text.
        if(!title.isBlank() && title.isNotEmpty()){
            requireView().findViewById<TextViewTypeFace>(R.id.dfes_tv_content).text = title
        }
    }

    /**
     * Builds an intent holding only the boolean extra, passes it to sendResult with RESULT_OK, and
     * then dismisses the dialog.
     */
    private fun sendResultSuccess(isRestorePurchase: Boolean) {
        Intent().also { intent ->
            intent.putExtra(RESULT_IS_RESTORE_PURCHASE, isRestorePurchase)
            sendResult(Activity.RESULT_OK, intent)
            dismiss()
        }
    }

    private fun sendResultCancel() {
        Intent().also { intent ->
            sendResult(Activity.RESULT_CANCELED, intent)
            dismiss()
        }
    }

    companion object {
        private const val CLASS_TAG = "ExpiredSubscriptionDialogFragment"
        private const val KEY_EXTRA_ERROR_MESSAGE = "KEY_EXTRA_ERROR_MESSAGE"
        private const val RESULT_IS_RESTORE_PURCHASE = "RESULT_IS_RESTORE_PURCHASE"


        /**
         * The request code is stored under a literal key and the message under
         * KEY_EXTRA_ERROR_MESSAGE, which getBundle reads back.
         */
        fun getInstance(requestCode: Int, errorMessage: String) = ExpiredSubscriptionDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("REQUEST_CODE_EXTRA", requestCode)
                putString(KEY_EXTRA_ERROR_MESSAGE, errorMessage)
            }
        }

        /**
         * Inside a fragment the dialog is attached to that fragment's child manager, so the lookup
         * by CLASS_TAG is scoped to that manager.
         */
        fun show(fragment: BaseFragment, requestCode: Int, errorMessage: String) {
            show(fragment.childFragmentManager, requestCode, errorMessage)
        }

        fun show(activity: BaseActivity, requestCode: Int,errorMessage: String) {
            show(activity.supportFragmentManager, requestCode, errorMessage)
        }

        fun show(fragmentManager: FragmentManager, requestCode: Int,errorMessage: String) {
            // Only one instance of the dialog at a time
            fragmentManager.findFragmentByTag(CLASS_TAG)?.let { return }
            val dialogFragment = getInstance(requestCode, errorMessage)
            // CLASS_TAG doubles as the fragment tag, which is what the duplicate check above looks
            // up.
            BaseDialogFragment.show(dialogFragment, fragmentManager, CLASS_TAG)
        }

        fun isRestorePurchase(data: Intent): Boolean {
            // Returns false if the intent has no extras or lacks the key, because getBoolean
            // defaults to false.
            return data.extras?.getBoolean(RESULT_IS_RESTORE_PURCHASE)?:false
        }

    }
}
