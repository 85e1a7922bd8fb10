/*
 * Marker Throwable with no message or cause, matched by type only.
 */
package com.brilaro.domain.exceptions

class InitialRespounceIsNullException : Throwable()
