package com.brilaro.domain.exceptions

//Player doesn't select his prefix
class NotSelectedUserPrefixException : Throwable()
