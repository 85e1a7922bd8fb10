/*
 * Carries no data; catching code must match on this exact type.
 */
package com.brilaro.domain.exceptions

class BillingItemUnavailableException : Throwable()
