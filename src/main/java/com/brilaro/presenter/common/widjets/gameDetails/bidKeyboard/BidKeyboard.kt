/*
 * Implements an on-screen bidding keyboard. It inflates the layout, receives each tap from the
 * level, strain, pass and double buttons, and keeps at most one choice per group in its selection
 * fields. Each group's handler clears the groups that cannot combine with the new choice, so a bid
 * is either a level with a strain, a double or redouble alone, or a pass. Every tap first disables
 * send, and a handler turns it back on only when the new state forms one of those bids. Send then
 * builds a Detail from the fields for the registered listener, while setIsActive dims the buttons
 * and makes taps revert instead of changing state.
 */
package com.brilaro.presenter.common.widjets.gameDetails.bidKeyboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brilaro.domain.entities.hand.Dbl
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.entities.hand.StrainType
import com.brilaro.presenter.common.model.BidButtonType
import com.brilaro.ubid.R

class BidKeyboard : ConstraintLayout, BidButton.OnClickBidButtonListener {

    /**
     * Alpha values that initAlpha applies to the bid buttons; the send card is not dimmed.
     */
    companion object {
        private const val DEFAULT_ACTIVE_ALPHA = 1f
        private const val DEFAULT_UN_ACTIVE_ALPHA = 0.5f
    }

    constructor(context: Context) : super(context) { initUi()}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){ initUi() }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){ initUi()}

    /**
     * True only while pass is the current choice; any level, strain or double selection clears it.
     */
    private var isPassPressed = false
    /**
     * Gates both send taps and the blue send color; it is reset to false at the start of every
     * handled tap.
     */
    private var isSendButtonEnable = false
    /**
     * When false, taps are reverted, send is ignored and the bid buttons are drawn at half alpha.
     */
    private var isKeyBoardActive = true
    /**
     * NONE means no level is chosen; otherwise it holds one of ONE through SEVEN.
     */
    private var selectLevel = BidButtonType.NONE
    private var selectDbl = BidButtonType.NONE
    private var selectStrain = BidButtonType.NONE
    /**
     * Null until setOnClickSendButtonListener is called, so send taps do nothing before then.
     */
    private var sendClickListener: OnClickSendButtonListener? = null


    /**
     * Every constructor calls this, so listeners exist once the view is built. Alpha and the send
     * color are applied only through setIsActive, so until it is called they come from the layout.
     */
    private fun initUi(){
        inflate(context, R.layout.view_bid_keyboard, this)
        initOnClickListeners()
        findViewById<CardView>(R.id.vbk_cv_send)
            .setOnClickListener {
                // Taps on send are ignored while inactive or until a complete bid is selected.
                if (isSendButtonEnable.not() || isKeyBoardActive.not()) return@setOnClickListener
                sendClickListener?.onClickSendBid(getBidDetails())
            }
    }

    private fun initDraw(){
        initAlpha()
        setBackgroundSendButton()
    }

    /**
     * SEND and DEFAULT are excluded; NONE maps to null in getView and the safe call skips it.
     */
    private fun initOnClickListeners(){
        BidButtonType.values()
            .filter { it != BidButtonType.SEND && it != BidButtonType.DEFAULT }
            .map { getView(it) }
            .forEach { it?.setOnClickBidButtonListener(this) }
    }

    private fun initAlpha(){
        BidButtonType.values()
            .filter { it != BidButtonType.SEND && it != BidButtonType.DEFAULT }
            .map { getView(it) }
            .forEach { it?.alpha = if (isKeyBoardActive) DEFAULT_ACTIVE_ALPHA else DEFAULT_UN_ACTIVE_ALPHA }
    }

    /**
     * Example: after tapping THREE and then HEART, this yields strain HEARTS, level THREE.id, dbl
     * NONE and isPass false. After PASS it yields strain NONE, level NONE.id and isPass true.
     */
    private fun getBidDetails(): Detail{
        return Detail(
            strainType = getStrain(),
            level = selectLevel.id,
            dbl = getDbl(),
            isPass = isPassPressed
        )
    }

    /**
     * The SPARED button maps to SPADES, and an unselected strain yields StrainType.NONE.
     */
    private fun getStrain(): StrainType = when(selectStrain){
        BidButtonType.SPARED -> StrainType.SPADES
        BidButtonType.NT -> StrainType.NT
        BidButtonType.HEART -> StrainType.HEARTS
        BidButtonType.DIAMOND -> StrainType.DIAMONDS
        BidButtonType.CLUB -> StrainType.CLUBS
        else -> StrainType.NONE
    }

    private fun getDbl(): Dbl = when(selectDbl){
        BidButtonType.DBL_X -> Dbl.DBL
        BidButtonType.RDBL_XX -> Dbl.RDBL
        else -> Dbl.NONE
    }


    /**
     * Each BidButton calls this with its new selected state.
     */
    override fun onClickBidButton(type: BidButtonType, isSelected: Boolean) {
        // While inactive, the button's flag is set back to the opposite of the reported state and
        // no field changes, so the tap leaves no trace.
        if (isKeyBoardActive.not()) {
            getView(type)?.isButtonSelect = isSelected.not()
            return
        }
        // Send is turned off before dispatch so that only a handler seeing a complete bid
        // re-enables it. Deselecting any button therefore leaves send disabled.
        isSendButtonEnable = false
        this.setBackgroundSendButton()

        when(type){
            BidButtonType.ONE,
            BidButtonType.TWO,
            BidButtonType.THREE,
            BidButtonType.FOUR,
            BidButtonType.FIVE,
            BidButtonType.SIX,
            BidButtonType.SEVEN -> setLevelType(type, isSelected)

            BidButtonType.PASS -> setPassType(isSelected)

            BidButtonType.SPARED,
            BidButtonType.NT,
            BidButtonType.HEART,
            BidButtonType.DIAMOND,
            BidButtonType.CLUB -> setStrainType(type, isSelected)

            BidButtonType.DBL_X,
            BidButtonType.RDBL_XX -> setDblType(type, isSelected)

            else -> {}
        }
        // This runs after the handler, whose resets touch only other buttons, so the tapped button
        // ends up highlighted when selected and white when not.
        setBackgroundButton(type, isSelected)
    }

    /**
     * Choosing a level drops pass and any double, and unhighlights a different previously chosen
     * level. getView returns null for NONE, so a first choice touches nothing.
     */
    private fun setLevelType(bidType: BidButtonType, isSelected: Boolean){
        if (isSelected && isPassPressed) {
            setBackgroundButton(BidButtonType.PASS, false)
            isPassPressed = false
        }
        if (isSelected && selectDbl != BidButtonType.NONE) {
            setBackgroundButton(selectDbl, false)
            selectDbl = BidButtonType.NONE
        }
        if (isSelected && selectLevel != bidType) setBackgroundButton(selectLevel, false)
        selectLevel = if (isSelected) bidType else BidButtonType.NONE
        // Send turns on once a strain is also held, e.g. tapping FOUR after SPARED.
        if (isSelected && (selectStrain != BidButtonType.NONE || selectDbl != BidButtonType.NONE)) {
            isSendButtonEnable = true
            setBackgroundSendButton()
        }
    }

    /**
     * Keeps the button's own flag and its background in step: lite blue when selected, white
     * otherwise.
     */
    private fun setBackgroundButton(bidType: BidButtonType, isSelected: Boolean){
        getView(bidType)?.isButtonSelect = isSelected
        getView(bidType)?.setBackgroundResource(
            if (isSelected) R.color.lite_blue
            else android.R.color.white
        )
    }

    /**
     * Clears all four choices and send, then whitens every mapped button; types without a view
     * resolve to null in getView.
     */
    fun setAllUnSelectButton(){
        selectLevel = BidButtonType.NONE
        selectDbl = BidButtonType.NONE
        selectStrain = BidButtonType.NONE
        isPassPressed = false
        isSendButtonEnable = false
        BidButtonType.values().toList().forEach {
            setBackgroundButton(it, false)
        }
        setBackgroundSendButton()
    }

    /**
     * Maps each type to its child view by id; SEND, DEFAULT and NONE return null.
     */
    private fun getView(bidType: BidButtonType): BidButton?{
        return when(bidType){
            BidButtonType.ONE -> findViewById(R.id.vbk_bb_one)
            BidButtonType.TWO -> findViewById(R.id.vbk_bb_two)
            BidButtonType.THREE -> findViewById(R.id.vbk_bb_three)
            BidButtonType.FOUR -> findViewById(R.id.vbk_bb_four)
            BidButtonType.FIVE -> findViewById(R.id.vbk_bb_five)
            BidButtonType.SIX -> findViewById(R.id.vbk_bb_six)
            BidButtonType.SEVEN -> findViewById(R.id.vbk_bb_seven)

            BidButtonType.PASS -> findViewById(R.id.vbk_bb_pass)

            BidButtonType.SPARED -> findViewById(R.id.vbk_bb_spades)
            BidButtonType.NT -> findViewById(R.id.vbk_bb_nt)
            BidButtonType.HEART -> findViewById(R.id.vbk_bb_heart)
            BidButtonType.DIAMOND -> findViewById(R.id.vbk_bb_diamond)
            BidButtonType.CLUB -> findViewById(R.id.vbk_bb_club)

            BidButtonType.DBL_X -> findViewById(R.id.vbk_bb_dbl_x)
            BidButtonType.RDBL_XX -> findViewById(R.id.vbk_bb_rdbl_xx)

            else -> null
        }
    }

    /**
     * The send card is blue only when a bid is complete and the keyboard is active, and dark gray
     * otherwise.
     */
    private fun setBackgroundSendButton(){
        findViewById<CardView>(R.id.vbk_cv_send).setCardBackgroundColor(ContextCompat.getColor(context,
            if (isSendButtonEnable && isKeyBoardActive) R.color.blue else R.color.dark_gray2))
    }

    /**
     * Pass excludes every other choice, so selecting it clears level, strain and double and
     * enables send on its own. Deselecting it only clears the flag.
     */
    private fun setPassType(isSelected: Boolean){
        isPassPressed = isSelected
        if (isSelected && selectLevel != BidButtonType.NONE) {
            setBackgroundButton(selectLevel, false)
            selectLevel = BidButtonType.NONE
        }
        if (isSelected && selectStrain != BidButtonType.NONE) {
            setBackgroundButton(selectStrain, false)
            selectStrain = BidButtonType.NONE
        }
        if (isSelected && selectDbl != BidButtonType.NONE){
            setBackgroundButton(selectDbl, false)
            selectDbl = BidButtonType.NONE
        }
        if (isSelected) {
            isSendButtonEnable = true
            setBackgroundSendButton()
        }
    }

    /**
     * Mirrors setLevelType with the roles swapped: it clears pass and any double, and send turns
     * on when a level is already held.
     */
    private fun setStrainType(bidType: BidButtonType, isSelected: Boolean){
        if (isSelected && isPassPressed) {
            setBackgroundButton(BidButtonType.PASS, false)
            isPassPressed = false
        }
        if (isSelected && selectDbl != BidButtonType.NONE){
            setBackgroundButton(selectDbl, false)
            selectDbl = BidButtonType.NONE
        }
        if (isSelected && selectStrain != bidType) setBackgroundButton(selectStrain, false)
        selectStrain = if (isSelected) bidType else BidButtonType.NONE
        if (isSelected && selectLevel != BidButtonType.NONE) {
            isSendButtonEnable = true
            setBackgroundSendButton()
        }
    }

    /**
     * A double or redouble stands alone, so selecting one clears pass, level, strain and the other
     * double button, then enables send.
     */
    private fun setDblType(bidType: BidButtonType, isSelected: Boolean){
        if (isSelected && isPassPressed) {
            setBackgroundButton(BidButtonType.PASS, false)
            isPassPressed = false
        }
        if (isSelected && selectLevel != BidButtonType.NONE) {
            setBackgroundButton(selectLevel, false)
            selectLevel = BidButtonType.NONE
        }
        if (isSelected && selectStrain != BidButtonType.NONE) {
            setBackgroundButton(selectStrain, false)
            selectStrain = BidButtonType.NONE
        }
        if (isSelected && selectDbl != bidType) setBackgroundButton(selectDbl, false)
        selectDbl = if (isSelected) bidType else BidButtonType.NONE
        if (isSelected) {
            isSendButtonEnable = true
            setBackgroundSendButton()
        }
    }

    /**
     * Redraws button alpha and the send color to reflect the new state; current selections are
     * kept.
     */
    fun setIsActive(isActive: Boolean){
        isKeyBoardActive = isActive
        initDraw()
    }

    /**
     * Receives the Detail built from the current choices when an enabled send is tapped on an
     * active keyboard.
     */
    interface OnClickSendButtonListener{
        fun onClickSendBid(bidDetail: Detail)
    }

    /**
     * Only one listener is held, and a later call replaces it.
     */
    fun setOnClickSendButtonListener(listener: OnClickSendButtonListener){
        this.sendClickListener = listener
    }
}
