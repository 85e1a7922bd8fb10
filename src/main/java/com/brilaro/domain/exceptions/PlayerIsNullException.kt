package com.brilaro.domain.exceptions

//Local data not load
class PlayerIsNullException : Throwable()
