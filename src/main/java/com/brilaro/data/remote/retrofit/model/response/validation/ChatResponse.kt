/*
 * Wraps chat messages in a non-null list that defaults to empty.
 */
package com.brilaro.data.remote.retrofit.model.response.validation

import com.brilaro.data.remote.retrofit.model.response.MessageResponse

data class ChatResponse(
    val objects: List<MessageResponse> = listOf()
)
