/*
 * Adapter that renders navigation entries as RecyclerView rows with an icon, a title and a top
 * divider that is hidden on the first row. Two adapter-wide values, isSideKickOn and ranking,
 * decide the SET_HINTS and U_MATCHING_RANKING titles, so changing them affects every bound holder.
 * Rows stay empty until setNavigationItem fills the list. Tapping the SET_HINTS row flips
 * isSideKickOn and redraws that row before the click reaches the listener.
 */
package com.brilaro.presenter.common.widjets.navigation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

class NavigationItemAdapter(private val mContext: Context) :
    RecyclerView.Adapter<NavigationItemAdapter.ViewHolder>() {

    private var mItemListener: OnClickItemListener? = null
    private var mItems = mutableListOf<NavigationItem>()
    /**
     * This is shared by all holders and changed both by the owning view and by taps on SET_HINTS.
     */
    var isSideKickOn = false
    /**
     * When empty, the U_MATCHING_RANKING row falls back to its resource title.
     */
    var ranking: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.view_item_navigation_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only position 0 reports isFirst, so only the first row loses its divider.
        holder.bind(mItems[position], position == 0)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * A null list leaves the adapter empty. Every call replaces the whole list and redraws all
     * rows.
     */
    fun setNavigationItem(items: List<NavigationItem>?, rankingTitle: String) {
        this.ranking = rankingTitle
        mItems.clear()
        if (items != null) {
            mItems.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun setOnClickItemListener(listener: OnClickItemListener) {
        mItemListener = listener
    }


    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * Set in bind, which RecyclerView runs before a row is shown and tapped, so onClick sees
         * the bound entry.
         */
        private lateinit var mNavigationItem: NavigationItem

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(navigationItem: NavigationItem, isFirst: Boolean) {
            mNavigationItem = navigationItem

            val mIvImage = itemView.findViewById<AppCompatImageView>(R.id.vinv_iv_image)
            mIvImage.setImageResource(mNavigationItem.resImage)

            val topLine = itemView.findViewById<View>(R.id.vinv_v_top_line)
            topLine.visibility = if (isFirst) View.GONE else View.VISIBLE

            initTitle()
        }

        private fun initTitle() {
            // Title choice works like this: SET_HINTS with isSideKickOn true shows resSecondTitle;
            // U_MATCHING_RANKING with ranking "12" shows "12"; anything else shows resTitle.
            if (mNavigationItem == NavigationItem.SET_HINTS && isSideKickOn) {
                itemView.findViewById<TextViewTypeFace>(R.id.vinv_tv_title)
                    .setText(NavigationItem.SET_HINTS.resSecondTitle)
            } else if (mNavigationItem == NavigationItem.U_MATCHING_RANKING && ranking.length > 0) {
                itemView.findViewById<TextViewTypeFace>(R.id.vinv_tv_title).text = ranking
            } else {
                itemView.findViewById<TextViewTypeFace>(R.id.vinv_tv_title)
                    .setText(mNavigationItem.resTitle)
            }
        }

        override fun onClick(v: View) {
            // The toggle runs before the listener call, so the listener receives the new state,
            // e.g. off becomes true.
            if (mNavigationItem == NavigationItem.SET_HINTS) {
                isSideKickOn = !isSideKickOn
                initTitle()
            }

            mItemListener?.onClickItem(mNavigationItem, isSideKickOn)
        }
    }

    interface OnClickItemListener {
        fun onClickItem(item: NavigationItem, isSetHintOn: Boolean)
    }
}
