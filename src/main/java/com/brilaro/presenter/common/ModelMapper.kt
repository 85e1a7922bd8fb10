/*
 * Turns each listed MaxHandCount value into its display label, with "Unlimited" for MAX_ALL and
 * the bare number for the others.
 */
package com.brilaro.presenter.common

import com.brilaro.domain.entities.MaxHandCount

object ModelMapper {

    fun getStringMaxHandCount(count: MaxHandCount): String {
        return when (count) {
            MaxHandCount.MAX_ALL -> "Unlimited"
            MaxHandCount.MAX_5 -> "5"
            MaxHandCount.MAX_10 -> "10"
            MaxHandCount.MAX_100 -> "100"
            MaxHandCount.MAX_300 -> "300"
            MaxHandCount.MAX_500 -> "500"
            MaxHandCount.MAX_1000 -> "1000"
            MaxHandCount.MAX_1500 -> "1500"
            MaxHandCount.MAX_2000 -> "2000"
            MaxHandCount.MAX_2500 -> "2500"
            MaxHandCount.MAX_3000 -> "3000"
            else -> "All"
        }
    }
}
