/*
 * Wraps one java.util.Random instance shared by both nextInt methods.
 */
package com.brilaro.device.util.appUtils

import java.util.Random

class AppUtilRandom {
    private val random = Random()
    fun nextInt(): Int {
        return random.nextInt()
    }

    fun nextInt(n: Int): Int {
        return random.nextInt(n)
    }
}
