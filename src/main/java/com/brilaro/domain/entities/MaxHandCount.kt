/*
 * Fixed hand-count limits, each tied to an integer; MAX_ALL uses -1 for no limit.
 */
package com.brilaro.domain.entities

enum class MaxHandCount(val value: Int) {
    MAX_5(5),
    MAX_10(10),
    MAX_100(100),
    MAX_300(300),
    MAX_500(500),
    MAX_1000(1000),
    MAX_1500(1500),
    MAX_2000(2000),
    MAX_2500(2500),
    MAX_3000(3000),
    MAX_ALL(-1); // unlimited hand count

    companion object {

        /**
         * Returns the entry whose value equals the input; null or an unmatched number such as 7
         * falls back to MAX_ALL.
         */
        fun from(maxHand: Int?): MaxHandCount {

            if (maxHand == null) {
                return MAX_ALL
            }

            for (currentMaxCount in MaxHandCount.values()) {
                if (maxHand == currentMaxCount.value) {
                    return currentMaxCount
                }
            }

            return MAX_ALL
        }
    }
}
