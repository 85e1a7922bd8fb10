/*
 * Payload-free Throwable; the only information it conveys is its class.
 */
package com.brilaro.domain.exceptions

class EmailAlreadyExistException : Throwable()
