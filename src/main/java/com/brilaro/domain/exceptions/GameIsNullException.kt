/*
 * Carries nothing beyond its type; getMessage on it yields no text.
 */
package com.brilaro.domain.exceptions

class GameIsNullException : Throwable()
