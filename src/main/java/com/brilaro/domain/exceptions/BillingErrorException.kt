/*
 * Marker Throwable with no message or cause, recognised only by type.
 */
package com.brilaro.domain.exceptions

class BillingErrorException : Throwable()
