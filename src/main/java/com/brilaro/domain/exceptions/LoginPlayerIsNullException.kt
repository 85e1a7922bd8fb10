/*
 * Payload-free Throwable; nothing but its type tells handlers what happened.
 */
package com.brilaro.domain.exceptions

class LoginPlayerIsNullException : Throwable()
