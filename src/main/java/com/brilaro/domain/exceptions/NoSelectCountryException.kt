/*
 * Marker Throwable with no payload, identified only through its class.
 */
package com.brilaro.domain.exceptions

class NoSelectCountryException : Throwable()
