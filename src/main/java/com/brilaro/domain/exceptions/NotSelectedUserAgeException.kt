package com.brilaro.domain.exceptions

//Player doesn't select his age
class NotSelectedUserAgeException : Throwable()
