/*
 * Validation request body whose field is always fixed to email.
 */
package com.brilaro.data.remote.retrofit.model.request

data class EmailValidation(val value: String = "") {
    val field: String = "email"
}
