package com.brilaro.domain.exceptions

//Can't submit message
class MessageIsEmptyException : Throwable()
