/*
 * Mutable holder for an image and thumbnail as optional Bitmap and File values plus a url; each
 * constructor sets at most one field.
 */
package com.brilaro.device.util.appUtils.getPhoto

import android.graphics.Bitmap

import java.io.File

class Image {
    var bitmapImage: Bitmap? = null
    var bitmapThumb: Bitmap? = null
    var fileImage: File? = null
    var fileThumb: File? = null
    /**
     * Empty string rather than null marks a missing url.
     */
    var url: String = ""

    constructor() {}

    constructor(mFileImage: File) {
        this.fileImage = mFileImage
    }

    constructor(url: String) {
        this.url = url
    }
}
