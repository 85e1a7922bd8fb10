/*
 * Hosts the personal-data form. It inflates the layout, injects the age adapter, UI helper and
 * presenter, binds the presenter, and then asks it to load data. The presenter fills the fields
 * through showPlayerData. On continue, the fragment reads the text fields, the prefix group and
 * the adapter's selected age and hands them back through onClickContinueButton. The presenter's
 * navigation requests become ScreenName values passed to openScreen.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRPersonal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager

import com.brilaro.device.util.appUtils.AppUtilUi
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.elements.profile.personal.AgeAdapter
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.fragment_personal.*

import javax.inject.Inject

class IRPersonalFragment : BaseFragment(), IRPersonalContract.IView {

    @Inject
    lateinit var adapter: AgeAdapter

    @Inject
    lateinit var appUtilUi: AppUtilUi

    @Inject
    lateinit var presenter: IRPersonalContract.IPresenter

    /**
     * getInstance sets no arguments Bundle, so everything the screen shows comes through the
     * presenter.
     */
    companion object {
        fun getInstance(): IRPersonalFragment {
            val fragment = IRPersonalFragment()

            return fragment
        }
    }

    /**
     * The toolbar back icon calls this with true, but the flag is ignored; the presenter decides
     * where back leads.
     */
    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_personal, container, false)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initDi fills the lateinit fields, initPresenter binds them to this view,
        // and initUi ends with loadData, which can call back into showPlayerData.
        initDi()
        initPresenter()
        initUi()
    }

    private fun initDi(){
        appComponent?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        basePresenter = presenter
    }

    private fun initUi() {
        // Only the toolbar setup depends on isVisible(true); the age list and continue button are
        // wired either way.
        if (isVisible(true))
            initToolBar()
        initAge()
        fp_bt_continue.setOnClickListener { onClickConfirm() }
        presenter.loadData()
    }

    private fun initAge(){
        val manager = LinearLayoutManager(context)
        fp_rv_age!!.layoutManager = manager
        fp_rv_age!!.isNestedScrollingEnabled = false
        fp_rv_age!!.adapter = adapter
    }

    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_personal)
        toolBar?.findViewById<AppCompatImageView>(R.id.vabp_tv_back)?.setOnClickListener {onClickBack( true) }
        setOnClickToolBarListener(this)
    }

    private fun onClickConfirm() {
        val firstName = fp_til_first_name.getText()
        val lastName = fp_fil_last_name.getText()
        val email = fp_fil_email.getText()
        val userPrefix = fp_prg_user_prefix.userPrefix
        // The age is whatever selectItem currently holds in the adapter, including a value set
        // earlier by showPlayerData.
        val age = adapter.selectItem
        presenter.onClickContinueButton(firstName, lastName, userPrefix, age, email)
    }

    override fun showPlayerData(data: TempPlayer) {
        fp_fil_email.setText(data.email)
        fp_til_first_name.setText(data.firstName)
        fp_fil_last_name.setText(data.lastName)
        // Storing the saved age in the adapter makes it the value onClickConfirm later sends to
        // the presenter.
        adapter.selectItem = data.userAge
        fp_prg_user_prefix.setChecked(data.userPrefix)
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
        // Uses rootView, the view inflated in onCreateView, as the target for hiding the keyboard.
        appUtilUi.hideSoftKeyboard(rootView)
    }
}
