/*
 * Shows one chat's message list and passes user actions (send, pull-to-refresh, back) to an
 * injected presenter, which answers through the ChatContract.IView callbacks that fill the list,
 * the title and the progress state. onViewCreated reads arguments, injects, binds the presenter
 * and only then builds the UI, because the UI code uses injected fields. Two broadcast receivers
 * are registered in onResume and released in onPause and onDestroy. They reload data only while
 * the chat screen is visible, and new-message broadcasts only for the game id last set by
 * initTitle.
 */
package com.brilaro.presenter.elements.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.brilaro.device.notification.receivers.NewMessageReceiver
import com.brilaro.device.util.appUtils.AppUtilMetrics
import com.brilaro.device.util.appUtils.AppUtilUi
import com.brilaro.domain.entities.Chat
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.hand.Message
import com.brilaro.domain.entities.hand.Status
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.EditMessageView
import com.brilaro.presenter.elements.pagerGameDetails.GameDetailsReceiver
import com.brilaro.ubid.R

import kotlinx.android.synthetic.main.fragment_chat.*
import kotlinx.android.synthetic.main.view_app_bar_chat.view.*

import javax.inject.Inject

class ChatFragment : BaseFragment(), ChatContract.IView, EditMessageView.OnMessageListener {

    companion object {

        private const val IS_GAME_CHAT_EXTRA = "is_game_chat_extra"

        fun getInstance() = getInstance(false)
        /**
         * The flag travels in the arguments Bundle so a re-created fragment keeps it;
         * getInstance() with no argument passes false.
         */
        fun getInstance(isGameChat: Boolean): ChatFragment {
            val fragment = ChatFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_GAME_CHAT_EXTRA, isGameChat)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: ChatContract.IPresenter

    @Inject
    lateinit var appUtilMetrics: AppUtilMetrics

    @Inject
    lateinit var appUtilUi: AppUtilUi

    @Inject
    lateinit var adapter: MessageAdapter

    /**
     * Stays true only when the fragment has no arguments, because getBundle overwrites it
     * otherwise and falls back to true if the key is missing.
     */
    private var isGameChat = true
    /**
     * Until initTitle runs, MessageReceiver compares incoming ids against this placeholder, so
     * broadcasts for real game ids are ignored.
     */
    private var idGame = "-1"
    private var receiver: NewMessageReceiver? = null
    private var gameDetailsReceiver: GameDetailsReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_chat, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBundle()
        // Injection must come before initPresenter and initUi, since reading an unset lateinit
        // field such as presenter throws UninitializedPropertyAccessException.
        initDi()
        initPresenter()
        initUi()
    }

    private fun getBundle() {
        arguments?.let {
            isGameChat = it.getBoolean(IS_GAME_CHAT_EXTRA, true)
        }
    }

    private fun initDi() {
        appComponent?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        basePresenter = presenter
    }

    private fun initUi() {
        // The toolbar is built only on non-tablets and only when isVisible(false) is true, while
        // the title click below acts only on tablets.
        if (!appUtilMetrics.isTablet && isVisible(false)) initToolBar()
        fc_tv_title?.setOnClickListener {
            if (appUtilMetrics.isTablet && isVisible(false))
                openScreen(ScreenName.GAME_DETAILS_PAGER)
        }
        initListMessage()

        fc_srl_list_message?.setOnRefreshListener {
            // Pull-to-refresh passes true as the first argument, unlike the public loadData and
            // the receivers, which pass false.
            presenter.loadData(true, false)
        }

        fc_emv_edit_comment?.setOnMessageListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and released in onPause, so each resume/pause pair keeps at
        // most one registration of each receiver.
        initReceiver()
        initGameDetailsReceiver()
    }

    fun loadData(isUnRead: Boolean) {
        presenter.loadData(false, isUnRead)
    }

    private fun initReceiver() {
        receiver = MessageReceiver()
        registerReceiver(receiver, NewMessageReceiver.getIntentFilter())
    }

    private fun initGameDetailsReceiver() {
        // Game-detail broadcasts matter only for a game chat, so no receiver is registered
        // otherwise and gameDetailsReceiver stays null.
        if (!isGameChat)
            return
        gameDetailsReceiver = GameReceiver()
        registerReceiver(gameDetailsReceiver, GameDetailsReceiver.getIntentFilter())
    }


    fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_chat)
        toolBar?.vabc_tv_back?.setOnClickListener { onClickBack(true) }
        setOnClickToolBarListener(this)
        presenter.loadLocalGame()
    }

    override fun initTitle(game: GameDetails) {
        // Stored before the tablet check so that message filtering in MessageReceiver works on
        // every device, even when the toolbar is not touched.
        idGame = game.gameId

        if (!appUtilMetrics.isTablet && isVisible(false)) {
            toolBar?.vabc_tv_title?.text = game.theme
            toolBar?.vabc_tv_sub_title?.visibility = View.GONE
            if (game.status == Status.FINISHED) {
                toolBar?.vabc_tv_sub_title?.visibility = View.VISIBLE
                toolBar?.vabc_tv_title?.setSubTitle(game)
                toolBar?.vabc_tv_sub_title?.setTitle(game)
            } else {
                toolBar?.vabc_tv_title?.setTitle(game)
            }
        }
    }

    private fun initListMessage() {
        val lm = LinearLayoutManager(context)
        fc_rv_list_messages?.layoutManager = lm
        fc_rv_list_messages?.adapter = adapter
    }

    override fun onClickSendMessage(message: String) {
        presenter.onClickSendMessage(message)
    }

    override fun initChat(chat: Chat?) {
        // A null chat returns early and leaves the adapter unchanged.
        adapter.setChat(chat ?: return)
        // Scrolls to the last item, for example position 4 when there are 5 items; the guard
        // avoids scrolling to -1 on an empty list.
        if (adapter.itemCount > 0)
            fc_rv_list_messages?.smoothScrollToPosition(adapter.itemCount - 1)
    }

    override fun addMessages(list: List<Message>) {
        adapter.addListMessage(list)
        if (adapter.itemCount > 0)
            fc_rv_list_messages?.smoothScrollToPosition(adapter.itemCount - 1)
    }

    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    override fun hideProgressBar() {
        adapter.isLoading(false)
    }

    override fun showProgressBar() {
        adapter.isLoading(true)
    }

    override fun hideKeyboardView() {
        appUtilUi.hideSoftKeyboard(rootView)
    }

    override fun hideSwipe() {
        if (fc_srl_list_message?.isRefreshing == true)
            fc_srl_list_message?.isRefreshing = false
    }

    override fun cleanEditMessage() {
        fc_emv_edit_comment?.clean()
    }

    override fun onPause() {
        unregisterReceivers()
        super.onPause()
    }

    private fun unregisterReceivers() {
        // Fields are set to null after unregistering, so when onDestroy runs after onPause the
        // calls receive null rather than an already released receiver.
        unregisterReceivers(receiver)
        receiver = null
        unregisterReceivers(gameDetailsReceiver)
        gameDetailsReceiver = null
    }

    override fun onDestroy() {
        unregisterReceivers()
        super.onDestroy()
    }

    fun cleanChatList() {
        adapter.clean()
    }

    override fun setVisibility(isVisible: Int) {
        // Showing the chat marks its messages as read before the base class applies the new
        // visibility.
        if (isVisible == View.VISIBLE)
            presenter.saveAsRead()
        super.setVisibility(isVisible)
    }

    override fun sendBroadcastPagerGameDetails(gameId: String) {
        sendBroadcast(NewMessageReceiver.getIntent(gameId))
    }

    inner class MessageReceiver : NewMessageReceiver() {
        override fun onReceive(context: Context?, gameId: String) {
            // Drops broadcasts for other games or while the chat screen is hidden; the second
            // argument is true when isVisible(false) is false, so messages arriving off-screen are
            // loaded as unread.
            if (gameId != idGame || !isChatScreenVisible)
                return
            presenter.loadData(false, !isVisible(false))
        }
    }

    inner class GameReceiver : GameDetailsReceiver() {
        override fun onReceive(context: Context) {
            if (!isChatScreenVisible)
                return
            // Any game-details change reloads the list without the unread flag, because no game id
            // is checked here.
            presenter.loadData(false, false)
        }
    }
}
