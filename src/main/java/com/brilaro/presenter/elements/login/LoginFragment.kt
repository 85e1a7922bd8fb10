/*
 * Login screen view: it inflates fragment_login, injects its presenter and UI helper, binds the
 * presenter, then wires each button to a presenter call. The presenter answers through
 * LoginContract.IView to navigate, recolor the email field or enable the login button. Email text
 * goes to the presenter after every change, while the password field gets a visibility toggle and
 * a watcher that replaces the old password on the first edit after focus. Google and Facebook
 * sign-in run in dialog fragments, and their results come back through onActivityResult as social
 * registration data.
 */
package com.brilaro.presenter.elements.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.brilaro.device.util.appUtils.AppUtilUi
import com.brilaro.domain.entities.ScreenName
import com.brilaro.presenter.common.base.AbTextWatcher
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.CustomEditText
import com.brilaro.presenter.common.widjets.typeFace.ButtonTypeFace
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.presenter.elements.social.facebook.FacebookDialogFragment
import com.brilaro.presenter.elements.social.goolePlus.GooglePlusDialogFragment
import com.brilaro.ubid.R

import javax.inject.Inject

class LoginFragment : BaseFragment(), LoginContract.IView {

    @Inject
    lateinit var presenter: LoginContract.IPresenter
    @Inject
    lateinit var appUtilUi: AppUtilUi
    /**
     * Created in initPasswordWatcher; the password focus listener arms it through this reference.
     */
    private var passwordWatcher: PasswordWatcher? = null

    companion object {
        /**
         * Request codes for the social dialogs, matched in onActivityResult to choose whose
         * getDataIntent reads the result.
         */
        private const val GOOGLE_PLUS_REQUEST: Int = 1
        private const val FACEBOOK_REQUEST: Int = 3

        fun getInstance(): LoginFragment = LoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView is also what hideSoftKeyboard passes to appUtilUi.
        rootView = inflater.inflate(R.layout.fragment_login, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: injection must run before initPresenter reads the lateinit presenter,
        // which would otherwise throw, and binding precedes initUi so click handlers reach a bound
        // presenter.
        initDi()
        initPresenter()
        initUi()
    }

    private fun initDi() {
        getAppComponent()?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        basePresenter = presenter
    }

    private fun initUi() {
        if (isVisible(true)) initToolBar()
        view?.findViewById<AppCompatImageView>(R.id.fl_ib_google_plus)?.setOnClickListener {
            presenter.onClickGoogleButton()
        }
        view?.findViewById<AppCompatImageView>(R.id.fl_ib_facebook)?.setOnClickListener {
            presenter.onClickFacebookButton()
        }
        view?.findViewById<TextViewTypeFace>(R.id.fl_bt_forgot_password)?.setOnClickListener {
            presenter.onClickForgotPassword()
        }
        view?.findViewById<TextViewTypeFace>(R.id.fl_tv_sign_up)?.setOnClickListener {
            presenter.onClickSignUp()
        }
        view?.findViewById<ButtonTypeFace>(R.id.fl_bt_login)?.setOnClickListener {
            // Missing fields fall back to empty strings, so the presenter always gets non-null
            // email and password.
            val email = view?.findViewById<CustomEditText>(R.id.fl_et_email)?.text ?: ""
            val password = view?.findViewById<CustomEditText>(R.id.fl_et_password)?.text ?: ""
            presenter.onClickLoginButton(email, password)
        }
        initPasswordWatcher()
        view?.findViewById<CustomEditText>(R.id.fl_et_email)?.editText
            ?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        view?.findViewById<CustomEditText>(R.id.fl_et_password)?.editText
            ?.transformationMethod = PasswordTransformationMethod()
        // Toggles masking: an existing PasswordTransformationMethod is removed to show the text,
        // otherwise a new one hides it; the cursor is then put at the end of the text.
        view?.findViewById<AppCompatImageView>(R.id.fl_visibility_password)?.setOnClickListener {
            val transformation = view?.findViewById<CustomEditText>(R.id.fl_et_password)?.editText
                ?.transformationMethod
            view?.findViewById<CustomEditText>(R.id.fl_et_password)?.editText
                ?.transformationMethod = if ((transformation is PasswordTransformationMethod)) null
            else PasswordTransformationMethod()
            view?.findViewById<CustomEditText>(R.id.fl_et_password)?.editText
                ?.setSelection(view?.findViewById<CustomEditText>(R.id.fl_et_password)?.editText
                    ?.length() ?: 0)
        }
    }

    /**
     * The focus listener goes on the CustomEditText wrapper and the password watcher on its inner
     * editText, while the email watcher is added to the wrapper itself.
     */
    private fun initPasswordWatcher() {
        passwordWatcher = PasswordWatcher(view?.findViewById<CustomEditText>(R.id.fl_et_password)?.editText)
        view?.findViewById<CustomEditText>(R.id.fl_et_password)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                passwordWatcher?.isPasswordHaveFocus = hasFocus
            }
        view?.findViewById<CustomEditText>(R.id.fl_et_password)
            ?.editText?.addTextChangedListener(passwordWatcher)
        view?.findViewById<CustomEditText>(R.id.fl_et_email)?.addTextChangedListener(EmailWatcher())
    }

    /**
     * Hides the app toolbar, passes false to setLockMode and registers this fragment as the
     * toolbar click listener, whose back clicks go to onClickBack.
     */
    fun initToolBar() {
        setVisibilityToolBar(false)
        setLockMode(false)
        setOnClickToolBarListener(this)
    }

    /**
     * The isAppBarBack flag is ignored: every back event goes to the presenter.
     */
    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    override fun openGooglePlusScreen() {
        GooglePlusDialogFragment.show(this, GOOGLE_PLUS_REQUEST)
    }

    override fun openFacebookScreen() {
        FacebookDialogFragment.show(this, FACEBOOK_REQUEST)
    }

    override fun openGameListScreen() {
        openScreen(ScreenName.GAME_LIST)
    }

    override fun openAfterSplashScreen() {
        openScreen(ScreenName.START)
    }

    override fun openForgotPasswordScreen() {
        openScreen(ScreenName.FORGOT_PASSWORD)
    }

    override fun hideSoftKeyboard() {
        appUtilUi.hideSoftKeyboard(rootView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 0 is Activity.RESULT_CANCELED, so a cancelled dialog never reaches the
        // presenter; an unknown request code is also ignored by the when.
        if (resultCode == 0) return
        when (requestCode) {
            GOOGLE_PLUS_REQUEST -> presenter.registrationViaSocial(GooglePlusDialogFragment.getDataIntent(data))
            FACEBOOK_REQUEST -> presenter.registrationViaSocial(FacebookDialogFragment.getDataIntent(data))
        }
    }

    override fun setIsEmailValid(isValid: Boolean) {
        // Without a context nothing is recolored; a valid email uses primaryBackgroundText and an
        // invalid one redErrorButton.
        context?.let {
            view?.findViewById<CustomEditText>(R.id.fl_et_email)?.setTextColor(
                ContextCompat.getColor(it, if (isValid) R.color.primaryBackgroundText else R.color.redErrorButton)
            )
        }
    }

    override fun isLoginButtonEnable(isEnable: Boolean) {
        view?.findViewById<ButtonTypeFace>(R.id.fl_bt_login)?.isEnabled = isEnable
    }

    /**
     * Holds the inner password EditText; if it is null, setText and setSelection are skipped but
     * the flag is still cleared.
     */
    inner class PasswordWatcher(
        val view: EditText?
    ) : AbTextWatcher() {

        /**
         * Set by the focus listener and cleared after one edit, so only the first change after
         * focusing is rewritten.
         */
        var isPasswordHaveFocus: Boolean = false
        /**
         * Text inserted by the latest onTextChanged, read in afterTextChanged.
         */
        private var typed: String = ""

        // What this edit put in: the typed character, or nothing for a deletion.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            typed = s?.subSequence(start, start + count)?.toString() ?: ""
        }

        // First edit after the field gains focus replaces the old password with the newly typed character
        override fun afterTextChanged(s: Editable?) {
            if (isPasswordHaveFocus) {
                // Cleared before setText, because setText fires this watcher again and the nested
                // call must pass through without rewriting.
                isPasswordHaveFocus = false
                // Example: the field holds "abc", the user focuses it and types "d" anywhere, and
                // the text becomes "d"; a backspace empties it.
                view?.setText(typed)
                view?.setSelection(view.text.length)
            }
        }
    }

    inner class EmailWatcher : AbTextWatcher() {

        override fun afterTextChanged(s: Editable?) {
            // Runs on every change, so the presenter also sees partial input and an empty string
            // after the field is cleared.
            presenter.checkEmailValidation(s.toString())
        }
    }
}
