/*
 * Shows the residence editor: a list of continents, a spinner of countries for the selected
 * continent, and save and back buttons that defer to the injected presenter. onViewCreated injects
 * dependencies and binds the presenter before wiring the UI, and that UI setup then asks the
 * presenter for data and tips. Tapping a continent refills the spinner. When the presenter reports
 * a stored country, the matching continent is selected and the spinner is set to that country. Tip
 * and dialog broadcast receivers are registered in onResume, removed in onPause, and react only to
 * broadcasts aimed at this screen.
 */
package com.brilaro.presenter.elements.profile.residence

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilaro.device.notification.receivers.DialogReceiver
import com.brilaro.device.notification.receivers.NewTipReceiver
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.TipView
import com.brilaro.presenter.common.widjets.typeFace.ButtonTypeFace
import com.brilaro.presenter.elements.registration.residence.ContinentAdapter
import com.brilaro.presenter.elements.registration.residence.CountryAdapter
import com.brilaro.ubid.R

import javax.inject.Inject

/**
 * Acts as its own continent-selection listener and tip-cancel listener, so those callbacks arrive
 * as the overrides below.
 */
class MyResidenceFragment : BaseFragment(), MyResidenceContract.IView, ContinentAdapter.ListenerSelectContinent, TipView.OnClickCancelListener {


    @Inject
    lateinit var adapter: ContinentAdapter

    @Inject
    lateinit var spinnerAdapter: CountryAdapter

    @Inject
    lateinit var presenter: MyResidenceContract.IPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_my_residence, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run first, because the lateinit adapters and presenter throw if read
        // before it, and the next two calls read all three.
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
        if (isVisible(true)) {
            initToolBar()
        }
        // The spinner adapter is attached before loadData, so a later initSelectCountry has an
        // adapter to select in.
        initSpinner()

        requireView().findViewById<ButtonTypeFace>(R.id.fmr_residence_bt_save)?.setOnClickListener {
            // The country is read from the spinner at click time rather than tracked from
            // continent taps.
            presenter.onClickSaveButton(getSelectCountry())
        }

        // The continent list and its listener are set up before loadData, so presenter results
        // land in an adapter that is already attached.
        initListContinent()
        presenter.loadData()

        requireView().findViewById<TipView>(R.id.fmr_tv_tip)?.setOnClickCancelListener(this)
        presenter.loadTip()
    }

    // Falls back to an empty country when nothing is selected in the spinner
    private fun getSelectCountry(): CountryDomain {
        return requireView().findViewById<AppCompatSpinner>(R.id.fmr_residence_country).selectedItem as CountryDomain?
            ?: CountryDomain()
    }

    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_my_residence)
        // The toolbar back icon goes through the same onClickBack path as other back events and
        // passes true.
        getToolBar()?.findViewById<AppCompatImageView>(R.id.vabmr_bt_back)?.setOnClickListener { onClickBack(true) }
        setOnClickToolBarListener(this)
    }

    override fun onClickBack(isAppBarBack: Boolean) {
        // The isAppBarBack flag is ignored, so every back event is handled the same way by the
        // presenter.
        presenter.onClickBack()
    }

    private fun initSpinner() {
        requireView().findViewById<AppCompatSpinner>(R.id.fmr_residence_country)?.adapter = spinnerAdapter
    }

    private fun initListContinent() {
        requireView().findViewById<RecyclerView>(R.id.fmr_residence_rv_continents)?.layoutManager =
            LinearLayoutManager(context)

        requireView().findViewById<RecyclerView>(R.id.fmr_residence_rv_continents)?.isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.fmr_residence_rv_continents)?.adapter = adapter
        adapter.setSelectContinentListener(this)
    }

    override fun onSelectContinent(continent: ContinentDomain) {
        // The spinner then offers only the countries of the tapped continent.
        spinnerAdapter.setListCountry(continent.countries)
    }


    override fun initContinent(list: List<ContinentDomain>) {
        adapter.setItems(list)
    }

    override fun initSelectCountry(country: CountryDomain) {
        // Selects the continent whose id matches the country's continentId. A null result means no
        // continent matched, and the view is left unchanged.
        val continent = adapter.setSelectContinent(country.continentId)
        if (continent != null) {
            // The list must be set before getPosition, since the position is looked up in the
            // spinner adapter's current contents.
            spinnerAdapter.setListCountry(continent.countries)
            requireView().findViewById<AppCompatSpinner>(R.id.fmr_residence_country)?.setSelection(
                spinnerAdapter.getPosition(
                    country
                )
            )
        }
    }

    override fun showTip(tip: Tip) {
        requireView().findViewById<TipView>(R.id.fmr_tv_tip)?.setTip(tip)
    }

    override fun hideTip() {
        requireView().findViewById<TipView>(R.id.fmr_tv_tip)?.visibility = View.GONE

    }

    override fun onHideTip() {
        presenter.onClickHideTip()
    }

    override fun onDeleteTip(tip: Tip) {
        presenter.onDeleteTip(tip)
    }

    override fun onShowTip(tip: Tip) {
        presenter.onShowTip(tip)
    }

    override fun showTips(tip: List<Tip>, showAnimation: Boolean) {
        requireView().findViewById<TipView>(R.id.fmr_tv_tip)?.setTips(tip, showAnimation)
    }

    override fun onPause() {
        super.onPause()
        // Receivers are dropped on pause and recreated on resume, so broadcasts that arrive while
        // paused do not reach this screen.
        unregisterReceivers()
    }

    private fun unregisterReceivers() {
        unregisterReceivers(receiver)
        // Nulled so the next onResume starts with fresh receivers.
        receiver = null
        unregisterReceivers(receiverDialog)
        receiverDialog = null
    }

    override fun onResume() {
        super.onResume()
        initNewDialogReceiver()
        initNewTipReceiver()
    }

    private fun initNewTipReceiver() {
        receiver = TipReceiver()
        registerReceiver(receiver, NewTipReceiver.getIntentFilter())
    }

    private var receiver: NewTipReceiver? = null
    private var receiverDialog: DialogReceiver? = null

    private fun initNewDialogReceiver() {
        receiverDialog = NewDialogReceiver()
        registerReceiver(receiverDialog, DialogReceiver.getIntentFilter())
    }

    override fun showDialog(dialog: Dialog) {
        showNotificationDialog(dialog.message, dialog.title)
    }

   inner class TipReceiver : NewTipReceiver(){
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            // Broadcasts name a target screen. A tip update for any other screen is ignored, and
            // gameId is not used.
            if (screen != ScreenName.MY_RESIDENCE)
                return
            presenter.loadTip()
        }
    }

    inner class NewDialogReceiver: DialogReceiver(){
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            // Same screen filter as the tip receiver, but a match reloads the pending dialog
            // instead.
            if (screen != ScreenName.MY_RESIDENCE)
                return
            presenter.loadDialog()
        }

    }
    companion object{
        fun getInstance(): MyResidenceFragment {
            return MyResidenceFragment()
        }
}
}
