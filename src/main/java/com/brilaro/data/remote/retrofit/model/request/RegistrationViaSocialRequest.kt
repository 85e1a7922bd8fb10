/*
 * Social registration payload whose property names mix camelCase and snake_case; all strings
 * default empty.
 */
package com.brilaro.data.remote.retrofit.model.request

data class RegistrationViaSocialRequest(
    val networkName: String = "",
    val networkToken: String = "",
    val email: String = "",
    val provider: String = "",
    val access_token: String = ""
)
