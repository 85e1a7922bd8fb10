/*
 * Wraps a nullable list of partnership records, defaulting to an empty list.
 */
package com.brilaro.data.remote.retrofit.model.response.partner

data class PartnershipsResponse(
    val objects: List<PartnershipResponse>? = listOf()
)
