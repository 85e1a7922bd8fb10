/*
 * Plain Throwable subclass carrying no message, cause or extra fields.
 */
package com.brilaro.domain.exceptions

class BillingItemNotOwnedException : Throwable()
