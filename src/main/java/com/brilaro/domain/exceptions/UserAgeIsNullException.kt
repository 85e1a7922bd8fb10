/*
 * Carries no data; catching code distinguishes it by exact class.
 */
package com.brilaro.domain.exceptions

class UserAgeIsNullException : Throwable()
