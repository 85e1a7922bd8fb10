/*
 * Center-crops a bitmap to a square and redraws it with rounded corners as a Picasso
 * Transformation; the key "square" keeps its cached results apart from other transforms.
 */
package com.brilaro.device.util.draw

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.squareup.picasso.Transformation

class SquareTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = Math.min(source.width, source.height)
        // A 400x300 source gives size 300, x 50 and y 0.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
        // createBitmap can return the source itself when the crop covers all of it; otherwise the
        // source is freed here.
        if (squaredBitmap != source) {
            source.recycle()
        }
        val bitmap = Bitmap.createBitmap(size, size, source.config)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.isAntiAlias = true
        val r = RectF(0f, 0f, size.toFloat(), size.toFloat())
        canvas.drawRoundRect(r, RADIUS_DP.toFloat(), RADIUS_DP.toFloat(), paint)
        // When the input was already square, squaredBitmap is the source, so this line is what
        // recycles it.
        squaredBitmap.recycle()
        return bitmap
    }

    override fun key(): String {
        return "square"
    }

    companion object {
        private val RADIUS_DP = 5
    }
}
