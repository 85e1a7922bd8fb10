package com.brilaro.domain.exceptions

//No Hint. Teachers will add explanation.
class HintIsEmptyException : Throwable()
