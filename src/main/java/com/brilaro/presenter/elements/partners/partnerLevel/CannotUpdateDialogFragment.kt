/*
 * Shows an error-style dialog with a title and an optional message passed in at creation, reusing
 * the bidding preference layout and its view ids. Callers go through a show overload, which packs
 * the request code, message and title into arguments via getInstance. It does nothing if a
 * fragment with the same tag is already present. In onViewCreated the injected fields are filled
 * first, then the arguments are read into title and content, and then the views are bound. The
 * close button reports RESULT_CANCELED through sendResult and dismisses the dialog.
 */
package com.brilaro.presenter.elements.partners.partnerLevel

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

class CannotUpdateDialogFragment : BaseDialogFragment() {
    companion object {
        private const val CLASS_TAG = "CannotUpdateDialogFragment"

        private const val KEY_EXTRA_ERROR_MESSAGE = "KEY_EXTRA_ERROR_MESSAGE"
        private const val KEY_EXTRA_ERROR_TITLE = "KEY_EXTRA_ERROR_TITLE"
        private const val RESULT_IS_RESTORE_PURCHASE = "RESULT_IS_RESTORE_PURCHASE"

        /**
         * Parameter order is text, then title, so callers must pass the message before the
         * heading.
         */
        fun getInstance(requestCode: Int, text: String, title: String): CannotUpdateDialogFragment {
            val dialogFragment = CannotUpdateDialogFragment()
            val bundle = Bundle()
            bundle.putInt("REQUEST_CODE_EXTRA", requestCode)
            bundle.putString(KEY_EXTRA_ERROR_MESSAGE, text)
            bundle.putString(KEY_EXTRA_ERROR_TITLE, title)
            dialogFragment.arguments = bundle
            return dialogFragment
        }

        fun show(fragment: BaseFragment, requestCode: Int, text: String, title: String) {
            show(fragment.childFragmentManager, requestCode, text, title)
        }

        fun show(activity: BaseActivity, requestCode: Int, text: String, title: String) {
            val fragmentManager = activity.supportFragmentManager
            show(fragmentManager, requestCode, text, title)
        }

        fun show(
            fragmentManager: FragmentManager,
            requestCode: Int,
            text: String,
            title: String
        ) {
            //check if already exist by Tag
            if (fragmentManager.findFragmentByTag(CLASS_TAG) != null) return

            val newFragment = getInstance(requestCode, text, title)
            BaseDialogFragment.show(newFragment, fragmentManager, CLASS_TAG)
        }
    }

    @Inject
    lateinit var appUtilResources: AppUtilResources

    /**
     * Both default to empty and keep that value when arguments or their entries are missing.
     */
    private var title: String = ""
    private var content: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dfbp view ids looked up in initUi come from this inflated layout.
        return inflater.inflate(R.layout.dialog_fragment_bidding_preference, container, false)
    }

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
        arguments?.let { safeArguments ->
            title = safeArguments.getString(KEY_EXTRA_ERROR_TITLE, "")
            content = safeArguments.getString(KEY_EXTRA_ERROR_MESSAGE, "")
        }
    }

    private fun initUi() {
        val btnClose = requireView().findViewById<TextViewTypeFace>(R.id.dfbp_tv_ok)
        // The safe calls mean that a layout missing one of these ids skips that binding instead of
        // failing.
        btnClose?.setOnClickListener {
            sendResultCancel()
        }
        val tvTitle = requireView().findViewById<TextViewTypeFace>(R.id.dfbp_tv_title)
        tvTitle?.apply {
            text = title
        }
        // A message of only whitespace, such as "  ", fails this check, so the content view keeps
        // whatever text the layout gives it. The title, by contrast, is always overwritten, even
        // with an empty string.
        if (content.isNotBlank() && content.isNotEmpty()) {
            val tvContent = requireView().findViewById<TextViewTypeFace>(R.id.dfbp_tv_content)
            tvContent?.apply {
                text = content
            }
        }
    }

    private fun sendResultSuccess(isRestorePurchase: Boolean) {
        with(Intent()) {
            putExtra(RESULT_IS_RESTORE_PURCHASE, isRestorePurchase)
            sendResult(Activity.RESULT_OK, this)
        }
        dismiss()
    }

    private fun sendResultCancel() {
        // The intent carries no extras, so the cancel code alone tells the caller the dialog was
        // closed.
        with(Intent()) {
            sendResult(Activity.RESULT_CANCELED, this)
        }
        dismiss()
    }
}
