/*
 * Shows one subscription plan as a selectable card with a title, sub-title, price, intro price, a
 * divider line and a check mark. XML attributes read in initAttr choose the plan type and whether
 * the line and sub-title are shown. initUi then inflates the layout and applies those values, so
 * attributes must be read before the UI is built. Callers fill in prices and titles through the
 * setters and toggle selection with setIsSelectPlan, which recolours the text.
 * getSkuAnnualSubscription reports the SKU tied to the chosen type.
 */
package com.brilaro.presenter.common.widjets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brilaro.device.UBidApplication
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.SkuAnnualSubscription
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.view_purchase_plan.view.*
import javax.inject.Inject

class PurchasePlanView : ConstraintLayout {


    @Inject
    lateinit var appUtilResources: AppUtilResources

    @SuppressLint("PrivateResource")
    constructor(context: Context) : super(context) {
        // Without attributes the field defaults stand: CLASSIC type, with the line and sub-title
        // visible.
        initUi()
    }

    @SuppressLint("PrivateResource")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Attributes are read first because initUi applies isLineVisible, type and
        // isSubTitleVisible straight away.
        initAttr(attrs)
        initUi()
    }

    @SuppressLint("PrivateResource")
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initAttr(attrs)
        initUi()
    }

    private var isSelectPlan: Boolean = false
    private var isLineVisible: Boolean = DEFAULT_LINE_VISIBILITY
    private var type: PurchaseType = PurchaseType.CLASSIC
    private var skuValue: String = ""
    private var isSubTitleVisible: Boolean = DEFAULT_SUB_TITLE_VISIBILITY

    /**
     * Maps each plan to an integer id (matched against the ppv_type attribute), its default title
     * string and its SKU.
     */
    enum class PurchaseType(val id: Int, @StringRes val resTitle: Int, val typeSku: SkuAnnualSubscription) {
        CLASSIC(0, R.string.txt_3_month_ubid_classic, SkuAnnualSubscription.THREE_MONTHS_CLASSIC),
        PLUS(1, R.string.txt_3_month_ubid_plus, SkuAnnualSubscription.THREE_MONTHS_PLUS),
        PREMIUM(2, R.string.txt_3_month_ubid_premium, SkuAnnualSubscription.THREE_MONTHS_PREMIUM),
        YEAR_CLASSIC(
            3,
            R.string.txt_year_ubid_classic,
            SkuAnnualSubscription.YEAR_CLASSIC
        ),
        YEAR_PLUS(4, R.string.txt_year_ubid_plus, SkuAnnualSubscription.YEAR_PLUS),
        YEAR_PREMIUM(
            5,
            R.string.txt_year_ubid_premium,
            SkuAnnualSubscription.YEAR_PREMIUM
        );

        companion object {
            /**
             * Null or unknown ids fall back to CLASSIC instead of failing: getFrom(4) gives
             * YEAR_PLUS, while getFrom(9) and getFrom(null) give CLASSIC.
             */
            fun getFrom(integer: Int?): PurchaseType {
                return when (integer) {
                    null -> CLASSIC
                    else -> {
                        values().firstOrNull {
                            (integer == it.id)
                        } ?: CLASSIC
                    }
                }
            }
        }
    }

    private fun initAttr(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PurchasePlanView)
        // Each attribute is applied only if present, so a field keeps its default when the XML
        // leaves it out.
        if (array.hasValue(R.styleable.PurchasePlanView_ppv_line_is_visible)) {
            isLineVisible = array.getBoolean(
                R.styleable.PurchasePlanView_ppv_line_is_visible,
                DEFAULT_LINE_VISIBILITY
            )
        }
        if (array.hasValue(R.styleable.PurchasePlanView_ppv_type)) {
            val intType = array.getInt(
                R.styleable.PurchasePlanView_ppv_type,
                PurchaseType.CLASSIC.id
            )
            type = PurchaseType.getFrom(intType)
        }
        if (array.hasValue(R.styleable.PurchasePlanView_ppv_sub_title_visible)) {
            isSubTitleVisible = array.getBoolean(
                R.styleable.PurchasePlanView_ppv_sub_title_visible,
                DEFAULT_SUB_TITLE_VISIBILITY
            )
        }
        // The TypedArray must be recycled once read so the styled-attribute buffer is released.
        array.recycle()
    }

    private fun initUi() {
        // Skipped in the layout editor, where the application component is not available; colours
        // then come from ContextCompat instead.
        if (!isInEditMode) {
            initDi()
        }
        inflate(context, R.layout.view_purchase_plan, this)
        setLineVisibility(isLineVisible)
        // A dash marks the price as unknown until setPrice is called.
        vpp_tv_price.text = "-"
        setIsSelectPlan(isSelectPlan)
        vpp_tv_title.setText(type.resTitle)
        vpp_tv_sub_title.visibility = if (isSubTitleVisible) VISIBLE else GONE
    }

    private fun initDi() {
        UBidApplication.appComponent?.inject(this)
    }

    private fun setLineVisibility(isVisible: Boolean) {
        vpp_v_line.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setTitle(@StringRes res: Int) {
        vpp_tv_title.setText(res)
    }

    /**
     * A selected plan shows its title and price in darkBlue and shows the check mark, while an
     * unselected one uses primaryBackgroundText. The sub-title and intro-price colours are the
     * same either way.
     */
    fun setIsSelectPlan(isSelect: Boolean) {
        isSelectPlan = isSelect
        vpp_tv_title.setTextColor(
            colorOf(
                if (isSelect) R.color.darkBlue
                else R.color.primaryBackgroundText
            )
        )
        vpp_tv_price.setTextColor(
            colorOf(
                if (isSelect) R.color.darkBlue
                else R.color.primaryBackgroundText
            )
        )
        vpp_tv_sub_title.setTextColor(
            colorOf(
                R.color.primaryBackgroundText
            )
        )
        vpp_tv_intro_price.setTextColor(
            colorOf(
                R.color.purplePrimary
            )
        )
        // INVISIBLE rather than GONE keeps the check mark's space, so the layout does not shift
        // when selection toggles.
        vpp_iv_check.visibility = if (isSelect) VISIBLE else INVISIBLE
    }

    fun isPlanSelect() = isSelectPlan

    /**
     * Uses the injected resource helper when it is available, otherwise reads the colour directly
     * from the context.
     */
    private fun colorOf(res: Int): Int =
        if (::appUtilResources.isInitialized) appUtilResources.getColorRes(res)
        else ContextCompat.getColor(context, res)

    fun setSku(sku: String) {
        skuValue = sku
    }

    fun setTitle(title: String?) {
        // A null or empty title falls back to the type's default title resource.
        if (title.isNullOrEmpty()) {
            vpp_tv_title.setText(type.resTitle)
            return
        }
        // Removes the fixed bracketed suffix wherever it appears; titles without it pass through
        // unchanged.
        vpp_tv_title.text = title?.replace(" (uBid Bridge)", "")
    }

    fun setSubTitle(subTitle: String?) {
        vpp_tv_sub_title.text = subTitle ?: ""
    }

    fun setPrice(price: String?) {
        // A null price shows the same dash placeholder that initUi sets.
        vpp_tv_price.text = price ?: "-"
    }

    fun setIntroPrice(introPrice: String?) {
        vpp_tv_intro_price.text = introPrice ?: "-"
    }

    /**
     * The SKU follows the type set by ppv_type, which is CLASSIC when the attribute is absent.
     */
    fun getSkuAnnualSubscription() = type.typeSku


    companion object {
        const val DEFAULT_LINE_VISIBILITY = true
        const val DEFAULT_SUB_TITLE_VISIBILITY = true
    }
}
