/*
 * Feeds a spinner with every MaxHandCount enum value, in declaration order, labelled through
 * ModelMapper.getStringMaxHandCount. The closed row and the drop-down rows inflate different
 * layouts. Each caches its text view in a ViewHolder stored in the view tag, so recycled views
 * skip the lookup. getPosition maps a value back to its index so a stored choice can be
 * preselected.
 */
package com.brilaro.presenter.elements.registration.playerDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.presenter.common.ModelMapper
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

/**
 * Адаптер для спинера!!!
 */
class CountAdapter : BaseAdapter() {

    /**
     * Fixed when the adapter is built, so indexes stay stable for getItem and getPosition.
     */
    private val itemsList: List<MaxHandCount> = MaxHandCount.values().toList()

    override fun getCount(): Int = itemsList.size
    override fun getItem(position: Int): MaxHandCount = itemsList[position]
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)

        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.view_selected_spinner_item, parent, false)
            holder = ViewHolder()
            // The inflated layout's root must itself be a TextView, or this cast throws.
            holder.tvCount = view as TextView
            view.tag = holder
        } else {
            view = convertView
            // A recycled view is assumed to come from this same method, so its tag holds a
            // ViewHolder.
            holder = view.tag as ViewHolder
        }

        holder.tvCount?.text = ModelMapper.getStringMaxHandCount(itemsList[position])
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)

        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.view_drop_down_spinner_item, parent, false) as ConstraintLayout
            holder = ViewHolder()
            // Here the root is a container, and the label is found by id inside it.
            holder.tvCount = (view as ConstraintLayout).findViewById<TextViewTypeFace>(R.id.vddsi_tv_title)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        holder.tvCount?.text = ModelMapper.getStringMaxHandCount(itemsList[position])
        return view
    }

    inner class ViewHolder {
        var tvCount: TextView? = null
    }

    /**
     * Linear search by equality. If the value is the third constant, it returns 2. A value that is
     * not found, or an empty list, gives 0, so the spinner falls back to its first item.
     */
    fun getPosition(count: MaxHandCount): Int {
        if (getCount() == 0) return 0

        val size = itemsList.size
        for (i in 0 until size) {
            if (count == itemsList[i])
                return i
        }
        return 0
    }
}
