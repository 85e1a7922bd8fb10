/*
 * Marker Throwable without state; only its class carries the meaning.
 */
package com.brilaro.domain.exceptions

class PlayerNoHaveFinishedGamesException : Throwable()
