/*
 * Plain Throwable subclass without message or fields, matched by type.
 */
package com.brilaro.domain.exceptions

class NicknameIsInvalidException : Throwable()
