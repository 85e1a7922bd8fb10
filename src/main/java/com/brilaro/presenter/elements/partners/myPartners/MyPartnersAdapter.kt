/*
 * An adapter that shows partnerships with an optional trailing progress row, an edit mode, single
 * selection and drag reordering. The adapter owns itemList, and every mutation (setItemList,
 * deletePartnership, selectOnePartnerShip, setIsEditMode, drag moves) changes it and then notifies
 * the RecyclerView. Row events from MyPartnerView and whole-row clicks are forwarded to one
 * OnClickItemListener. An ItemTouchHelper attached in onAttachedToRecyclerView handles dragging,
 * which works only while edit mode is on.
 */
package com.brilaro.presenter.elements.partners.myPartners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.presenter.common.widjets.MyPartnerView
import com.brilaro.ubid.R

import java.util.Collections

import javax.inject.Inject

/**
 * Адаптер для списка партнеров в разделе мои партнеры
 **/

class MyPartnersAdapter @Inject constructor() : RecyclerView.Adapter<MyPartnersAdapter.ViewHolder>() {

    /**
     * getList returns this same mutable instance, so callers see drag reorders and removals, and
     * any edits they make skip the notify calls.
     */
    private val itemList = mutableListOf<PartnerShipsDomain>()
    /**
     * When true, one progress row is appended after the items.
     */
    private var isLoading = false
    private var partnerListener: OnClickItemListener? = null
    private var isEditMode = false

    /**
     * For example, 3 items while loading gives 4 rows, and position 3 is the progress row.
     */
    override fun getItemCount(): Int {
        return getRealItemCount() + getProgressCount()
    }

    private fun getRealItemCount() = itemList.size

    private fun getProgressCount() = if (isLoading) 1 else 0


    override fun getItemViewType(position: Int): Int {
        return if (isProgressPosition(position)) {
            ITEM_TYPE_PROGRESS
        } else {
            ITEM_TYPE
        }
    }

    /**
     * Every position at or past the item count is the progress row while loading; with no items,
     * the only row, position 0, is progress.
     */
    private fun isProgressPosition(position: Int) =
        isLoading && ((getRealItemCount() == 0 && position == 0) || position >= getRealItemCount())


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            ITEM_TYPE_PROGRESS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_progress_bar, parent, false)
                ProgressViewHolder(view)
            }
            ITEM_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_item_my_partner, parent, false)
                ItemViewHolder(view)
            }
            else -> {
                // Only the two type constants are ever returned by getItemViewType, so any other
                // value is rejected.
                throw IllegalStateException()
            }
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // isLast hides the bottom line of the last real item, even when a progress row follows
            // it.
            ITEM_TYPE -> (holder as ItemViewHolder).bind(
                itemList[position],
                (itemList.lastIndex == position)
            )
            ITEM_TYPE_PROGRESS -> (holder as ProgressViewHolder).bind()
        }
    }


    open inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ProgressViewHolder(view: View) : ViewHolder(view) {
        fun bind() {

        }
    }

    inner class ItemViewHolder(view: View) : ViewHolder(view),
        MyPartnerView.OnClickMyPartnerListener {

        var partner: PartnerShipsDomain? = null

        /**
         * Listeners are set once per holder, and the row click reads the current partner, so a
         * recycled holder reports the item it was last bound to. In edit mode, whole-row clicks
         * are ignored and only MyPartnerView's own callbacks are forwarded.
         */
        init {
            (itemView as MyPartnerView).setOnClickMyPartnerListener(this)
            itemView.setOnClickListener {
                if (isEditMode) return@setOnClickListener
                partnerListener?.onClickItem(partner)
            }
        }

        fun bind(p: PartnerShipsDomain, isLast: Boolean) {
            partner = p
            (itemView as MyPartnerView).initPartner(p)
            (itemView as MyPartnerView).setEditMode(isEditMode)
            (itemView as MyPartnerView).setVisibilityBottomLine(!isLast)

        }

        /**
         * MyPartnerView callbacks are passed on unchanged; nothing happens while no listener is
         * set.
         */
        override fun onCheckedListener(isChecked: Boolean, partner: PartnerShipsDomain?) {
            partnerListener?.onCheckedListener(isChecked, partner)
        }

        override fun onClickDeletePartner(partner: PartnerShipsDomain?) {
            partnerListener?.onClickDeletePartner(partner)
        }

        override fun onClickDeleteHands(partner: PartnerShipsDomain?) {
            partnerListener?.onClickDeleteHands(partner)
        }


    }

    fun setItemList(list: List<PartnerShipsDomain>) {
        itemList.clear()
        // An empty list simply leaves the adapter cleared.
        if (list.isNotEmpty())
            itemList.addAll(list)
        notifyDataSetChanged()
    }


    fun setOnClickMyPartnerListener(listener: OnClickItemListener) {
        this.partnerListener = listener
    }

    fun setVisibilityProgressBar(isVisible: Boolean) {
        isLoading = isVisible
        notifyDataSetChanged()
    }

    /**
     * Switching edit mode either way clears every selection flag; isLongPressDragEnabled also
     * reads this flag.
     */
    fun setIsEditMode(isOn: Boolean) {
        this.isEditMode = isOn
        for (item in itemList) {
            item.isSelect = false
        }
        notifyDataSetChanged()
    }

    companion object {
        private const val ITEM_TYPE_PROGRESS = 100
        private const val ITEM_TYPE = 200
    }

    fun getList() = itemList


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A new helper is created on each attach.
        val simpleCallback = MovementCallback()
        val itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    inner class MovementCallback : ItemTouchHelper.Callback() {

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // The progress row cannot be dragged, and swiping is disabled for every row.
            val dragFlags =
                if (viewHolder is ProgressViewHolder) 0 else ItemTouchHelper.UP or ItemTouchHelper.DOWN
            val swipeFlags = 0
            return makeMovementFlags(dragFlags, swipeFlags)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            // Moving onto or from the progress row is refused.
            if (viewHolder is ProgressViewHolder || target is ProgressViewHolder) return false
            // Adjacent swaps shift one item and keep the others in order: moving 0 to 2 in [A,B,C]
            // gives [B,A,C] and then [B,C,A].
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(itemList, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(itemList, i, i - 1)

                }
            }
            notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            //nothing
        }

        /**
         * Read on every gesture, so setIsEditMode takes effect without re-attaching the helper.
         */
        override fun isLongPressDragEnabled() = isEditMode

    }

    /**
     * Removes the first element equal to partner under PartnerShipsDomain equality; the list is
     * unchanged if there is none.
     */
    fun deletePartnership(partner: PartnerShipsDomain){
        itemList.remove(partner)
        notifyDataSetChanged()
    }

    /**
     * Matching by id selects the items sharing that id and clears all others.
     */
    fun selectOnePartnerShip(partner: PartnerShipsDomain){
        for (item in itemList) {
            val selected = partner.id == item.id
            item.isSelect = selected
        }
        notifyDataSetChanged()
    }

    /**
     * Adds the whole-row click to the row-level callbacks.
     */
    interface OnClickItemListener : MyPartnerView.OnClickMyPartnerListener {
        fun onClickItem(partner: PartnerShipsDomain?)
    }
}
