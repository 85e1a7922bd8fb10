package com.brilaro.device.util.appUtils

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64

import com.brilaro.device.util.appUtils.exceptions.FileDoesNotCreated

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import javax.inject.Inject

/**
 * Scales, saves and encodes pictures: the photo and thumbnail files of TakePhotoUtils and the
 * avatar sent to the server.
 */
class AppUtilImage @Inject constructor(private val mApplication: Application) {

    /**
     * Scales the picture down, never up, so its shorter side comes near minSide while its longer
     * side stays within maxSide and its area within targetMaxNumPixels. Null if it cannot be
     * decoded.
     */
    fun scalePhoto(file: File, minSide: Int, maxSide: Int, targetMaxNumPixels: Int): Bitmap? {
        return scalePhoto({ file.inputStream() }, minSide, maxSide, targetMaxNumPixels)
    }

    @Throws(IOException::class)
    fun scalePhoto(uri: Uri, minSide: Int, maxSide: Int, targetMaxNumPixels: Int): Bitmap? {
        return scalePhoto({
            mApplication.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
        }, minSide, maxSide, targetMaxNumPixels)
    }

    private fun scalePhoto(open: () -> InputStream, minSide: Int, maxSide: Int, targetMaxNumPixels: Int): Bitmap? {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        open().use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null

        val width = bounds.outWidth.toDouble()
        val height = bounds.outHeight.toDouble()
        var scale = minSide / Math.min(width, height)
        scale = Math.min(scale, maxSide / Math.max(width, height))
        scale = Math.min(scale, Math.sqrt(targetMaxNumPixels / (width * height)))
        scale = Math.min(scale, 1.0)

        // Decodes at the largest power-of-two reduction that still leaves the target size, so a
        // big camera picture is never held in memory at full size.
        val options = BitmapFactory.Options()
        options.inSampleSize = 1
        while (options.inSampleSize * 2 * scale <= 1.0) options.inSampleSize *= 2
        val decoded = open().use { BitmapFactory.decodeStream(it, null, options) } ?: return null

        val targetWidth = Math.max(1, Math.round(width * scale).toInt())
        val targetHeight = Math.max(1, Math.round(height * scale).toInt())
        if (decoded.width == targetWidth && decoded.height == targetHeight) return decoded
        val scaled = Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true)
        if (scaled != decoded) decoded.recycle()
        return scaled
    }

    /**
     * A null file means it was never created: FileDoesNotCreated.
     */
    @Throws(FileDoesNotCreated::class, IOException::class)
    fun savePictureFile(file: File?, bitmap: Bitmap, quality: Int, format: Bitmap.CompressFormat) {
        if (file == null) throw FileDoesNotCreated()
        savePicture(file, bitmap, quality, format)
    }

    /**
     * Writes the bitmap over the file, quality 0 to 100.
     */
    @Throws(IOException::class)
    fun savePicture(file: File, bitmap: Bitmap, quality: Int, format: Bitmap.CompressFormat) {
        FileOutputStream(file).use { bitmap.compress(format, quality, it) }
    }

    /**
     * The file's bytes as one line of Base64, as the server takes an avatar.
     */
    @Throws(IOException::class)
    fun encode2FileToBase64(file: File): String {
        return Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
    }
}
