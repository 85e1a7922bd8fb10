package com.brilaro.domain.exceptions

//Internet connection is good! Server down... Please try later.
class Server500ErrorException : Throwable()
