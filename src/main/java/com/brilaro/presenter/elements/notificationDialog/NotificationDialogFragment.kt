/*
 * Shows a notification dialog with a content text, an optional title and a single OK button.
 * Callers go through the companion show overloads, which resolve a FragmentManager and skip
 * showing if a dialog with the same tag is already present. They then pack the request code,
 * content and title into arguments. On view creation the fragment injects dependencies, reads
 * those arguments into content and title, and binds them to the layout; OK reports RESULT_OK
 * through sendResult and dismisses.
 */
package com.brilaro.presenter.elements.notificationDialog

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
import kotlinx.android.synthetic.main.dialog_fragment_notification.view.*
import javax.inject.Inject

class NotificationDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var appUtilResources: AppUtilResources

    var content = ""
    var title = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.dialog_fragment_notification, container, false)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initUi reads content and title, so getBundle must run before it, or the
        // views would show the property defaults.
        initDi()
        getBundle()
        initUi()
    }

    private fun initDi() {
        UBidApplication.appComponent?.inject(this)
    }

    private fun getBundle() {
        arguments?.let {
            // A missing key falls back to the given default instead of null, keeping content and
            // title non-null.
            content = it.getString(KEY_EXTRA_CONTENT, "")
            title = it.getString(KEY_EXTRA_TITLE, "")
        }
    }

    private fun initUi() {
        requireView().dfn_tv_ok?.setOnClickListener( object : View.OnClickListener {
            override fun onClick(v: View?) {
                sendResultSuccess()
            }
        })

        requireView().dfn_tv_content?.text = content
        requireView().dfn_tv_title?.text = title
        // isBlank also covers the empty case, so a title made only of spaces hides the title view
        // as well.
        requireView().dfn_tv_title?.visibility = if (title.isEmpty() || title.isBlank()) View.GONE else View.VISIBLE

    }

    private fun sendResultSuccess() {
        sendResult(Activity.RESULT_OK, Intent())
        dismiss()
    }

    companion object {
        private const val CLASS_TAG = "UpgradePurchaseDialogFragment"
        private const val KEY_EXTRA_CONTENT = "KEY_EXTRA_CONTENT"
        private const val KEY_EXTRA_TITLE = "KEY_EXTRA_TITLE"

        fun getInstance(
            requestCode: Int,
            content: String,
            title: String
        ): NotificationDialogFragment {
            return NotificationDialogFragment().apply {
                val bundle = Bundle()
                // The request code goes under a literal key rather than a companion constant.
                bundle.putInt("REQUEST_CODE_EXTRA", requestCode)
                bundle.putString(KEY_EXTRA_CONTENT, content)
                bundle.putString(KEY_EXTRA_TITLE, title)
                arguments = bundle
            }
        }

        fun show(
            fragment: BaseFragment,
            requestCode: Int,
            content: String,
            title: String
        ) {
            show(fragment.childFragmentManager, requestCode, content, title)
        }

        fun show(
            activity: BaseActivity,
            requestCode: Int,
            content: String,
            title: String
        ) {
            show(activity.supportFragmentManager, requestCode, content, title)
        }

        fun show(
            fragmentManager: FragmentManager,
            requestCode: Int,
            content: String,
            title: String
        ) {
            // Deduplicates per FragmentManager: if a fragment with CLASS_TAG is already registered
            // with this manager, the new notification is dropped rather than stacked.
            if (fragmentManager.findFragmentByTag(CLASS_TAG) != null) {
                return
            }
            getInstance(requestCode, content, title)
                .also { dialogFragment ->
                    BaseDialogFragment.show(dialogFragment, fragmentManager, CLASS_TAG)
                }
        }
    }
}
