/*
 * Shows a bidding-preferences dialog with a title, a message and an optional link button, and
 * reports which button was tapped through the base class's sendResult. The companion's show
 * overloads pick a FragmentManager: a fragment's child manager or an activity's support manager.
 * They then build the instance through getInstance and display it under CLASS_TAG. onViewCreated
 * must inject dependencies, then copy the arguments into the title, content and url fields, and
 * only then bind the views, because initUi reads those fields.
 */
package com.brilaro.presenter.elements.gameDetails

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

class BiddingPreferenceDialogFragment : BaseDialogFragment() {

    companion object {
        private const val CLASS_TAG = "BiddingPreferenceDialogFragment"

        private const val KEY_EXTRA_TITLE = "KEY_EXTRA_TITLE"
        private const val KEY_EXTRA_MESSAGE = "KEY_EXTRA_MESSAGE"
        private const val KEY_EXTRA_URL = "KEY_EXTRA_URL"
        private const val RESULT_IS_RESTORE_PURCHASE = "RESULT_IS_RESTORE_PURCHASE"

        fun show(fragment: BaseFragment, requestCode: Int, text: String, title: String, url: String) {
            show(fragment.childFragmentManager, requestCode, text, title, url)
        }

        fun show(activity: BaseActivity, requestCode: Int, text: String, title: String, url: String) {
            show(activity.supportFragmentManager, requestCode, text, title, url)
        }

        fun show(fragmentManager: FragmentManager, requestCode: Int, text: String, title: String, url: String) {
            // Returns silently if a dialog with this tag is already attached, so repeated calls
            // never stack dialogs; the texts passed in that call are dropped.
            if (fragmentManager.findFragmentByTag(CLASS_TAG) != null) return

            val infoDialog = getInstance(
                requestCode,
                text,
                title,
                url,
            )

            BaseDialogFragment.show(infoDialog, fragmentManager, CLASS_TAG)
        }

        fun getInstance(
            requestCode: Int,
            text: String,
            title: String,
            url: String,
        ): BiddingPreferenceDialogFragment {

            val imagePickerDialogFragment = BiddingPreferenceDialogFragment()

            // Values travel as fragment arguments rather than constructor parameters, so the
            // framework can restore them when it recreates the fragment.
            val bundle = Bundle()
            bundle.putInt(REQUEST_CODE_EXTRA, requestCode)
            bundle.putString(KEY_EXTRA_MESSAGE, text)
            bundle.putString(KEY_EXTRA_TITLE, title)
            bundle.putString(KEY_EXTRA_URL, url)

            imagePickerDialogFragment.arguments = bundle

            return imagePickerDialogFragment
        }
    }

    @Inject
    lateinit var appUtilResources: AppUtilResources

    /**
     * These stay empty when arguments is null, which hides the link button and leaves the layout's
     * own content text in place.
     */
    private var title = ""
    private var content = ""
    private var url = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_bidding_preference, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDi()
        getBundle()
        initUi()
    }

    private fun initDi() {
        UBidApplication.getAppComponent()?.inject(this)
    }

    private fun getBundle() {
        arguments?.let {
            // The "" default also covers a bundle that lacks the key, so these fields are never
            // null.
            title = it.getString(KEY_EXTRA_TITLE, "")
            content = it.getString(KEY_EXTRA_MESSAGE, "")
            url = it.getString(KEY_EXTRA_URL, "")
        }
    }

    private fun initUi() {
        requireView().findViewById<TextViewTypeFace>(R.id.dfbp_tv_ok)?.setOnClickListener {
            sendResultCancel()
        }

        requireView().findViewById<TextViewTypeFace>(R.id.dfbp_tv_url)?.setOnClickListener {
            sendResultSuccess()
        }

        // Hidden when url is empty or whitespace only, e.g. "  ", so the link button appears only
        // when there is something to open.
        requireView().findViewById<TextViewTypeFace>(R.id.dfbp_tv_url)?.visibility =
            if (url.isEmpty() || url.isBlank()) View.GONE else View.VISIBLE

        requireView().findViewById<TextViewTypeFace>(R.id.dfbp_tv_title)?.let {
            // The title is not shown as is; it fills the argument slot of the
            // txt_bidding_preferences format string.
            it.text = resources.getString(R.string.txt_bidding_preferences, title)
        }

        // With blank content the assignment is skipped and the text from the layout stays visible.
        if (content.isNotBlank() && content.isNotEmpty()) {
            requireView().findViewById<TextViewTypeFace>(R.id.dfbp_tv_content)?.let {
                it.text = content
            }
        }
    }

    private fun sendResultSuccess() {
        // The Intent carries no extras, so the caller can tell the two buttons apart only by
        // RESULT_OK here versus RESULT_CANCELED from the OK button.
        sendResult(Activity.RESULT_OK, Intent())
        dismiss()
    }

    private fun sendResultCancel() {
        sendResult(Activity.RESULT_CANCELED, Intent())
        dismiss()
    }
}
