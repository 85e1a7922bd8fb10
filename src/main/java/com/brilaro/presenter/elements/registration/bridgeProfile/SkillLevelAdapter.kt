/*
 * Each row shows a check box and a title, and bind styles them by comparing the row's level with
 * selectItem. A tap on a row calls setSelectContinent, which stores the level and rebinds every
 * row with notifyDataSetChanged, so the old and the new choice both redraw. The list comes from
 * the enum at construction and never changes.
 */
package com.brilaro.presenter.elements.registration.bridgeProfile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.presenter.common.widjets.typeFace.Font
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

import javax.inject.Inject

/**
 * Lists every UserSkillLever choice but NONE and keeps one selected; the selection is read back
 * with getSelectItem on Continue.
 */
class SkillLevelAdapter @Inject constructor(val appUtilResources: AppUtilResources) :
    RecyclerView.Adapter<SkillLevelAdapter.ViewHolder>() {

    /**
     * Built once in enum order; NONE is left out so that it can stand for "nothing chosen".
     */
    private val itemList: List<UserSkillLever> = UserSkillLever.values().filter { it != UserSkillLever.NONE }

    /**
     * Starts as NONE, which matches no row, so no box is checked and getSelectItem returns NONE
     * until a row is tapped or setSelectContinent is called.
     */
    private var selectItem: UserSkillLever = UserSkillLever.NONE

    fun getSelectItem(): UserSkillLever = selectItem

    /**
     * Accepts any level, NONE included, which clears every check box; it redraws all rows, not
     * just the two that changed.
     */
    fun setSelectContinent(level: UserSkillLever) {
        selectItem = level
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_skill_level, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Set by bind; while it is still null a tap is ignored.
         */
        var item: UserSkillLever? = null

        init {
            itemView.setOnClickListener {
                item?.let { setSelectContinent(it) }
            }
        }

        fun bind(level: UserSkillLever) {
            item = level
            val isSelect = level == selectItem
            // findViewById returns null when the id is missing, and the safe call then skips
            // styling instead of throwing.
            itemView.findViewById<AppCompatCheckBox>(R.id.visl_cb_box)?.isChecked = isSelect
            itemView.findViewById<TextViewTypeFace>(R.id.visl_tv_title)?.apply {
                setText(getResText(level))
                setTextColor(appUtilResources.getColorRes(if (isSelect) R.color.purplePrimary else R.color.warmGrey))
                setTypeFace(if (isSelect) Font.BSC_MEDIUM else Font.BSC_REGULAR)
            }
        }
    }

    /**
     * Any level without a branch here, NONE included, gets the not-sure text.
     */
    private fun getResText(level: UserSkillLever) = when (level) {
        UserSkillLever.STARTER -> R.string.txt_skill_starter
        UserSkillLever.INTERMEDIATE -> R.string.txt_skill_intermediate
        UserSkillLever.EXPERT -> R.string.txt_skill_expert
        else -> R.string.txt_skill_not_sure
    }
}
