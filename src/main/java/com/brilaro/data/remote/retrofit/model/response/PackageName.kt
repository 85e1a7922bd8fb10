/*
 * Lists six package tiers, each paired with its display text in value: three plain tiers and three
 * three-month variants.
 */
package com.brilaro.data.remote.retrofit.model.response

enum class PackageName(val value: String) {
    CLASSIC("uBid Classic"),
    PLUS("uBid Plus"),
    PREMIUM("uBid Premium"),
    THREE_MONTH_CLASSIC("3 Month Classic"),
    THREE_MONTH_PLUS("3 Month Plus"),
    THREE_MONTH_PREMIUM("3 Month Premium"),
}
