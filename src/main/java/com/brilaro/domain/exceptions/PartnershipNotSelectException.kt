/*
 * Carries no data; catching code must recognise this exact type.
 */
package com.brilaro.domain.exceptions

class PartnershipNotSelectException : Throwable()
