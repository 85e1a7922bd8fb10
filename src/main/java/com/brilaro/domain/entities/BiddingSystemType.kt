/*
 * Maps bidding system types between string codes, numeric ids and the permission each needs, with
 * NONE as the fallback for any code or id that matches no constant.
 */
package com.brilaro.domain.entities

import com.brilaro.domain.entities.initial.packages.PermissionType

/**
 * Each constant has a distinct code and id, so each lookup below returns at most one match.
 */
enum class BiddingSystemType(val code: String, val id: Int, val permissionType: PermissionType) {
    NONE("", 0, PermissionType.NONE),
    BASIC("uBasic", 1, PermissionType.THEME_SCOPE_U_BASIC),
    STANDARD("uStandard", 2, PermissionType.THEME_SCOPE_U_STANDARD),
    SPECIAL("uSpecial", 3, PermissionType.THEME_SCOPE_U_SPECIAL),
    ADVANCED("uAdvanced", 4, PermissionType.THEME_SCOPE_U_ADVANCED),
    MATCH("uMatch", 5, PermissionType.THEME_SCOPE_U_MATCH),
    RANDOM("uRandom", 6, PermissionType.THEME_SCOPE_U_RANDOM);

    companion object {

        /**
         * Scans the constants in order and matches exactly, so null, an unknown code or a
         * different case such as "ubasic" all return NONE.
         */
        fun from(code: String?): BiddingSystemType {
            if (code == null) return NONE
            for (biddingSystemType in values()) {
                if (biddingSystemType.code == code) {
                    return biddingSystemType
                }
            }
            return NONE
        }
        /**
         * Any id outside 1..6, including negatives, returns NONE, as does 0 itself.
         */
        fun from(id: Int): BiddingSystemType {
            for (biddingSystemType in values()) {
                if (biddingSystemType.id == id) {
                    return biddingSystemType
                }
            }
            return NONE
        }

        /**
         * NONE falls through to the else branch and yields an empty string.
         */
        fun getBiddingSystemTypeName(biddingSystemType: BiddingSystemType): String {
            return when (biddingSystemType) {
                BASIC -> "uBasic"
                STANDARD -> "uStandard"
                ADVANCED -> "uAdvanced"
                SPECIAL -> "uSpecial"
                RANDOM -> "uRandom"
                MATCH -> "uDemo"
                else -> ""
            }
        }
    }

}
