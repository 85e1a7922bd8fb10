/*
 * Collects a player's first name, last name, email, prefix and age for registration and passes
 * them to the injected presenter on continue. The age choice is kept in the injected AgeAdapter's
 * selectItem rather than in a view, so both reading the form and filling it from a TempPlayer go
 * through the adapter. onViewCreated injects before it binds the presenter and builds the UI,
 * because the lateinit fields throw if they are touched earlier. The presenter drives all output
 * through showPlayerData, hideSoftKeyboard and the open screen methods.
 */
package com.brilaro.presenter.elements.registration.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilaro.device.util.appUtils.AppUtilUi
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.CustomEditText
import com.brilaro.presenter.common.widjets.PrefixRadioGroup
import com.brilaro.presenter.common.widjets.typeFace.ButtonTypeFace
import com.brilaro.presenter.elements.profile.personal.AgeAdapter
import com.brilaro.ubid.R
import javax.inject.Inject

open class PersonalFragment : BaseFragment(), PersonalContract.IView {
    @Inject lateinit var presenter: PersonalContract.IPresenter
    @Inject lateinit var adapter: AgeAdapter
    @Inject lateinit var appUtilUi: AppUtilUi

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_personal, container, false)
        setRootView(view)
        return getRootView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initDi()
        initPresenter()
        initUi()
    }

    private fun initDi() {
        getAppComponent()?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        setBasePresenter(presenter)
    }

    private fun initUi() {
        if (isVisible(true)) initToolBar()
        initAge()

        requireView().findViewById<ButtonTypeFace>(R.id.fp_bt_continue)?.setOnClickListener {
            onClickConfirm()
        }
        // Requested last, after the age list has its adapter and the continue button its listener,
        // so data handed to showPlayerData can set the selection on an adapter that is already
        // attached.
        presenter.loadData()
    }

    private fun initAge() {
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.fp_rv_age)?.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.fp_rv_age)?.isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.fp_rv_age)?.adapter = adapter
    }

    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_personal)
        getToolBar()?.findViewById<AppCompatImageView>(R.id.vabp_tv_back)?.setOnClickListener { onClickBack(isAppBarBack = true) }
        setOnClickToolBarListener(this)
    }

    /**
     * The isAppBarBack flag is not consulted; every back path reaches presenter.onClickBack.
     */
    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    private fun onClickConfirm() {
        // Each field falls back when its view is missing: the texts become empty strings and the
        // prefix becomes UserPrefix.NONE, so the presenter gets non-null arguments. The age comes
        // straight from the adapter's current selection.
        presenter.onClickContinueButton(
            firstName = requireView().findViewById<CustomEditText>(R.id.fp_til_first_name)?.getText()
                ?: "",
            lastName = requireView().findViewById<CustomEditText>(R.id.fp_fil_last_name)?.getText()
                ?: "",
            email = requireView().findViewById<CustomEditText>(R.id.fp_fil_email)?.getText()
                ?: "",
            userPrefix = requireView().findViewById<PrefixRadioGroup>(R.id.fp_prg_user_prefix)
                ?.userPrefix ?: UserPrefix.NONE,
            age = adapter.selectItem,
        )
    }

    /**
     * Uses the same view IDs and the same adapter field that onClickConfirm reads, so the loaded
     * values fill exactly the inputs that continue collects; any view not found is skipped by the
     * safe call.
     */
    override fun showPlayerData(data: TempPlayer) {
        requireView().findViewById<CustomEditText>(R.id.fp_fil_email)?.setText(data.email)
        requireView().findViewById<CustomEditText>(R.id.fp_til_first_name)?.setText(data.firstName)
        requireView().findViewById<CustomEditText>(R.id.fp_fil_last_name)?.setText(data.lastName)
        adapter.selectItem = data.userAge
        requireView().findViewById<PrefixRadioGroup>(R.id.fp_prg_user_prefix)
            ?.setChecked(data.userPrefix)
    }

    override fun openPlayerDetailsScreen() {
        openScreen(ScreenName.PLAYER_DETAILS)
    }

    override fun openInfoScreen() {
        openScreen(ScreenName.INFO)
    }

    override fun openRegistrationScreen() {
        openScreen(ScreenName.REGISTRATION)
    }

    override fun hideSoftKeyboard() {
        // Hides the keyboard through the root view stored in onCreateView.
        appUtilUi.hideSoftKeyboard(getRootView())
    }

    companion object {
        fun getInstance(): PersonalFragment = PersonalFragment()
    }
}
