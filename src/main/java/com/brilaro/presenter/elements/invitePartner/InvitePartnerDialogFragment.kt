/*
 * Shows a dialog with open and dismiss buttons whose clicks go to an injected presenter, which
 * then calls setResult and exit back on this view. The show overloads only choose a fragment
 * manager, and showing is skipped when a fragment with the class tag is already there. On view
 * creation the request code is read from the arguments before injection, presenter binding and
 * click wiring. The window background is made transparent on every start.
 */
package com.brilaro.presenter.elements.invitePartner

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brilaro.device.UBidApplication
import com.brilaro.presenter.common.base.BaseActivity
import com.brilaro.presenter.common.base.BaseDialogFragment
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R
import javax.inject.Inject

class InvitePartnerDialogFragment : BaseDialogFragment(), InvitePartnerContract.IView {

    companion object {

        private const val CLASS_TAG = "InvitePartnerDialogFragment"

        private const val REQUEST_CODE = "REQUEST_CODE"

        /**
         * The request code travels in the arguments bundle, so it is still there when the
         * framework recreates the fragment, and getBundle reads it back.
         */
        fun getInstance(requestCode: Int): InvitePartnerDialogFragment {
            val fragment = InvitePartnerDialogFragment()

            val bundle = Bundle()
            bundle.putInt(REQUEST_CODE, requestCode)

            fragment.arguments = bundle

            return fragment
        }

        /**
         * The child fragment manager makes the dialog belong to the given fragment rather than to
         * its activity.
         */
        fun show(fragment: BaseFragment, requestCode: Int){
            show(fragment.childFragmentManager, requestCode)
        }

        fun show(fragment: BaseDialogFragment, requestCode: Int){
            show(fragment.childFragmentManager, requestCode)
        }

        fun show(activity: BaseActivity, requestCode: Int){
            show(activity.supportFragmentManager, requestCode)
        }

        /**
         * If a fragment already sits under CLASS_TAG this returns early, so repeated calls show at
         * most one dialog per fragment manager. The request code of the later call is dropped.
         */
        fun show(fragmentManager: FragmentManager, requestCode: Int) {

            val oldFragment = fragmentManager.findFragmentByTag(CLASS_TAG)

            if(oldFragment != null){
                return
            }

            val dialog = getInstance(requestCode)

            BaseDialogFragment.show(dialog, fragmentManager, CLASS_TAG)
        }
    }

    /**
     * Set by initDi during onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: InvitePartnerContract.IPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_invite_partner, container, false)
    }

    /**
     * The order matters. The request code is set before any click can reach sendResult, injection
     * must run before initPresenter reads presenter, and the click listeners in initUi call the
     * bound presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBundle()

        initDi()

        initPresenter()

        initUi()

    }

    /**
     * With no arguments the request code is left as it was. getInt returns 0 if the key is absent.
     */
    private fun getBundle() {
        val bundle = arguments

        if(bundle != null){
            setRequestCode(bundle.getInt(REQUEST_CODE))
        }
    }

    private fun initDi() {
        // If appComponent is null nothing is injected, and the presenter access in initPresenter
        // then throws.
        UBidApplication.appComponent?.inject(this)
    }

    private fun initUi() {
        // The safe calls mean a layout without one of these views just leaves that button without
        // a listener.
        requireView().findViewById<TextViewTypeFace>(R.id.dfip_tv_open)?.setOnClickListener {
            presenter.onClickOpen()
        }

        requireView().findViewById<TextViewTypeFace>(R.id.dfip_tv_dismiss)?.setOnClickListener {
            presenter.onClickDismiss()
        }
    }

    private fun initPresenter() {
        presenter.onBind(this)
        setBasePresenter(presenter)
    }

    override fun onStart() {
        super.onStart()

        initDialog()
    }

    /**
     * This runs in onStart, when the dialog's window exists, so the default window background is
     * replaced by a transparent one.
     */
    private fun initDialog() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Sends RESULT_OK with an empty Intent. The presenter calls this before exit, so the result
     * goes out before dismiss.
     */
    override fun setResult() {
        sendResult(Activity.RESULT_OK, Intent())
    }

    override fun exit() {
        dismiss()
    }
}
