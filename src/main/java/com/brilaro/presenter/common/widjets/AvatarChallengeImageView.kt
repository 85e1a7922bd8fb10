/*
 * Circular avatar view that converts a domain Image into the drawing helper's own Image type and
 * hands it, with the image view and progress bar, to the injected HelperDraw. Injection happens in
 * initUi before inflation and is skipped in the layout editor, so helperDraw must be set before
 * setImageCircle is called.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.device.UBidApplication
import com.brilaro.device.util.draw.HelperDraw
import com.brilaro.domain.entities.Image
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.view_image_avatar_challenge.view.*
import java.io.File
import javax.inject.Inject

class AvatarChallengeImageView : ConstraintLayout {
    @Inject
    lateinit var helperDraw: HelperDraw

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

    private fun initUi() {
        if (!isInEditMode) initDi()
        inflate(context, R.layout.view_image_avatar_challenge, this)
    }

    private fun initDi() {
        // If appComponent is null, helperDraw stays uninitialised and setImageCircle throws on
        // access.
        UBidApplication.appComponent?.inject(this)
    }

    fun setImageCircle(image: Image) {
        // Clear the previous picture when there is no URL
        if (image.url.isEmpty()) vi_iv_image.setImageDrawable(null)
        val image1 = com.brilaro.device.util.appUtils.getPhoto.Image()
        image1.url = image.url
        // An empty filePath leaves fileImage unset, so only the URL is passed on.
        if (image.filePath.isNotEmpty()) {
            image1.fileImage = File(image.filePath)
        }
        helperDraw.drawCircle(image1, vi_iv_image, vi_pb_progress)
    }
}
