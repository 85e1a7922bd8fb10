/*
 * Holds only an email, which has no default and so must be given.
 */
package com.brilaro.data.remote.retrofit.model.request

data class ResetPasswordRequest(
        val email: String
)
