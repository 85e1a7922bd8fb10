/*
 * Lists the player's devices in a RecyclerView, one row per Device, showing its description and
 * platform name.
 */
package com.brilaro.presenter.elements.profile.deviceProfile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilaro.domain.entities.Device
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

class DevicesAdapter : RecyclerView.Adapter<DevicesAdapter.ViewHolder>() {

    /**
     * The list starts empty, so no rows show until setListItems is called.
     */
    private var listItems = listOf<Device>()

    override fun getItemCount(): Int = listItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.view_item_devices, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listItems[position])
    }

    /**
     * The whole list is replaced and every row is bound again; an empty list shows no rows.
     */
    fun setListItems(list: List<Device>) {
        listItems = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The views are looked up by id on each bind, and the row's two text fields are filled.
         */
        fun bind(device: Device){
            itemView.findViewById<TextViewTypeFace>(R.id.vid_tv_device).text = device.description
            itemView.findViewById<TextViewTypeFace>(R.id.vid_tv_os).text = device.platform.name
        }
    }
}
