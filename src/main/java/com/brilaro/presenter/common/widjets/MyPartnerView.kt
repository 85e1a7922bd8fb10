/*
 * A partner row that can swipe to reveal delete actions and carries a selection checkbox. initUi
 * inflates the layout, attaches the right-edge remove panel and applies the edit-mode state. It
 * then forwards clicks and checkbox changes to partnerListener, together with the bound partner.
 * initPartner stores that partner and syncs the checkbox and title. setEditMode switches between
 * swipe-to-delete and selection behaviour.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.daimajia.swipe.SwipeLayout
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.presenter.common.widjets.game.GameCheckBox
import com.brilaro.ubid.R

import kotlinx.android.synthetic.main.view_my_partner.view.*

class MyPartnerView : SwipeLayout, GameCheckBox.OnChangeCheckedListener {

    // Null until initPartner runs, so listener callbacks fired earlier receive null.
    private var partner: PartnerShipsDomain? = null
    private var partnerListener: OnClickMyPartnerListener? = null
    // Starts false, so a new row is not swipeable and shows its arrow.
    private var isEditModeOn: Boolean = false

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
        inflate(context, R.layout.view_my_partner, this)
        showMode = ShowMode.PullOut
        // The remove container sits on the right drag edge and is revealed by pulling it out.
        addDrag(DragEdge.Right, vimp_ll_remove_container)

        // Only the right edge carries a drag panel, so left swipes are always blocked.
        isLeftSwipeEnabled = false

        initEditMode()

        // Opens the same panel that a swipe reveals, for taps on the delete icon.
        vimp_v_delete.setOnClickListener { open(DragEdge.Right) }

        // Each action notifies the listener first and then closes the panel with animation.
        vimp_remove_hands.setOnClickListener {
            partnerListener?.onClickDeleteHands(partner)
            close(true)
        }
        vimp_remove_partner.setOnClickListener {
            partnerListener?.onClickDeletePartner(partner)
            close(true)
        }
        vimp_cb_selection.setOnChangeCheckedListener(this)
    }

    private fun initEditMode() {
        // In edit mode swiping is allowed and the delete icon replaces the arrow
        isRightSwipeEnabled = isEditModeOn
        vimp_v_delete.visibility = if (isEditModeOn) View.VISIBLE else View.GONE
        vimp_iv_arrow.visibility = if (isEditModeOn) View.GONE else View.VISIBLE
        // The checkbox is disabled in edit mode, so selection is frozen while rows are being
        // deleted.
        vimp_cb_selection.isEnabled = !isEditModeOn
    }

    // Keeps the title colour in step with the checkbox, using the same colours as setTitle.
    override fun onClick(isChecked: Boolean) {
        vimp_v_title.setTextColor(ContextCompat.getColor(context, if (isChecked)R.color.purplePrimary else  R.color.primaryBackgroundText))
        partnerListener?.onCheckedListener(isChecked, partner)
    }

    fun initPartner(p: PartnerShipsDomain) {
        partner = p
        vimp_cb_selection.setIsChecked(p.isSelect)
        setTitle(p)
    }

    fun setTitle(partner: PartnerShipsDomain) {
        // An empty nickname shows the not-invited placeholder text instead.
        vimp_v_title.text = if (partner.nickname.isEmpty())context.resources.getString(R.string.txt_game_partner_not_invited) else partner.nickname
        vimp_v_title.setTextColor(ContextCompat.getColor(context, if (partner.isSelect)R.color.purplePrimary else  R.color.primaryBackgroundText))
    }

    fun setVisibilityBottomLine(isVisible: Boolean) {
        // INVISIBLE still reserves the line's space, so the row height stays the same either way.
        vimp_v_line.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setOnClickMyPartnerListener(listener: OnClickMyPartnerListener?) {
        partnerListener = listener
    }

    // Can be called at any time after construction, because initEditMode reapplies every
    // mode-dependent view.
    fun setEditMode(isOn: Boolean) {
        isEditModeOn = isOn
        initEditMode()
    }

    interface OnClickMyPartnerListener {
        fun onClickDeleteHands(partner: PartnerShipsDomain?)
        fun onClickDeletePartner(partner: PartnerShipsDomain?)
        fun onCheckedListener(isChecked: Boolean, partner: PartnerShipsDomain?)
    }
}
