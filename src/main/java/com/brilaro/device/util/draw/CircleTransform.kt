/*
 * Picasso Transformation that makes a round image: it centre-crops a square, draws it as an
 * anti-aliased circle through a clamped BitmapShader onto a new bitmap, and recycles both
 * intermediate bitmaps.
 */
package com.brilaro.device.util.draw

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

class CircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // Centre crop to the shorter side, then keep the circle inscribed in that square.
        val size = Math.min(source.width, source.height)
        // For a 400x300 source, size is 300, x is 50 and y is 0.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
        if (squaredBitmap != source) {
            source.recycle()
        }
        val bitmap = Bitmap.createBitmap(size, size, source.config)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.isAntiAlias = true
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        squaredBitmap.recycle()
        return bitmap
    }

    /**
     * Picasso builds its cache key from this, so it must differ from the keys of other
     * transformations.
     */
    override fun key(): String {
        return "circle"
    }
}
