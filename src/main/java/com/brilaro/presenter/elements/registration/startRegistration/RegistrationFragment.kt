/*
 * Hosts the start registration screen and forwards every user action to the injected presenter. On
 * view creation it injects dependencies, binds the presenter and then wires the UI, in that order,
 * because the UI setup calls the presenter. Social sign-in opens a dialog fragment, and its result
 * returns through onActivityResult, keyed by request code. Email edits are validated on every
 * change. A password watcher replaces the whole password with the first character typed after the
 * field gains focus.
 */
package com.brilaro.presenter.elements.registration.startRegistration

import android.app.Activity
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
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.presenter.common.base.AbTextWatcher
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.CustomEditText
import com.brilaro.presenter.common.widjets.typeFace.ButtonTypeFace
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.presenter.elements.social.facebook.FacebookDialogFragment
import com.brilaro.presenter.elements.social.goolePlus.GooglePlusDialogFragment
import com.brilaro.ubid.R

import javax.inject.Inject

class RegistrationFragment : BaseFragment(), RegistrationContract.IView {

    @Inject lateinit var presenter: RegistrationContract.IPresenter
    @Inject lateinit var appUtilUi: AppUtilUi

    /**
     * Stays null until initPasswordWatcher runs, and the password focus listener writes its flag.
     */
    private var passwordWatcher: PasswordWatcher? = null

    companion object {


        /**
         * Request codes let onActivityResult tell the two dialogs apart, so they must differ.
         */
        private const val GOOGLE_PLUS_REQUEST = 1
        private const val FACEBOOK_REQUEST = 3

        /**
         * Every access builds a new fragment, and nothing is cached.
         */
        val instance: RegistrationFragment
            get() {
                return RegistrationFragment()
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Kept so hideSoftKeyboard can pass it to appUtilUi.
        rootView = inflater.inflate(R.layout.fragment_registration, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because initPresenter and initUi both use the injected
        // presenter.
        initDi()
        initPresenter()
        initUi()
    }

    private fun initDi() {
        appComponent?.inject(this@RegistrationFragment)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        setBasePresenter(presenter)
    }

    private fun initUi() {
        if (isVisible(true)) {
            initToolBar()
        }

        val fragmentRegistrationBtRegistration = requireView().findViewById<ButtonTypeFace>(R.id.fr_bt_registration)
        fragmentRegistrationBtRegistration?.setOnClickListener {
            // Fields are looked up at click time, so the current text is sent.
            val fragmentRegistrationEtEmail = requireView().findViewById<CustomEditText>(R.id.fr_et_email)
            val fragmentRegistrationEtPassword = requireView().findViewById<CustomEditText>(R.id.fr_et_password)
            presenter.onClickConfirmButton(
                    fragmentRegistrationEtEmail?.getText() ?: "",
                    fragmentRegistrationEtPassword?.getText() ?: ""
            )
        }

        val fragmentRegistrationIbGooglePlus = requireView().findViewById<AppCompatImageView>(R.id.fr_ib_google_plus)
        fragmentRegistrationIbGooglePlus?.setOnClickListener { _ -> presenter.onClickGoogleButton() }

        val fragmentRegistrationIbFacebook = requireView().findViewById<AppCompatImageView>(R.id.fr_ib_facebook)
        fragmentRegistrationIbFacebook?.setOnClickListener { _ -> presenter.onClickFacebookButton() }

        val fragmentRegistrationTvSignIn = requireView().findViewById<TextViewTypeFace>(R.id.fr_tv_sign_in)
        fragmentRegistrationTvSignIn?.setOnClickListener { _ -> presenter.onClickLogin() }

        // Called before the text watchers are attached, so text set synchronously by
        // initEmailAndPassword does not reach EmailWatcher or PasswordWatcher.
        presenter.loadData()

        initPasswordWatcher()

        val fragmentRegistrationEtEmail = requireView().findViewById<CustomEditText>(R.id.fr_et_email)
        fragmentRegistrationEtEmail?.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        val fragmentRegistrationEtPassword = requireView().findViewById<CustomEditText>(R.id.fr_et_password)
        // The password starts masked.
        fragmentRegistrationEtPassword?.editText?.transformationMethod = PasswordTransformationMethod()

        val fragmentRegistrationIvVisibilityPassword = requireView().findViewById<AppCompatImageView>(R.id.fr_visibility_password)
        fragmentRegistrationIvVisibilityPassword?.setOnClickListener {
            val transformationMethod = fragmentRegistrationEtPassword?.editText?.transformationMethod
            // A masked field becomes plain text with a null method, and any other state is masked
            // again.
            fragmentRegistrationEtPassword?.editText?.transformationMethod = if (transformationMethod is PasswordTransformationMethod) null else PasswordTransformationMethod()
            // Moves the cursor to the end after the toggle; for example, eight characters give
            // selection 8.
            fragmentRegistrationEtPassword?.editText?.setSelection(fragmentRegistrationEtPassword.editText?.length() ?: 0)
        }
    }

    private fun initPasswordWatcher() {
        // The `!!` throws if the password field is absent, and the watcher edits the inner
        // EditText.
        passwordWatcher = PasswordWatcher(requireView().findViewById<CustomEditText>(R.id.fr_et_password)!!.editText)
        // Gaining focus arms the watcher for one edit, and losing focus disarms it.
        requireView().findViewById<CustomEditText>(R.id.fr_et_password)?.setOnFocusChangeListener { _, hasFocus -> passwordWatcher?.isPasswordHaveFocus = hasFocus }
        requireView().findViewById<CustomEditText>(R.id.fr_et_password)?.editText?.addTextChangedListener(passwordWatcher)
        val fragmentRegistrationEtPassword = requireView().findViewById<CustomEditText>(R.id.fr_et_email)
        // EmailWatcher is registered on the email field, so each change triggers validation.
        fragmentRegistrationEtPassword?.addTextChangedListener(EmailWatcher())
    }

    private fun initToolBar() {
        setVisibilityToolBar(false)
        setLockMode(false)
        // Registering this fragment routes toolbar back clicks to onClickBack.
        setOnClickToolBarListener(this)
    }

    override fun onClickBack(appBarBack: Boolean) {
        // appBarBack is ignored, so every back action goes to the presenter the same way.
        presenter.onClickBack()
    }

    override fun initEmailAndPassword(tempPlayer: TempPlayer) {
        requireView().findViewById<CustomEditText>(R.id.fr_et_email)?.setText(tempPlayer.email)
        requireView().findViewById<CustomEditText>(R.id.fr_et_password)?.setText(tempPlayer.password)
    }

    override fun openGooglePlusScreen() {
        GooglePlusDialogFragment.show(this, GOOGLE_PLUS_REQUEST)
    }

    override fun openFacebookScreen() {
        FacebookDialogFragment.show(this, FACEBOOK_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled dialog is ignored; otherwise, for example, request code 3 makes
        // FacebookDialogFragment parse the data.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        when (requestCode) {
            GOOGLE_PLUS_REQUEST -> presenter.registrationViaSocial(GooglePlusDialogFragment.getDataIntent(data))
            FACEBOOK_REQUEST -> presenter.registrationViaSocial(FacebookDialogFragment.getDataIntent(data))
            else -> {
            }
        }
    }

    override fun setIsEmailValid(validEmail: Boolean) {
        // The context is null when the fragment is detached, and then the recolouring is skipped.
        val context = context
        if (context != null) {
            val fragmentRegistrationEtEmail = requireView().findViewById<CustomEditText>(R.id.fr_et_email)
            // A valid email keeps the normal text colour, and an invalid one turns red.
            fragmentRegistrationEtEmail?.setTextColor(ContextCompat.getColor(context, if (validEmail) R.color.primaryBackgroundText else R.color.redErrorButton))
        }
    }

    override fun hideSoftKeyboard() {
        appUtilUi.hideSoftKeyboard(rootView)
    }

    inner class EmailWatcher : AbTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // The full text is sent on each edit, and the result returns through setIsEmailValid.
            presenter.checkEmailValidation(s.toString())
        }
    }

    inner class PasswordWatcher(val view: EditText?) : AbTextWatcher() {
        var isPasswordHaveFocus: Boolean = false
        /**
         * Holds the text inserted by the latest edit.
         */
        private var typed: String = ""

        // What this edit put in: the typed character, or nothing for a deletion.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // For example, typing "c" after "ab" gives start 2 and count 1, so typed is "c". A
            // deletion has count 0, which gives "".
            typed = s?.subSequence(start, start + count)?.toString() ?: ""
        }

        // The first edit after the field gains focus keeps only the typed character
        override fun afterTextChanged(s: Editable?) {
            if (isPasswordHaveFocus) {
                // The flag is cleared before setText because setText fires afterTextChanged again,
                // and the second pass must do nothing. For example, a field holding "secret" gains
                // focus, the user types "x", and the field becomes "x".
                isPasswordHaveFocus = false
                view?.setText(typed)
                // Puts the cursor after the replacement text.
                view?.setSelection(view.text.length)
            }
        }
    }

}
