package com.brilaro.domain.exceptions

//Google server problem
class GoogleServerProblemException : Throwable()
