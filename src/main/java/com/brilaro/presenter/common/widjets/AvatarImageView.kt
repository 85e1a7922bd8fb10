/*
 * Circular avatar view: setImageCircle copies the domain Image's URL, and its file path when
 * present, into the helper's Image type and passes it with the image view and progress bar to the
 * injected HelperDraw. Injection runs before inflation and only outside the layout editor.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.device.UBidApplication
import com.brilaro.device.util.draw.HelperDraw
import com.brilaro.domain.entities.Image
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.view_image_avatar.view.*
import java.io.File
import javax.inject.Inject

class AvatarImageView : ConstraintLayout {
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
        // In edit mode helperDraw is never injected, so setImageCircle must not be called there.
        if (!isInEditMode) initDi()
        inflate(context, R.layout.view_image_avatar, this)
    }

    private fun initDi() {
        UBidApplication.appComponent?.inject(this)
    }

    fun setImageCircle(image: Image) {
        val image1 = com.brilaro.device.util.appUtils.getPhoto.Image()
        image1.url = image.url
        if (image.filePath.isNotEmpty()) {
            image1.fileImage = File(image.filePath)
        }
        helperDraw.drawCircle(image1, vi_iv_image, vi_pb_progress)
    }
}
