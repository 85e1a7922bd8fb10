/*
 * Carries no data; catching code distinguishes it by exact type.
 */
package com.brilaro.domain.exceptions

class InvalidTokenException : Throwable()
