/*
 * Marker Throwable with no payload, matched by handlers on type.
 */
package com.brilaro.domain.exceptions

class TokenIsNullException : Throwable()
