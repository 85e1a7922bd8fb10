/*
 * Payload-free Throwable; handlers can only tell it apart by its class.
 */
package com.brilaro.domain.exceptions

class BillingItemAlreadyOwnedException :Throwable()
