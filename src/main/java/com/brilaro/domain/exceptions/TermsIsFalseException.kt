/*
 * Plain Throwable subclass without message, cause or extra fields.
 */
package com.brilaro.domain.exceptions

class TermsIsFalseException : Throwable()
