package com.brilaro.data.remote.retrofit.model.response.initial

import com.brilaro.data.remote.retrofit.model.response.ServerResponse

/**
 * Presents initial server response
 */

data class InitialResponse(
        val levels: List<Level> = emptyList(),
        val geo: List<Continent> = emptyList(),
        val links: List<Link> = emptyList(),
        val themas: List<ThemeResponse>? = emptyList(),
        val packages: List<PackageResponse> = emptyList()
) : ServerResponse()
