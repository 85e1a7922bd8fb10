/*
 * TakePhotoException subtype, so handlers for TakePhotoException or Exception both catch it.
 */
package com.brilaro.device.util.appUtils.getPhoto.exceptions

class NotFountCameraException : TakePhotoException()
