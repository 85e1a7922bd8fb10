/*
 * Binds one game row, given as a GameItem, to the child views of an inflated layout. initGame sets
 * every part of the row from the item on each call: the result contract and stars, the background,
 * both card strips or their placeholder labels, the discussion icon, the blue dots, the selection
 * check box and overlay, the title, time, players, game id and chat count. The row keeps no state
 * of its own, so the same view can be rebound to another item. Separate public setters control the
 * top line, the check box visibility and the check box listener.
 */
package com.brilaro.presenter.common.widjets.game

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.domain.entities.BiddingSystemType
import com.brilaro.domain.entities.hand.Contract
import com.brilaro.domain.entities.hand.GameItem
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.view_finished_game_item.view.*

class FinGameItemView : androidx.constraintlayout.widget.ConstraintLayout {
    
    // All three constructors only inflate the layout, because this view defines no XML attributes.
    constructor(context: Context) : super(context) { this.initUi() }
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { this.initUi() }
    
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) { this.initUi() }
    
    //---------
    
    private fun initUi() {
        inflate(context, R.layout.view_finished_game_item, this)
    }
    
    // This private overload takes a Boolean, so it does not override View.setBackgroundColor(Int).
    // It picks either the tip-area color or white.
    private fun setBackgroundColor(isNotDefaultBackground: Boolean) = when(isNotDefaultBackground) {
        true -> setBackgroundResource(R.color.backgroundTipArea)
        false -> setBackgroundResource(android.R.color.white)
    }
    
    private fun setPlayers(gameItem: GameItem) {
        // Both players receive the same isPlayerTurn flag, and only isMainPlayer tells them apart.
        vfgi_gpv_west_player.setPlayer(
                nickName = gameItem.playerWest.playerProfile.nickname,
                isPlayerTurn = gameItem.isLoginPlayerTurn,
                isMainPlayer = gameItem.playerWest.isLoginUser)
        
        vfgi_gpv_east_player.setPlayer(
                nickName = gameItem.playerEast.playerProfile.nickname,
                isPlayerTurn = gameItem.isLoginPlayerTurn,
                isMainPlayer = gameItem.playerEast.isLoginUser
        )
    }
    
    private fun setStars(contract: Contract) {
        vfgi_rb_stars.setNumFullStars(contract.score)
    }
    
    private fun setBlueDot(gameItem: GameItem) {
                // A hidden dot uses GONE, so it takes no layout space.
                vfgi_iv_west_dot.visibility = when(gameItem.showBlueDotWest) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
        
                vfgi_iv_east_dot.visibility = when(gameItem.showBlueDotEast) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
    }
    
    fun initGame(gameItem: GameItem) {
        // The contract view and the stars appear only when the result is shown.
        vfgi_rv_contract.visibility = when(gameItem.isShowResult) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        
        vfgi_rb_stars.visibility = when(gameItem.isShowResult) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        
        setBackgroundColor(gameItem.isNotDefaultBackground)
        
        // The east strip gets oppositeCards and the west strip gets card.
        vfgi_gcsv_east_cards.setCardFormat(gameItem.oppositeCards)
        
        // The discussion icon appears only for a RANDOM bidding system combined with isDiscuss.
        // The safe call skips the update when this view is null.
        vfgi_gciv_discuss?.visibility =
                if (gameItem.biddingSystemType == BiddingSystemType.RANDOM && gameItem.isDiscuss) View.VISIBLE
                else View.GONE
        
        initUMatch(gameItem)
        
        setBlueDot(gameItem)
        
        vfgi_rv_contract.setContract(gameItem.contract)
        
        setStars(gameItem.contract)
        setBlueDot(gameItem)
        
        vfgi_cb_selection.setIsChecked(gameItem.isChecked)
        
        vfgi_tv_hand_title.setHandListTitle(gameItem)
        
        vfgi_tv_hand_time.text = gameItem.timeSpan
        
        vfgi_gcsv_west_cards.setCardFormat(gameItem.card)
        
        setPlayers(gameItem)
        
        vfgi_tv_game_id.text = gameItem.gameId
        
        // The selection overlay follows isSelect independently of the check box state.
        vfgi_v_select.visibility = when(gameItem.isSelect) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        
        vfgi_gciv_hand_chat_count.setChatInfo(gameItem)
    }
    
    //---------
    
    private fun initUMatch(gameItem: GameItem) {
        vfgi_gcsv_east_cards.visibility = View.VISIBLE
        vfgi_tv_east_u_match.visibility = View.GONE
        vfgi_gcsv_west_cards.visibility = View.VISIBLE
        vfgi_tv_west_u_match.visibility = View.GONE
    
        if (gameItem.isShowResult) return
        
        if (gameItem.playerEast.isLoginUser) {
            vfgi_gcsv_west_cards.visibility = View.INVISIBLE
            vfgi_tv_west_u_match.visibility = View.VISIBLE
        } else {
            vfgi_gcsv_east_cards.visibility = View.INVISIBLE
            vfgi_tv_east_u_match.visibility = View.VISIBLE
        }
    }
    
    //---------
    fun setVisibilityTopLine(isVisible: Boolean) {
        vfgi_v_top_line.visibility = when(isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }
    
    fun setVisibilityCheckBox(isVisible: Boolean) {
        vfgi_cb_selection.visibility = when(isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }
    
    // The listener is handed to the GameCheckBox child, which holds the listener itself.
    fun setOnChangeCheckedListener(listener: GameCheckBox.OnChangeCheckedListener) {
        vfgi_cb_selection.setOnChangeCheckedListener(listener)
    }
}
