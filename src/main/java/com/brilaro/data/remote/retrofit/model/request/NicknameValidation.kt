/*
 * Pairs a caller-given value with a field name that is always nickname.
 */
package com.brilaro.data.remote.retrofit.model.request

class NicknameValidation(
    val value: String = ""
) {
    val field = "nickname"
}
