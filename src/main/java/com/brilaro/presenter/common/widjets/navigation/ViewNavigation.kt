/*
 * Custom layout that hosts the navigation list together with a footer text, a terms link and a
 * logout link. Every constructor runs initUi, which inflates the layout and creates the adapter,
 * so the adapter exists once construction finishes. Row taps come back through onClickItem, and
 * those taps and the footer taps all go to one optional OnNavigationClickListener. Taps are
 * dropped until that listener is set.
 */
package com.brilaro.presenter.common.widjets.navigation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

class ViewNavigation : ConstraintLayout, NavigationItemAdapter.OnClickItemListener {

    private var itemListener: OnNavigationClickListener? = null
    /**
     * Assigned in setupListItems during construction, so it can be used right after the
     * constructor.
     */
    lateinit var adapter: NavigationItemAdapter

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

    private fun initUi() {
        // Inflating into this view lets the findViewById calls below find the children.
        inflate(context, R.layout.view_navigation, this)
        setBackgroundColor(Color.WHITE)
        setupListItems()
        // The safe call skips filling the footer if the layout has no such view.
        findViewById<TextViewTypeFace>(R.id.vn_tv_content)?.apply {
            text = resources.getString(
                R.string.nav_new_in_bridge_bv_all_rights_reserved_vesion,
                "3.4"
            )
        }
        findViewById<TextViewTypeFace>(R.id.vn_tv_terms)?.setOnClickListener(object :
            OnClickListener {
            override fun onClick(v: View?) {
                itemListener?.onClickTerms()
            }
        })
        findViewById<TextViewTypeFace>(R.id.vn_tv_logout)?.setOnClickListener(object :
            OnClickListener {
            override fun onClick(v: View?) {
                itemListener?.onClickLogout()
            }
        })
    }

    private fun setupListItems() {
        // The layout manager is set before the adapter is attached.
        findViewById<RecyclerView>(R.id.vn_rv_list_items)?.apply {
            layoutManager = LinearLayoutManager(context)
        }
        adapter = NavigationItemAdapter(context)
        adapter.setOnClickItemListener(this)
        findViewById<RecyclerView>(R.id.vn_rv_list_items)?.adapter = adapter
    }

    fun setNavigationList(items: List<NavigationItem>, rankingTitle: String) {
        adapter.setNavigationItem(items, rankingTitle)
    }

    fun setNavigationClickListener(listener: OnNavigationClickListener) {
        this.itemListener = listener
    }

    /**
     * Updates the flag and rebinds every row so the SET_HINTS title matches, without notifying the
     * listener.
     */
    fun setSideKick(isHintOn: Boolean) {
        adapter.isSideKickOn = isHintOn
        adapter.notifyDataSetChanged()
    }

    interface OnNavigationClickListener {
        fun onClickNavigationItem(item: NavigationItem, isSetHintOn: Boolean)
        fun onClickLogout()
        fun onClickTerms()
    }

    /**
     * isSetHintOn is the adapter's flag after any toggle caused by the tap.
     */
    override fun onClickItem(item: NavigationItem, isSetHintOn: Boolean) {
        this.itemListener?.onClickNavigationItem(item, isSetHintOn)
    }
}
