/*
 * Throwable holding the screen names still to complete, empty by default.
 */
package com.brilaro.domain.exceptions

import com.brilaro.domain.entities.ScreenName

class IncompleteRegistrationException(val screens: List<ScreenName> = listOf()) : Throwable()
