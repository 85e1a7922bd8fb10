/*
 * Shows a bridge auction as a single RecyclerView list. The list holds a header with the east and
 * west nicknames, then the actual auction rows. Once the game is FINISHED, titled sections for the
 * suggested and preferred auctions follow, and a hint row always comes last. setGameDetails loads
 * the lists and the status, and every position-to-row mapping is worked out from the get...Count
 * helpers, so the counts and index offsets must stay in step. Binding a row that waits on the
 * local player records it as myTurnBidBoard, and setTempMyTurnBid depends on that. setExplanation
 * selects a bid and fills the hint.
 */
package com.brilaro.presenter.elements.gameDetails

import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.BiddingSystemType
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.SetBidBoard
import com.brilaro.domain.entities.bid.BidBoard
import com.brilaro.domain.entities.bid.BidWaitingType
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.Status
import com.brilaro.domain.entities.player.Player
import com.brilaro.presenter.common.widjets.bidTable.BidBoardTitleView
import com.brilaro.presenter.common.widjets.bidTable.SetBidBoardView
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R
import javax.inject.Inject

/**
 * Built by injection; appUtilResources supplies the title strings.
 */
class BidTableAdapter @Inject constructor(
    private val appUtilResources: AppUtilResources
) : RecyclerView.Adapter<BidTableAdapter.BaseViewHolder>() {

    /**
     * Read from the player's bridge profile in setGameDetails; a nickname tap reaches the listener
     * only when this is true.
     */
    private var isEastHasBiddingPreferences = false
    private var isWestHasBiddingPreferences = false

    /**
     * Actual auction rows, shown whatever the status.
     */
    private val bidSetList = mutableListOf<SetBidBoard>()
    /**
     * Filled only when the game details allow showing the result; its rows count only when status
     * is FINISHED.
     */
    private val suggestedBidSetList = mutableListOf<SetBidBoard>()
    private val preferredBidSetList = mutableListOf<SetBidBoard>()
    /**
     * Last east or west bid board found waiting on the local player; set as a side effect of
     * BidViewHolder.bind, and cleared in setGameDetails.
     */
    private var myTurnBidBoard: BidBoard? = null
    /**
     * Bid the player has picked but not yet confirmed, drawn in place of the waiting seat until it
     * is cleared.
     */
    private var tempMyTurnBid: BidBoard? = null
    private var listener: OnClickBidListener? = null
    /**
     * The default PLAYING hides every title and the suggested and preferred rows until
     * setGameDetails supplies FINISHED.
     */
    private var status = Status.PLAYING

    private var hint = ""
    private var eastPlayerNickname = ""
    private var westPlayerNickname = ""
    private var biddingSystemType = BiddingSystemType.BASIC

    /**
     * Example: finished, 3 actual, 2 suggested, 1 preferred gives 1+1+1+3+2+1+1+1 = 11 rows:
     * header 0, actual title 1, bids 2–4, according title 5, suggested 6–7, preferred title 8,
     * preferred 9, hint 10. While playing with 3 bids: header 0, bids 1–3, hint 4, so 5 rows.
     */
    override fun getItemCount(): Int {
        return getHeaderCount() +
                getActualTitleCount() +
                getAccordingTitleCount() +
                getBidSetCount() +
                getSuggestedBidSetCount() +
                getHintCount()+
                getPreferredTitleCount()+
                getPreferredBidSetCount()
    }

    /**
     * Each title count is 0 or 1, so a title appears only above a non-empty section in a finished
     * game.
     */
    private fun getActualTitleCount() = if (status == Status.FINISHED && bidSetList.isNotEmpty()) 1 else 0

    private fun getAccordingTitleCount() =
        if (status == Status.FINISHED && suggestedBidSetList.isNotEmpty()) 1 else 0

    private fun getPreferredTitleCount()=
        if (status == Status.FINISHED && preferredBidSetList.isNotEmpty()) 1 else 0


    private fun getBidSetCount() = bidSetList.size

    /**
     * The list may hold rows while the game is unfinished; they are simply not counted until
     * status is FINISHED.
     */
    private fun getSuggestedBidSetCount() = if (status == Status.FINISHED) suggestedBidSetList.size else 0

    private fun getPreferredBidSetCount()= if (status == Status.FINISHED) preferredBidSetList.size else 0

    private fun getHeaderCount() = 1

    private fun getHintCount() = 1

    /**
     * The checks follow section order, each testing a range built from the counts above it; the
     * hint check comes last.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isHeaderType(position) -> { HEADER_TYPE }
            isTitleType(position) -> { TITLE_TYPE }
            isBidSetType(position) -> { BID_TYPE }
            isSuggestedBidSetType(position) -> { SUGGESTED_BID_TYPE }
            isPreferredBidType(position) -> {PREFERRED_BID_TYPE}
            isHintType(position) -> { HINT_TYPE }
            else -> {super.getItemViewType(position)}
        }
    }
    private fun isHeaderType(position: Int) = position == 0

    // A title sits right before each non-empty section: actual, according and preferred auctions.
    private fun isTitleType(position: Int): Boolean{
        // Each title sits at the start of its section: the header plus every row of earlier
        // sections.
        val actualTitlePosition = position == getHeaderCount() && getActualTitleCount() != 0

        val accordingTitlePosition =
           position == (getHeaderCount() + getActualTitleCount() + getBidSetCount()) && getAccordingTitleCount() != 0

        val preferredTitlePosition =
            position == (getHeaderCount() + getActualTitleCount() + getBidSetCount() + getAccordingTitleCount() + getSuggestedBidSetCount()) && getPreferredBidSetCount() != 0

        // In the worked example this is true only for positions 1, 5 and 8.
        return (accordingTitlePosition || actualTitlePosition || preferredTitlePosition) && (getPreferredTitleCount()+getActualTitleCount()+getAccordingTitleCount() !=0)
     }


    /**
     * The range is [1 + actual title, 1 + actual title + bids), which is 2..4 in the example.
     */
    private fun isBidSetType(position: Int): Boolean {
        return getBidSetCount() != 0 &&
                (position >= (getHeaderCount() + getActualTitleCount())) &&
                (position < (getHeaderCount() + getActualTitleCount() + getBidSetCount()))
    }

    private fun isSuggestedBidSetType(position: Int) =
        getSuggestedBidSetCount() != 0 &&
                (position >= (getHeaderCount() + getActualTitleCount() + getBidSetCount() + getAccordingTitleCount())) &&
                (position < (getHeaderCount() + getActualTitleCount() + getBidSetCount() + getAccordingTitleCount() + getSuggestedBidSetCount()))

    private fun isPreferredBidType(position: Int) =
        getPreferredBidSetCount() !=0 &&
                (position >= (getHeaderCount() + getActualTitleCount() + getBidSetCount() + getAccordingTitleCount() + getSuggestedBidSetCount() + getPreferredTitleCount())) &&
                (position < (getHeaderCount() + getActualTitleCount() + getBidSetCount() + getAccordingTitleCount() + getSuggestedBidSetCount() + getPreferredTitleCount() + getPreferredBidSetCount()))

    /**
     * The hint is the one row after every section, so its position always equals getItemCount() -
     * 1.
     */
    private fun isHintType(position: Int) =getHintCount() != 0 &&
            (getHeaderCount() + getActualTitleCount() + getBidSetCount() + getAccordingTitleCount() + getSuggestedBidSetCount() + getPreferredTitleCount() + getPreferredBidSetCount()) == position

    /**
     * Suggested and preferred rows reuse the actual row's layout and holder; their separate types
     * only choose the source list when binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER_TYPE -> {
                val view = inflater.inflate(R.layout.view_game_board_header_item, parent, false)
                HeaderViewHolder(view)
            }
            BID_TYPE -> {
                val view = inflater.inflate(R.layout.view_game_board_bid_item, parent, false)
                BidViewHolder(view)
            }
            SUGGESTED_BID_TYPE->{
                val view = inflater.inflate(R.layout.view_game_board_bid_item, parent, false)
                BidViewHolder(view)
            }
            PREFERRED_BID_TYPE->{
                val view = inflater.inflate(R.layout.view_game_board_bid_item, parent, false)
                BidViewHolder(view)
            }
            TITLE_TYPE -> {
                val view = inflater.inflate(R.layout.view_game_board_title_item, parent, false)
                TitleViewHolder(view)
            }
            HINT_TYPE -> {
                val view = inflater.inflate(R.layout.view_game_board_hint_item, parent, false)
                HintViewHolder(view)
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * Each list index subtracts every row above its section; for the preferred row at 9 in the
     * example: 9-1-1-1-3-2-1 = 0.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HEADER_TYPE -> {
                (holder as HeaderViewHolder).bind()
            }
            BID_TYPE -> {
                val i = position - getHeaderCount() - getActualTitleCount()
                (holder as BidViewHolder).bind(bidSetList[i])
            }
            SUGGESTED_BID_TYPE->{
                val i = position - getHeaderCount() - getActualTitleCount()- getAccordingTitleCount() - getBidSetCount()
                (holder as BidViewHolder).bind(suggestedBidSetList[i])
            }
            PREFERRED_BID_TYPE->{
                val i = position - getHeaderCount() - getActualTitleCount()- getAccordingTitleCount() - getBidSetCount()- getSuggestedBidSetCount() - getPreferredTitleCount()
                (holder as BidViewHolder).bind(preferredBidSetList[i])
            }
            TITLE_TYPE -> {
               (holder as TitleViewHolder).bind(getTitleTypeFrom(position))
            }
            HINT_TYPE -> {
                (holder as HintViewHolder).bind()
            }
        }
    }

    /**
     * Called only for title positions. Position 1 is a title only when an actual title exists, so
     * the ACTUAL branch needs no count guard; in the example 5 maps to ACCORDING and 8 to
     * PREFERRED.
     */
    private fun getTitleTypeFrom(position: Int): TitleType {
        return if (position == getHeaderCount()){
            TitleType.ACTUAL
        }else if (position == (getHeaderCount() + getActualTitleCount() + getBidSetCount()) && getAccordingTitleCount() != 0){
            TitleType.ACCORDING
        }else if (position == (getHeaderCount() + getActualTitleCount() + getBidSetCount()+ getAccordingTitleCount() + getSuggestedBidSetCount())){
            TitleType.PREFERRED
        }else{
            TitleType.NONE
        }
    }

    /**
     * Clears the pending bid, my-turn bid and hint before reloading, so a new game shows nothing
     * left from the last one. It then copies the lists and redraws the whole list.
     */
    fun setGameDetails(gameDetails: GameDetails) {
        bidSetList.clear()
        suggestedBidSetList.clear()
        preferredBidSetList.clear()
        myTurnBidBoard = null
        tempMyTurnBid = null
        hint = ""
        westPlayerNickname = gameDetails.westPlayer.playerProfile.nickname
        eastPlayerNickname = gameDetails.eastPlayer.playerProfile.nickname

        isEastHasBiddingPreferences = isPlayerHasBiddingPreferences(gameDetails.eastPlayer)
        isWestHasBiddingPreferences = isPlayerHasBiddingPreferences(gameDetails.westPlayer)
        biddingSystemType = gameDetails.biddingSystemType
        status = gameDetails.status

        if (gameDetails.bidSet.isNotEmpty()){
            bidSetList.addAll(gameDetails.bidSet)
        }
        if (gameDetails.suggestedBidSet.isNotEmpty() && gameDetails.isShowResult) {
            suggestedBidSetList.addAll(gameDetails.suggestedBidSet)
        }
        if (gameDetails.preferredBidSet.isNotEmpty()) {
            preferredBidSetList.addAll(gameDetails.preferredBidSet)
        }

        notifyDataSetChanged()
    }

    /**
     * True when the profile has preference text or a bidding URL, where the URL is either
     * non-empty or matches Patterns.WEB_URL.
     */
    private fun isPlayerHasBiddingPreferences(player: Player): Boolean {
        return player.bridgeProfile.biddingPreferences.isNotEmpty() ||
                player.bridgeProfile.biddingUrl.isNotEmpty() ||
                Patterns.WEB_URL.matcher(player.bridgeProfile.biddingUrl).matches()
    }

    /**
     * Across all four seats of every actual row, selects only the bids whose index equals
     * bid.index and unselects the rest; suggested and preferred rows are not touched.
     */
    fun setExplanation(explanation: String, bid: BidBoard) {
        hint = explanation
        bidSetList.forEach {
            it.westBid.isSelect = it.westBid.index == bid.index
            it.northBid.isSelect = it.northBid.index == bid.index
            it.eastBid.isSelect = it.eastBid.index == bid.index
            it.southBid.isSelect = it.southBid.index == bid.index
        }
        notifyDataSetChanged()
    }

    fun setOnClickBidListener(l: OnClickBidListener) {
        listener = l
    }

    /**
     * Keeps a bid only after a waiting row has been bound; otherwise the pending bid is cleared.
     * The given detail is changed in place to take the waiting seat's side, or Side.NONE when that
     * side is absent, and is then wrapped in a new BidBoard.
     */
    fun setTempMyTurnBid(detail: Detail?) {
        tempMyTurnBid = if (detail != null && myTurnBidBoard != null) {
            val side = myTurnBidBoard?.detail?.side ?: Side.NONE
            detail.side = side
            BidBoard(detail = detail)
        } else {
            null
        }
        notifyDataSetChanged()
    }

    /**
     * Null until a row waiting on the local player has been bound.
     */
    fun getMyTurnBid(): BidBoard? {
        return myTurnBidBoard
    }

    /**
     * itemView is cast to BidBoardTitleView, so the header layout's root must be that view.
     */
    inner class HeaderViewHolder(view: View) : BaseViewHolder(view),
        BidBoardTitleView.OnClickNickNameListener {

        fun bind() {
            (itemView as BidBoardTitleView)
                .setNickName(eastPlayerNickname, Side.EAST, isEastHasBiddingPreferences)
            (itemView as BidBoardTitleView)
                .setNickName(westPlayerNickname, Side.WEST, isWestHasBiddingPreferences)
            (itemView as BidBoardTitleView).setOnClickNickNameListener(this)
        }

        /**
         * Taps on a nickname without bidding preferences, and on any side other than east or west,
         * are dropped.
         */
        override fun onClickNickName(side: Side) {
            when (side) {
                Side.EAST -> {
                    if (isEastHasBiddingPreferences) {
                        listener?.onClickNickName(side)
                    }
                }
                Side.WEST -> {
                    if (isWestHasBiddingPreferences) {
                        listener?.onClickNickName(side)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * itemView must be a SetBidBoardView; the click listener is set once when the holder is
     * created, not on each bind.
     */
    inner class BidViewHolder(view: View) : BaseViewHolder(view), SetBidBoardView.OnClickBidListener {

        init {
            (itemView as SetBidBoardView).setOnClickListenerBid(this)
        }

        /**
         * Draws the full row first, then records any east or west seat waiting on the local player
         * and redraws it with the pending bid; north and south are not checked.
         */
        fun bind(bid: SetBidBoard) {
            (itemView as SetBidBoardView).apply {
                setSetBid(bid)

                if (bid.eastBid.bidWaitingType == BidWaitingType.WAITING_ME ) {
                    initMyTurnBid(bid.eastBid)
                    if (tempMyTurnBid != null) {
                        setEastBid(tempMyTurnBid!!)
                    }
                }
                if (bid.westBid.bidWaitingType == BidWaitingType.WAITING_ME) {
                    initMyTurnBid(bid.westBid)
                    if (tempMyTurnBid != null) {
                        setWestBid(tempMyTurnBid!!)
                    }
                }
            }
        }

        private fun initMyTurnBid(bidWaiting: BidBoard) {
            myTurnBidBoard = bidWaiting
        }

        /**
         * A null bid is ignored and never reaches the listener.
         */
        override fun onClickBid(bid: BidBoard?) {
            listener?.onClickBid(bid ?: return)
        }
    }

    inner class TitleViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * NONE gives an empty title.
         */
        fun bind(type: TitleType) {
            itemView.apply {
                val text: CharSequence = when(type) {
                    TitleType.ACTUAL -> appUtilResources.getStringRes(R.string.txt_actual_auction)
                    TitleType.PREFERRED-> appUtilResources.getStringRes(R.string.txt_preferred_auction)
                    // Puts the name of the bidding system from the last setGameDetails call into
                    // the text.
                    TitleType.ACCORDING -> appUtilResources.getStringRes(
                        R.string.txt_according_to_u,
                        BiddingSystemType.getBiddingSystemTypeName(biddingSystemType)
                    )
                    else -> ""
                }
                findViewById<TextViewTypeFace>(R.id.vgbti_tv_title).text = text
            }
        }
    }

    inner class HintViewHolder(view: View) : BaseViewHolder(view) {

        fun bind() {
            itemView.apply {
                // INVISIBLE keeps the row's space: a blank hint hides the text, but the row still
                // counts.
                visibility = if (hint.isNotEmpty() && hint.isNotBlank()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                findViewById<TextViewTypeFace>(R.id.vgbhi_tv_hint).text = hint
            }
        }
    }

    /**
     * Receives bid taps, and nickname taps only for sides that have bidding preferences.
     */
    interface OnClickBidListener {
        fun onClickBid(bid: BidBoard)

        fun onClickNickName(side: Side)
    }

    enum class TitleType{
        ACTUAL,
        ACCORDING,
        PREFERRED,
        NONE
    }

    open inner class BaseViewHolder(view: View): RecyclerView.ViewHolder(view)

    /**
     * The view type ids only need to be distinct; their values do not set the row order.
     */
    companion object {
        private const val HEADER_TYPE =100
        private const val TITLE_TYPE = 500
        private const val BID_TYPE =200
        private const val SUGGESTED_BID_TYPE = 300
        private const val PREFERRED_BID_TYPE = 400
        private const val HINT_TYPE = 600
    }
}
