/*
 * Shows a confirmation dialog whose only control, an OK text view, reports Activity.RESULT_OK
 * through the base class's sendResult and then dismisses itself. Callers open it through one of
 * the companion show overloads. These build the instance with the request code in its arguments
 * and add nothing while a fragment tagged CLASS_TAG is already in the manager. Injection runs in
 * onViewCreated, before the click listener is wired.
 */
package com.brilaro.presenter.elements.registration.finishDialog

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

class FinishDialogFragment : BaseDialogFragment() {
    @Inject lateinit var appUtilResources: AppUtilResources

    var nickname: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.dialog_fragment_finish, container, false)
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If UBidApplication.appComponent is null, injection is skipped and appUtilResources stays
        // uninitialized, so reading it would throw.
        initDi()
        initUi()
    }

    private fun initDi() {
        UBidApplication.appComponent?.inject(this)
    }

    private fun initUi() {
        requireView().findViewById<TextViewTypeFace>(R.id.dfpdh_tv_ok).apply {
            setOnClickListener {
                sendResultSuccess()
            }
        }
    }

    private fun sendResultSuccess() {
        // The result carries an empty Intent, so the receiver gets only the result code; dismiss
        // comes after it so the dialog closes once the result has been sent.
        sendResult(Activity.RESULT_OK, Intent())
        dismiss()
    }

    companion object {
        private const val CLASS_TAG = "FinishDialogFragment"

        /**
         * The request code travels in the arguments Bundle under REQUEST_CODE_EXTRA, which the
         * framework keeps when it recreates the fragment.
         */
        fun getInstance(requestCode: Int): FinishDialogFragment =
            FinishDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("REQUEST_CODE_EXTRA", requestCode)
                }
            }

        /**
         * Uses the child fragment manager, so the dialog belongs to the calling fragment rather
         * than to its activity.
         */
        fun show(fragment: BaseFragment, requestCode: Int) {
            show(fragment.childFragmentManager, requestCode)
        }

        fun show(activity: BaseActivity, requestCode: Int) {
            show(activity.supportFragmentManager, requestCode)
        }

        fun show(fragmentManager: FragmentManager, requestCode: Int) {
            // Skip if the dialog is already shown
            if (fragmentManager.findFragmentByTag(CLASS_TAG) != null) return
            BaseDialogFragment.show(getInstance(requestCode), fragmentManager, CLASS_TAG)
        }
    }
}
