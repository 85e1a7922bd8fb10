/*
 * Describes a payment's package and expiration date. Gson's SerializedName maps the JSON key
 * package to packageName, because package is a Kotlin keyword.
 */
package com.brilaro.data.remote.retrofit.model.response

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
        @SerializedName("package") val packageName: String = "",
        val expiration_date: String = ""
)
