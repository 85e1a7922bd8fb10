package com.brilaro.presenter.common

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import com.brilaro.domain.entities.hand.Dbl
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.entities.hand.StrainType
import com.brilaro.presenter.common.widjets.gameDetails.bidKeyboard.BidButton
import com.brilaro.presenter.common.widjets.gameDetails.bidKeyboard.BidKeyboard
import com.brilaro.ubid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The bidding keyboard composes exactly one complete call before it sends (job B7). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BidKeyboardTest {

    private val keyboard = BidKeyboard(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light))
    private var sent: Detail? = null

    init {
        keyboard.setOnClickSendButtonListener(object : BidKeyboard.OnClickSendButtonListener {
            override fun onClickSendBid(bidDetail: Detail) {
                sent = bidDetail
            }
        })
    }

    private fun tap(vararg ids: Int) = ids.forEach { keyboard.findViewById<BidButton>(it).performClick() }

    private fun send(): Detail? {
        sent = null
        keyboard.findViewById<CardView>(R.id.vbk_cv_send).performClick()
        return sent
    }

    @Test
    fun levelAndStrainMakeACall() {
        tap(R.id.vbk_bb_three)
        assertNull("a level alone is not a call", send())
        tap(R.id.vbk_bb_heart)
        assertEquals(Detail(level = 3, strainType = StrainType.HEARTS), send())
        // Another level replaces the first; the first can be chosen again with one tap.
        tap(R.id.vbk_bb_four, R.id.vbk_bb_three)
        assertEquals(Detail(level = 3, strainType = StrainType.HEARTS), send())
    }

    @Test
    fun passDoubleAndRedoubleStandAlone() {
        tap(R.id.vbk_bb_two, R.id.vbk_bb_nt, R.id.vbk_bb_pass)
        assertEquals(Detail(isPass = true), send())
        tap(R.id.vbk_bb_one, R.id.vbk_bb_spades, R.id.vbk_bb_dbl_x)
        assertEquals(Detail(dbl = Dbl.DBL), send())
        tap(R.id.vbk_bb_rdbl_xx)
        assertEquals(Detail(dbl = Dbl.RDBL), send())
        // A strain after X drops the X: the call is incomplete until a level is chosen.
        tap(R.id.vbk_bb_club)
        assertNull(send())
    }

    @Test
    fun anInactiveKeyboardIgnoresTaps() {
        tap(R.id.vbk_bb_one, R.id.vbk_bb_nt)
        keyboard.setIsActive(false)
        assertNull("a call chosen before the partner's turn is not sent", send())
        tap(R.id.vbk_bb_pass, R.id.vbk_bb_two)
        assertNull(send())
        // Back on turn, the kept call is sent, and a key tapped while inactive answers the next tap.
        keyboard.setIsActive(true)
        assertEquals(Detail(level = 1, strainType = StrainType.NT), send())
        tap(R.id.vbk_bb_two)
        assertEquals(Detail(level = 2, strainType = StrainType.NT), send())
    }
}
