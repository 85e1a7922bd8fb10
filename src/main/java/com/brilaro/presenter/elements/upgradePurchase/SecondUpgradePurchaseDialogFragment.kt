/*
 * Dialog that asks the user to upgrade to a named package and reports the user's choice through
 * sendResult. The companion's show methods pack a request code and a package id into the arguments
 * and attach the dialog to a fragment manager under a fixed tag. When the view is created, the
 * fragment injects dependencies, reads the package id into packageType and then fills the text and
 * buttons. Each button sends either RESULT_OK or RESULT_CANCELED and then dismisses the dialog.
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
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R
import javax.inject.Inject

class SecondUpgradePurchaseDialogFragment : BaseDialogFragment() {

    companion object {

        private const val CLASS_TAG = "SecondUpgradePurchaseDialogFragment"

        private const val KEY_EXTRA_PACKAGE = "KEY_EXTRA_PACKAGE"

        /**
         * The request code goes under a literal key, and the package id goes under
         * KEY_EXTRA_PACKAGE.
         */
        fun getInstance(requestCode: Int, packageId: Int): SecondUpgradePurchaseDialogFragment {
            val fragment = SecondUpgradePurchaseDialogFragment()
            val bundle = Bundle()
            bundle.putInt("REQUEST_CODE_EXTRA", requestCode)
            bundle.putInt(KEY_EXTRA_PACKAGE, packageId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Uses the child fragment manager, so the duplicate check below looks only within this
         * fragment's children.
         */
        fun show(fragment: BaseFragment, requestCode: Int, packageId: Int) {
            show(fragment.childFragmentManager, requestCode, packageId)
        }

        fun show(activity: BaseActivity, requestCode: Int, packageId: Int) {
            show(activity.supportFragmentManager, requestCode, packageId)
        }

        fun show(fragmentManager: FragmentManager, requestCode: Int, packageId: Int) {
            // If a dialog with CLASS_TAG is already in this manager, nothing new is shown, which
            // keeps repeated calls from stacking copies.
            val prev = fragmentManager.findFragmentByTag(CLASS_TAG)
            if (prev != null) return

            val dialog = getInstance(requestCode, packageId)
            BaseDialogFragment.show(dialog, fragmentManager, CLASS_TAG)
        }
    }

    // region Properties
    var packageType = PackageType.PLUS

    /**
     * Filled by initDi; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appUtilResources: AppUtilResources
    // endregion

    // region Lifecycle methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_second_upgrade_purchase, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order is required: initUi reads appUtilResources, which initDi injects, and
        // packageType, which getBundle sets.
        initDi()
        getBundle()
        initUi()
    }
    // endregion

    // region Other methods
    private fun initDi() {
        // If the component is null, nothing is injected, and the first appUtilResources access in
        // initUi then throws.
        UBidApplication.getAppComponent()?.inject(this)
    }

    private fun getBundle() {
        val bundle = arguments
        // With no arguments, packageType keeps its PLUS default.
        bundle?.let {
            packageType = PackageType.getFrom(it.getInt(KEY_EXTRA_PACKAGE))
        }
    }

    private fun initUi() {
        requireView().findViewById<TextViewTypeFace>(R.id.dfup_tv_cancel)?.setOnClickListener { sendResultCancel() }
        requireView().findViewById<TextViewTypeFace>(R.id.dfup_tv_upgrade)?.setOnClickListener { sendResultSuccess() }

        // The package's display name is passed as the format argument of the upgrade prompt.
        val content = appUtilResources.getStringRes(R.string.txt_to_use_this_please_upgrade_to, getPackageNameIdRes())
        requireView().findViewById<TextViewTypeFace>(R.id.dfup_tv_content)?.text = content
    }

    private fun getPackageNameIdRes(): String {
        // Only PLUS, CLASSIC and PREMIUM have a name resource; any other type takes the else
        // branch.
        return when (packageType) {
            PackageType.PLUS -> {
                appUtilResources.getStringRes(R.string.txt_package_plus)
            }
            PackageType.CLASSIC -> {
                appUtilResources.getStringRes(R.string.txt_package_classic)
            }
            PackageType.PREMIUM -> {
                appUtilResources.getStringRes(R.string.txt_package_premium)
            }
            else -> ""
        }
    }

    private fun sendResultSuccess() {
        // The OK result is sent with an empty Intent before the dialog closes.
        sendResult(Activity.RESULT_OK, Intent())
        dismiss()
    }

    private fun sendResultCancel() {
        sendResult(Activity.RESULT_CANCELED, Intent())
        dismiss()
    }
    // endregion
}
