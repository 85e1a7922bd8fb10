/*
 * Open base class giving subclasses error, error_description and detail, each empty by default.
 */
package com.brilaro.data.remote.retrofit.model.response

open class ServerResponse {
    val error: String = ""
    val error_description: String = ""
    val detail: String = ""
}
