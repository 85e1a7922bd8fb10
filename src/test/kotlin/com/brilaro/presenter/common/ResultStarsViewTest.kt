/*
 * Sets each star count on one ResultStarsView and counts how many of its three StarImageViews show
 * the platform's filled star drawable.
 */
package com.brilaro.presenter.common

import android.app.Application
import android.view.ContextThemeWrapper
import com.brilaro.presenter.common.widjets.ResultStarsView
import com.brilaro.presenter.common.widjets.StarImageView
import com.brilaro.ubid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A finished hand's stars: as many filled stars as the result's score (job B12). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultStarsViewTest {

    private val stars = ResultStarsView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light))

    private fun filled() = listOf(R.id.vrs_iv_first, R.id.vrs_iv_second, R.id.vrs_iv_three).count {
        // Robolectric's drawable shadow records the resource a drawable came from, so a star
        // counts as filled only if it was loaded from btn_star_big_on.
        shadowOf(stars.findViewById<StarImageView>(it).drawable).createdFromResId == android.R.drawable.btn_star_big_on
    }

    @Test
    fun filledStarsMatchTheScore() {
        // The final 0 after 3 checks that lowering the count clears stars already filled on the
        // same view.
        assertEquals(listOf(0, 1, 2, 3, 0), listOf(0, 1, 2, 3, 0).map { stars.setNumFullStars(it); filled() })
    }
}
