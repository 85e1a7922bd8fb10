package com.brilaro.domain.exceptions

//Local data not load
class TempPlayerDataIsNullException : Throwable()
