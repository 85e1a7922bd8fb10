/*
 * Holds purchase data and signature strings as two lists, both empty by default.
 */
package com.brilaro.data.remote.retrofit.model.request

data class PaymentRequest(
    val purchase_data: List<String> = emptyList(),
    val purchase_signature: List<String> = emptyList()
)
