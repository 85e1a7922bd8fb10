/*
 * Maps integer ids to link kinds; ids do not follow declaration order, and 23 belongs to
 * LEARN_MORE, which is declared last.
 */
package com.brilaro.domain.entities.initial.links

enum class LinkType(val id: Int) {
    NONE(-1),
    HOW_TO_PLAY(1),
    FAQ(2),
    AGREE_WITH_TERMS(3),
    TERMS(4),
    TERMS_PRIVACY(5),
    AS_EXPERT(6),
    AS_INTERMEDIATE(7),
    AS_STARTER(8),
    ON_BOARDING(9),
    HOW_TO_UPGRADE(10),
    HANDS_LIST(11),
    HAND_DETAILS(12),
    SUBSCRIPTIONS(13),
    MY_PARTNERS(14),
    THEME_SCOPE(15),
    PERMISSIONS(16),
    DEVICE_PROFILE(17),
    PLAYER_DETAILS(18),
    RESIDENCE(19),
    PERSONAL(20),
    BRIDGE_PROFILE(21),
    ADD_NEW_PARTNERSHIP(22),
    U_MATCH_RANKING(24),
    MY_PROFILE(25),
    PRIVACY_POLICY(26),
    BIDDING_URL(27),
    LEARN_MORE(23);

    companion object {
        /**
         * Scans every constant in turn; an unknown id such as 99 falls back to NONE rather than
         * throwing.
         */
        fun getFrom(id: Int) = values().find { it.id == id } ?: NONE
    }
}
