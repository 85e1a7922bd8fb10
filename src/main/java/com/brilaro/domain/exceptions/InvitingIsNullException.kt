/*
 * Marker Throwable without fields, recognised only by its class.
 */
package com.brilaro.domain.exceptions

class InvitingIsNullException : Throwable()
