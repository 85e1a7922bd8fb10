/*
 * Loads an Image into an ImageView through a Picasso instance owned by this object, with downloads
 * going through the injected OkHttpClient and bitmaps kept in an LRU memory cache. Every public
 * variant funnels into the four-argument draw, which picks a source, optionally applies a
 * Transformation and passes a DrawCallback that hides the optional progress bar once the load
 * ends.
 */
package com.brilaro.device.util.draw

import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.brilaro.device.util.appUtils.getPhoto.Image
import com.squareup.picasso.Callback
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

import javax.inject.Inject

import okhttp3.OkHttpClient

class HelperDraw @Inject
constructor(private val mApplication: Application, okHttpClient: OkHttpClient) {

    private val picasso: Picasso

    init {
        val builder = Picasso.Builder(mApplication)
        // LruCache(context) sizes the memory cache from the device's available memory.
        builder.memoryCache(LruCache(mApplication))
        builder.downloader(OkHttp3Downloader(okHttpClient))
        picasso = builder.build()
    }

    fun drawCircle(image: Image, imageView: ImageView, progressBar: ProgressBar?) {
        draw(image, CircleTransform(), imageView, progressBar)
    }

    fun drawSquare(image: Image, imageView: ImageView, progressBar: ProgressBar?) {
        draw(image, SquareTransform(), imageView, progressBar)
    }

    fun draw(image: Image, imageView: ImageView, progressBar: ProgressBar?) {
        draw(image, null, imageView, progressBar)
    }

    fun draw(image: Image, transformation: Transformation?, imageView: ImageView, progressBar: ProgressBar?) {
        picasso.setLoggingEnabled(true)
        if (progressBar != null) progressBar.visibility = View.VISIBLE
        val fileThumb = image.fileThumb
        val fileImage = image.fileImage
        // Sources are tried in this order: thumbnail file, then full image file, then URL. For
        // example, a null thumbnail and an existing full file load the full file. With no existing
        // file and an empty URL, nothing is loaded, the view keeps its current content and the bar
        // is hidden.
        if (fileThumb != null && fileThumb.exists()) {
            if (transformation != null)
                picasso.load(fileThumb).transform(transformation).into(imageView, DrawCallback(progressBar))
            else
                picasso.load(fileThumb).into(imageView, DrawCallback(progressBar))
        } else if (fileImage != null && fileImage.exists()) {
            if (transformation != null) {
                picasso.load(fileImage).transform(transformation).into(imageView, DrawCallback(progressBar))
            } else picasso.load(fileImage).into(imageView, DrawCallback(progressBar))
        } else if (image.url.isNotEmpty()) {
            if (transformation != null) {
                picasso.load(image.url).transform(transformation).into(imageView, DrawCallback(progressBar))
            } else picasso.load(image.url).into(imageView, DrawCallback(progressBar))
        } else {
            dismissProgressBar(progressBar)
        }

    }

    private class DrawCallback internal constructor(private val progressBar: ProgressBar?) : Callback {

        override fun onSuccess() {
            dismissProgressBar(progressBar)
        }

        override fun onError(e: Exception) {
            dismissProgressBar(progressBar)
        }

    }

    companion object {

        /**
         * Lives in the companion so the nested, non-inner DrawCallback can call it without a
         * HelperDraw reference.
         */
        private fun dismissProgressBar(progressBar: ProgressBar?) {
            if (progressBar == null) return
            progressBar.visibility = View.GONE
        }
    }
}
