/*
 * Lays out one round of four bid cells, west, north, east and south, and funnels their taps into a
 * single listener. Construction registers this view as the tap listener of all four cells.
 * setSetBid fills every cell at once, while setEastBid and setWestBid refresh one side.
 */
package com.brilaro.presenter.common.widjets.bidTable

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.domain.entities.SetBidBoard
import com.brilaro.domain.entities.bid.BidBoard
import com.brilaro.ubid.R

class SetBidBoardView : ConstraintLayout, BidBoardView.OnClickBidListener {

    private var listener: OnClickBidListener? = null

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initUi()
    }

    private fun initUi() {
        inflate(context, R.layout.view_set_bid_board, this)
        findViewById<BidBoardView>(R.id.vbbt_bbv_bid_west).setOnClickBidListener(this)
        findViewById<BidBoardView>(R.id.vbbt_bbv_bid_north).setOnClickBidListener(this)
        findViewById<BidBoardView>(R.id.vbbt_bbv_bid_east).setOnClickBidListener(this)
        findViewById<BidBoardView>(R.id.vbbt_bbv_bid_south).setOnClickBidListener(this)
    }

    /**
     * A cell tapped before it has ever received a BidBoard reports null. Such taps are dropped
     * here rather than passed on.
     */
    override fun onClickBid(bid: BidBoard?) {
        if (bid == null) return

        this.listener?.onClickBid(bid)
    }

    fun setSetBid(set: SetBidBoard) {
        findViewById<BidBoardView>(R.id.vbbt_bbv_bid_west).setBidBoard(set.westBid)
        findViewById<BidBoardView>(R.id.vbbt_bbv_bid_north).setBidBoard(set.northBid)
        findViewById<BidBoardView>(R.id.vbbt_bbv_bid_east).setBidBoard(set.eastBid)
        findViewById<BidBoardView>(R.id.vbbt_bbv_bid_south).setBidBoard(set.southBid)
    }

    fun setEastBid(bid: BidBoard) {
        findViewById<BidBoardView>(R.id.vbbt_bbv_bid_east).setBidBoard(bid)
    }

    fun setWestBid(bid: BidBoard) {
        findViewById<BidBoardView>(R.id.vbbt_bbv_bid_west).setBidBoard(bid)
    }

    /**
     * Takes this class's own listener type, which is separate from BidBoardView.OnClickBidListener
     * despite having the same method. Only one listener is kept, and a new call replaces it.
     */
    fun setOnClickListenerBid(l: OnClickBidListener) {
        this.listener = l
    }

    interface OnClickBidListener {
        fun onClickBid(bid: BidBoard?)
    }

}
