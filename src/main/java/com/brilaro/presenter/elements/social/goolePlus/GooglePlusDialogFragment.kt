/*
 * The view starts the sign-in activity, gives the answer to the presenter, and turns the
 * presenter's verdict into a result for its parent through sendResult, or closes with none.
 * getInstance puts the request code in the arguments under BaseDialogFragment's key. Injection
 * must run before initPresenter, because both fields are lateinit.
 */
package com.brilaro.presenter.elements.social.goolePlus

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brilaro.device.UBidApplication
import com.brilaro.domain.entities.SocialData
import com.brilaro.presenter.common.base.BaseDialogFragment
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.ubid.R
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import javax.inject.Inject

/**
 * Runs the Google sign-in and sends the account's e-mail and ID token back to the host fragment.
 */
class GooglePlusDialogFragment : BaseDialogFragment(), GooglePlusContract.IView {

    /**
     * Set by initDi; reading it before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: GooglePlusContract.IPresenter

    @Inject
    lateinit var gso: GoogleSignInOptions

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_google_plus, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initPresenter and the sign-in call. If appComponent is null, nothing is
        // injected and the next line throws on the uninitialized presenter.
        initDi()
        initPresenter()
        // Only a fresh dialog starts the sign-in; a retained one is still waiting for its answer.
        if (savedInstanceState == null) {
            startActivityForResult(presenter.getSignInIntent(gso), SIGN_IN_REQUEST)
        }
    }

    private fun initDi() {
        UBidApplication.appComponent?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        basePresenter = presenter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored. resultCode is not read, so the presenter judges the
        // outcome from data alone.
        if (requestCode == SIGN_IN_REQUEST) presenter.onSignInResult(data)
    }

    override fun sendResultSuccess(email: String, token: String) {
        // getDataIntent reads both values back under the same two keys.
        val data = Intent()
        data.putExtra(EXTRA_TOKEN, token)
        data.putExtra(EXTRA_EMAIL, email)
        sendResult(Activity.RESULT_OK, data)
        dismiss()
    }

    override fun sendResultCancel() {
        // Sends an empty Intent, so getDataIntent on it yields an empty e-mail and token.
        sendResult(Activity.RESULT_CANCELED, Intent())
        dismiss()
    }

    override fun exit() {
        // Closes without sendResult, so the parent gets no result for this request.
        dismiss()
    }

    companion object {

        private const val CLASS_TAG = "GooglePlusDialogFragment"
        /**
         * Matches the sign-in activity's answer in onActivityResult.
         */
        private const val SIGN_IN_REQUEST = 9001
        private const val NAME = "google"
        private const val EXTRA_TOKEN = "EXTRA_TOKEN"
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"

        /**
         * A null intent or a missing extra gives an empty string rather than null; NAME fills both
         * the first and the fourth SocialData argument.
         */
        fun getDataIntent(intent: Intent?): SocialData {
            val email = intent?.getStringExtra(EXTRA_EMAIL) ?: ""
            val token = intent?.getStringExtra(EXTRA_TOKEN) ?: ""
            return SocialData(NAME, token, email, NAME)
        }

        fun getInstance(requestCode: Int): GooglePlusDialogFragment {
            val fragment = GooglePlusDialogFragment()
            val arg = Bundle().apply {
                putInt(BaseDialogFragment.REQUEST_CODE_EXTRA, requestCode)
            }
            fragment.arguments = arg
            return fragment
        }

        fun show(fragment: BaseFragment, requestCode: Int) {
            show(fragment.childFragmentManager, requestCode)
        }

        fun show(fragmentManager: FragmentManager, requestCode: Int) {
            // If a dialog is already attached under CLASS_TAG, it stays and this request code is
            // dropped.
            if (fragmentManager.findFragmentByTag(CLASS_TAG) != null) return
            BaseDialogFragment.show(getInstance(requestCode), fragmentManager, CLASS_TAG)
        }
    }
}
