/*
 * Gives dialog fragments a base that forwards view-contract calls such as messages, navigation,
 * logout, game loading and sharing to the hosting MainActivity. These calls are silently dropped
 * under any other host. The instance is retained across configuration changes, and its presenter
 * is unbound on view destruction, on destroy and when the host finishes. A request code taken from
 * the arguments is returned with sendResult to the parent fragment or, without one, to the
 * activity.
 */
package com.brilaro.presenter.common.base

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.ScreenName
import com.brilaro.presenter.elements.main.MainActivity

open class BaseDialogFragment : AppCompatDialogFragment(), IBaseView {

    /**
     * Renaming the property setter's JVM name keeps it from clashing with the explicit
     * setBasePresenter below, which has the same JVM signature.
     */
    @set:JvmName("basePresenter")
    var basePresenter: IBasePresenter<*>? = null

    fun setBasePresenter(presenter: IBasePresenter<*>?) { basePresenter = presenter }

    private var requestCode: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        retainInstance = true
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        retainInstance = true
        super.onViewCreated(view, savedInstanceState)
        // Runs after any setRequestCode call made before the view existed. When arguments are
        // present they overwrite that value, with 0 if the key is missing.
        getBundle()
    }

    override fun onPause() {
        super.onPause()
        val activity = activity
        if (activity == null || activity.isFinishing)
            basePresenter?.unBind()
    }

    override fun onDestroy() {
        super.onDestroy()
        basePresenter?.unBind()
    }

    override fun showMessage(resId: Int) {
        getMainActivity()?.showMessage(resId)
    }

    override fun showMessage(message: String?) {
        getMainActivity()?.showMessage(message)
    }

    override fun showProgressBar() {
    }

    override fun hideProgressBar() {
    }

    /**
     * A parent fragment takes priority. With neither a parent nor a MainActivity host, the result
     * is dropped.
     */
    fun sendResult(resultCode: Int, data: Intent) {
        parentFragment?.let {
            it.onActivityResult(requestCode, resultCode, data)
        } ?: run {
            getMainActivity()?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The dialog window exists only once the dialog is created, so the transparent background and
     * adjust-resize input mode are applied on every start.
     */
    override fun onStart() {
        super.onStart()
        initDialog()
        initSoftInputMode()
    }

    private fun initDialog() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    private fun initSoftInputMode() {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }


    override fun openScreen(screenName: ScreenName, isNeedLoadData: Boolean) {
        getMainActivity()?.openScreen(screenName, isNeedLoadData)
    }

    private fun getMainActivity(): MainActivity? {
        return activity as? MainActivity
    }


    private fun getBundle() {
        arguments?.let {
            setRequestCode(it.getInt(REQUEST_CODE_EXTRA))
        }
    }

    fun setRequestCode(requestCode: Int) {
        this.requestCode = requestCode
    }

    companion object {
        const val REQUEST_CODE_EXTRA = "REQUEST_CODE_EXTRA"

        fun show(fragment: BaseDialogFragment, manager: FragmentManager, tag: String) {
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(fragment, tag)
            // Unlike commit, this does not throw after the host has saved its state, but the
            // addition can then be lost on restore.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Clearing the dismiss message keeps the retained dialog's teardown from reporting a
        // dismissal that would remove the fragment during a configuration change.
        if (dialog != null && retainInstance)
            dialog?.setDismissMessage(null)
        super.onDestroyView()
        basePresenter?.unBind()
    }

    override fun logout() {
        getMainActivity()?.logout()
    }

    override fun loadAllGameList() {
        getMainActivity()?.loadAllGameList()
    }

    override fun loadLastAllGameList() {
        getMainActivity()?.loadLastAllGameList()
    }

    override fun createNewGame(isGameDetails: Boolean) {
        getMainActivity()?.createNewGame(isGameDetails)
    }

    override fun incompleteRegistration(list: List<ScreenName>) {
        getMainActivity()?.incompleteRegistration(list)
    }

    override fun showExpiredSubscriptionDialog(errorMessage: String) {
        getMainActivity()?.showExpiredSubscriptionDialog(errorMessage)
    }

    override fun replayGame(gameId: String?) {
        getMainActivity()?.replayGame(gameId)
    }

    override fun createNewGame(partnership: PartnerShipsDomain) {
        getMainActivity()?.createNewGame(partnership)
    }

    override fun getPdfSharedGames(gameIdList: List<String>, isGameList: Boolean) {
        getMainActivity()?.getPdfSharedGames(gameIdList, isGameList)
    }
}
