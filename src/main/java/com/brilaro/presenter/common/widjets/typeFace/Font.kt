/*
 * Maps the font ids used in XML attributes to Barlow font files under assets and turns them into
 * Typeface objects for the typeFace widgets.
 */
package com.brilaro.presenter.common.widjets.typeFace

import android.content.Context
import android.graphics.Typeface

enum class Font(val ttfPath: String, val id: Int) {
    BSC_BOLD("fonts/Barlow-Bold.ttf", 0),
    BSC_EXTRA_BOLD("fonts/Barlow-ExtraBold.ttf", 1),
    BSC_EXTRA_LIGHT("fonts/Barlow-ExtraLight.ttf", 2),
    BSC_LITE("fonts/Barlow-Light.ttf", 3),
    BSC_MEDIUM("fonts/Barlow-Medium.ttf", 4),
    BSC_REGULAR("fonts/Barlow-Regular.ttf", 5),
    BSC_SEMI_BOLD("fonts/Barlow-SemiBold.ttf", 6);

    companion object {

        /**
         * Null and unmatched ids fall back to BSC_REGULAR; for example, fromId(4) gives BSC_MEDIUM
         * and fromId(9) gives BSC_REGULAR.
         */
        fun fromId(id: Int?): Font {
            if (id == null) return BSC_REGULAR

            val fonts = Font.values()
            fonts.forEach {
                if (it.id == id) {
                    return it
                }
            }

            return BSC_REGULAR
        }

        fun getTypeface(type: Font, context: Context): Typeface {
            // Builds a Typeface from the asset path on each call.
            return Typeface.createFromAsset(context.assets, type.ttfPath)
        }
    }
}
