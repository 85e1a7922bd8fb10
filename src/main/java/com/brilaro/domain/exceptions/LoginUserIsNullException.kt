/*
 * Marker Throwable carrying no message, distinguished purely by its type.
 */
package com.brilaro.domain.exceptions

class LoginUserIsNullException : Throwable()
