/*
 * Stateless Throwable, unrelated to java.lang.OutOfMemoryError, which catching this never
 * intercepts.
 */
package com.brilaro.device.util.appUtils.getPhoto.exceptions

class OutOfMemoryException : Throwable()
