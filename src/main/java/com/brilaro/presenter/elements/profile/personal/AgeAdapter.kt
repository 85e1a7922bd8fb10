/*
 * Shows the UserAge choices as a single-choice list. The chosen value is kept in selectItem. A row
 * click writes to it, and the setter then redraws every row. Each bind works out the checkbox
 * state, title colour and font by comparing its own entry with selectItem.
 */
package com.brilaro.presenter.elements.profile.personal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.UserAge
import com.brilaro.presenter.common.widjets.typeFace.Font
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

import javax.inject.Inject

class AgeAdapter @Inject constructor(val appUtilResources: AppUtilResources) :
    RecyclerView.Adapter<AgeAdapter.ViewHolder>() {

    /**
     * Rows follow enum declaration order, so adapter position n shows the n-th UserAge entry.
     */
    private var itemList: List<UserAge> = UserAge.values().toList()

    /**
     * Every row is redrawn, not just one, because both the old and the new selected row must be
     * rebound; without the notify call the old row would stay checked.
     */
    var selectItem: UserAge = UserAge.NONE
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // The last enum entry (NONE) is not shown as a choice
    override fun getItemCount(): Int {
        return itemList.size.minus(1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_age, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Stays null until the first bind, so a click before binding does nothing.
         */
        var item: UserAge? = null

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    item?.let {
                        val checkBox = itemView.findViewById<AppCompatCheckBox>(R.id.vai_rb_box)
                        // Tapping the row that is already checked changes nothing, so a choice can
                        // only be moved to another age, never cleared.
                        if (!checkBox.isChecked) {
                            selectItem = it
                        }
                    }

                }
            })


        }

        fun bind(userAge: UserAge) {
            item = userAge
            setTitle(userAge)
            val checkBox = itemView.findViewById<AppCompatCheckBox>(R.id.vai_rb_box)
            // The checked state comes only from selectItem, so a redraw always overwrites any
            // state the checkbox held.
            checkBox.isChecked = userAge == selectItem
        }

        private fun setTitle(userAge: UserAge) {
            itemView.findViewById<TextViewTypeFace>(R.id.vai_tv_title).setText(getResText(userAge))
            itemView.findViewById<TextViewTypeFace>(R.id.vai_tv_title)
                .setTextColor(appUtilResources.getColorRes(if (userAge == selectItem) R.color.purplePrimary else R.color.warmGrey))
            itemView.findViewById<TextViewTypeFace>(R.id.vai_tv_title)
                .setTypeFace(if (userAge == selectItem) Font.BSC_MEDIUM else Font.BSC_REGULAR)
        }

    }

    /**
     * Entries not listed here, such as NONE, map to 0 instead of a string resource.
     */
    private fun getResText(userAge: UserAge) = when (userAge) {
        UserAge.AGE_0_20 -> R.string.younger_than_25
        UserAge.AGE_25_49 -> R.string.younger_than_49
        UserAge.AGE_50_64 -> R.string.younger_than_64
        UserAge.AGE_65_PLUS -> R.string.older_than_65
        else -> 0
    }
}
