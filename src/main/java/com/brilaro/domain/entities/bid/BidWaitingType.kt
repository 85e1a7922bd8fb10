/*
 * Marks whom a bid waits on, each value carrying a numeric id.
 */
package com.brilaro.domain.entities.bid

enum class BidWaitingType(val id: Int) {
    NONE(0),
    WAITING_ME(1),
    WAITING_PARTNER(3),
}
