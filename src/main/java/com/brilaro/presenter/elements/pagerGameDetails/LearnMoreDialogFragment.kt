/*
 * Shows a dialog built from the dialog_fragment_learn_more layout, whose OK button sends RESULT_OK
 * with an empty intent through the base class's sendResult and then dismisses. Callers use one of
 * the show overloads, which pick a fragment's child manager or an activity's support manager and
 * add the dialog under a fixed tag. The request code travels in the arguments bundle under
 * REQUEST_CODE_EXTRA. Injection runs in onViewCreated before the UI is wired.
 */
package com.brilaro.presenter.elements.pagerGameDetails

import android.app.Activity.RESULT_OK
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

class LearnMoreDialogFragment : BaseDialogFragment() {

    private var title: String = ""

    @Inject
    lateinit var appUtilResources: AppUtilResources

    companion object {

        private const val CLASS_TAG = "LearnMoreDialogFragment"

        fun getInstance(requestCode: Int): LearnMoreDialogFragment {

            return LearnMoreDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("REQUEST_CODE_EXTRA", requestCode)
                }
            }
        }

        fun show(
            fragment: BaseFragment,
            requestCode: Int) = show(
            fragment.childFragmentManager,
            requestCode
        )

        fun show(
            activity: BaseActivity,
            requestCode: Int
        ) = show(
            activity.supportFragmentManager,
            requestCode
        )

        fun show(
            fragmentManager: FragmentManager,
            requestCode: Int
        ) {
            // Returns early if a dialog with this tag is already attached, so repeated calls do
            // not stack copies.
            if (fragmentManager.findFragmentByTag(CLASS_TAG) != null) return

            val dialog = getInstance(requestCode)
            BaseDialogFragment.show(dialog, fragmentManager, CLASS_TAG)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_learn_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs before initUi so appUtilResources is set by the time the UI is built. If
        // the app component is null, nothing is injected and the lateinit field stays unset.
        initDi()
        initUi()
    }

    private fun initDi() {
        UBidApplication.getAppComponent()?.inject(this)
    }

    private fun initUi() {

        getView()!!.findViewById<TextViewTypeFace>(R.id.dfes_tv_ok)?.let {
            it.setOnClickListener {
                sendResultSuccess()
            }
        }

        // A non-blank title replaces the content text; otherwise the layout's own text stays.
        if (title.isNotBlank() && title.isNotEmpty()) {
            getView()!!.findViewById<TextViewTypeFace>(R.id.dfes_tv_content)!!.text = title
        }
    }


    private fun sendResultSuccess() {
        sendResult(RESULT_OK, Intent())
        dismiss()
    }
}
