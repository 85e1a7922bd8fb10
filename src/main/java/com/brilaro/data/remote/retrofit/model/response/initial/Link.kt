/*
 * Holds a link record; absent response keys leave "-1" for id and empty text elsewhere.
 */
package com.brilaro.data.remote.retrofit.model.response.initial

data class Link(
    val id: String = "-1",
     val title: String = "",
     val url: String = "",
     val platform: String = "",
     val menu_item: String = "",
     val modified_at: String = ""

)
