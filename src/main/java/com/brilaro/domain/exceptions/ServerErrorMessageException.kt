/*
 * Throwable with no constructor message; errorMessage is a var starting empty, assigned after
 * creation.
 */
package com.brilaro.domain.exceptions

class ServerErrorMessageException : Throwable() {
    var errorMessage: String = ""
}
