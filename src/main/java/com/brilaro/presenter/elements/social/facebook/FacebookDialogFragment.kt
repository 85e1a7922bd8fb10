/*
 * Runs a Facebook login inside a dialog and returns the user's email and access token to the
 * caller. Once the view exists, login starts with the public_profile and email permissions and
 * this fragment registers as the login callback. The login result comes back through
 * onActivityResult, which forwards it to the callback manager. A successful login triggers a Graph
 * request for the user's profile, whose reply supplies the email. Success sends email and token in
 * an Intent with RESULT_OK, a cancel sends RESULT_CANCELED, and both dismiss the dialog.
 * getDataIntent turns that Intent back into SocialData.
 */
package com.brilaro.presenter.elements.social.facebook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.brilaro.domain.entities.SocialData
import com.brilaro.presenter.common.base.BaseActivity
import com.brilaro.presenter.common.base.BaseDialogFragment
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.ubid.R
import org.json.JSONException
import org.json.JSONObject

class FacebookDialogFragment : BaseDialogFragment(),
    FacebookCallback<LoginResult>, GraphRequest.GraphJSONObjectCallback {

    private var callbackManager: CallbackManager? = null
    /**
     * Kept from onSuccess so onCompleted, which only receives the Graph reply, can read the access
     * token.
     */
    private var loginResult: LoginResult? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_facebook, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLoginManager()
    }

    private fun initLoginManager() {
        LoginManager.getInstance().logInWithReadPermissions(this, PERMISSIONS)

        callbackManager = CallbackManager.Factory.create()

        val loginManager = LoginManager.getInstance()
        if (callbackManager == null) throw NullPointerException()
        loginManager.registerCallback(callbackManager, this)
    }

    override fun onCancel() {
        sendResultCancel()
    }

    /**
     * Only shows a message; no result is sent and dismiss is not called here.
     */
    override fun onError(error: FacebookException) {
        showMessage("Facebook server problem")
    }

    override fun onSuccess(loginResult: LoginResult) {
        this.loginResult = loginResult

        // The request runs asynchronously and reports back to onCompleted on this fragment.
        val request = GraphRequest.newMeRequest(loginResult.accessToken, this)
        val bundle = Bundle()
        bundle.putString(
            "fields",
            "id, first_name, last_name, email,gender, birthday, location"
        )
        request.parameters = bundle
        request.executeAsync()
    }

    override fun onCompleted(json: JSONObject, response: GraphResponse) {
        try {
            // getString throws JSONException when the reply has no email key, so in that case no
            // result is sent and the dialog stays open.
            val email = json.getString("email")
            // Falls back to an empty token when no login result was stored.
            val token = loginResult?.accessToken?.token ?: ""

            sendResultSucces(email, token)
        } catch (e: JSONException) {
            showMessage("Facebook doesn't provide your email. Please login in other way")
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without this forwarding, the callback registered in initLoginManager would not receive
        // the login outcome.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    private fun sendResultSucces(email: String, token: String) {
        val data = Intent()
        data.putExtra(EXTRA_TOKEN, token)
        data.putExtra(EXTRA_EMAIL, email)
        sendResult(Activity.RESULT_OK, data)
        dismiss()
    }

    private fun sendResultCancel() {
        val data = Intent()
        sendResult(Activity.RESULT_CANCELED, data)
        dismiss()
    }

    companion object {

        private const val CLASS_TAG = "FacebookDialogFragment"
        private val PERMISSIONS = listOf("public_profile", "email")
        private const val NAME = "facebook"
        private const val EXTRA_TOKEN = "EXTRA_TOKEN"
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"

        fun getDataIntent(intent: Intent?): SocialData {
            // A null intent or a missing extra yields an empty string rather than null, so a
            // SocialData is returned in every case.
            val email = intent?.getStringExtra(EXTRA_EMAIL) ?: ""
            val token = intent?.getStringExtra(EXTRA_TOKEN) ?: ""
            return SocialData(NAME, token, email, NAME)
        }

        fun getInstance(requestCode: Int): FacebookDialogFragment {
            val fragment = FacebookDialogFragment()
            val arg = Bundle().apply {
                // The request code goes into the fragment arguments, which Android keeps when the
                // fragment is recreated.
                putInt("REQUEST_CODE_EXTRA", requestCode)
            }
            fragment.arguments = arg
            return fragment
        }

        fun show(fragment: BaseFragment, requestCode: Int) {
            show(fragment.childFragmentManager, requestCode)
        }

        fun show(activity: BaseActivity, requestCode: Int) {
            show(activity.supportFragmentManager, requestCode)
        }

        fun show(fragmentManager: FragmentManager, requestCode: Int) {
            // Returns early when a fragment with this tag is already in the manager, so calling
            // show twice does not add a second dialog.
            if (fragmentManager.findFragmentByTag(CLASS_TAG) != null) return
            val fragment = getInstance(requestCode)
            BaseDialogFragment.show(fragment, fragmentManager, CLASS_TAG)
        }
    }
}
