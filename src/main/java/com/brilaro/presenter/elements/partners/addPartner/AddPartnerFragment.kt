/*
 * Hosts the add-partner screen as the view side of AddPartnerContract. It forwards header edits,
 * submit clicks, toolbar actions and tip callbacks to an injected presenter, and renders what the
 * presenter pushes back. Setup in onViewCreated injects dependencies, binds the presenter and
 * wires the UI, and only then asks the presenter to load data. A contact-book flow checks the
 * read-contacts permission, opens the picker and writes the chosen contact's email into the
 * header. Tip and dialog broadcast receivers exist only between onResume and onPause.
 */
package com.brilaro.presenter.elements.partners.addPartner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.brilaro.device.notification.receivers.DialogReceiver
import com.brilaro.device.notification.receivers.NewTipReceiver
import com.brilaro.device.util.AppUtilPermission
import com.brilaro.device.util.appUtils.AppUtilUi
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.GroupTheme
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.AddPartnerHeaderView
import com.brilaro.presenter.common.widjets.TipView
import com.brilaro.presenter.elements.partners.TwoLevelThemesAdapter
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.fragment_add_partner.*
import kotlinx.android.synthetic.main.view_app_bar_add_partner.view.*

import javax.inject.Inject

class AddPartnerFragment: BaseFragment(), AddPartnerContract.IView
        ,AddPartnerHeaderView.OnEmailChangeListener
        ,TipView.OnClickCancelListener
        , AppUtilPermission.PermissionsResult {

    // This field is filled in initDi. As a lateinit, reading it before injection runs throws
    // UninitializedPropertyAccessException.
    @Inject lateinit var presenter: AddPartnerContract.IPresenter
    @Inject lateinit var adapter: TwoLevelThemesAdapter
    @Inject lateinit var appUtilUi: AppUtilUi
    @Inject lateinit var permission: AppUtilPermission

    // This is non-null only while the fragment is resumed: it is created and registered in
    // onResume, then unregistered and cleared in onPause.
    private var receiver: NewTipReceiver? = null
    private var receiverDialog: DialogReceiver? = null

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        setRootView(inflater.inflate(R.layout.fragment_add_partner, container, false))
        return getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. Injection fills the lateinit fields that initPresenter and initUi
        // read. The presenter is also bound before initUi triggers loadData, so its results have a
        // view to reach.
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
        // Toolbar wiring runs only when isVisible(true) returns true, and so does the tip's cancel
        // listener.
        if(isVisible(true))initToolBar()
        initThemesList()
        fap_header?.setOnEmailChangeListener(this)
        // The header email and the adapter's selected themes are read when the click happens, not
        // at setup.
        fap_bt_submit?.setOnClickListener{
            presenter.onClickSubmit(fap_header.email,adapter.getAllSelectedThemes())
        }
        // This is called last, so the adapter is already attached and the listeners set before any
        // list arrives through setThemeList.
        presenter.loadData()
    }

    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_add_partner)
        getToolBar()?.vabap_bt_back?.setOnClickListener{onClickBack(true)}
        getToolBar()?.vabap_iv_help?.setOnClickListener{presenter.onClickHelp()}
        // The toolbar's add icon submits the same data as fap_bt_submit.
        getToolBar()?.vabap_iv_add_new_hand?.setOnClickListener { presenter.onClickSubmit(fap_header.email,adapter.getAllSelectedThemes()) }
        setOnClickToolBarListener(this)
        fap_rv_tv_tip?.setOnClickCancelListener(this)
    }

    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    private fun initThemesList(){
        val layoutManager = LinearLayoutManager(context)
        fap_rv_list_theme?.layoutManager = layoutManager
        fap_rv_list_theme?.adapter = adapter
    }

    override fun setThemeList(list: List<GroupTheme>) {
        // This replaces the items of the same adapter that initThemesList attached to the
        // RecyclerView.
        adapter.setItemList(list)
    }

    override fun onClickBook() {
        presenter.onClickBook()
    }

    override fun onEmailTextChanged(text: String) {
        presenter.onEmailTextChanged(text)
    }

    override fun setEmailColor(isEmailValid: Boolean) {
        // The flag is passed inverted, so the header receives true when the email is invalid and
        // false when it is valid.
        fap_header?.setTextColor(!isEmailValid)
    }

    override fun openContactBook() {
        // If the permission is already held, the picker opens at once. Otherwise this fragment is
        // passed as the callback, and isGranted opens the picker after the user allows it.
        if (permission.isReadContactsGranted) openContacts()
        else permission.requestPermissionsContacts(this)
    }

    private fun openContacts() {
        // This launches the system contact picker, and the result returns through
        // onActivityResult.
        startActivityForResult(
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
            CONTACT_BOOK_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is forwarded to the permission helper, which reports back to this fragment
        // through isGranted or isDenied.
        permission.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    }

    override fun isDenied() {

    }

    override fun isGranted() {
        openContacts()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //get contacts book email
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Any OK result carrying data overwrites the header email with the value appUtilUi
            // extracts from the returned intent.
            fap_header?.email = appUtilUi.getEmail(data)
        }
    }

    override fun hideSoftKeyboard() {
        appUtilUi.hideSoftKeyboard(getRootView())
    }

    override fun onPause() {
        super.onPause()
        unregisterReceivers()
    }

    private fun unregisterReceivers() {
        // Each field is cleared after unregistering, so the next onResume starts with fresh
        // receiver instances.
        unregisterReceivers(receiver)
        receiver = null

        unregisterReceivers(receiverDialog)
        receiverDialog = null
    }

    override fun onResume() {
        super.onResume()
        initNewTipReceiver()
        initNewDialogReceiver()
    }

    private fun initNewTipReceiver() {
        // A new instance is created on every resume. As an inner class, it reaches this fragment's
        // presenter.
        receiver = TipReceiver()
        registerReceiver(receiver!!, NewTipReceiver.getIntentFilter())
    }

    private fun initNewDialogReceiver() {
        receiverDialog = NewDialogReceiver()
        registerReceiver(receiverDialog!!, DialogReceiver.getIntentFilter())
    }

    inner class TipReceiver :NewTipReceiver(){
        override fun onReceive(context: Context?,gameId: String,screen: ScreenName) {
            // Broadcasts for other screens are ignored. Only ADD_PARTNER broadcasts make the
            // presenter reload its tip.
            if (screen != ScreenName.ADD_PARTNER)return
            presenter.loadTip()
        }
    }

    inner class NewDialogReceiver :DialogReceiver(){
        override fun onReceive(context: Context?,gameId: String,screen: ScreenName) {
            // This applies the same screen filter as TipReceiver, but reloads the dialog instead.
            if (screen != ScreenName.ADD_PARTNER)return
            presenter.loadDialog()
        }
    }

    override fun showDialog(dialog: Dialog) {
        // The message is passed first and the title second.
        showNotificationDialog(dialog.message,dialog.title)
    }

    override fun hideTip() {
        fap_rv_tv_tip?.visibility = View.GONE
    }

    override fun showTip(tip: Tip) {
        fap_rv_tv_tip?.setTip(tip)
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
        fap_rv_tv_tip?.setTips(tip,showAnimation)
    }

    companion object {
        private const val CONTACT_BOOK_REQUEST_CODE = 1500
        /**
         * Creates a bare instance with no arguments bundle.
         */
        fun getInstance() = AddPartnerFragment()
    }
}
