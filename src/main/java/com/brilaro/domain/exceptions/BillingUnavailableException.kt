/*
 * Marker Throwable with no message, so handlers branch on type alone.
 */
package com.brilaro.domain.exceptions

class BillingUnavailableException : Throwable()
