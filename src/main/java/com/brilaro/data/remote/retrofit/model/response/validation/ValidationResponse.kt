/*
 * Extends ServerResponse with a single validity flag, false unless set.
 */
package com.brilaro.data.remote.retrofit.model.response.validation

import com.brilaro.data.remote.retrofit.model.response.ServerResponse

data class ValidationResponse(
    val is_valid: Boolean = false
) : ServerResponse()
