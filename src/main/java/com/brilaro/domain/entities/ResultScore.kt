/*
 * Turns nullable ids 0 to 3 into scores, and null or unknown ids such as 7 give ZERO.
 */
package com.brilaro.domain.entities

enum class ResultScore(val id: Int) {
  ZERO(0),
  ONE(1),
  TWO(2),
  THREE(3);

  companion object {
      private val DEFAULT = ZERO
      fun from(id: Int?): ResultScore {
          if (id != null) {
              return values().firstOrNull { it.id == id } ?: DEFAULT
          }
          return DEFAULT
      }
  }
}
