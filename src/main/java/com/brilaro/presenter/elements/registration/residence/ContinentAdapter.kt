/*
 * Holds a replaceable list of continents and at most one selected continent, which bind compares
 * with equals to style each row. A tap on an unselected row and setSelectContinent both change
 * selectItem and redraw every row, but only the tap calls the listener. setItems does not reset
 * selectItem, so a continent missing from the new list can stay selected while no row shows it.
 */
package com.brilaro.presenter.elements.registration.residence

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.presenter.common.widjets.typeFace.Font
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

import javax.inject.Inject

/**
 * Lists the continents and keeps one selected. A tap on a row reports its continent to the
 * listener, which then fills the country spinner.
 */
class ContinentAdapter @Inject constructor(val appUtilResources: AppUtilResources) :
    RecyclerView.Adapter<ContinentAdapter.ViewHolder>() {

    /**
     * Called only for a user's tap, never for a selection made with setSelectContinent.
     */
    interface ListenerSelectContinent {
        fun onSelectContinent(continent: ContinentDomain)
    }

    /**
     * Empty until setItems, which stores the given list as is.
     */
    private var itemList: List<ContinentDomain> = listOf()

    private var selectItem: ContinentDomain? = null

    /**
     * Optional; with no listener a tap still changes the selection.
     */
    private var listener: ListenerSelectContinent? = null

    fun setSelectContinentListener(listener: ListenerSelectContinent) {
        this.listener = listener
    }

    fun setItems(list: List<ContinentDomain>) {
        itemList = list
        notifyDataSetChanged()
    }

    /**
     * Marks the continent with this id without telling the listener; returns it, or null when no
     * continent has this id.
     */
    fun setSelectContinent(continentId: String): ContinentDomain? {
        // firstOrNull takes the first match, so among duplicate ids only the first can be chosen
        // this way; an unknown id sets the selection to null and unchecks every row.
        selectItem = itemList.firstOrNull { it.id == continentId }
        notifyDataSetChanged()
        return selectItem
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_continent, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Set by bind; while it is still null a tap does nothing.
         */
        var item: ContinentDomain? = null

        init {
            itemView.setOnClickListener {
                item?.let {
                    // Tapping the selected row again does nothing.
                    if (it != selectItem) {
                        selectItem = it
                        notifyDataSetChanged()
                        listener?.onSelectContinent(it)
                    }
                }
            }
        }

        fun bind(continent: ContinentDomain) {
            item = continent
            val isSelect = continent == selectItem
            itemView.findViewById<AppCompatCheckBox>(R.id.vic_cb_box)?.isChecked = isSelect
            itemView.findViewById<TextViewTypeFace>(R.id.vic_tv_title)?.apply {
                text = continent.name
                setTextColor(appUtilResources.getColorRes(if (isSelect) R.color.purplePrimary else R.color.warmGrey))
                setTypeFace(if (isSelect) Font.BSC_MEDIUM else Font.BSC_REGULAR)
            }
        }
    }
}
