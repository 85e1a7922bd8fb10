/*
 * Shows a list of challenges followed by one footer row whose progress bar is visible only while
 * isLoading is true. The footer always sits at position itemList.size, so getItemViewType and
 * onBindViewHolder use that index to pick between the two holder types. Rows are appended with
 * addItems and wiped with clean, and each of these sends its own RecyclerView notification. Item
 * holders pass checkbox changes and avatar taps, tagged with the bound challenge id, to the
 * listener set through setOnSelectListener. The holders are inner classes, so they read the
 * adapter's isLoading and listener directly.
 */
package com.brilaro.presenter.elements.uChallenge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilaro.domain.entities.Challenge
import com.brilaro.presenter.common.widjets.AvatarChallengeImageView
import com.brilaro.presenter.common.widjets.CustomProgressBar
import com.brilaro.presenter.common.widjets.game.GameCheckBox
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

class ChallengeAdapter : RecyclerView.Adapter<ChallengeAdapter.BaseViewHolder>() {

    /**
     * Changed only through addItems and clean, which send the matching notifications; editing it
     * any other way would leave adapter positions out of step with the data.
     */
    private val itemList: ArrayList<Challenge> = arrayListOf()
    /**
     * Read by ProgressViewHolder only when it binds, so a new value shows on screen only after the
     * footer row is rebound.
     */
    private var isLoading: Boolean = false
    private var listener: OnSelectListener? = null

    companion object {
        private const val PROGRESS_TYPE = 200
        private const val ITEM_TYPE = 300
    }

    interface OnSelectListener {
        fun onSelect(challengeId: String, isChecked: Boolean)
        fun onClickAvatar(challengeId: String)
    }

    // One extra row at the end for the loading footer
    override fun getItemCount(): Int {
        return itemList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With three items, positions 0 to 2 are ITEM_TYPE and position 3 is the footer; on an
        // empty list, position 0 is the footer.
        return if (position == itemList.size) {
            PROGRESS_TYPE
        } else {
            ITEM_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PROGRESS_TYPE -> {
                val view = inflater.inflate(R.layout.view_progress_bar, parent, false)
                ProgressViewHolder(view)
            }
            ITEM_TYPE -> {
                val view = inflater.inflate(R.layout.view_item_challenge, parent, false)
                ItemViewHolder(view)
            }

            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (getItemViewType(position)) {
            PROGRESS_TYPE -> {
                val progressHolder = holder as ProgressViewHolder
                progressHolder.onBind()
            }
            ITEM_TYPE -> {
                val itemHolder = holder as ItemViewHolder
                val item = itemList[position]
                // Hides the bottom divider on the final challenge row only; the footer row is not
                // counted here.
                val isLast = position == itemList.size - 1
                itemHolder.onBind(item, isLast)
            }
        }
    }

    fun setIsLoading(value: Boolean) {
        isLoading = value
        try {
            // Position itemList.size is the footer, so only that row rebinds and picks up the new
            // isLoading value.
            notifyItemChanged(itemList.size)
        }catch (e: Exception) {}
    }

    fun clean() {
        itemList.clear()
        // Resets loading so the footer is hidden when the full refresh redraws it.
        isLoading = false
        notifyDataSetChanged()
    }

    fun addItems(items: List<Challenge>) {
        // Read before addAll so the inserted range starts at the old footer position; for example,
        // 5 existing plus 3 new items notifies positions 5 to 7, and the footer moves to 8.
        val position = itemList.size
        itemList.addAll(items)
        notifyItemRangeInserted(position, items.size)
    }

    fun setOnSelectListener(l: OnSelectListener?) {
        listener = l
    }

    open inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ProgressViewHolder(view: View) : BaseViewHolder(view) {
        fun onBind() {
            itemView.findViewById<CustomProgressBar>(R.id.vpb_cpb_progress_bar)?.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
    }

    inner class ItemViewHolder(view: View) : BaseViewHolder(view),
        GameCheckBox.OnChangeCheckedListener, View.OnClickListener {

        /**
         * Holds the id of the challenge bound right now, so the listeners, set once in init,
         * report the row the holder currently shows, not the one it was created for.
         */
        private var challengeId: String = ""

        override fun onClick(isChecked: Boolean) {
            listener?.onSelect(challengeId, isChecked)
        }

        override fun onClick(v: View?) {
            listener?.onClickAvatar(challengeId)
        }

        fun onBind(item: Challenge, isLast: Boolean) {
            challengeId = item.id
            itemView.findViewById<View>(R.id.vich_bottom_line)?.visibility =
                if (isLast) View.GONE else View.VISIBLE
            itemView.findViewById<TextViewTypeFace>(R.id.vich_tv_title)?.text = item.name
            itemView.findViewById<TextViewTypeFace>(R.id.vich_tv_nickname)?.text =
                item.partnerNickname
            itemView.findViewById<TextViewTypeFace>(R.id.vich_tv_description)?.text =
                item.description
            itemView.findViewById<AvatarChallengeImageView>(R.id.vich_iv_avatar)
                ?.setImageCircle(item.avatar)
            // Restores the stored checked state on a recycled view, which may still show the
            // previous row's state.
            itemView.findViewById<GameCheckBox>(R.id.vich_cb_checkbox)?.setIsChecked(item.isChecked)
        }

        /**
         * Listeners are attached once per holder and reused across recycling, so onBind only has
         * to refresh challengeId and the views.
         */
        init {
            itemView.findViewById<GameCheckBox>(R.id.vich_cb_checkbox)
                ?.setOnChangeCheckedListener(this)
            itemView.findViewById<AvatarChallengeImageView>(R.id.vich_iv_avatar)
                ?.setOnClickListener(this)
        }
    }
}
