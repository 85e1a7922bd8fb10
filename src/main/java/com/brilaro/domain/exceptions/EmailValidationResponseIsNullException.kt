/*
 * Marker Throwable without fields, distinguished from others purely by type.
 */
package com.brilaro.domain.exceptions

class EmailValidationResponseIsNullException : Throwable()
