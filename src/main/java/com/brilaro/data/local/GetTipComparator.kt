/*
 * Sorts TipTable rows oldest cameTime first; a non-TipTable element throws ClassCastException when
 * compared.
 */
package com.brilaro.data.local

import com.brilaro.data.local.room.table.tip.TipTable

import java.util.Comparator

import kotlin.comparisons.compareValues

class GetTipComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int = compareValues((o1 as TipTable).cameTime, (o2 as TipTable).cameTime)
}
