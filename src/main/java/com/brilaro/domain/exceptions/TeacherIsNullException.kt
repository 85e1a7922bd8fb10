/*
 * Payload-free Throwable; nothing but its type identifies the case.
 */
package com.brilaro.domain.exceptions

class TeacherIsNullException : Throwable()
