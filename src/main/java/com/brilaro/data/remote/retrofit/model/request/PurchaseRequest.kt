/*
 * Describes one purchase; Gson writes packageName under the JSON key package, other fields
 * unchanged.
 */
package com.brilaro.data.remote.retrofit.model.request

import com.google.gson.annotations.SerializedName

data class PurchaseRequest(
    @SerializedName("package") val packageName: String = "",
    val purchase_signature: String = "",
    val purchase_data: String = "",
    val period: String = ""
)
