/*
 * Callback interface for the outcome of an image request: onSuccess receives an Image, and onError
 * receives one ErrorType value naming the failure.
 */
package com.brilaro.device.util.appUtils.getPhoto

interface PhotoResultListener {
    enum class ErrorType {
        NO_SD_CAD,
        NOT_ENOUGH_MEMORY,
        OUT_OF_MEMORY,
        CAN_NOT_GET_IMAGE,
        IMAGE_FILE_NOT_EXISTS,
        CANCEL,
        IMAGE_FILE_NOT_FOUND,
        NO_FOUND_CAMERA,
        NO_FOUND_PHOTO_LIBRARY,
        SELECT_WRONG_TYPE_PLACE_PHOTO
    }
    fun onError(errorType: ErrorType)
    fun onSuccess(image: Image)
}
