/*
 * Room entity for stored links: one row per string id, each with a url and a title. The companion
 * constants name the table and its columns for the annotations and for queries.
 */
package com.brilaro.data.local.room.table.link

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = LinkTable.tableName
)
data class LinkTable(
    @PrimaryKey
    @ColumnInfo(name = columnId)
    var id: String = "-1",
    @ColumnInfo(name = columnUrl)
    var url: String = "",
    @ColumnInfo(name = columnTitle)
    var title: String = ""
) {
    companion object {
        const val tableName = "links"

        const val columnId = "id"
        const val columnUrl = "url"
        const val columnTitle = "title"
    }
}
