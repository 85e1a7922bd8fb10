/*
 * Holds paging data: a total count, which defaults to zero, and next and previous references,
 * which default to empty strings.
 */
package com.brilaro.data.remote.retrofit.model.response

data class MetaResponse(val  count : Int = 0,
                        val next : String = "",
                        val previous : String = ""
)
