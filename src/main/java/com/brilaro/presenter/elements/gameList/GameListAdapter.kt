/*
 * Feeds a RecyclerView with three sections of games (my turn, partner's turn, finished), each
 * headed by a title row that can collapse or expand its games. The three mutable lists and three
 * expanded flags are the only layout state, and every position is worked out from them on demand.
 * Lists and flags must therefore change before any notify call that refers to the new layout.
 * setGameList replaces whole sections, while updateGameList moves, replaces, prepends or deletes
 * single games by gameId with fine-grained notifications. Title holders toggle the flags and
 * forward search events; item holders forward clicks and write checkbox state back into the lists.
 */
package com.brilaro.presenter.elements.gameList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brilaro.device.util.appUtils.AppUtilMetrics
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.ExpandedSetting
import com.brilaro.domain.entities.TurnType
import com.brilaro.domain.entities.TurnType.FINISHED
import com.brilaro.domain.entities.TurnType.MY_TURN
import com.brilaro.domain.entities.TurnType.PARTNER_TURN
import com.brilaro.domain.entities.hand.GameItem
import com.brilaro.domain.entities.hand.HandItems
import com.brilaro.presenter.common.widjets.SearchView
import com.brilaro.presenter.common.widjets.TitleHandView
import com.brilaro.presenter.common.widjets.game.FinGameItemView
import com.brilaro.presenter.common.widjets.game.GameCheckBox
import com.brilaro.presenter.common.widjets.game.GameItemView
import com.brilaro.ubid.R
import javax.inject.Inject
import kotlin.math.absoluteValue

/**
 * The two injected helpers are used only to colour the search bar in the my-turn title row. Row 0
 * is always the my-turn title, and the other two titles always take a row each. Example with 2, 1
 * and 3 games, all expanded: row 0 is a title, rows 1–2 my turn, row 3 the partner title, row 4 a
 * partner game, row 5 the finished title, rows 6–8 finished games, for 9 rows in all.
 */
class GameListAdapter @Inject constructor(
    val appUtilResources: AppUtilResources,
    val appUtilMetrics: AppUtilMetrics
) : RecyclerView.Adapter<GameListAdapter.ViewHolder>() {

    /**
     * View type ids. onCreateViewHolder maps each one to a layout and holder class, and
     * onBindViewHolder casts holders assuming that mapping holds.
     */
    companion object {
        const val TYPE_TITLE_MY_HAND = 100
        const val TYPE_TITLE_PARTNER_HAND = 200
        const val TYPE_TITLE_FINISHED = 300
        const val TYPE_ITEM = 400
        const val TYPE_FIN_ITEM = 500
    }

    /**
     * Receives text and done events from the search box in the my-turn title. While it is null,
     * those events are dropped.
     */
    private var searchListener: SearchView.OnSearchTextChangedListener? = null
    /**
     * Read by the item holders at bind time, so a change only shows after rows are rebound.
     */
    private var isCheckBoxVisible: Boolean = false

    /**
     * New or moved games are inserted at index 0, so the latest change shows first. initList
     * compares these lists by identity to find their expanded flag, so they are mutated in place
     * rather than reassigned.
     */
    private var itemMyTurn = mutableListOf<GameItem>()
    private var itemPartnerTurn = mutableListOf<GameItem>()
    private var itemFinished = mutableListOf<GameItem>()

    /**
     * When a flag is false, that section's games stay in its list but count as zero rows, which
     * shifts every later position up.
     */
    private var isExpandedMyTurn = true
    private var isExpandedPartnerTurn = true
    private var isExpandedFinished = true

    /**
     * Receives item clicks and checkbox changes, carrying the game id held by the holder.
     */
    private var onClickListener: OnClickItemListener? = null
    /**
     * Set by setSelectItem. updateMyTurn marks an incoming game as selected when its id matches
     * this value.
     */
    private var selectedGame: String = ""

    // Rows: my-turn title, my-turn games, partner title, partner games, finished title, finished games.
    // Games of a collapsed section are not counted.
    override fun getItemViewType(position: Int): Int {
        // A position matching none of the cases falls to the base type 0, which onCreateViewHolder
        // rejects with an IllegalStateException.
        return when {
            isTitleMyHand(position) -> TYPE_TITLE_MY_HAND
            isTitlePartnerHand(position) -> TYPE_TITLE_PARTNER_HAND
            isTitleFinished(position) -> TYPE_TITLE_FINISHED

            isMyTurn(position) || isPartnerTurn(position) -> TYPE_ITEM
            isFinished(position) -> TYPE_FIN_ITEM

            else -> super.getItemViewType(position)
        }
    }

    /**
     * Each section's visible game count: the list size when expanded, 0 when collapsed. All
     * position helpers add these counts, so flipping one flag moves every later section.
     */
    private fun getMyTurnCount() = if (isExpandedMyTurn) itemMyTurn.size else 0

    private fun getPartnerTurnCount() = if (isExpandedPartnerTurn) itemPartnerTurn.size else 0

    private fun getFinishedCount() = if (isExpandedFinished) itemFinished.size else 0

    /**
     * Each title takes exactly one row, and the my-turn title is fixed at row 0.
     */
    private fun getTitleMyHandPosition() = 0

    private fun getTitleMyTurnCount() = 1

    private fun getTitlePartnerTurnCount() = 1

    private fun getTitleFinishedCount() = 1

    private fun isTitleMyHand(position: Int) = position == getTitleMyHandPosition()

    /**
     * With m visible my-turn games, the partner title is at row 1 + m; with m == 0 that is row 1.
     */
    private fun isTitlePartnerHand(position: Int): Boolean {
        return (position == getTitleMyTurnCount() && getMyTurnCount() == 0) ||
                (position == getTitleMyTurnCount() + getMyTurnCount())
    }

    /**
     * Returns the same row that isTitlePartnerHand accepts; setGameList uses it as a section
     * start.
     */
    private fun getTitlePartnerHandPosition(): Int {
        return if (getMyTurnCount() == 0) getTitleMyTurnCount()
        else getTitleMyTurnCount() + getMyTurnCount()
    }

    /**
     * The finished title sits at 2 + m + p: two title rows plus the visible games above it.
     * Example: m = 2 and p = 1 give row 5.
     */
    private fun isTitleFinished(position: Int): Boolean {
        return (position == getTitleMyTurnCount() + getTitlePartnerTurnCount() && (getMyTurnCount() + getPartnerTurnCount() == 0)) ||
                (position == getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount())
    }

    private fun getTitleFinishedPosition(): Int {
        return if (getMyTurnCount() + getPartnerTurnCount() == 0)
            getTitleMyTurnCount() + getTitlePartnerTurnCount()
        else
            getTitleMyTurnCount() + getMyTurnCount() + getPartnerTurnCount() + getTitlePartnerTurnCount()
    }

    /**
     * Covers rows 1 to m. The != 0 check empties the range when the section is collapsed or has no
     * games.
     */
    private fun isMyTurn(position: Int) = position >= getTitleMyTurnCount() &&
            getMyTurnCount() != 0 && position < getTitleMyTurnCount() + getMyTurnCount()


    /**
     * Partner games fill rows 2 + m through 1 + m + p, right below the partner title.
     */
    private fun isPartnerTurn(position: Int) = position >= getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() &&
            getPartnerTurnCount() != 0 && position < getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount()

    /**
     * Finished games start at 3 + m + p and run for f rows. Example: m = 2, p = 1, f = 3 give rows
     * 6 to 8.
     */
    private fun isFinished(position: Int) = position >= getTitleMyTurnCount() +
            getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount() + getTitleFinishedCount() &&
            getFinishedCount() != 0 && position < getTitleMyTurnCount() +
            getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount() + getTitleFinishedCount() + getFinishedCount()

    /**
     * Three title rows plus the visible games, so the count is never below 3.
     */
    override fun getItemCount() =
        getMyTurnCount() + getPartnerTurnCount() + getFinishedCount() + getTitlePartnerTurnCount() +
                getTitleMyTurnCount() + getTitleFinishedCount()

    /**
     * The my-turn title has its own layout with a search box. The partner and finished titles
     * share one layout and differ only in the TurnType passed to the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_ITEM -> {
                val itemView = inflater.inflate(R.layout.view_item_game, parent, false)
                ItemViewHolder(itemView)
            }
            TYPE_TITLE_MY_HAND -> {
                val itemView = inflater.inflate(R.layout.view_item_game_title_my_turn, parent, false)
                TitleMyTurnViewHolder(MY_TURN, itemView)
            }
            TYPE_TITLE_PARTNER_HAND -> {
                val itemView = inflater.inflate(R.layout.view_item_game_title, parent, false)
                TitleViewHolder(PARTNER_TURN, itemView)
            }
            TYPE_TITLE_FINISHED -> {
                val itemView = inflater.inflate(R.layout.view_item_game_title, parent, false)
                TitleViewHolder(FINISHED, itemView)
            }
            TYPE_FIN_ITEM -> {
                val itemView = inflater.inflate(R.layout.view_item_finished_game, parent, false)
                FinItemViewHolder(itemView)
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * Converts the row to a list index. Index 0 marks the first game of a section, whose holder
     * hides its top line. The boolean tells ItemViewHolder which list its checkbox writes back to.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when {
            isMyTurn(position) -> {
                val index = getMyTurnPosition(position)
                val lastItem = index == 0
                (holder as ItemViewHolder).bind(itemMyTurn[index], lastItem, true)
            }
            isPartnerTurn(position) -> {
                val index = getPartnerTurnPosition(position)
                val lastItem = index == 0
                (holder as ItemViewHolder).bind(itemPartnerTurn[index], lastItem, false)
            }
            isFinished(position) -> {
                val index = getFinishedPosition(position)
                val lastItem = index == 0
                (holder as FinItemViewHolder).bind(itemFinished[index], lastItem)
            }
            // Title rows only refresh their arrow from the current expanded flag.
            isTitleFinished(position) -> (holder as TitleViewHolder).bind()

            isTitleMyHand(position) -> (holder as TitleMyTurnViewHolder).bind()
            isTitlePartnerHand(position) -> (holder as TitleViewHolder).bind()
        }
    }

    /**
     * These helpers invert the position checks by subtracting the rows above each section.
     * Example: with m = 2 and p = 1, row 4 maps to partner index 0 and row 7 to finished index 1.
     */
    private fun getMyTurnPosition(position: Int): Int {
        return position - getTitleMyTurnCount()
    }

    private fun getPartnerTurnPosition(position: Int): Int {
        return position - (getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount())
    }

    private fun getFinishedPosition(position: Int): Int {
        return position - (getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount() + getTitleFinishedCount())
    }

    /**
     * Returning false leaves a holder that RecyclerView could not recycle, because of its view's
     * transient state, unrecycled rather than forcing it.
     */
    override fun onFailedToRecycleView(holder: ViewHolder) = false

    fun setOnClickItemListener(listener: OnClickItemListener) {
        onClickListener = listener
    }

    /**
     * Replaces oldList with newList and reports the rows under the title at startPosition. The
     * shared prefix is reported as changed and the surplus as removed or inserted. Example: 3
     * games shrinking to 1 under a title at 0 gives changed(1, 1) and removed(2, 2). Notifications
     * are sent only when the section is expanded.
     */
    private fun initList(newList: List<GameItem>, oldList: MutableList<GameItem>, startPosition: Int) {
        // The old size is captured before clearing so the change can be split into a shared part
        // and a surplus.
        val size = oldList.size
        oldList.clear()
        oldList.addAll(newList)
        val difference = oldList.size - size
        // The identity check finds the flag for the list passed in. A collapsed section has no
        // rows on screen, so it gets no notification.
        val isExpanded = (oldList === itemMyTurn && isExpandedMyTurn) ||
                (oldList === itemPartnerTurn && isExpandedPartnerTurn) ||
                (oldList === itemFinished && isExpandedFinished)
        if (!isExpanded) return
        when {
            difference < 0 -> {
                notifyItemRangeChanged(startPosition + 1, oldList.size)
                notifyItemRangeRemoved(startPosition + 1 + oldList.size, difference.absoluteValue)
            }
            difference == 0 -> {
                notifyItemRangeChanged(startPosition + 1, oldList.size)
            }
            else -> {
                // Example of growth: 1 game growing to 4 under a title at row 3 gives changed(4,
                // 1) and inserted(5, 3).
                notifyItemRangeChanged(startPosition + 1, size)
                notifyItemRangeInserted(startPosition + 1 + size, difference.absoluteValue)
            }
        }

    }

    /**
     * Sections are replaced in order, and each title position is read just before its call, so it
     * already reflects the new sizes above it. Example: if my turn grows from 2 to 5 games, the
     * partner title start is 6, not 3.
     */
    fun setGameList(holder: HandItems) {
        initList(holder.myTurn, itemMyTurn, getTitleMyHandPosition())
        initList(holder.partnerTurn, itemPartnerTurn, getTitlePartnerHandPosition())
        initList(holder.finished, itemFinished, getTitleFinishedPosition())
    }

    /**
     * Steps run in a fixed order: my turn, partner, finished, then deletions. Each step looks
     * games up by gameId across the lists, so a game named in a later step ends up where that step
     * puts it.
     */
    fun updateGameList(holder: HandItems) {
        updateMyTurn(holder.myTurn)
        updatePartnerTurn(holder.partnerTurn)
        updateFinished(holder.finished)
        updateDeleteList(holder.delete)
    }

    /**
     * Each incoming game either moves from the partner list to the top of my turn, replaces its
     * copy in my turn in place, or is prepended. Only the first match is handled, and an empty
     * list does nothing.
     */
    private fun updateMyTurn(list: List<GameItem>) {
        if (list.isEmpty()) {
            return
        }

        loop@ for (gameItem in list) {
            // The incoming object replaces the stored one, so the selection is reapplied from
            // selectedGame.
            gameItem.isSelect = gameItem.gameId == selectedGame

            for (i in 0 until itemPartnerTurn.size) {
                if (gameItem.gameId == itemPartnerTurn[i].gameId) {
                    // The lists change before notifying, so getMyTurnCount() already includes the
                    // moved game, and the source row 1 + (m - 1) + 1 + i is its old partner row.
                    // Example: with 2 my-turn games before and i = 0, the game moves from row 4 to
                    // row 1.
                    itemPartnerTurn.removeAt(i)
                    itemMyTurn.add(0, gameItem)
                    if (isExpandedPartnerTurn && isExpandedMyTurn) {
                        notifyItemMoved(getTitleMyTurnCount() + getMyTurnCount() - 1 + getTitlePartnerTurnCount() + i, getTitleMyTurnCount())
                        // The moved row is rebound, and so is the row below it, which used to be
                        // first and now needs its top line.
                        notifyItemChanged(getTitleMyTurnCount())
                        if (getMyTurnCount() > 1) {
                            notifyItemChanged(getTitleMyTurnCount() + 1)
                        }
                    } else if (isExpandedMyTurn) {
                        // Only the destination is visible, so the move shows as an insertion at
                        // row 1.
                        notifyItemInserted(getTitleMyTurnCount())
                    } else if (isExpandedPartnerTurn) {
                        // Only the source is visible. The collapsed my-turn section counts as 0,
                        // so this removes row 2 + i.
                        notifyItemRemoved(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + i)
                    }

                    // Leaving this loop right after removeAt keeps its fixed index range from
                    // running past the shortened list.
                    continue@loop
                }
            }

            for (i in 0 until itemMyTurn.size) {
                if (gameItem.gameId == itemMyTurn[i].gameId) {
                    // Replacing at the same index keeps the row in place, so one change
                    // notification is enough.
                    itemMyTurn.removeAt(i)
                    itemMyTurn.add(i, gameItem)
                    if (isExpandedMyTurn) {
                        notifyItemChanged(getTitleMyTurnCount() + i)
                    }

                    continue@loop
                }
            }

            // A new game goes on top, and the former first row, now row 2, is rebound to show its
            // top line.
            itemMyTurn.add(0, gameItem)
            if (isExpandedMyTurn) {
                notifyItemInserted(getTitleMyTurnCount())
                if (getMyTurnCount() > 1) {
                    notifyItemChanged(getTitleMyTurnCount() + 1)
                }
            }
        }
    }

    /**
     * Mirrors updateMyTurn with the two sections swapped. A game found in my turn moves to the top
     * of the partner section, one already there is replaced in place, and any other is prepended.
     */
    private fun updatePartnerTurn(list: List<GameItem>) {
        if (list.isEmpty()) {
            return
        }

        loop@ for (gameItem in list) {
            for (i in 0 until itemMyTurn.size) {
                if (gameItem.gameId == itemMyTurn[i].gameId) {
                    itemMyTurn.removeAt(i)
                    itemPartnerTurn.add(0, gameItem)
                    if (isExpandedPartnerTurn && isExpandedMyTurn) {
                        // The source is my-turn row 1 + i, and the target is the first partner
                        // row, computed with the already reduced my-turn count. Example: with 3
                        // my-turn games before and i = 1, row 2 moves to row 4.
                        notifyItemMoved(getTitleMyTurnCount() + i, getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount())
                        notifyItemChanged(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount())
                        if (getPartnerTurnCount() > 1) {
                            notifyItemChanged(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + 1)
                        }
                    } else if (isExpandedPartnerTurn) {
                        // Only the partner section is visible; with my turn collapsed, its first
                        // game row is 2.
                        notifyItemInserted(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount())
                    } else if (isExpandedMyTurn) {
                        // Only my turn is visible, so the game simply disappears from row 1 + i.
                        notifyItemRemoved(getTitleMyTurnCount() + i)
                    }

                    continue@loop
                }
            }

            for (i in 0 until itemPartnerTurn.size) {
                if (gameItem.gameId == itemPartnerTurn[i].gameId) {
                    itemPartnerTurn.removeAt(i)
                    itemPartnerTurn.add(i, gameItem)
                    if (isExpandedPartnerTurn) {
                        notifyItemChanged(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + i)
                    }

                    continue@loop
                }
            }

            itemPartnerTurn.add(0, gameItem)
            if (isExpandedPartnerTurn) {
                notifyItemInserted(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount())
                if (getPartnerTurnCount() > 1) {
                    notifyItemChanged(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + 1)
                }
            }
        }
    }

    /**
     * A game can move into the finished section from either active section, be replaced in place,
     * or be prepended. Each incoming game stops at its first match.
     */
    private fun updateFinished(list: List<GameItem>) {
        if (list.isEmpty()) {
            return
        }

        loop@ for (gameItem in list) {
            for (i in 0 until itemMyTurn.size) {
                if (gameItem.gameId == itemMyTurn[i].gameId) {
                    itemMyTurn.removeAt(i)
                    itemFinished.add(0, gameItem)
                    if (isExpandedFinished && isExpandedMyTurn) {
                        // The target is the first finished row, 3 + m + p, using counts taken
                        // after the move. Example: m going from 2 to 1 with p = 1 moves row 1 + i
                        // to row 5.
                        notifyItemMoved(
                            getTitleMyTurnCount() + i,
                            getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount() + getTitleFinishedCount()
                        )
                        notifyItemChanged(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount() + getTitleFinishedCount())
                        if (getFinishedCount() > 1) {
                            notifyItemChanged(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount() + getTitleFinishedCount() + 1)
                        }
                    } else if (isExpandedFinished) {
                        // Finished is visible but my turn is collapsed, so m counts as 0 when
                        // finding the inserted row.
                        notifyItemInserted(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount() + getTitleFinishedCount())
                    } else if (isExpandedMyTurn) {
                        notifyItemRemoved(getTitleMyTurnCount() + i)
                    }

                    continue@loop
                }
            }

            for (i in 0 until itemPartnerTurn.size) {
                if (gameItem.gameId == itemPartnerTurn[i].gameId) {
                    itemPartnerTurn.removeAt(i)
                    itemFinished.add(0, gameItem)
                    if (isExpandedFinished && isExpandedPartnerTurn) {
                        // This move leaves m unchanged, so 2 + m + i is still the game's old
                        // partner row.
                        notifyItemMoved(
                            getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + i,
                            getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount() + getTitleFinishedCount()
                        )
                        notifyItemChanged(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount() + getTitleFinishedCount())
                        if (getFinishedCount() > 1) {
                            notifyItemChanged(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount() + getTitleFinishedCount() + 1)
                        }
                    } else if (isExpandedFinished) {
                        notifyItemInserted(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount() + getTitleFinishedCount())
                    } else if (isExpandedPartnerTurn) {
                        notifyItemRemoved(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + i)
                    }

                    continue@loop
                }
            }

            for (i in 0 until itemFinished.size) {
                if (gameItem.gameId == itemFinished[i].gameId) {
                    itemFinished.removeAt(i)
                    itemFinished.add(i, gameItem)
                    if (isExpandedFinished) {
                        notifyItemChanged(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount() + getTitleFinishedCount() + i)
                    }

                    continue@loop
                }
            }

            itemFinished.add(0, gameItem)
            if (isExpandedFinished) {
                // A new finished game inserts one row at 3 + m + p.
                notifyItemRangeInserted(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount() + getTitleFinishedCount(), 1)
            }

            // getFinishedCount() is 0 while the section is collapsed, so this rebind of the former
            // first row only runs when it is visible.
            if (getFinishedCount() > 1) {
                notifyItemChanged(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount() + getTitleFinishedCount() + 1)
            }
        }
    }

    /**
     * Each listed game is removed from the first list that holds it, checking my turn, then
     * partner, then finished. Any non-empty list ends with notifyDataSetChanged, so every row is
     * rebound after the per-row notifications.
     */
    private fun updateDeleteList(list: List<GameItem>) {
        if (list.isEmpty()) {
            return
        }

        loop@ for (gameItem in list) {
            for (i in 0 until itemMyTurn.size) {
                if (gameItem.gameId == itemMyTurn[i].gameId) {
                    itemMyTurn.removeAt(i)
                    if (isExpandedMyTurn) {
                        // Row 1 + i is where the game sat before removal.
                        notifyItemRemoved(getTitleMyTurnCount() + i)
                    }

                    notifyItemRangeChanged(getTitleMyTurnCount() + i, itemCount)
                    continue@loop
                }
            }

            for (i in 0 until itemPartnerTurn.size) {
                if (gameItem.gameId == itemPartnerTurn[i].gameId) {
                    itemPartnerTurn.removeAt(i)
                    if (isExpandedPartnerTurn) {
                        notifyItemRemoved(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + i)
                    }

                    notifyItemRangeChanged(getTitleMyTurnCount() + i, itemCount)
                    continue@loop
                }
            }

            for (i in 0 until itemFinished.size) {
                if (gameItem.gameId == itemFinished[i].gameId) {
                    itemFinished.removeAt(i)
                    if (isExpandedFinished) {
                        notifyItemRemoved(getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() + getPartnerTurnCount() + getTitleFinishedCount() + i)
                    }

                    notifyItemRangeChanged(getTitleMyTurnCount() + i, itemCount)
                    // break ends the finished search, which is the last one, so it has the same
                    // effect as continuing the outer loop.
                    break
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Stores the id for later updateMyTurn calls, marks the matching game in all three lists and
     * unmarks the rest. An id that matches nothing clears every selection.
     */
    fun setSelectItem(gameId: String) {
        selectedGame = gameId

        itemFinished.forEach { item -> item.isSelect = item.gameId == gameId }
        itemMyTurn.forEach { item -> item.isSelect = item.gameId == gameId }
        itemPartnerTurn.forEach { item -> item.isSelect = item.gameId == gameId }
        notifyDataSetChanged()
    }

    /**
     * Snapshot of the three flags, in a form that setExpandedSettings can restore.
     */
    fun getExpandedSettings(): ExpandedSetting {
        return ExpandedSetting(
            isExpandedMyTurn,
            isExpandedPartnerTurn,
            isExpandedFinished
        )
    }

    /**
     * Any flag can shift every later row, so a full refresh follows instead of range
     * notifications.
     */
    fun setExpandedSettings(settings: ExpandedSetting) {
        isExpandedMyTurn = settings.isMyTurnExpanded
        isExpandedFinished = settings.isFinishedExpanded
        isExpandedPartnerTurn = settings.isPartnerTurnExpanded

        notifyDataSetChanged()
    }

    /**
     * Hiding the checkboxes also clears every game's checked flag, so showing them again starts
     * unchecked. Visibility is read at bind time, which is why everything is rebound.
     */
    fun setCheckBoxVisibility(isVisible: Boolean) {
        isCheckBoxVisible = isVisible
        if (!isVisible) {
            setCheckedAll(false, itemMyTurn)
            setCheckedAll(false, itemPartnerTurn)
            setCheckedAll(false, itemFinished)
        }
        notifyDataSetChanged()
    }

    private fun setCheckedAll(isChecked: Boolean, list: MutableList<GameItem>) {
        if (list.isEmpty()) return

        list.forEach { gameItem: GameItem ->
            gameItem.isChecked = isChecked
        }

    }

    fun setOnSearchTextChangedListener(listener: SearchView.OnSearchTextChangedListener) {
        searchListener = listener
    }

    /**
     * Empties all sections. The three title rows remain, so getItemCount becomes 3.
     */
    fun cleanGameList() {
        itemFinished.clear()
        itemMyTurn.clear()
        itemPartnerTurn.clear()
        notifyDataSetChanged()
    }

    /**
     * Common base so the adapter has one holder type; onBindViewHolder casts to the concrete
     * holder for each kind of row.
     */
    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Holder for my-turn and partner games. bind sets gameId and isMyTurn, and the click and
     * checkbox callbacks read them later, so they reflect the last game bound.
     */
    inner class ItemViewHolder(itemView: View) : ViewHolder(itemView),
        GameCheckBox.OnChangeCheckedListener {
        private var isMyTurn = false
        var gameId: String? = null

        init {
            // The listener is looked up at click time, so one set later still gets clicks; gameId
            // is null before the first bind.
            itemView.setOnClickListener {
                onClickListener?.onClickItem(gameId)
            }
            (itemView as GameItemView).setOnChangeCheckedListener(this)
        }

        /**
         * Stores the checked state on the game so it survives rebinding. adapterPosition is turned
         * back into a list index with the helper for the section recorded in bind.
         */
        override fun onClick(isChecked: Boolean) {
            onClickListener?.onClickCheckBox(gameId, isChecked)
            if (isMyTurn) itemMyTurn[getMyTurnPosition(adapterPosition)].isChecked = isChecked
            else itemPartnerTurn[getPartnerTurnPosition(adapterPosition)].isChecked = isChecked
        }

        /**
         * When isFirstItem is true, the top line is hidden.
         */
        fun bind(gameItem: GameItem, isFirstItem: Boolean, myTurn: Boolean) {
            isMyTurn = myTurn
            gameId = gameItem.gameId
            (itemView as GameItemView).initGame(gameItem)
            (itemView as GameItemView).setVisibilityTopLine(!isFirstItem)
            (itemView as GameItemView).setVisibilityCheckBox(isCheckBoxVisible)
        }
    }

    /**
     * Finished-game version of ItemViewHolder, which writes checkbox state into the finished list.
     */
    inner class FinItemViewHolder(itemView: View) : ViewHolder(itemView),
        GameCheckBox.OnChangeCheckedListener {
        var gameId: String? = null

        init {
            itemView.setOnClickListener {
                onClickListener?.onClickItem(gameId)
            }
            (itemView as FinGameItemView).setOnChangeCheckedListener(this)
        }

        override fun onClick(isChecked: Boolean) {
            onClickListener?.onClickCheckBox(gameId, isChecked)
            itemFinished[getFinishedPosition(adapterPosition)].isChecked = isChecked
        }

        fun bind(gameItem: GameItem, isFirstItem: Boolean) {
            gameId = gameItem.gameId
            (itemView as FinGameItemView).initGame(gameItem)
            (itemView as FinGameItemView).setVisibilityTopLine(!isFirstItem)
            (itemView as FinGameItemView).setVisibilityCheckBox(isCheckBoxVisible)
        }
    }

    /**
     * Header with the search box; it forwards search events to searchListener and toggles a
     * section when its tab is clicked. turnType picks which flag the arrow and tab use, and
     * onCreateViewHolder always passes MY_TURN.
     */
    inner class TitleMyTurnViewHolder(private val turnType: TurnType, itemView: View) :
        ViewHolder(itemView), SearchView.OnSearchTextChangedListener,
        TitleHandView.OnClickTabListener {
        init {
            itemView.findViewById<SearchView>(R.id.vigtmt_sv_search)
                .setOnSearchTextChangedListener(this)
            initSearchMenu()

            itemView.findViewById<TitleHandView>(R.id.vigtmt_thv_title)
                .initTitle(turnType)
            itemView.findViewById<TitleHandView>(R.id.vigtmt_thv_title)
                .setOnClickTabListener(this)

        }

        private fun initSearchMenu() {
            // Tablets get a grey search field, a text-coloured cancel and a white container; other
            // devices get a white field and cancel on the app-bar colour.
            val isTablet = appUtilMetrics.isTablet
            itemView.findViewById<SearchView>(R.id.vigtmt_sv_search)
                .setBackgroundSearchColor(
                    appUtilResources.getColorRes(
                        if (isTablet) R.color.grayLite2 else android.R.color.white
                    )
                )

            itemView.findViewById<SearchView>(R.id.vigtmt_sv_search)
                .setCancelColor(
                    appUtilResources.getColorRes(
                        if (isTablet) R.color.primaryBackgroundText else android.R.color.white
                    )
                )

            itemView.findViewById<ConstraintLayout>(R.id.vigtmt_fl_container)
                .setBackgroundColor(
                    appUtilResources.getColorRes(
                        if (isTablet) android.R.color.white else R.color.c_app_bar
                    )
                )
        }

        override fun onTextChanged(text: String) {
            searchListener?.onTextChanged(text)
        }

        override fun onDoneClicked(text: String) {
            searchListener?.onDoneClicked(text)
        }

        /**
         * Points the arrow using this section's flag; any other TurnType passes false.
         */
        fun bind() {
            itemView.findViewById<TitleHandView>(R.id.vigtmt_thv_title)
                .setArrowPosition(
                    when (turnType) {
                        MY_TURN -> isExpandedMyTurn
                        PARTNER_TURN -> isExpandedPartnerTurn
                        FINISHED -> isExpandedFinished
                        else -> false
                    }
                )
        }

        /**
         * The type argument is ignored, and turnType picks the section. A click matching the
         * current state does nothing. The flag is set before updateGame, so the counts passed in
         * already reflect the new state.
         */
        override fun onClickTab(type: TurnType, isUp: Boolean) {
            when (turnType) {
                MY_TURN -> {
                    if (isExpandedMyTurn == isUp) return
                    isExpandedMyTurn = isUp
                    updateGame(isExpandedMyTurn, getTitleMyTurnCount(), getMyTurnCount())
                }
                PARTNER_TURN -> {
                    if (isExpandedPartnerTurn == isUp) return
                    isExpandedPartnerTurn = isUp
                    updateGame(
                        isExpandedPartnerTurn,
                        getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount(),
                        getPartnerTurnCount()
                    )
                }
                FINISHED -> {
                    if (isExpandedFinished == isUp) return
                    isExpandedFinished = isUp
                    updateGame(
                        isExpandedFinished,
                        getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() +
                                getPartnerTurnCount() + getTitleFinishedCount(), getFinishedCount()
                    )
                }
                else -> {
                }
            }
        }


        /**
         * Expanding inserts total rows starting at the section's first game row; example: 2
         * my-turn and 4 partner games insert 4 rows at row 4. When collapsing, total is already 0
         * after the flag change, so everything is rebound instead.
         */
        fun updateGame(isUp: Boolean, startPosition: Int, total: Int) {
            if (isUp) {
                notifyItemRangeInserted(startPosition, total)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Header for the partner and finished sections. It toggles its section the same way as the
     * my-turn header but has no search box.
     */
    inner class TitleViewHolder(private val turnType: TurnType, itemView: View) :
        ViewHolder(itemView), TitleHandView.OnClickTabListener {
        init {
            itemView.findViewById<TitleHandView>(R.id.vigt_thv_title)
                .initTitle(turnType)
            itemView.findViewById<TitleHandView>(R.id.vigt_thv_title)
                .setOnClickTabListener(this)
        }

        fun bind() {
            itemView.findViewById<TitleHandView>(R.id.vigt_thv_title)
                .setArrowPosition(
                    when (turnType) {
                        MY_TURN -> isExpandedMyTurn
                        PARTNER_TURN -> isExpandedPartnerTurn
                        FINISHED -> isExpandedFinished
                        else -> false
                    }
                )
        }

        override fun onClickTab(type: TurnType, isUp: Boolean) {
            when (turnType) {
                MY_TURN -> {
                    if (isExpandedMyTurn == isUp) return
                    isExpandedMyTurn = isUp
                    updateGame(isExpandedMyTurn, getTitleMyTurnCount(), getMyTurnCount())
                }
                PARTNER_TURN -> {
                    if (isExpandedPartnerTurn == isUp) return
                    isExpandedPartnerTurn = isUp
                    updateGame(
                        isExpandedPartnerTurn,
                        getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount(),
                        getPartnerTurnCount()
                    )
                }
                FINISHED -> {
                    if (isExpandedFinished == isUp) return
                    isExpandedFinished = isUp
                    updateGame(
                        isExpandedFinished,
                        getTitleMyTurnCount() + getMyTurnCount() + getTitlePartnerTurnCount() +
                                getPartnerTurnCount() + getTitleFinishedCount(), getFinishedCount()
                    )
                }
                else -> {
                }
            }
        }

        fun updateGame(isUp: Boolean, startPosition: Int, total: Int) {
            if (isUp) {
                notifyItemRangeInserted(startPosition, total)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Both callbacks get the holder's game id, which is null if the holder was never bound.
     */
    interface OnClickItemListener {
        fun onClickCheckBox(gameItem: String?, isChecked: Boolean)
        fun onClickItem(gameItem: String?)
    }
}
