/*
 * Payload-free Throwable; handlers branch on this type to react to it.
 */
package com.brilaro.domain.exceptions

class NicknameIsEmptyException : Throwable()
