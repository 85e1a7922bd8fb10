/*
 * Abstract Exception base, so one catch clause covers NotFountCameraException and its sibling
 * subtypes.
 */
package com.brilaro.device.util.appUtils.getPhoto.exceptions

abstract class TakePhotoException : Exception()
