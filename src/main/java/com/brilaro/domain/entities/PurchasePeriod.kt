/*
 * Each period carries a numeric id and a period label, and YEAR uses id 0.
 */
package com.brilaro.domain.entities

enum class PurchasePeriod(val id: Int, val namePeriod: String) {
  MONTH(1, "monthly"),
  THREE_MONTHS(2, "monthly"),
  YEAR(0, "yearly")
}
