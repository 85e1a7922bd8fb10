/*
 * Collects the relative endpoint paths of the version 3 REST API as constants, all resolved
 * against the root that U_BID_SERVER_ROOT builds from BaseUrls.SERVER_ROOT. Segments in braces are
 * placeholders filled in on each call. Some constants share a path and are told apart only by the
 * HTTP method or body.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.BaseUrls

interface URLs {

    companion object {

        /**
         * A getter rather than a stored value, so the root is rebuilt from BaseUrls.SERVER_ROOT on
         * every read. The trailing slash lets the relative paths below be appended directly.
         */
        val U_BID_SERVER_ROOT get() = "${BaseUrls.SERVER_ROOT}/api/v3/"

        const val GET_INITIAL = "auth/initial/new/"

        const val GET_UNREAD_MESSAGES = "game/{gameId}/chats/?no-unread=1/"

        const val POST_SIGN_UP = "signup/"

        const val POST_TOKEN = "auth/token/"

        const val PUT_UPDATE_PLAYER = "player/{userId}/"

        const val POST_PLAYER_SIDE_KICK = "player/sidekick/"

        const val POST_VALIDATION = "auth/validation/"

        const val GET_PLAYER = "player/"

        const val POST_RESET_PASSWORD = "auth/reset/password/"

        const val DELETE_DEVICE = "device/{token}/"

        const val POST_GAME_PREFERRED = "game/{gameId}/to_preferred/"

        const val POST_GAME_UN_PREFERRED = "game/{gameId}/preferred_revert/"

        const val GET_PARTNERSHIP_LIST = "new/partnership/"

        const val POST_PDF_SHARED_GAME = "pdf/"

        const val POST_SUGGESTED_HINT = "suggested/"

        const val POST_PREFERRED_HINT = "preferred/{bidId}/"

        const val GET_GAME_LIST = "new/game/"

        const val GET_CHALLENGES = "drills/"

        const val GET_CHAT = "game/{gameId}/chats/{isUnRead}"

        const val POST_CHAT = "chat/"

        const val GET_GAME = "new/game/{gameId}/"

        /**
         * Same path as GET_GAME; only the request method tells the two apart.
         */
        const val PUT_SIDE_KICK = "new/game/{gameId}/"

        const val DELETE_HANDS_ONLY = "new/partnership/{partnershipId}/hands_only/"

        const val DELETE_PARTNERSHIP_WITH_ALL_HANDS = "new/partnership/{partnershipId}/"

        const val DELETE_GAME = "game/{gameId}/"

        const val POST_NEW_GAME = "game/"

        const val POST_GRANT = "grant/"

        const val POST_NEW_BID = "call/"

        const val PUT_UPDATE_PARTNERSHIP_THEMES = "new/partnership/{partnershipId}/"

        /**
         * Same path as POST_NEW_GAME, so both constants name one endpoint.
         */
        const val POST_NEW_HAND_WITH_PARTNERSHIP = "game/"

        const val POST_UPDATE_PURCHASE = "payment/"

        const val POST_PAYMENT_RESTORE = "payment/restore/"

        const val POST_ADD_NEW_PARTNERSHIP = "new/partnership/"
    }
}
