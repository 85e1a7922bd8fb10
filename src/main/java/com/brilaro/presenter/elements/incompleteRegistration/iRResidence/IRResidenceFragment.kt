/*
 * Shows a continent list and a country spinner, and picking a continent refills the spinner with
 * that continent's countries. After injection, the fragment binds itself to the presenter, sets up
 * the toolbar, spinner and list, then asks the presenter to load data. The presenter answers
 * through initContinent and initSelectCountry. The continue button and the toolbar back label
 * forward to the presenter, which navigates by calling the open...Screen methods.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRResidence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.elements.registration.residence.ContinentAdapter
import com.brilaro.presenter.elements.registration.residence.CountryAdapter
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.fragment_residence.*
import kotlinx.android.synthetic.main.view_app_bar_residence.view.*
import javax.inject.Inject

class IRResidenceFragment : BaseFragment(), IRResidenceContract.IView,
    ContinentAdapter.ListenerSelectContinent {

    @Inject
    lateinit var presenter: IRResidenceContract.IPresenter

    @Inject
    lateinit var adapter: ContinentAdapter

    @Inject
    lateinit var spinnerAdapter: CountryAdapter

    companion object {
        fun getInstance() = IRResidenceFragment()
    }

    //init----------------------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.rootView = inflater.inflate(R.layout.fragment_residence, container, false)
        return this.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must run first: the presenter and both adapters are lateinit, so touching them
        // before inject would throw.
        initDi()
        initPresenter()
        initUi()
    }

    private fun initDi() {
        appComponent?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        this.basePresenter = presenter
    }

    private fun initUi() {
        // The toolbar is configured only when isVisible(true) holds, while the spinner, button and
        // list are set up either way.
        if (isVisible(true))
            initToolBar()
        initSpinner()
        fr_residence_bt_continue.setOnClickListener {
            presenter.onClickContinueButton(getSelectCountry())
        }
        // Both adapters are attached before loadData, so the presenter's results land in views
        // that already have their adapters.
        initListContinent()
        presenter.loadData()
    }
    //getters-------------------------------------------------------------------------------------

    private fun getSelectCountry(): CountryDomain {
        // With nothing selected, such as an empty spinner before any continent is chosen, a
        // default-constructed CountryDomain is passed on instead of null.
        return (fr_residence_country.selectedItem ?: CountryDomain()) as CountryDomain
    }


    //tool bar-----------------------------------------------------------------------------------
    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_residence)
        toolBar?.apply {

            vabr_tv_back?.let {
                // The back label goes through the same onClickBack override as the app bar back,
                // so both end in presenter.onClickBack.
                it.setOnClickListener { onClickBack(true) }
            }
        }

        setOnClickToolBarListener(this)
    }

    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }
    //spinner-------------------------------------------------------------------------------------

    private fun initSpinner() {
        fr_residence_country.adapter = spinnerAdapter
    }
    //continent list------------------------------------------------------------------------------

    private fun initListContinent() {
        fr_residence_rv_continents.layoutManager = LinearLayoutManager(context)
        fr_residence_rv_continents.isNestedScrollingEnabled = false
        fr_residence_rv_continents.adapter = adapter
        adapter.setSelectContinentListener(this)
    }

    /**
     * Each continent pick replaces the spinner's countries with that continent's list.
     */
    override fun onSelectContinent(continent: ContinentDomain) {
        spinnerAdapter.setListCountry(continent.countries)
    }

    //init data------------------------------------------------------------------------------------

    override fun initContinent(list: List<ContinentDomain>) {
        adapter.setItems(list)
    }

    override fun initSelectCountry(country: CountryDomain) {
        // setSelectContinent returns a continent for the saved country's continentId, or null, and
        // on null the spinner is left unchanged.
        val continent = adapter.setSelectContinent(country.continentId)
        continent?.let {
            spinnerAdapter.setListCountry(continent.countries)
            // The spinner list is filled first so getPosition can find the country in it.
            fr_residence_country.setSelection(spinnerAdapter.getPosition(country))
        }
    }


    //navigation-----------------------------------------------------------------------------------

    override fun openRegistrationScreen() {
        // The presenter calls this when no temp player data exists.
        openScreen(ScreenName.REGISTRATION)
    }

    override fun openPlayerDetailsScreen() {
        openScreen(ScreenName.PLAYER_DETAILS)
    }

    override fun openBridgeProfileScreen() {
        openScreen(ScreenName.BRIDGE_PROFILE)
    }

}
