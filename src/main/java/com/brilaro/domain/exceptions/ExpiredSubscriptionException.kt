package com.brilaro.domain.exceptions

// subscription has expired
class ExpiredSubscriptionException(val errorMessage: String) : Throwable()
