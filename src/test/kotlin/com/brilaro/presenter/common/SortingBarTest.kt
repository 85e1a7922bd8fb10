/*
 * Taps the SortingButtons of one SortingBar and checks two things: which buttons draw their title
 * in the selected colour, and the SortingType values the bar passes to its listener. Each report
 * is appended in order to reported, so one assertion checks a whole run of taps. A stored order
 * set through setSortType must change the highlight but add nothing to reported.
 */
package com.brilaro.presenter.common

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brilaro.domain.entities.SortingType
import com.brilaro.presenter.common.widjets.sorting.SortingBar
import com.brilaro.presenter.common.widjets.sorting.SortingButton
import com.brilaro.ubid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sorting bar reports the chosen order and highlights at most one button (job B3). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SortingBarTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light)
    private val bar = SortingBar(context)
    private val reported = mutableListOf<SortingType>()
    /**
     * The five buttons highlighted checks, in the order its result lists them.
     */
    private val buttons = listOf(R.id.vsb_sb_partner, R.id.vsb_sb_board_number, R.id.vsb_sb_time, R.id.vsb_sb_result, R.id.vsb_sb_chat_read)

    init {
        bar.setOnClickSortingButtonListener(object : SortingBar.OnClickSortingButtonListener {
            override fun onClickSortingButton(type: SortingType) {
                reported.add(type)
            }
        })
    }

    private fun tap(id: Int) = bar.findViewById<SortingButton>(id).performClick()

    /** The ids of the highlighted buttons. */
    private fun highlighted() = buttons.filter {
        // A button counts as highlighted when its title's current text colour equals
        // c_sb_selected_text, resolved under the same themed context as the bar.
        bar.findViewById<SortingButton>(it).findViewById<TextView>(R.id.vsb_tv_title).currentTextColor ==
            ContextCompat.getColor(context, R.color.c_sb_selected_text)
    }

    @Test
    fun oneButtonAtATimeAndASecondTapReversesTheOrder() {
        tap(R.id.vsb_sb_partner)
        assertEquals(listOf(R.id.vsb_sb_partner), highlighted())
        // Tapping another button moves the highlight rather than adding a second one.
        tap(R.id.vsb_sb_time)
        assertEquals(listOf(R.id.vsb_sb_time), highlighted())
        // A second tap on the same button reports the reverse order, TIME_OLD_NEW after
        // TIME_NEW_OLD, and leaves no button highlighted.
        tap(R.id.vsb_sb_time)
        assertEquals(listOf<Int>(), highlighted())
        assertEquals(listOf(SortingType.PARTNER_A_Z, SortingType.TIME_NEW_OLD, SortingType.TIME_OLD_NEW), reported)
    }

    @Test
    fun aStoredOrderIsShownWithoutBeingReported() {
        // Restoring RESULT_GOOD_BED highlights the result button, but unlike a tap it must not
        // reach the listener.
        bar.setSortType(SortingType.RESULT_GOOD_BED)
        assertEquals(listOf(R.id.vsb_sb_result), highlighted())
        assertEquals(listOf<SortingType>(), reported)
    }
}
