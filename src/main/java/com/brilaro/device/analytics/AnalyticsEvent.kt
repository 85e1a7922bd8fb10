/*
 * Lists the analytics events the app can report, each with a numeric id and the event names to log
 * on success and on failure.
 */
package com.brilaro.device.analytics

enum class AnalyticsEvent(val id: Int, val successName: String, val failureName: String) {

    /**
     * Its names are empty, and AnalyticsHelper.sendLogEvent returns early on an empty name, so
     * passing either of these names logs nothing.
     */
    NONE(0, "", ""),
    /**
     * The ids run from 0 to 49 in declaration order, so each id equals the entry's ordinal. A new
     * entry needs the next number to keep that true.
     */
    LOAD_ALL_HANDS(1, "reload_hands_success", "reload_hands_failure"),
    UPDATE_HANDS(2, "update_hands_success", "update_hands_failure"),
    LOGIN(3, "login_success", "login_failure"),
    REPLAY_GAME(4, "replay_game_success", "replay_game_failure"),
    CREATE_NEW_GAME(5, "create_new_game_success", "create_new_game_failure"),
    SET_GAME_AS_PREFERRED(6, "to_preferred_success", "to_preferred_failure"),
    SET_GAME_AS_UN_PREFERRED(7, "preferred_revert_success", "preferred_revert_failure"),
    LOGIN_VIA_SOCIAL(8, "login_via_social_success", "login_via_social_failure"),
    REGISTRATION(9, "registration_success", "registration_failure"),
    REGISTRATION_VIA_SOCIAL(10, "registration_via_social_success", "registration_via_social_failure"),
    SEND_MESSAGE(11, "send_message_success", "send_message_failure"),
    LOAD_CHAT(12, "load_chat_success", "load_chat_failure"),
    UPDATE_PLAYER(13, "update_player_success", "update_player_failure"),
    DELETE_PARTNERSHIP_WITH_ALL_HANDS(14, "delete_partnership_with_all_hands_success", "delete_partnership_with_all_hands_failure"),
    DELETE_ALL_HANDS_ONLY(15, "delete_all_hands_only_success", "delete_all_hands_only_failure"),
    /**
     * The logged names do not always match the constant's name. For example, this entry logs
     * "load_partnership_list_*", PURCHASE logs "payment_*" and CHANGE_PREFERRED_HINT logs
     * "put_preferred_hint_*". Dashboards must be searched by the strings, not the constants.
     */
    GET_PARTNERSHIP_LIST(16, "load_partnership_list_success", "load_partnership_list_failure"),
    UPDATE_PARTNERSHIP_THEME_LIST(17, "update_partnership_theme_list_success", "update_partnership_theme_list_failure"),
    ADD_NEW_PARTNERSHIP(18, "add_new_partnership_success", "add_new_partnership_failure"),
    CREATE_NEW_HANDS_WITH_PARTNERSHIP_LIST(19, "create_new_hand_with_partnership_success", "create_new_hand_with_partnership_failure"),
    LOGOUT(20, "logout_success", "logout_failure"),
    RESET_PASSWORD(21, "reset_password_success", "reset_password_failure"),
    PURCHASE(22, "payment_success", "payment_failure"),
    PURCHASE_RESTORE(23, "payment_restore_success", "payment_restore_failure"),
    AUTH_INITIAL(24, "auth_initial_success", "auth_initial_failure"),
    SET_PLAYER_HINT(25, "set_player_hint_success", "set_player_hint_failure"),
    LOAD_GAME_DETAILS(26, "load_game_details_success", "load_game_details_failure"),
    SEND_BID(27, "send_bid_success", "send_bid_failure"),
    SHARE(28, "share_success", "share_failure"),
    GET_GRANT(29, "get_grant_success", "get_grant_failure"),
    PUT_SIDE_KICK(30, "put_side_kick_success", "put_side_kick_failure"),
    CHANGE_PREFERRED_HINT(31, "put_preferred_hint_success", "put_preferred_hint_failure"),
    CHANGE_SUGGESTED_HINT(32, "post_suggested_hint_success", "post_suggested_hint_failure"),
    REMOVE_GAME(33, "remove_game_success", "remove_game_failure"),
    GET_CHALLENGES(34, "get_challenges_success", "get_challenges_failure"),
    /**
     * Every PUSH_ entry uses the same string for success and failure, so the event name alone
     * cannot tell the two outcomes apart.
     */
    PUSH_FINISH_GAME(35, "push_finish_game", "push_finish_game"),
    PUSH_BID(36, "push_bid", "push_bid"),
    PUSH_CHAT(37, "push_chat", "push_chat"),
    PUSH_TIP(38, "push_tip", "push_tip"),
    PUSH_DIALOG(39, "push_dialog", "push_dialog"),
    PUSH_EXPIRED_GAME(40, "push_expired_game", "push_expired_game"),
    PUSH_COMMENT(41, "push_comment", "push_comment"),
    PUSH_PREFERRED(42, "push_preferred", "push_preferred"),
    PUSH_BADGE(43, "push_badge", "push_badge"),
    PUSH_PROMOTION(44, "push_promotion", "push_promotion"),
    PUSH_REMOVED_PARTNER(45, "push_removed_partnership", "push_removed_partnership"),
    PUSH_REMOVED_HANDS(46, "push_removed_hands", "push_removed_hands"),
    PUSH_PARTNERSHIP_THEME(47, "push_partnership_theme", "push_partnership_theme"),
    PUSH_U_MATCH_FINISHED(48, "push_u_match_finished", "push_u_match_finished"),
    PUSH_HINT_ON_OFF(49, "push_hint_on_off", "push_hint_on_off")
}
