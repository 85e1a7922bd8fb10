/*
 * Displays one suit symbol next to a text list of card ranks in a horizontal layout. The attribute
 * constructors read the strain, the icon size and the text size. initUi then passes the strain to
 * the child CardSymbolView, applies any sizes that were set and shows a dash. setText later turns
 * a Cards value into readable text, one rank at a time.
 */
package com.brilaro.presenter.common.widjets.game

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.LinearLayoutCompat
import com.brilaro.domain.entities.hand.Cards
import com.brilaro.domain.entities.hand.StrainType
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.view_game_card.view.*

/**
 * Отображает символ масти и карты этой масти
 * */

class GameCardView : LinearLayoutCompat {
    
    companion object {
        private val DEFAULT = StrainType.SPADES
        /**
         * Zero marks "not set", so an explicit 0 in XML behaves exactly like a missing attribute
         * and keeps the layout's own size.
         */
        private const val DEFAULT_ICON_SIZE = 0
        private const val DEFAULT_TEXT_SIZE = 0
    }
    
    var type: StrainType = DEFAULT
    private var iconSize: Int = DEFAULT_ICON_SIZE
    // Holds pixels. It is applied only during construction, so changing it afterwards has no
    // visible effect.
    var textSize: Int = DEFAULT_TEXT_SIZE
    
    //-------------------------------------------------------------------------
    
    constructor(context: Context) : super(context) {
        this.initUi()
    }
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initAttr(attrs)
        this.initUi()
    }
    
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        this.initAttr(attrs)
        this.initUi()
    }
    
    
    //-------------------------------------------------------------------------
    
    private fun initAttr(attrs: AttributeSet) {
        val attr = this.context.obtainStyledAttributes(attrs, R.styleable.GameCardView)
        if (attr.hasValue(R.styleable.GameCardView_gcv_type)) {
            type = attr.getInt(R.styleable.GameCardView_gcv_type, DEFAULT.idType)
                    .let { StrainType.from(it) }
        }
        
        // getDimensionPixelSize converts the value to whole pixels, which suits direct use as
        // layout width and height.
        iconSize = attr.getDimensionPixelSize(R.styleable.GameCardView_gcv_icon_size,
                DEFAULT_ICON_SIZE)
        
        textSize = attr.getDimensionPixelSize(R.styleable.GameCardView_gcv_text_size,
                DEFAULT_TEXT_SIZE)
        
        attr.recycle()
    }
    
    private fun initUi() {
        inflate(context, R.layout.view_game_card, this)
        // The child symbol already exists after inflation, and this call replaces its strain with
        // the one read from this view's attributes.
        vgc_csv_icon.setIcon(type)
        // The orientation is set in code and overrides any orientation given in XML.
        this.orientation = LinearLayoutCompat.HORIZONTAL
        
        this.initSizeIcon()
        this.initTextSize()
    
        // The dash is a placeholder until setText receives cards.
        vgc_tv_text.text = "–"
    }
    
    private fun initSizeIcon() {
        // With the sentinel size the icon keeps the dimensions defined in the layout.
        if (this.iconSize == DEFAULT_ICON_SIZE) return
        val lp = vgc_csv_icon.layoutParams
        lp.height = this.iconSize
        lp.width = this.iconSize
        vgc_csv_icon.layoutParams = lp
    }
    
    private fun initTextSize() {
        if (this.textSize == DEFAULT_TEXT_SIZE) return
        // The unit is PX because the stored size is already in pixels. The default SP unit would
        // scale the value a second time.
        vgc_tv_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize.toFloat())
    }
    
    fun setText(card: Cards?) {
        // Both null and an empty value show the same dash.
        if (card == null || card.value.isEmpty()) {
            vgc_tv_text.text = "–"
            return
        }
        val b = StringBuilder()
        for (c in card.value.indices.asSequence().map { card.value[it] }) {
            // A, K, Q, J and T are replaced by localized string resources, and every other
            // character, such as '9', is appended unchanged.
            when(c) {
                'A' -> b.append(context.getString(R.string.card_A))
                'K' -> b.append(context.getString(R.string.card_K))
                'Q' -> b.append(context.getString(R.string.card_Q))
                'J' -> b.append(context.getString(R.string.card_J))
                'T' -> b.append(context.getString(R.string.card_T))
                else -> b.append(c)
            }
            // After any non-empty append the builder is non-empty, so every rank, including the
            // last one, gets a trailing space. For example, "K9" gives the card_K text, a space,
            // then "9 ".
            if (b.isNotEmpty()) {
                b.append(" ")
            }
        }
        
        vgc_tv_text.text = b.toString()
    }
}
