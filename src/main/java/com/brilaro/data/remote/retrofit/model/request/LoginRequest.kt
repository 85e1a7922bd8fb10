/*
 * Login body carrying a username and password, both empty by default.
 */
package com.brilaro.data.remote.retrofit.model.request

data class LoginRequest(
    val username: String = "",
    val password: String = ""
)
