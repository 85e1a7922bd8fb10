/*
 * Displays one bridge strain as either a suit image or, for no-trump, a text label inside a
 * ConstraintLayout. The attribute constructors read the strain and a top padding from XML through
 * initAttr, and then initUi inflates the layout, applies the padding as the icon's top margin and
 * selects the child to show. initAttr must run before initUi, because initUi reads the fields that
 * initAttr fills. After construction, setIcon can switch the strain without re-inflating.
 */
package com.brilaro.presenter.common.widjets.game

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.domain.entities.hand.StrainType
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.view_card_symbol.view.*

class CardSymbolView : ConstraintLayout {
    
    companion object {
        private val DEFAULT = StrainType.SPADES
        private val DEFAULT_ICON = R.drawable.ic_spade
    }
    
    // Only initUi reads this field. Assigning it later does not redraw the view, so callers change
    // the symbol through setIcon.
    var type: StrainType = DEFAULT
    // Holds pixels, not dp, and becomes the icon's top margin after truncation to Int, so 3.9f
    // gives a 3 px margin.
    var padding: Float = 3.0f
    
    //-------------------------------------------------------------------------
    
    constructor(context: Context) : super(context) {
        // This constructor has no XML attributes, so the view keeps the SPADES default and the 3
        // px padding.
        this.initUi()
    }
    
    // The attributes are read first so that initUi builds the view with the XML values instead of
    // the defaults.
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
        val attr = this.context.obtainStyledAttributes(attrs, R.styleable.CardSymbolView)
        // The hasValue guard keeps the SPADES default when the attribute is absent.
        // StrainType.from turns the stored integer into a strain.
        if (attr.hasValue(R.styleable.CardSymbolView_csv_type)) {
            type = attr.getInt(R.styleable.CardSymbolView_csv_type, DEFAULT.idType)
                    .let { StrainType.from(it) }
        }
        
        // getDimension converts the XML unit to pixels, so 2dp at density 2 gives 4.0. The 3.0f
        // fallback is used as raw pixels.
        padding = attr.getDimension(R.styleable.CardSymbolView_csv_image_top_padding, 3.0f)
        
        // The TypedArray is recycled only after every read, because it cannot be queried
        // afterwards.
        attr.recycle()
    }
    
    private fun initUi() {
        inflate(context, R.layout.view_card_symbol, this)
        
        // The cast works because the icon's parent is this ConstraintLayout. Reassigning
        // layoutParams makes the changed margin take effect.
        val lp = vcs_iv_icon.layoutParams as LayoutParams
        lp.topMargin = padding.toInt()
        vcs_iv_icon.layoutParams = lp
        
        // In the layout editor preview setIcon is skipped, so the preview shows the layout's own
        // default child state.
        if (!isInEditMode) {
            this.setIcon(type)
        }
    }
    
    
    //-------------------------------------------------------------------------
    
    fun setIcon(type: StrainType) {
        // Both children are hidden first, so each call ends with at most one of them visible, and
        // a strain matching no branch shows nothing.
        vcs_iv_icon.visibility = View.GONE
        vcs_tv_text.visibility = View.GONE
        when (type) {
            StrainType.SPADES -> {
                vcs_iv_icon.setImageResource(R.drawable.ic_club)
                vcs_iv_icon.visibility = View.VISIBLE
            }
            StrainType.HEARTS -> {
                vcs_iv_icon.setImageResource(R.drawable.ic_heart)
                vcs_iv_icon.visibility = View.VISIBLE
            }
            StrainType.CLUBS -> {
                vcs_iv_icon.setImageResource(R.drawable.ic_spade)
                vcs_iv_icon.visibility = View.VISIBLE
            }
            StrainType.DIAMONDS -> {
                vcs_iv_icon.setImageResource(R.drawable.ic_diamond)
                vcs_iv_icon.visibility = View.VISIBLE
            }
            // No-trump shows only the text view, and its text comes from the inflated layout.
            StrainType.NT -> {
                vcs_tv_text.visibility = View.VISIBLE
            }
            else -> {}
        }
    }
}
