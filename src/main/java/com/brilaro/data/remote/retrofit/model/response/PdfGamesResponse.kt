/*
 * Wraps a single url string, empty by default.
 */
package com.brilaro.data.remote.retrofit.model.response

data class PdfGamesResponse(val  url : String = "")
