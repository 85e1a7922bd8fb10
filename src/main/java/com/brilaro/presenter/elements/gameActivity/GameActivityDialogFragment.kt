/*
 * Shows a dialog of actions for a game and returns the chosen GameActivityType to its caller
 * through sendResult, under the request code taken from the fragment arguments. On view creation
 * it reads the arguments, injects dependencies, binds the presenter and then wires the clicks, and
 * only then asks the presenter to load data. The presenter calls back setupAsPlayedGame or
 * setupAsFinishedGame to show or hide the optional rows, and every action ends in setResult and
 * exit. Callers open it through the show overloads and decode the answer with getResult.
 */
package com.brilaro.presenter.elements.gameActivity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.brilaro.device.UBidApplication
import com.brilaro.device.util.appUtils.AppUtilMetrics
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.BiddingSystemType
import com.brilaro.presenter.common.base.BaseActivity
import com.brilaro.presenter.common.base.BaseDialogFragment
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.model.GameActivityType
import com.brilaro.ubid.R

import kotlinx.android.synthetic.main.dialog_fragment_game_activity.view.*

import javax.inject.Inject

class GameActivityDialogFragment : BaseDialogFragment(), GameActivityContract.IView {

    @Inject
    lateinit var presenter: GameActivityContract.IPresenter

    @Inject
    lateinit var res: AppUtilResources

    @Inject
    lateinit var appUtilMetrics: AppUtilMetrics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.dialog_fragment_game_activity, container, false)

    /**
     * The order matters: the injected lateinit fields must be set before initPresenter uses them,
     * and the presenter must be bound before initUi registers clicks and calls loadData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBundle()
        initDi()
        initPresenter()
        initUi()
    }

    private fun getBundle() {
        arguments?.let { setRequestCode(it.getInt(REQUEST_CODE)) }
    }

    private fun initDi() {
        UBidApplication.appComponent?.inject(this)
    }

    /**
     * The optional rows start hidden so nothing appears before the presenter answers, and loadData
     * runs last so its callbacks find the listeners already set.
     */
    private fun initUi() {
        setVisibilityComponent(requireView().dfga_tv_preferred, false)
        setVisibilityComponent(requireView().dfga_tv_replay, false)
        setVisibilityComponent(requireView().dfga_v_first_line, false)
        setVisibilityComponent(requireView().dfga_v_second_line, false)

        requireView().dfga_tv_share?.setOnClickListener { presenter.onClickShare() }
        requireView().dfga_tv_preferred?.setOnClickListener { presenter.onClickPreferred() }
        requireView().dfga_tv_replay?.setOnClickListener { presenter.onClickReplay() }
        requireView().dfga_tv_cancel?.setOnClickListener { presenter.exit() }
        requireView().dfga_tv_remove?.setOnClickListener { presenter.remove() }
        setVisibilityItem()
        presenter.loadData()
    }

    // Sharing is only offered on phones
    private fun setVisibilityItem() {
        // The first divider set here can be changed again later by setupAsFinishedGame, which ties
        // it to isPreferredActive.
        val isPhone = !appUtilMetrics.isTablet
        requireView().dfga_tv_share?.visibility = if (isPhone) View.VISIBLE else View.GONE
        requireView().dfga_v_first_line?.visibility = if (isPhone) View.VISIBLE else View.GONE
    }

    private fun setVisibilityComponent(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Row and divider visibility follow the two flags, so a game with replay off keeps the replay
     * row and the second divider hidden.
     */
    override fun setupAsFinishedGame
        (isReplayGameActive: Boolean,
         isPreferredActive: Boolean,
         isPreferred: Boolean,
         biddingSystem: BiddingSystemType
    ) {
        setVisibilityComponent(requireView().dfga_tv_preferred, isPreferredActive)
        setVisibilityComponent(requireView().dfga_v_first_line, isPreferredActive)
        setVisibilityComponent(requireView().dfga_tv_replay, isReplayGameActive)
        // For example, a game that already has preferred bids shows the preferred row with the
        // bidding system code filled into the string; any other game shows the fixed preferred
        // text.
        if (isPreferred)
            requireView().dfga_tv_preferred?.text = res.getStringRes(R.string.txt_enter_this_auction_as_, biddingSystem.code)
        else
            requireView().dfga_tv_preferred?.setText(R.string.txt_enter_this_auction_as_preferred)
        setVisibilityComponent(requireView().dfga_v_second_line, isReplayGameActive)
    }

    /**
     * Hides the same four views that initUi hides, so a game that is not finished keeps only
     * share, cancel and remove.
     */
    override fun setupAsPlayedGame() {
        setVisibilityComponent(requireView().dfga_tv_preferred, false)
        setVisibilityComponent(requireView().dfga_tv_replay, false)
        setVisibilityComponent(requireView().dfga_v_first_line, false)
        setVisibilityComponent(requireView().dfga_v_second_line, false)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        basePresenter = presenter
    }

    /**
     * The dialog window exists by onStart, so the transparent background is applied here rather
     * than during view creation.
     */
    override fun onStart() {
        super.onStart()
        initDialog()
    }

    private fun initDialog() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun exit() = dismiss()

    /**
     * The type goes in under the same key that getResult reads back.
     */
    override fun setResult(type: GameActivityType) {
        val intent = Intent()
        intent.putExtra(TYPE_OF_THE_GAME_ACTIVITY, type)
        sendResult(Activity.RESULT_OK, intent)
    }

    companion object {

        /**
         * This tag is used both to add the dialog and to find an existing one in show.
         */
        private const val CLASS_TAG = "GameActivityDialogFragment"
        private const val REQUEST_CODE = "REQUEST_CODE"
        private const val TYPE_OF_THE_GAME_ACTIVITY = "TYPE_OF_THE_GAME_ACTIVITY"

        /**
         * The request code is kept in the arguments so that getBundle can read it again when the
         * view is created.
         */
        fun getInstance(requestCode: Int): GameActivityDialogFragment {

            val args = Bundle()
            args.putInt(REQUEST_CODE, requestCode)
            val fragment = GameActivityDialogFragment()
            fragment.arguments = args
            return fragment
        }

        fun show(fragment: BaseFragment, requestCode: Int) {
            show(fragment.childFragmentManager, requestCode)
        }

        fun show(fragment: BaseDialogFragment, requestCode: Int) {
            show(fragment.childFragmentManager, requestCode)
        }

        fun show(activity: BaseActivity, requestCode: Int) {
            show(activity.supportFragmentManager, requestCode)
        }

        /**
         * If a fragment with this tag is already in the manager, nothing happens, so two quick
         * calls open only one dialog.
         */
        fun show(fragmentManager: FragmentManager, requestCode: Int) {
            val fragmentByTag: Fragment? = fragmentManager.findFragmentByTag(CLASS_TAG)
            if (fragmentByTag != null)
                return
            val dialog = getInstance(requestCode)
            BaseDialogFragment.show(dialog, fragmentManager, CLASS_TAG)
        }

        /**
         * This expects an Intent built by setResult; if the extra is missing or has another type,
         * the cast fails.
         */
        fun getResult(data: Intent): GameActivityType {
            return data.getSerializableExtra(TYPE_OF_THE_GAME_ACTIVITY) as GameActivityType
        }
    }
}
