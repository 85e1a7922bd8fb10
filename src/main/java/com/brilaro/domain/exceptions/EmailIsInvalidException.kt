/*
 * Plain Throwable subclass with no message, cause or extra state.
 */
package com.brilaro.domain.exceptions

class EmailIsInvalidException : Throwable()
