/*
 * Marker Throwable carrying no message, recognised solely by its class.
 */
package com.brilaro.domain.exceptions

class ServerTimeoutException : Throwable()
