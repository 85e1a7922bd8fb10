package com.brilaro.domain.exceptions

//Wrong Game ID
class WrongGameIdException : Throwable()
