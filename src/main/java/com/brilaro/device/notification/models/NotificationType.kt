/*
 * Maps the type names found in incoming notification payloads to enum entries, each of which also
 * carries a numeric id.
 */
package com.brilaro.device.notification.models

enum class NotificationType(val typeName: String, val id: Int) {
    BID("BID", 0),
    CHAT("CHAT", 1),
    THEME("THEME", 2),
    GAME_FINISHED("GAME_FINISHED", 3),
    INVITE("INVITE", 4),
    REJECT("REJECT", 5),
    EXPIRED("EXPIRED", 6),
    PROMOTION("PROMOTION", 7),
    PREFERRED("PREFERRED", 8),
    DIALOG("DIALOG", 9),
    BADGE("BADGE",10),
    TIP("TIP",11),
    REMOVED_PARTNER("REMOVEDPARTNER",12),
    REMOVED_HANDS("REMOVEDHANDS",13),
    U_MATCH_FINISHED("UMATCH_FINISHED",14),
    HINTS_ON_OFF("HINTS_ON_OFF",15),
    COMMENT("COMMENT",16),
    NONE("NONE",-1);

    companion object {
        /**
         * Matches the exact, case-sensitive typeName, not the constant name: "REMOVEDPARTNER"
         * yields REMOVED_PARTNER, while "REMOVED_PARTNER" or "bid" yields NONE.
         */
        fun from(type: String?): NotificationType {
            // Null, empty and unknown names all fall back to NONE, so callers never get null.
            if (type.isNullOrEmpty()) return NONE
            for (entry in values()) {
                if (entry.typeName == type) return entry
            }
            return NONE
        }
    }
}
