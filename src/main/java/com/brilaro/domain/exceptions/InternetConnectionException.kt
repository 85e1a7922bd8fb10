/*
 * Payload-free Throwable; handlers identify it solely through its class.
 */
package com.brilaro.domain.exceptions

class InternetConnectionException : Throwable()
