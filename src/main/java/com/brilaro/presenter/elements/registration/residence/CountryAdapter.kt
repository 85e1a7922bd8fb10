/*
 * Supplies CountryDomain items to a spinner, showing each country's name. The closed spinner and
 * the dropdown rows inflate different layouts, but both keep a ViewHolder in the view tag so
 * recycled views skip lookup. setListCountry swaps in a whole new list and notifies the spinner.
 * getPosition maps a country back to its index so callers can select it.
 */
package com.brilaro.presenter.elements.registration.residence

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

class CountryAdapter(private val inflater: LayoutInflater) : BaseAdapter(){

    /**
     * Starts empty and is only ever replaced, never mutated, by setListCountry.
     */
    private var itemsList = listOf<CountryDomain>()

    override fun getCount(): Int {
        return itemsList.size
    }

    override fun getItem(position: Int): CountryDomain {
        return itemsList[position]
    }

    /**
     * The position doubles as the id, so ids shift whenever the list is replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder : ViewHolder
        // A new view gets a fresh holder stored in its tag, and a recycled view reads that holder
        // back. Any convertView is therefore assumed to carry a ViewHolder tag.
        val view = if (convertView == null){
            holder = ViewHolder()
            val v = inflater.inflate(R.layout.view_selected_spinner_item, parent, false)

            v.apply {
                // This layout's root must itself be a TextView, unlike the getView layout, which
                // finds its title by id.
                holder.tvCount = v as TextView
                tag = holder
            }
        }else{
            holder = convertView.tag as ViewHolder
            convertView
        }

        holder.tvCount?.text = itemsList[position].name

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder : ViewHolder
        val view = if (convertView == null){
            holder = ViewHolder()
            val v = inflater.inflate(R.layout.view_drop_down_spinner_item, parent, false) as ConstraintLayout

            v.apply {
                holder.tvCount = findViewById<TextViewTypeFace>(R.id.vddsi_tv_title)
                tag = holder
            }
        }else{
            holder = convertView.tag as ViewHolder
            convertView
        }

        holder.tvCount?.text = itemsList[position].name

        return view
    }

    fun setListCountry(list: List<CountryDomain>){
        itemsList = list
        notifyDataSetChanged()
    }

    /**
     * Matches by id, not by object equality. An empty list and a failed match both return 0, so
     * the first item ends up selected. Example: for ids [5, 9, 12], id 9 gives 1 and id 7 gives 0.
     */
    fun getPosition(countryDomain: CountryDomain): Int {
        if (count == 0){
            return 0
        }else{
            val list = itemsList
            for (i in list.indices){
                if (countryDomain.id == list[i].id) {
                    return i
                }
            }
            return 0
        }
    }

    inner class ViewHolder {
        var tvCount: TextView? = null
    }
}
