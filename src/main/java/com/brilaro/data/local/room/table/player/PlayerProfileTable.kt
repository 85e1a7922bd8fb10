/*
 * Room entity storing a player's profile: nickname, avatar URL and local file path, hand limit,
 * bought package, promotion and expiry dates kept as plain strings, and a package id. Unset fields
 * default to -1, empty strings or PackageType.NONE.id.
 */
package com.brilaro.data.local.room.table.player

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilaro.domain.entities.initial.packages.PackageType

@Entity(tableName = PlayerProfileTable.tableName)

data class PlayerProfileTable(
    @PrimaryKey
    var player_id: String = "-1",
    var nickname: String = "",
    var avatar_url: String = "",
    var avatar_file_path: String = "",
    var max_hand_count: Int = -1,
    var bought_package: String = "",
    var promotion_expiration_data: String = "",
    var expiration_date: String = "",
    var package_name_id: Int = PackageType.NONE.id
) {
    companion object {
        const val tableName = "player_profile"
        const val columnPlayerId = "player_id"
        const val columnNickname = "nickname"
        const val columnAvatarUrl = "avatar_url"
        const val columnAvatarFilePath = "avatar_file_path"
        const val columnMaxHandCount = "max_hand_count"
        const val columnBoughtPackage= "bought_package"
        const val columnpPromotionExpirationData = "promotion_expiration_data"
        const val columnExpirationDate = "expiration_date"
        const val columnPackageNameId = "package_name_id"
    }
}
