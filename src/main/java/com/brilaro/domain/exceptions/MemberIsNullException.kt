/*
 * Carries nothing beyond its class; no message or cause is set.
 */
package com.brilaro.domain.exceptions

class MemberIsNullException : Throwable()
