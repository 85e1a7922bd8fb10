/*
 * Plain Throwable subtype with no message, so a catch of Exception misses it.
 */
package com.brilaro.device.util.appUtils.getPhoto.exceptions

class CanNotGetImageFileException : Throwable()
