/*
 * Hosts the partner action bar. It inflates a card layout that holds the add, grant and edit
 * PartnerButtons and registers itself as the listener of each one. Every click is relayed to one
 * outside OnClickButtonListener, minus the button view. The edit button can be shown or removed
 * from the layout through setVisibilityEditButton.
 */
package com.brilaro.presenter.common.widjets.partnerBar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.brilaro.ubid.R

class ParentBar : CardView, PartnerButton.OnClickButtonListener {

    private var listener: OnClickButtonListener? = null

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initUi()
    }

    /**
     * Each constructor calls this, so the layout is inflated and the three buttons are wired
     * however the view is created.
     */
    private fun initUi() {
        inflate(context, R.layout.view_partner_bar, this)
        findViewById<PartnerButton>(R.id.vpb_pb_add).setOnClickListener(this)
        findViewById<PartnerButton>(R.id.vpb_pb_grant).setOnClickListener(this)
        findViewById<PartnerButton>(R.id.vpb_pb_edit).setOnClickListener(this)
    }


    /**
     * The view argument is dropped. isEditOn is the state the tapped button has just toggled into,
     * so an outside listener sees true after the first click on a button.
     */
    override fun onClickButton(type: PartnerButton.Type, isEditOn: Boolean, view: PartnerButton) {
        listener?.onClickButton(type, isEditOn)
    }

    fun setOnClickButtonListener(l: OnClickButtonListener) {
        this.listener = l
    }

    fun setVisibilityEditButton(isVisible: Boolean) {
        findViewById<PartnerButton>(R.id.vpb_pb_edit).visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    interface OnClickButtonListener {
        fun onClickButton(type: PartnerButton.Type, isEditOn: Boolean)
    }
}
