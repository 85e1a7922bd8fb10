/*
 * Shows a chat's messages in a RecyclerView and picks a layout for each row by matching the
 * message's authorId against the logged-in player and the partner. The list always ends with one
 * extra row for a loading indicator, whose visibility follows isLoading. setChat replaces the
 * messages and both users, addListMessage appends messages, and clean empties the list; each of
 * these refreshes the whole list. Toggling loading rebinds only the trailing row.
 */
package com.brilaro.presenter.elements.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilaro.domain.entities.Chat
import com.brilaro.domain.entities.hand.Message
import com.brilaro.domain.entities.player.Player
import com.brilaro.presenter.common.widjets.CustomProgressBar
import com.brilaro.presenter.common.widjets.MessageView
import com.brilaro.ubid.R

class MessageAdapter : RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

    /**
     * ProgressViewHolder.bind reads this; only isLoading(Boolean) changes it.
     */
    private var isLoading = false


    private val listItems: MutableList<Message> = mutableListOf()

    /**
     * These hold default players until setChat runs. Their ids decide which layout each message
     * gets.
     */
    private var loginUser = Player()
    private var partner = Player()

    companion object {
        // View-type codes; onCreateViewHolder throws for any other value.
        private const val PROGRESS = 300
        private const val PLAYER_MESSAGES_TYPE = 100
        private const val PARTNER_MESSAGES_TYPE = 200
    }


    /**
     * Counts the messages plus the trailing progress row: 3 messages give 4 items, and position 3
     * is the progress row.
     */
    override fun getItemCount() = getRealItemCount() + getProgressItemCount()

    private fun getRealItemCount() = listItems.size

    /**
     * The checks run in order, so if the player and partner share an id, the message gets the
     * player layout. A message matching neither author falls through to the else branch, which
     * returns 300, so it gets the progress layout.
     */
    override fun getItemViewType(position: Int) = when {
        isPlayerType(position) -> PLAYER_MESSAGES_TYPE
        isPartnerType(position) -> PARTNER_MESSAGES_TYPE
        isProgressType(position) -> PROGRESS
        else -> 300
    }

    private fun isPlayerType(position: Int): Boolean {
        // The bounds checks stop the list lookup from running at the progress position.
        return getRealItemCount() != 0 && position < getRealItemCount() &&
                listItems[position].authorId == loginUser.id
    }

    private fun isPartnerType(position: Int): Boolean {
        return getRealItemCount() != 0 && position < getRealItemCount() &&
                listItems[position].authorId == partner.id
    }

    private fun isProgressType(position: Int): Boolean {
        return getProgressItemCount() != 0 && position == getRealItemCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PLAYER_MESSAGES_TYPE -> PlayerViewHolder(layoutInflater
                    .inflate(R.layout.view_item_player_message, parent, false))
            PARTNER_MESSAGES_TYPE -> PartnerViewHolder(layoutInflater
                    .inflate(R.layout.view_item_partner_message, parent, false))
            PROGRESS -> ProgressViewHolder(layoutInflater
                    .inflate(R.layout.view_progress_bar, parent, false))
            else -> throw IllegalStateException()
        }
    }

    /**
     * Works out the type again from the position and casts the holder. The cast holds because
     * onCreateViewHolder built the holder for that same type.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            PLAYER_MESSAGES_TYPE -> (holder as PlayerViewHolder)
                    .bind(listItems[position])
            PARTNER_MESSAGES_TYPE -> (holder as PartnerViewHolder)
                    .bind(listItems[position])
            PROGRESS -> (holder as ProgressViewHolder).bind()
        }
    }

    fun setChat(chat: Chat) {
        listItems.clear()
        loginUser = chat.player
        partner = chat.partner
        if (chat.messages.isNotEmpty()) listItems.addAll(chat.messages)
        notifyDataSetChanged()
    }

    /**
     * Empty input is ignored, so no needless refresh is issued.
     */
    fun addListMessage(list: List<Message>) {
        if (list.isEmpty()) return
        listItems.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns early when the state is unchanged; otherwise it rebinds only the row after the last
     * message.
     */
    fun isLoading(isLoad: Boolean) {
        if (isLoad == isLoading) return
        isLoading = isLoad
        // The progress row sits right after the last message
        notifyItemChanged(getRealItemCount())
    }

    /**
     * Keeps the current users, unlike setChat.
     */
    fun clean() {
        listItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Fixed at one, so the progress row exists even when hidden. bind switches it between VISIBLE
     * and INVISIBLE, and INVISIBLE keeps the row's space.
     */
    private fun getProgressItemCount(): Int {
        return 1
    }

    open inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class PlayerViewHolder(view: View) : ViewHolder(view) {
        fun bind(message: Message) {
            itemView.findViewById<MessageView>(R.id.vpmi_mv_player_message)
                    .initMessage(message)
        }
    }

    inner class PartnerViewHolder(view: View) : ViewHolder(view) {
        fun bind(message: Message) {
            itemView.findViewById<MessageView>(R.id.vpmi_mv_partner_message)
                    .initMessage(message)
        }
    }

    inner class ProgressViewHolder(view: View) : ViewHolder(view) {
        fun bind() {
            // The safe call means a layout without this bar is left untouched.
            itemView.findViewById<CustomProgressBar>(R.id.vpb_cpb_progress_bar)?.apply {
                visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
