/*
 * Shows a web page or a PDF on one screen, switching between a UBidWebView and a PDFView by their
 * visibility. initData takes a token and URL. A URL whose last dot-separated part starts with
 * "pdf" is downloaded through AppUtilData and rendered at a page read from the URL, and any other
 * URL goes to the web view. Back first leaves PDF mode opened from a web link, then steps back
 * through web history, and only then goes to the presenter. Subclasses override loadData,
 * isDoneVisible and openOnBoardingScreen to supply content and the toolbar's done action.
 */
package com.brilaro.presenter.elements.links

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.brilaro.device.util.appUtils.AppUtilData
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.base.BaseObserver
import com.brilaro.presenter.common.widjets.CustomProgressBar
import com.brilaro.presenter.common.widjets.UBidWebView
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R
import java.io.File
import javax.inject.Inject

open class BaseLinksFragment : BaseFragment(),
    BaseLinksContract.IView,
    UBidWebView.OnTitleListener {

    @Inject
    lateinit var presenter: BaseLinksContract.IPresenter

    @Inject
    lateinit var utilData: AppUtilData

    /**
     * Once initData gives a non-empty title, onTitleReady stops page titles from replacing it.
     */
    protected var barTitle: String? = null

    /**
     * Set only by onClickPdfURrl, so a PDF that initData opens directly leaves this false, and
     * back then goes straight to web history.
     */
    private var isPdf = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_base_links, container, false)
        return rootView
    }

    /**
     * The subclass loadData hook runs last, after injection, presenter binding and toolbar setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDi()

        initPresenter()

        initUi()

        loadData()
    }

    private fun initDi() {
        appComponent?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        setBasePresenter(presenter)
    }

    private fun initUi() {
        if (isVisible(true)) {
            initToolBar()
        }
    }

    protected fun initToolBar() {
        setVisibilityToolBar(true)

        setLockMode(false)

        setToolBarContext(R.layout.view_app_bar_links)

        toolBar?.findViewById<AppCompatImageView>(R.id.vabl_bt_back)?.setOnClickListener {
            onClickBack(true)
        }

        toolBar?.findViewById<TextViewTypeFace>(R.id.vabl_tv_done)?.visibility =
            if (isDoneVisible()) View.VISIBLE else View.GONE
        toolBar?.findViewById<TextViewTypeFace>(R.id.vabl_tv_done)?.setOnClickListener {
            openOnBoardingScreen()
        }

        setOnClickToolBarListener(this)
    }

    /**
     * Skipped while the activity is finishing or when initData already set a non-empty title, so
     * an explicit title wins over the page's own title.
     */
    override fun onTitleReady(title: String) {
        if (this.activity?.isFinishing == true || !barTitle.isNullOrEmpty()) {
            return
        }

        toolBar?.findViewById<TextViewTypeFace>(R.id.vabl_tv_title)?.text = title
    }

    /**
     * The title listener is attached only between onStart and onStop, so page titles reported
     * while the screen is stopped do not reach this fragment.
     */
    override fun onStop() {
        super.onStop()
        rootView?.findViewById<UBidWebView>(R.id.fbl_wv_web)?.setOnTitleReadyListener(null)
    }

    override fun onStart() {
        super.onStart()
        rootView?.findViewById<UBidWebView>(R.id.fbl_wv_web)?.setOnTitleReadyListener(this)
    }

    override fun onFinishLoadPage() {
        hideProgressBar()
    }

    override fun onStartLoadPage() {
        showProgressBar()
    }

    open fun isDoneVisible(): Boolean {
        return false
    }

    override fun openPreviousScreen() { }

    open fun openOnBoardingScreen() { }

    /**
     * Example: after a PDF link is tapped, one back press brings back the web view. The next press
     * goes back in web history if it can, and otherwise calls the presenter.
     */
    override fun onClickBack(isAppBarBack: Boolean) {
        if (isPdf) {
            rootView?.findViewById<UBidWebView>(R.id.fbl_wv_web)?.visibility = View.VISIBLE
            rootView?.findViewById<PDFView>(R.id.fbl_pdfv_pdf)?.visibility = View.GONE
            isPdf = false
            return
        }

        if (rootView?.findViewById<UBidWebView>(R.id.fbl_wv_web)?.canGoBack() != true) {
            presenter.onClickBack()
        } else {
            rootView?.findViewById<UBidWebView>(R.id.fbl_wv_web)?.goBack()
        }
    }

    /**
     * The default empty title also clears the toolbar title and barTitle, so later page titles can
     * show again.
     */
    override fun onClickPdfURrl(url: String) {
        isPdf = true
        initData("", url)
    }

    override fun initData(token: String, url: String, title: String) {
        // The web view is made visible first, so a non-PDF URL is always shown even if a PDF was
        // on screen.
        rootView?.findViewById<UBidWebView>(R.id.fbl_wv_web)?.visibility = View.VISIBLE
        rootView?.findViewById<PDFView>(R.id.fbl_pdfv_pdf)?.visibility = View.GONE

        toolBar?.findViewById<TextViewTypeFace>(R.id.vabl_tv_title)?.text = title
        barTitle = title

        // Example: "site.com/doc.pdf?page=3" has the last part "pdf?page=3", whose first three
        // characters match. coerceAtMost keeps substring in range for short parts such as "p". A
        // URL with no dot has one part and goes to the web view.
        val urls = url.split(".")
        if (urls.isNotEmpty() && urls.size > 1 && urls.last().substring(
                0,
                urls.last().length.coerceAtMost(3)
            ) == "pdf"
        ) {
            // The page after "page=" is 1-based and PDFView wants it 0-based, so "page=3" opens
            // index 2. Without "page=" the PDF opens at 0. Only the digits right after the last
            // "page=" are read.
            val subUrls = url.split("page=")
            val page =
                if (subUrls.isNotEmpty() && subUrls.size > 1) {
                    subUrls.last().takeWhile { it.isDigit() }.toIntOrNull()?.minus(1) ?: 0
                } else 0

            rootView?.findViewById<UBidWebView>(R.id.fbl_wv_web)?.visibility = View.GONE
            rootView?.findViewById<PDFView>(R.id.fbl_pdfv_pdf)?.visibility = View.VISIBLE

            showProgressBar()

            // The progress bar shown above is hidden only when PDFView reports the load complete
            // or when the download fails.
            utilData.openPdfFromUrl(url)
                .subscribe(object : BaseObserver<File?>() {
                    override fun onNext(data: File?) {
                        rootView?.findViewById<PDFView>(R.id.fbl_pdfv_pdf)?.fromFile(data)
                            ?.onLoad(object : OnLoadCompleteListener {
                                override fun loadComplete(nbPages: Int) {
                                    hideProgressBar()
                                }
                            })?.defaultPage(page)?.load()
                    }

                    override fun onError(error: Throwable) {
                        hideProgressBar()
                    }

                    override fun onComplete() { }
                })

            // Returning here keeps a PDF URL out of the web view.
            return
        }

        rootView?.findViewById<UBidWebView>(R.id.fbl_wv_web)?.init(token, url)
    }

    override fun hideProgressBar() {
        rootView?.findViewById<CustomProgressBar>(R.id.fbl_cpb_progress_bar)?.visibility = View.GONE
    }

    override fun showProgressBar() {
        rootView?.findViewById<CustomProgressBar>(R.id.fbl_cpb_progress_bar)?.visibility =
            View.VISIBLE
    }

    open fun loadData() { }

    /**
     * The web view's state goes into the same bundle before the base class saves it, and
     * onViewStateRestored reads it back. PDF mode and isPdf are not saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        rootView?.findViewById<UBidWebView>(R.id.fbl_wv_web)?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        rootView?.findViewById<UBidWebView>(R.id.fbl_wv_web)?.onRestoreInstanceState(savedInstanceState)
        super.onViewStateRestored(savedInstanceState)

    }

}
