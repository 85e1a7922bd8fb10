package com.brilaro.domain.exceptions

//Can't submit tip
//input text is null
class NoneTipException : Throwable()
