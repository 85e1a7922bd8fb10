/*
 * Shows the residence registration step, where the user picks a continent from a list and a
 * country from a spinner. onViewCreated injects, binds the presenter, then builds the UI, which
 * ends by calling presenter.loadData. Choosing a continent refills the spinner through
 * onSelectContinent. A saved country from the presenter selects its continent, loads that
 * continent's countries and selects the country. Continue sends the spinner's current country to
 * the presenter, and the presenter's navigation requests become openScreen calls.
 */
package com.brilaro.presenter.elements.registration.residence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.typeFace.ButtonTypeFace
import com.brilaro.ubid.R
import javax.inject.Inject

open class ResidenceFragment: BaseFragment(), ResidenceContract.IView,
    ContinentAdapter.ListenerSelectContinent {

    @Inject lateinit var presenter: ResidenceContract.IPresenter
    @Inject lateinit var adapter: ContinentAdapter
    @Inject lateinit var spinnerAdapter: CountryAdapter

    companion object{
        fun getInstance() =
            ResidenceFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(inflater.inflate(R.layout.fragment_residence, container, false))
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters here: the lateinit presenter and adapters would throw if initPresenter or
        // initUi read them before injection.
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
        initSpinner()

        requireView().findViewById<ButtonTypeFace>(R.id.fr_residence_bt_continue)?.setOnClickListener{
            presenter.onClickContinueButton(getSelectCountry())
        }

        // The adapters and their listener are wired before loadData, so data the presenter
        // delivers lands in ready views.
        initListContinent()
        presenter.loadData()
    }

    private fun getSelectCountry(): CountryDomain{
        // With an empty spinner, selectedItem is null, so a default CountryDomain is sent instead.
        return requireView().findViewById<AppCompatSpinner>(R.id.fr_residence_country).selectedItem as CountryDomain?:CountryDomain()
    }

    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_residence)

        (toolBar?.findViewById<AppCompatImageView>(R.id.vabr_tv_back))?.setOnClickListener{
            onClickBack(true)
        }

        setOnClickToolBarListener(this)
    }

    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    private fun initSpinner(){
        requireView().findViewById<AppCompatSpinner>(R.id.fr_residence_country)?.apply {
            adapter = spinnerAdapter
        }
    }

    private fun initListContinent(){
        requireView().findViewById<RecyclerView>(R.id.fr_residence_rv_continents)?.layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.fr_residence_rv_continents)?.isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.fr_residence_rv_continents)?.adapter = adapter
        // Registering this fragment as listener makes each continent choice reach
        // onSelectContinent and refill the spinner.
        adapter.setSelectContinentListener(this)
    }

    override fun onSelectContinent(continent: ContinentDomain) {
        spinnerAdapter.setListCountry(continent.countries)
    }

    override fun initContinent(list: List<ContinentDomain>) {
        adapter.setItems(list)
    }

    override fun initSelectCountry(country: CountryDomain){
        // setSelectContinent yields the matching continent or null; null skips the whole update.
        // The countries are loaded before setSelection so getPosition searches the new list, and
        // an unmatched country falls back to position 0.
        adapter.setSelectContinent(country.continentId)?.let {
            spinnerAdapter.setListCountry(it.countries)
            requireView().findViewById<AppCompatSpinner>(R.id.fr_residence_country)?.setSelection(spinnerAdapter.getPosition(country))
        }
    }

    override fun openRegistrationScreen() {
        openScreen(ScreenName.REGISTRATION)
    }

    override fun openPlayerDetailsScreen() {
        openScreen(ScreenName.PLAYER_DETAILS)
    }

    override fun openBridgeProfileScreen() {
        openScreen(ScreenName.BRIDGE_PROFILE)
    }
}
