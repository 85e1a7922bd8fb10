/*
 * Turns a list of bidding-system groups into a collapsible two-level checklist for a RecyclerView:
 * one parent row per GroupTheme and, when expanded, one child row per sub-theme of each of its
 * themes. Items are kept in a single flat itemList, and child rows are inserted right after their
 * parent or removed from there. Parent and child rows share the same ThemeDomain and
 * SubThemeDomain objects as the group, so a checkbox change made through either row type shows up
 * in both and in getAllSelectedThemes. The expected order is setItemList, optionally
 * setSelectedThemesId, then user interaction, then getAllSelectedThemes to read the result.
 */
package com.brilaro.presenter.elements.partners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.BiddingSystemType
import com.brilaro.domain.entities.GroupTheme
import com.brilaro.domain.entities.SubThemeDomain
import com.brilaro.domain.entities.ThemeDomain
import com.brilaro.presenter.common.widjets.game.GameCheckBox
import com.brilaro.ubid.R

import kotlinx.android.synthetic.main.view_item_child_theme.view.*
import kotlinx.android.synthetic.main.view_item_parent_theme.view.*

import javax.inject.Inject

class TwoLevelThemesAdapter @Inject constructor(
    private var appUtilResource: AppUtilResources
) : RecyclerView.Adapter<TwoLevelThemesAdapter.ViewHolder>() {

    /**
     * Flat, ordered list of rows. Children always directly follow their ParentItem, and each row's
     * type field decides which holder is created.
     */
    private var itemList = ArrayList<Item>()

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Uses the type stored in the item, which is one of the three companion constants.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        with(LayoutInflater.from(parent.context)) {
            // Any view type other than progress, parent or child throws an IllegalStateException.
            when (viewType) {
                ITEM_TYPE_PROGRESS -> {
                    ProgressViewHolder(
                        inflate(
                            R.layout.view_progress_bar,
                            parent,
                            false
                        )
                    )
                }
                ITEM_TYPE_PARENT -> {
                    ParentViewHolder(
                        inflate(
                            R.layout.view_item_parent_theme,
                            parent,
                            false
                        )
                    )
                }
                ITEM_TYPE_CHILD -> {
                    ChildViewHolder(
                        inflate(
                            R.layout.view_item_child_theme,
                            parent,
                            false
                        )
                    )
                }
                else -> throw IllegalStateException()
            }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(itemList[position]) { holder.bind(this) }
    }

    /**
     * Cascades a group checkbox to every theme and sub-theme of the matching parent, and to any
     * child rows currently shown for that bidding system.
     */
    private fun setSelectPartnerItem(
        biddingSystemType: BiddingSystemType,
        isSelect: Boolean
    ) {
        for (item in this.itemList) {
            when {
                item is ParentItem && item.groupTheme.biddingSystemType == biddingSystemType -> {
                    item.groupTheme.isSelected = isSelect
                    item.groupTheme.themesList.forEach { themeDomain ->
                        themeDomain.selected = isSelect
                        themeDomain.subThemes.forEach { subthemeDomain ->
                            subthemeDomain.selected = isSelect
                        }
                    }
                }
                item is ChildItem && item.theme.bidSystem == biddingSystemType -> {
                    item.theme.selected = isSelect
                    item.subTheme.selected = isSelect
                    item.theme.subThemes.forEach { subThemeDomain ->
                        subThemeDomain.selected = isSelect
                    }
                }
            }
        }
    }

    /**
     * Items compare by identity because no equals is defined, so this finds the exact instance. If
     * the item is missing, it falls back to row 0.
     */
    private fun getPosition(item: Item): Int {
        val index = this.itemList.indexOf(item)
        return if (index >= 0) index else 0
    }

    /**
     * Applies a child checkbox to the one theme and sub-theme with these ids in the matching
     * group, then updates the child row that shows them.
     */
    private fun selectChild(
        biddingSystemType: BiddingSystemType,
        themeId: String,
        subThemeId: String,
        isSelect: Boolean
    ) {
        for (item in this.itemList) {
            when {
                item is ParentItem && item.groupTheme.biddingSystemType == biddingSystemType -> {
                    item.groupTheme.themesList.forEach { themeDomain ->
                        if (themeDomain.id == themeId) {
                            themeDomain.selected = isSelect
                            themeDomain.subThemes.forEach { subthemeDomain ->
                                if (subthemeDomain.id == subThemeId) {
                                    subthemeDomain.selected = isSelect
                                }
                            }
                        }
                    }
                    // The group stays selected while any of its sub-theme is selected. For
                    // example, with A and B selected, unchecking B leaves the group checked.
                    item.groupTheme.isSelected = item.groupTheme.themesList.flatMap {
                        it.subThemes
                    }.any { it.selected }
                }
                // This match uses only the theme and sub-theme ids, not the bidding system.
                item is ChildItem && item.theme.id == themeId && item.subTheme.id == subThemeId -> {
                    item.theme.selected = isSelect
                    item.theme.subThemes.forEach { subThemeDomain ->
                        if (subThemeDomain.id == subThemeId) {
                            subThemeDomain.selected = isSelect
                        }
                    }
                    item.subTheme.selected = isSelect
                }
            }
        }
    }

    /**
     * Rebuilds the list with parent rows only, all collapsed, so any expanded children are
     * dropped.
     */
    fun setItemList(list: List<GroupTheme>) {
        this.itemList.clear()

        for (item in list) {
            itemList.add(
                ParentItem(
                    item,
                    isExpanded = false,
                    isEnable = item.isEnable
                )
            )
        }
        this.notifyDataSetChanged()
    }

    /**
     *  Отмечает как выбранные Sub Theme, чьи id есть в списке,
     *  и пересчитывает выбор их тем и групп
     */
    fun setSelectedThemesId(list: List<String>) {
        // Only sets flags to true. Sub-themes whose ids are not in the list keep their current
        // state.
        this.itemList.forEach { item ->
            when (item) {
                is ParentItem -> {
                    item.groupTheme.themesList.forEach { theme ->
                        theme.subThemes.forEach subTheme@ { subTheme ->
                            if (list.contains(subTheme.id)) subTheme.selected = true
                            // Runs after each sub-theme, so after the loop the theme is selected
                            // if any of its sub-themes is.
                            theme.selected = theme.subThemes.any { it.selected }
                        }
                    }
                    // A group counts as selected when at least one of its themes is selected.
                    item.groupTheme.isSelected = item.groupTheme.themesList.any { it.selected }
                }
                is ChildItem -> {
                    item.theme.subThemes.forEach subTheme@ { subTheme ->
                        if (list.contains(subTheme.id)) subTheme.selected = true
                    }
                    // The theme's flag is recomputed from its sub-themes after the new ids are
                    // applied.
                    item.theme.selected = item.theme.subThemes.any { it.selected }
                    if (list.contains(item.subTheme.id)) item.subTheme.selected = true

                }
            }
        }
        this.notifyDataSetChanged()
    }

    /**
     * Reads only parent rows. This is enough because child rows point to the same sub-theme
     * objects held in each group's themesList.
     */
    fun getAllSelectedThemes(): List<String> {
        return this.itemList.filterIsInstance<ParentItem>()
            .map { parentItem ->
                parentItem.groupTheme.themesList.flatMap { it.subThemes }
                    .filter { it.selected }
                    .map {
                        it.id
                    }
            }.flatten()
    }

    /**
     * Base holder that remembers the bound item, so click listeners set up in init can reach the
     * current row later.
     */
    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var item: Item? = null

        open fun bind(i: Item) {
            item = i
        }
    }

    /**
     * Defaults to the progress type when no type is given.
     */
    open class Item(var type: Int = ITEM_TYPE_PROGRESS)

    inner class ProgressViewHolder(view: View) : ViewHolder(view)

    /**
     * isExpanded records whether this group's children are currently in itemList. isEnable
     * controls the checkbox and the title colour.
     */
    inner class ParentItem(
        var groupTheme: GroupTheme,
        var isExpanded: Boolean,
        var isEnable: Boolean
    ) : Item(
        ITEM_TYPE_PARENT
    )

    /**
     * Handles a group row. Clicking the row toggles expansion, and the checkbox selects or clears
     * the whole group.
     */
    inner class ParentViewHolder(view: View) : ViewHolder(view), GameCheckBox.OnChangeCheckedListener {

        init {
            itemView.vipth_cb_selection.setOnChangeCheckedListener(this)
            // The listener is set once per holder and reads item at click time, so it always acts
            // on the row bound last.
            itemView.setOnClickListener {
                (item as ParentItem?)?.let {
                    it.isExpanded = !it.isExpanded

                    initArrowPosition(it.isExpanded)
                    initBottomLine(it.isExpanded)

                    if (it.isExpanded) addChildren(it)
                    else deleteChildren(it)
                }
            }
        }

        private var partnerItem: Item? = null

        /**
         * Many rows can change at once, both the parent and any shown children, so the whole list
         * is refreshed.
         */
        override fun onClick(isChecked: Boolean) {
            setSelectPartnerItem(
                biddingSystemType = (item as ParentItem).groupTheme.biddingSystemType,
                isSelect = isChecked
            )
            this@TwoLevelThemesAdapter.notifyDataSetChanged()
        }

        fun initArrowPosition(isExpanded: Boolean) {
            // Collapsed shows the arrow at 90 degrees and expanded at -90.
            itemView.vipth_iv_arrow.rotation = if (isExpanded) -90f else 90f
        }

        fun initBottomLine(isExpanded: Boolean) {
            itemView.vipth_v_line.visibility = if (isExpanded) View.GONE else View.VISIBLE
        }

        /**
         * Restores arrow, divider, title, checkbox state and enabled colours from the item,
         * because holders are reused for other groups.
         */
        override fun bind(i: Item) {
            super.bind(i)
            this.partnerItem = i
            val parentItem = (i as ParentItem)
            initArrowPosition(parentItem.isExpanded)
            initBottomLine(parentItem.isExpanded)
            itemView.vipth_v_title.text =
                BiddingSystemType.getBiddingSystemTypeName(parentItem.groupTheme.biddingSystemType)

            itemView.vipth_cb_selection.setIsChecked(i.groupTheme.isSelected)
            itemView.vipth_cb_selection.setIsEnableCheckBox(parentItem.isEnable)

            itemView.vipth_v_title.setTextColor(
                appUtilResource.getColorRes(
                    if (parentItem.isEnable) R.color.primaryBackgroundText else R.color.warmGrey
                )
            )
        }

        /**
         * Creates one ChildItem per sub-theme across all themes of the group, in theme order.
         * Children are enabled by the group's isPlayerHasPermission flag, not by its isEnable
         * flag.
         */
        fun addChildren(item: ParentItem) {
            val parentIndex = getPosition(item)
            val newItems = arrayListOf<ChildItem>()
            item.groupTheme.themesList.forEach {
                it.subThemes.forEach { subTheme ->
                    newItems.add(
                        ChildItem(
                            theme = it,
                            subTheme = subTheme,
                            isEnable = item.groupTheme.isPlayerHasPermission,
                            isExpanded = false
                        )
                    )
                }
            }
            // The children go right after the parent, so a parent at index 2 with 3 sub-themes
            // gets rows 3 to 5.
            this@TwoLevelThemesAdapter.itemList.apply {
                addAll(parentIndex + 1, newItems)
                notifyItemChanged(parentIndex) // убираем настройки линии (точки)
                notifyItemRangeInserted(parentIndex + 1, newItems.size)
            }
        }

        /**
         * Removes the group's children, which sit directly after the parent.
         */
        fun deleteChildren(parent: ParentItem) {
            val parentIndex = getPosition(parent)

            var childrenCount: Int = 0

            // Counts child rows of this bidding system from the parent onward. For a parent at
            // index 2 with children at 3, 4 and 5, childrenCount is 3.
            for (nextIndex in parentIndex until this@TwoLevelThemesAdapter.itemList.size) {
                val item = this@TwoLevelThemesAdapter.itemList[nextIndex]
                if (item is ChildItem && item.theme.bidSystem == parent.groupTheme.biddingSystemType) {
                    childrenCount++
                }
            }

            // Removes from the highest index down, here 5, 4 and then 3, so earlier indices don't
            // shift while removing.
            for (i in childrenCount downTo 1) {
                this@TwoLevelThemesAdapter.itemList.removeAt(i + parentIndex)
            }

            this@TwoLevelThemesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * theme and subTheme are the same objects as in the parent's group, so their selected flags
     * are shared.
     */
    inner class ChildItem(
        var theme: ThemeDomain,
        var subTheme: SubThemeDomain,
        var isEnable: Boolean,
        var isExpanded: Boolean
    ) : Item(ITEM_TYPE_CHILD)

    /**
     * Handles a sub-theme row. The subtitle is always visible and the arrow is hidden but keeps
     * its space.
     */
    inner class ChildViewHolder(view: View) : ViewHolder(view), GameCheckBox.OnChangeCheckedListener {

        init {
            itemView.victh_cb_selection.setOnChangeCheckedListener(this)
            itemView.victh_v_sub_title.visibility = View.VISIBLE
            itemView.victh_iv_arrow.visibility = View.INVISIBLE

            // Toggles the item's isExpanded flag and then redraws the dividers in their collapsed
            // form.
            itemView.setOnClickListener {
                (item as ChildItem?)?.let {
                    it.isExpanded = !it.isExpanded
                    initBottomLine(false)
                }
            }
        }

        private var childItem: ChildItem? = null

        override fun onClick(isChecked: Boolean) {
            (item as ChildItem).let { element ->
                selectChild(
                    biddingSystemType = element.theme.bidSystem,
                    themeId = element.theme.id,
                    subThemeId = element.subTheme.id,
                    isSelect = isChecked
                )
            }
            this@TwoLevelThemesAdapter.notifyDataSetChanged()
        }

        /**
         * Restores titles, checkbox, enabled colours and divider for the reused holder. The
         * checkbox reflects the sub-theme's flag, not the theme's.
         */
        override fun bind(i: Item) {
            super.bind(i)
            val childItem = (i as ChildItem)
            this.childItem = childItem
            itemView.victh_v_title.text = this.childItem?.theme?.name.orEmpty()
            itemView.victh_v_sub_title.text = this.childItem?.subTheme?.name.orEmpty()

            initBottomLine(false)

            itemView.victh_cb_selection.setIsChecked(childItem.subTheme.selected)
            itemView.victh_cb_selection.setIsEnableCheckBox(childItem.isEnable)

            itemView.victh_v_title.setTextColor(
                appUtilResource.getColorRes(
                    if (childItem.isEnable) R.color.primaryBackgroundText else R.color.warmGrey
                )
            )
            itemView.victh_v_sub_title.setTextColor(
                appUtilResource.getColorRes(
                    if (childItem.isEnable.not()) R.color.warmGrey else R.color.primaryBackgroundText
                )
            )
        }

        /**
         * The last child of a group shows the full-width line, and the other children show the
         * short line. In a list P0, C1, C2, P3, C2 is followed by a parent and gets the full line,
         * while C1 gets the short one.
         */
        fun initBottomLine(isExpanded: Boolean) {
            item?.let { element ->
                val childIndex = getPosition(element)
                val isLastIndex = this@TwoLevelThemesAdapter.itemList.size - 1 == childIndex
                val isPreviousItemParent = !isLastIndex &&
                    this@TwoLevelThemesAdapter.itemList[childIndex + 1] is ParentItem

                // A row counts as the last child when it ends the list or when the next row is a
                // parent.
                val isLastInChildrenList = isLastIndex || isPreviousItemParent

                itemView.victh_v_full_line.visibility =
                    if (isExpanded.not() && isLastInChildrenList) View.VISIBLE else View.GONE
                itemView.victh_v_line.visibility =
                    if (isExpanded.not() && !isLastInChildrenList) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Distinct view-type ids, returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        private const val ITEM_TYPE_PROGRESS = 100
        private const val ITEM_TYPE_PARENT = 200
        private const val ITEM_TYPE_CHILD = 300
    }
}
