/*
 * Shows a dialog asking the user to upgrade to a package and reports the choice as RESULT_OK or
 * RESULT_CANCELED. Callers go through a show overload, which packs the request code and package id
 * into the arguments and does nothing if a dialog with the same tag is already attached. Once the
 * view exists, dependencies are injected, the package is read from the arguments, and then the
 * message and both button listeners are set up.
 */
package com.brilaro.presenter.elements.upgradePurchase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.brilaro.device.UBidApplication
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.presenter.common.base.BaseActivity
import com.brilaro.presenter.common.base.BaseDialogFragment
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.ubid.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.dialog_fragment_upgrade_purchase.*

class UpgradePurchaseDialogFragment : BaseDialogFragment() {

    // Kept when the fragment has no arguments.
    var packageType: PackageType = PackageType.PLUS

    @Inject
    lateinit var appUtilResources: AppUtilResources

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_fragment_upgrade_purchase, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come first because initUi reads appUtilResources, and getBundle must
        // precede initUi because the message depends on packageType.
        initDi()
        getBundle()
        initUi()
    }

    /****** Di Section *******/

    private fun initDi() {
        UBidApplication.appComponent?.inject(this)
    }

    private fun getBundle() {
        arguments?.let {
            // A missing key makes getInt return 0, which is passed to getFrom unchanged.
            packageType = PackageType.getFrom(it.getInt(KEY_EXTRA_PACKAGE))
        }
    }

    /****** Logic Section *******/

    private fun initUi() {
        dfup_tv_cancel?.setOnClickListener {
            sendResultCancel()
        }

        dfup_tv_upgrade?.setOnClickListener {
            sendResultSuccess()
        }

        // The package name from getPackageNameIdRes is passed as the format argument of the
        // upgrade message.
        val content = appUtilResources.getStringRes(
                R.string.txt_please_upgrade_to_ubid
                , getPackageNameIdRes()
        )
        dfup_tv_content?.text = content
    }

    private fun getPackageNameIdRes(): String {
        return when (packageType) {
            PackageType.PLUS -> appUtilResources.getStringRes(R.string.txt_package_plus)
            PackageType.CLASSIC -> appUtilResources.getStringRes(R.string.txt_package_classic)
            PackageType.PREMIUM -> appUtilResources.getStringRes(R.string.txt_package_premium)
            else -> ""
        }
    }

    /****** InnerSections Section *******/

    private fun sendResultSuccess() {
        // The result is sent before dismiss so that the listener is notified while the dialog is
        // still attached.
        sendResult(Activity.RESULT_OK, Intent())

        dismiss()
    }

    private fun sendResultCancel() {
        sendResult(Activity.RESULT_CANCELED, Intent())

        dismiss()
    }

    /****** CompanionObject Section *******/

    companion object {
        private const val CLASS_TAG = "UpgradePurchaseDialogFragment"

        private const val KEY_EXTRA_PACKAGE = "KEY_EXTRA_PACKAGE"

        fun getInstance(requestCode: Int, packageId: Int): UpgradePurchaseDialogFragment {
            val fragment = UpgradePurchaseDialogFragment()

            val bundle = Bundle()
            // Stored under a literal key rather than a constant declared here.
            bundle.putInt("REQUEST_CODE_EXTRA", requestCode)
            bundle.putInt(KEY_EXTRA_PACKAGE, packageId)
            fragment.arguments = bundle

            return fragment
        }

        fun show(fragment: BaseFragment, requestCode: Int, packageId: Int) {
            // A fragment host uses its child manager, so the dialog is scoped to that fragment.
            show(fragment.childFragmentManager, requestCode, packageId)
        }

        fun show(activity: BaseActivity, requestCode: Int, packageId: Int) {
            show(activity.supportFragmentManager, requestCode, packageId)
        }

        fun show(fragmentManager: FragmentManager, requestCode: Int, packageId: Int) {
            val prev = fragmentManager.findFragmentByTag(CLASS_TAG)
            // An existing dialog under CLASS_TAG means repeated calls never stack a second dialog.
            if (prev != null) return

            val fragment = getInstance(requestCode, packageId)
            BaseDialogFragment.show(fragment, fragmentManager, CLASS_TAG)

        }
    }

}
