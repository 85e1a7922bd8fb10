/*
 * Payload-free Throwable; handlers tell it apart by type alone.
 */
package com.brilaro.domain.exceptions

class RegistrationViaSocialResponseIsNullException : Throwable()
