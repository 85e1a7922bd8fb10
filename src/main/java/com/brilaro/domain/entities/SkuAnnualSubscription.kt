/*
 * Maps subscription product strings to enum entries and back, with NONE as the fallback for null
 * or unmatched input.
 */
package com.brilaro.domain.entities

enum class SkuAnnualSubscription(
        val id: Int,
        val value: String
) {
    YEAR_CLASSIC(0, "classic_subscription_item"),
    YEAR_PLUS(1, "plus_subscription_item"),
    YEAR_PREMIUM(2, "premium_subscription_item"),
    THREE_MONTHS_CLASSIC(3, "classic_subscription_three_monthly"),
    THREE_MONTHS_PLUS(4, "plus_subscription_three_monthly"),
    THREE_MONTHS_PREMIUM(5, "premium_subscription_three_monthly"),
    TEST_SUCCESS(6, "android.test.purchased"),
    /**
     * These repeat the ids and strings of the first three entries, so lookup by string never
     * returns them.
     */
    OLD_YEAR_CLASSIC(0, "classic_subscription_item"),
    OLD_YEAR_PLUS(1, "plus_subscription_item"),
    OLD_YEAR_PREMIUM(2, "premium_subscription_item"),
    NONE(-1, "");

    companion object {

        /**
         * Collects each item's value in argument order, and no items yields an empty list.
         */
        fun getStringList(vararg items: SkuAnnualSubscription): List<String> {
            val result = arrayListOf<String>()
            items.forEach {
                result.add(it.value)
            }
            return result
        }

        /**
         * Scans entries in declaration order and returns the first exact match, e.g.
         * "plus_subscription_item" gives YEAR_PLUS.
         */
        fun getSkuAnnualSubscription(type: String?): SkuAnnualSubscription {
            if (type == null) {
                return NONE
            }

            SkuAnnualSubscription.values().forEach {
                if (type == it.value)
                    return it
            }
            return NONE
        }
    }
}
