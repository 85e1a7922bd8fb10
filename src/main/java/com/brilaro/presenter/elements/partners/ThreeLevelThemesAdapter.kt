/*
 * Shows a three-level selection tree (groups, their themes, and each theme's sub-themes) as one
 * flat RecyclerView list, where each row's level comes from its Item subclass and type code.
 * setItemList fills the list with collapsed group rows only. Tapping a group or theme row flips
 * its isExpanded flag and splices its child rows into itemList just below it, or removes them.
 * Checkbox changes go through selectSubChild, selectChild or setSelectPartnerItem, which write the
 * new flag into the domain objects, recompute the parent flags and then redraw every row.
 * getAllSelectedThemes reads selection back from the domain tree under the group rows, so it also
 * counts sub-themes of collapsed groups.
 */
package com.brilaro.presenter.elements.partners

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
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
import kotlinx.android.synthetic.main.view_item_sub_child_theme.view.*

import javax.inject.Inject

/**
 * appUtilResource only resolves the title colour that marks a row as enabled or disabled.
 */
class ThreeLevelThemesAdapter @Inject constructor(
    private var appUtilResource: AppUtilResources
) : RecyclerView.Adapter<ThreeLevelThemesAdapter.ViewHolder>() {

    /**
     * Flattened rows in display order, so an index here is also the adapter position. Every insert
     * or remove is followed by a notify call, and a row's children always follow it directly.
     */
    private var itemList: ArrayList<Item> = arrayListOf()

    /**
     * viewType is the row's type code from getItemViewType. A code with no branch here, such as
     * ITEM_TYPE_HEADER, throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_PROGRESS -> ProgressViewHolder(
                inflater.inflate(
                    R.layout.view_progress_bar, parent, false
                )
            )
            ITEM_TYPE_PARENT -> ParentViewHolder(
                inflater.inflate(
                    R.layout.view_item_parent_theme, parent, false
                )
            )
            ITEM_TYPE_CHILD -> ChildViewHolder(
                inflater.inflate(
                    R.layout.view_item_child_theme, parent, false
                )
            )
            ITEM_TYPE_CHILD_TITLE -> ChildTitleViewHolder(
                inflater.inflate(
                    R.layout.view_progress_bar, parent, false
                )
            )
            ITEM_TYPE_SUB_CHILD -> SubChildViewHolder(
                inflater.inflate(
                    R.layout.view_item_sub_child_theme, parent, false
                )
            )
            else -> throw IllegalStateException()
        }
    }

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int) = itemList[position].type

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val element = itemList[position]
        holder.bind(element)
    }

    /**
     * Each subclass fixes its type code, and that code picks both the view type and the holder
     * built in onCreateViewHolder.
     */
    open inner class Item(var type: Int = ITEM_TYPE_PROGRESS)

    inner class ProgressItem : Item(ITEM_TYPE_PROGRESS)

    /**
     * isExpanded is true while this group's ChildItem rows are present in itemList.
     */
    inner class ParentItem(
        var groupTheme: GroupTheme,
        var isExpanded: Boolean
    ) : Item(ITEM_TYPE_PARENT)

    /**
     * isEnable is copied from the group's isPlayerHasPermission in addChildren and is passed on to
     * the theme's sub-child rows.
     */
    inner class ChildItem(
        var theme: ThemeDomain,
        var isEnable: Boolean,
        var isExpanded: Boolean
    ) : Item(ITEM_TYPE_CHILD)

    /**
     * biddingSystemType is kept so that selectSubChild can find the group row that owns this
     * sub-theme.
     */
    inner class SubChildItem(
        val biddingSystemType: BiddingSystemType,
        var subTheme: SubThemeDomain,
        var isEnable: Boolean
    ) : Item(ITEM_TYPE_SUB_CHILD)

    inner class ChildTitleItem : Item(ITEM_TYPE_CHILD_TITLE)

    inner class HeaderItem : Item(ITEM_TYPE_HEADER)

    /**
     * item holds the bound row, so click handlers and getPosition can find it again. Subclasses
     * call super.bind before their own work.
     */
    open inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var item: Item? = null

        open fun bind(i: Item) {
            item = i
        }
    }

    inner class ProgressViewHolder(view: View) : ViewHolder(view)

    inner class ChildTitleViewHolder(view: View) : ViewHolder(view)

    inner class SubChildViewHolder(
        view: View
    ) : ViewHolder(view), GameCheckBox.OnChangeCheckedListener {

        private var childItem: SubChildItem? = null

        init {
            itemView.viscth_cb_selection.setOnChangeCheckedListener(this)
        }

        /**
         * Ignored until bind has set childItem. A change can alter theme and group checkboxes in
         * other rows, so the whole list is redrawn.
         */
        override fun onClick(isChecked: Boolean) {
            val item = childItem
            if (item != null) {
                selectSubChild(
                    item.biddingSystemType, item.subTheme.id, item.subTheme.themeId, isChecked
                )
                notifyDataSetChanged()
            }
        }

        override fun bind(i: Item) {
            super.bind(i)
            i as SubChildItem
            childItem = i
            itemView.viscth_v_title.text = childItem?.subTheme?.name ?: ""

            itemView.viscth_cb_selection.setIsChecked(i.subTheme.selected)
            itemView.viscth_cb_selection.setIsEnableCheckBox(i.isEnable)

            itemView.viscth_v_title.setTextColor(
                appUtilResource.getColorRes(
                    if (i.isEnable) R.color.primaryBackgroundText else R.color.warmGrey
                )
            )

            initBottomLine()
        }

        /**
         * Picks one of three divider lines from the row below. If this row is last in the list or
         * the next row is a group, only the full line shows. If the next row is a ChildItem, only
         * the child line shows. Otherwise only the plain line shows. The || stops early, so
         * selfPosition + 1 is indexed only when a next row exists.
         */
        private fun initBottomLine() {
            item?.let { item ->
                val selfPosition = getPosition(item)
                val isLastChild = (itemList.size - 1 == selfPosition) ||
                        itemList[selfPosition + 1] is ParentItem
                val hasChild = selfPosition + 1 < itemList.size && itemList[selfPosition + 1] is ChildItem

                itemView.viscth_v_full_line.visibility = View.VISIBLE.takeIf { isLastChild } ?: GONE
                itemView.viscth_v_child_line.visibility = View.VISIBLE.takeIf { hasChild } ?: GONE

                itemView.viscth_v_line.visibility =
                    GONE.takeIf { isLastChild || hasChild } ?: View.VISIBLE
            }
        }

        /**
         * Marks the sub-theme inside the matching group's tree. A theme is then selected if any of
         * its sub-themes is, and the group if any sub-theme in any of its themes is. Example:
         * unchecking the only selected sub-theme of theme T clears T, and clears the group when
         * nothing else in it is selected. Rows built by addChildren wrap these same theme and
         * sub-theme objects, so the row branches write the same values again.
         */
        private fun selectSubChild(
            biddingSystemType: BiddingSystemType, subThemeId: String, themeId: String, isSelect: Boolean
        ) {
            itemList.forEach {
                if (it is ParentItem && it.groupTheme.biddingSystemType == biddingSystemType) {
                    it.groupTheme.themesList.filter {
                        it.id == themeId
                    }.forEach {
                        it.subThemes.filter { it.id == subThemeId }.forEach { subTheme ->
                            subTheme.selected = isSelect
                        }
                        it.selected = it.subThemes.any { it.selected }
                    }
                    it.groupTheme.isSelected = it.groupTheme.themesList.flatMap {
                        it.subThemes
                    }.any { it.selected }
                }

                if (it is ChildItem && it.theme.id == themeId) {
                    it.theme.subThemes.filter { it.id == subThemeId }.forEach { subTheme ->
                        subTheme.selected = isSelect
                    }
                    it.theme.selected = it.theme.subThemes.any { it.selected }
                }

                if (it is SubChildItem && it.subTheme.id == subThemeId) {
                    it.subTheme.selected = isSelect
                }
            }

        }
    }

    inner class ChildViewHolder(
        view: View
    ) : ViewHolder(view), GameCheckBox.OnChangeCheckedListener {

        private var childItem: ChildItem? = null

        /**
         * The arrow and divider lines are updated from the new flag before the child rows are
         * inserted or removed.
         */
        init {
            itemView.victh_cb_selection.setOnChangeCheckedListener(this)
            itemView.setOnClickListener {
                val element = item as ChildItem?
                if (element != null) {
                    element.isExpanded = !element.isExpanded
                    initArrowPosition(element.isExpanded)
                    initBottomLine(element.isExpanded)
                    if (element.isExpanded) {
                        addChildren(element)
                    } else {
                        deleteChildren(element)
                    }
                }
            }
        }

        /**
         * The cast assumes the row is bound. Selecting or clearing a theme applies the same value
         * to all of its sub-themes.
         */
        override fun onClick(isChecked: Boolean) {
            val item = item as ChildItem
            selectChild(item.theme.bidSystem, item.theme.id, isChecked)
            notifyDataSetChanged()
        }

        fun initArrowPosition(isExpanded: Boolean) {
            // -90 degrees when expanded, 90 when collapsed.
            itemView.victh_iv_arrow.rotation = (-90f).takeIf { isExpanded } ?: 90f
        }

        override fun bind(i: Item) {
            super.bind(i)
            i as ChildItem

            childItem = i

            itemView.victh_v_title.text = childItem?.theme?.name ?: ""

            initArrowPosition(i.isExpanded)
            initBottomLine(i.isExpanded)

            itemView.victh_cb_selection.setIsChecked(i.theme.selected)
            itemView.victh_cb_selection.setIsEnableCheckBox(i.isEnable)

            itemView.victh_v_title.setTextColor(
                appUtilResource.getColorRes(
                    if (i.isEnable) R.color.primaryBackgroundText else R.color.warmGrey
                )
            )
        }

        /**
         * The full line shows only when the row is last in its group and collapsed. The plain line
         * shows only when the row is neither last nor expanded. Example: an expanded theme in the
         * middle shows no line at all, because its sub-rows follow it.
         */
        fun initBottomLine(isExpanded: Boolean) {
            item?.let { item ->
                val selfPosition = getPosition(item)
                val isLastChild = (itemList.size - 1 == selfPosition) ||
                        itemList[selfPosition + 1] is ParentItem

                itemView.victh_v_full_line.visibility =
                    View.VISIBLE.takeIf { isLastChild && isExpanded.not() } ?: GONE

                itemView.victh_v_line.visibility =
                    GONE.takeIf { isLastChild || isExpanded } ?: View.VISIBLE
            }
        }

        /**
         * Builds one SubChildItem per sub-theme, each taking the theme's bid system and enabled
         * flag. Example: a row at index 3 with two sub-themes inserts rows at 4 and 5.
         * notifyItemChanged redraws the row itself.
         */
        fun addChildren(item: ChildItem) {
            val position = getPosition(item)
            val list = item.theme.subThemes.map {
                SubChildItem(
                    item.theme.bidSystem,
                    it,
                    item.isEnable
                )
            }
            itemList.addAll(position + 1, list)
            notifyItemChanged(position)
            notifyItemRangeInserted(position + 1, list.size)
        }

        /**
         * Counts the SubChildItem rows at or after the parent whose themeId matches this theme. It
         * then removes them from the highest index downward, so each earlier index stays valid.
         * Example: parent at 3 with count 2 removes index 5, then index 4.
         */
        fun deleteChildren(parent: ChildItem) {
            val parentPosition = getPosition(parent)
            var childCount = 0

            itemList.forEachIndexed { index, item ->
                if (index >= parentPosition) {
                    if (item is SubChildItem && item.subTheme.themeId == parent.theme.id) {
                        childCount++
                    }
                }
            }

            // the counted rows sit directly below the parent
            while (childCount >= 1) {
                itemList.removeAt(childCount + parentPosition)
                childCount--
            }

            notifyDataSetChanged()
        }
    }

    inner class ParentViewHolder(view: View) : ViewHolder(view),
        GameCheckBox.OnChangeCheckedListener {

        /**
         * Set in bind to the same row as item.
         */
        var partnerItem: Item? = null

        init {
            itemView.vipth_cb_selection.setOnChangeCheckedListener(this)
            itemView.setOnClickListener {
                val element = item as ParentItem?
                if (element != null) {
                    element.isExpanded = !element.isExpanded
                    initArrowPosition(element.isExpanded)
                    initBottomLine(element.isExpanded)
                    if (element.isExpanded) {
                        addChildren(element)
                    } else {
                        deleteChildren(element)
                    }
                }
            }
        }

        /**
         * The checkbox applies to the whole group: every theme and sub-theme under this bid system
         * takes the new value.
         */
        override fun onClick(isChecked: Boolean) {
            val item = item as ParentItem
            setSelectPartnerItem(item.groupTheme.biddingSystemType, isChecked)
            notifyDataSetChanged()
        }

        fun initArrowPosition(isExpanded: Boolean) {
            itemView.vipth_iv_arrow.rotation = (-90f).takeIf { isExpanded } ?: 90f
        }

        /**
         * 0 is View.VISIBLE, so the line shows only while the group is collapsed.
         */
        fun initBottomLine(isExpanded: Boolean) {
            itemView.vipth_v_line.visibility =
                GONE.takeIf { isExpanded } ?: 0
        }

        override fun bind(i: Item) {
            super.bind(i)
            i as ParentItem
            partnerItem = i

            initArrowPosition(i.isExpanded)
            initBottomLine(i.isExpanded)

            itemView.vipth_v_title.setText(
                BiddingSystemType.getBiddingSystemTypeName(
                    i.groupTheme.biddingSystemType
                )
            )
            itemView.vipth_cb_selection.setIsChecked(i.groupTheme.isSelected)
        }

        /**
         * Adds one collapsed ChildItem per theme, each enabled only if the group's
         * isPlayerHasPermission is set.
         */
        fun addChildren(item: ParentItem) {
            val position = getPosition(item)
            val list =
                item.groupTheme.themesList.map { ChildItem(it, item.groupTheme.isPlayerHasPermission, false) }
            itemList.addAll(position + 1, list)
            notifyItemChanged(position)
            notifyItemRangeInserted(position + 1, list.size)
        }

        /**
         * Counts this group's ChildItem rows at or after the parent. It also counts SubChildItem
         * rows whose themeId matches the most recent ChildItem seen, held in parentId, so the rows
         * of expanded themes are removed along with the group. Example: parent at 0 with two
         * themes, the second expanded with three sub-themes, gives a count of 5 and removes
         * indices 5 down to 1.
         */
        fun deleteChildren(parent: ParentItem) {
            val parentPosition = getPosition(parent)
            var childCount = 0
            var parentId = ""

            itemList.forEachIndexed { index, item ->
                if (index >= parentPosition) {
                    if (item is ChildItem && item.theme.bidSystem == parent.groupTheme.biddingSystemType) {
                        childCount++
                        parentId = item.theme.id
                    } else if (item is SubChildItem && item.subTheme.themeId == parentId) {
                        childCount++
                    }
                }
            }

            // the counted rows sit directly below the parent
            while (childCount >= 1) {
                itemList.removeAt(childCount + parentPosition)
                childCount--
            }

            notifyDataSetChanged()
        }
    }

    /**
     * Replaces all rows with collapsed group rows, so any expanded state is dropped.
     */
    fun setItemList(list: List<GroupTheme>) {
        itemList.clear()
        list.forEach { itemList.add(ParentItem(it, false)) }
        notifyDataSetChanged()
    }

    /**
     * Only sets flags to true; sub-themes missing from the list keep their current value. Example:
     * a list holding one sub-theme id of theme T in group G marks T and then G as selected. The
     * theme flag is recomputed on each sub-theme pass, and the last pass gives the final value.
     */
    fun setSelectedThemesId(list: List<String>) {
        itemList.forEach {
            if (it is ParentItem) {
                it.groupTheme.themesList.forEach { theme ->
                    theme.subThemes.forEach { subTheme ->
                        if (subTheme.id in list) {
                            subTheme.selected = true
                        }

                        theme.selected = theme.subThemes.any { it.selected }
                    }
                }

                it.groupTheme.isSelected = it.groupTheme.themesList.any { it.selected }
            }

            if (it is ChildItem) {
                it.theme.subThemes.filter { sub ->
                    sub.id in list
                }.forEach { subTheme ->
                    subTheme.selected = true
                }

                it.theme.selected = it.theme.subThemes.any { it.selected }
            }

            if (it is SubChildItem && it.subTheme.id in list) {
                it.subTheme.selected = true
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Collects the ids of all selected sub-themes, in group, then theme, then sub-theme order.
     * Theme and group flags are not read.
     */
    fun getAllSelectedThemes(): List<String> {
        val list = arrayListOf<String>()

        itemList.filterIsInstance<ParentItem>().forEach {
            it.groupTheme.themesList.flatMap { theme ->
                theme.subThemes
            }.filter { subTheme ->
                subTheme.selected
            }.forEach { sub ->
                list.add(sub.id)
            }
        }

        return list
    }

    /**
     * Sets the group, each of its themes and each sub-theme to isSelect. Any visible theme and
     * sub-child rows of the same bid system are set as well.
     */
    private fun setSelectPartnerItem(biddingSystemType: BiddingSystemType, isSelect: Boolean) {
        itemList.forEach { element ->
            if (element is ParentItem && element.groupTheme.biddingSystemType == biddingSystemType) {
                element.groupTheme.isSelected = isSelect
                element.groupTheme.themesList.forEach {
                    it.selected = isSelect
                    it.subThemes.forEach {
                        it.selected = isSelect
                    }
                }
            }

            if (element is ChildItem && element.theme.bidSystem == biddingSystemType) {
                element.theme.selected = isSelect
            }

            if (element is SubChildItem && element.biddingSystemType == biddingSystemType) {
                element.subTheme.selected = isSelect
            }
        }
    }

    // falls back to 0 when the item is not in the list
    private fun getPosition(item: Item) = itemList.indexOfFirst {
        it == item
    }.takeIf { it != -1 } ?: 0

    /**
     * Sets the theme and all its sub-themes to isSelect, then recomputes the group flag from every
     * sub-theme in the group. Example: checking a theme with two sub-themes marks both of them, so
     * the group becomes selected.
     */
    private fun selectChild(biddingSystemType: BiddingSystemType, themeId: String, isSelect: Boolean) {
        itemList.forEach { element ->
            if (element is ParentItem && element.groupTheme.biddingSystemType == biddingSystemType) {
                element.groupTheme.themesList.filter {
                    it.id == themeId
                }.forEach {
                    it.selected = isSelect
                    it.subThemes.forEach {
                        it.selected = isSelect
                    }
                }

                element.groupTheme.isSelected = element.groupTheme.themesList.flatMap {
                    it.subThemes
                }.any { it.selected }
            }

            if (element is ChildItem && element.theme.id == themeId) {
                element.theme.selected = isSelect
                element.theme.subThemes.forEach {
                    it.selected = isSelect
                }
            }

            // Sub-child rows are matched by their themeId, not by bid system.
            if (element is SubChildItem && element.subTheme.themeId == themeId) {
                element.subTheme.selected = isSelect
            }
        }
    }

    companion object {

        /**
         * These codes serve as RecyclerView view types, so they only need to be distinct.
         */
        private const val ITEM_TYPE_PROGRESS = 100
        private const val ITEM_TYPE_PARENT = 200
        private const val ITEM_TYPE_CHILD = 300
        private const val ITEM_TYPE_CHILD_TITLE = 400
        private const val ITEM_TYPE_HEADER = 500
        private const val ITEM_TYPE_SUB_CHILD = 600
    }
}
