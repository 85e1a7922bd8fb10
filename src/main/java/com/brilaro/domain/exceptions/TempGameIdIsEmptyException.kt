package com.brilaro.domain.exceptions

//Temp game id is empty
class TempGameIdIsEmptyException : Throwable()
