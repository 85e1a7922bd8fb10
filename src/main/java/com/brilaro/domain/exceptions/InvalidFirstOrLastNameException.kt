/*
 * Plain Throwable subclass with no message, cause or extra fields.
 */
package com.brilaro.domain.exceptions

class InvalidFirstOrLastNameException : Throwable()
