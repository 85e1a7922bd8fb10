/*
 * A circular image holder: setImageCircle turns a domain Image into the photo model used by the
 * injected HelperDraw and hands it the inner image view and progress bar. A deleted image clears
 * the view instead. helperDraw is injected during initUi, except in the layout editor preview.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.device.UBidApplication
import com.brilaro.device.util.draw.HelperDraw
import com.brilaro.domain.entities.Image
import com.brilaro.ubid.R
import java.io.File
import javax.inject.Inject

class ImageView : ConstraintLayout {

    //region Constructors
    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initUi()
    }
    //endregion

    //region PU
    fun setImageCircle(image: Image) {
        val logoUrl = com.brilaro.device.util.appUtils.getPhoto.Image()
        // Resource id 0 clears the drawable, and no draw call is made for a deleted image.
        if(image.isDelete){
            (findViewById<AppCompatImageView>(R.id.vi_iv_image))?.setImageResource(0)
            return
        }
        logoUrl.url = image.url
        // An empty path leaves fileImage unset, so only the url is passed on.
        if (image.filePath.isNotEmpty()) {
            logoUrl.fileImage = File(image.filePath)
        }
        helperDraw.drawCircle(logoUrl,
            findViewById<AppCompatImageView>(R.id.vi_iv_image) as android.widget.ImageView,
            findViewById<CustomProgressBar>(R.id.vi_pb_progress))
    }
    //endregion


    //region private Methods
    private fun initUi() {
        if (!isInEditMode) {
            initDi()
        }
        inflate(context, R.layout.view_image, this)
    }
    //endregion

    //region injects
    @Inject
    lateinit var helperDraw: HelperDraw

    private fun initDi() {
        UBidApplication.getAppComponent()?.inject(this)
    }
    //endregion
}
