/*
 * Loads a page with an optional token header and reports load start, load finish and a cleaned
 * page title to one listener. init must be called first: it installs the inner client, enables
 * JavaScript and wide-viewport settings, and loads the URL. The client cuts the page title at its
 * last '|', trims it and stores it in webTitle. It hands links containing ".pdf" to the listener
 * instead of loading them. webTitle is saved into a Bundle together with the WebView state, and on
 * restore it is read back and sent to the listener again.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi

/**
 * Web View show html content
 */
class UBidWebView : WebView {

    companion object {
        /**
         * Key for save title in html text
         */
        const val TITLE = "TITLE"
    }

    /**
     * Listener when finish load page html
     * Use for get title of page
     */
    private var onTitleListener: OnTitleListener? = null

    /**
     * Title in html
     */
    private var webTitle: String = ""

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initUi()
    }

    private fun initUi() {
        // do nothing yet
    }

    fun init(token: String, url: String) {
        // The client is installed before loadUrl so that the first page's callbacks reach the
        // listener.
        webViewClient = NibWebViewClient()
        val header = HashMap<String, String>()
        // An empty or blank token sends no Authorization header, and the URL loads with an empty
        // header map.
        if (token.isNotEmpty() && token.isNotBlank()) {
            header["Authorization"] =  "Token $token"
        }

        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.javaScriptCanOpenWindowsAutomatically = true

        loadUrl(url, header)
    }

    fun onSaveInstanceState(outState: Bundle?) {
        if (outState == null) return

        saveState(outState)
        outState.putString(TITLE, webTitle)
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) return

        restoreState(savedInstanceState)
        // A missing key falls back to the empty string, so webTitle is never null.
        webTitle = savedInstanceState.getString(TITLE) ?: ""

        // The listener is told the restored title just as it would be after a fresh page finishes
        // loading.
        onTitleListener?.onTitleReady(webTitle)
    }

    private inner class NibWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            onTitleListener?.onStartLoadPage()
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            onTitleListener?.onFinishLoadPage()
            // The title is updated and reported only when the page has one; a null title leaves
            // webTitle unchanged and sends nothing.
            view.title?.let {
                webTitle = it
                // get title (title|nib -> title)
                val index = webTitle.lastIndexOf('|')
                // Requiring index > 0 keeps titles that start with '|'. For example, "Rules | nib"
                // is cut to "Rules " and trimmed to "Rules", while "|nib" stays whole.
                if (index > 0) {
                    webTitle = webTitle.substring(0, index)
                }

                // trim before, after title
                webTitle = webTitle.trim { c -> c <= ' ' }
                onTitleListener?.onTitleReady(webTitle)
            }
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }

        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri:Uri? = request?.getUrl()
            // hand pdf links over to the listener
            val link = request?.url?.toString()
            // Any URL containing ".pdf", even inside a query string, goes to the listener, and
            // returning true stops the WebView from loading it.
            if (link != null && link.contains(".pdf")) {
                onTitleListener?.onClickPdfURrl(link)
                return true
            }
            // Other URLs go through the shared check, which returns false so the WebView loads
            // them itself.
            return shouldOverrideUrlLoading(uri)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val uri = Uri.parse(url)
            return shouldOverrideUrlLoading(uri)
        }

        /**
         * This returns true, which blocks loading, only for a null uri; every other uri returns
         * false.
         */
        private fun shouldOverrideUrlLoading(uri: Uri?): Boolean {
            if (uri == null) {
                return true
            }

            return false
        }
    }

    /**
     * Passing null detaches the listener, and because each callback uses a safe call, events are
     * then dropped.
     */
    fun setOnTitleReadyListener(listener: OnTitleListener?) {
        onTitleListener = listener
    }

    /**
     * Listener when page load finish, use for get title of page
     */
    interface OnTitleListener {
        /**
         * When page loaded finish
         */
        fun onFinishLoadPage()

        /**
         * When page start load
         */
        fun onStartLoadPage()

        /**
         * Get title successful
         * @param title: title of the loaded page
         */
        fun onTitleReady(title: String)
        fun onClickPdfURrl(url: String)
    }
}
