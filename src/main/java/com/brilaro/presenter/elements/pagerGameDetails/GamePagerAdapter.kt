/*
 * Feeds game IDs to a state-saving pager that creates one GameDetailsFragment per position.
 * setList replaces the IDs. After a data-set change, getItemPosition keeps only the fragments
 * whose stored ID still matches their slot, and the pager rebuilds the rest.
 */
package com.brilaro.presenter.elements.pagerGameDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.brilaro.presenter.elements.gameDetails.GameDetailsFragment

class GamePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val itemList: MutableList<String>  = mutableListOf()

    override fun getCount() = itemList.size

    override fun saveState(): Parcelable? {
        val bundle = super.saveState() as Bundle?

        // Never save any saved state at all...
        bundle?.putParcelableArray("states", null)
        return bundle
    }

    fun getGameId(position: Int): String {
        // Yields "-1" instead of throwing when the list is empty or the position is past its end.
        if(itemList.isEmpty() || position >= itemList.size) return "-1"

        return itemList[position]
    }

    fun setList(list: List<String>) {
        itemList.clear()
        if(list.isNotEmpty()) {
            itemList.addAll(list)
        }
    }

    override fun getItem(position: Int): Fragment {
        return GameDetailsFragment.getInstance(
            itemList[position],
            position
        )
    }

    override fun getItemPosition(ob: Any): Int {
        val fragment = ob as GameDetailsFragment
        // A fragment whose slot no longer exists is compared against "-1", so it gets
        // POSITION_NONE unless its own gameId is "-1". For example, if the list shrinks to two
        // IDs, the fragment at position 3 is rebuilt.
        val fragmentGameId = if(itemList.size <= fragment.position) "-1" else itemList[fragment.position]
        if (fragment.gameId == fragmentGameId) {
            return POSITION_UNCHANGED
        } else {
            return POSITION_NONE
        }
    }
}
