/*
 * Pairs each menu entry constant with a fixed string in value, which is either readable text or a
 * lowercase key.
 */
package com.brilaro.data.remote.retrofit.model.response.initial

enum class MenuItem(val value: String) {
    /**
     * From here through AS_STARTER the values are full phrases, so any match on them depends on
     * exact wording and punctuation.
     */
    HOW_TO_PLAY(value = "Learn how to play"),
    FAQ(value = "FAQ's & Feedback"),
    AGREE_WITH_TERMS(value = "Do you agree with our Terms Conditions?"),
    TERMS(value = "I Agree to the Terms & Conditions & Privacy"),
    TERMS_PRIVACY(value = "Terms & Conditions & Privacy"),
    AS_EXPERT(value = "How to play uBid as expert"),
    AS_INTERMEDIATE(value = "How to play uBid as intermediate"),
    AS_STARTER(value = "How to play uBid as starter"),
    /**
     * From here the values are snake_case keys, until HOW_TO_UPGRADE returns to a phrase.
     */
    HANDS_LIST(value = "hands_list"),
    HAND_DETAILS(value = "hand_details"),
    SUBSCRIPTIONS(value = "subscriptions"),
    MY_PARTNERS(value = "my_partners"),
    THEME_SCOPE(value = "theme_scope"),
    PERMISSIONS(value = "permissions"),
    PRIVACY_POLICY(value = "privacy_policy"),
    DEVICE_PROFILE(value = "device_profile"),
    PLAYER_DETAILS(value = "player_details"),
    RESIDENCE(value = "residence"),
    PERSONAL(value = "personal"),
    BRIDGE_PROFILE(value = "bridge_profile"),
    /**
     * These keys differ from the constant names: add_partnership and umatch_ranking.
     */
    ADD_NEW_PARTNERSHIP(value = "add_partnership"),
    U_MATCH_RANKING(value = "umatch_ranking"),
    MY_PROFILE(value = "my_profile"),
    ON_BOARDING(value = "onboarding"),
    HOW_TO_UPGRADE(value = "How to upgrade"),
}
