package com.brilaro.domain.exceptions

//You have PLUS subscription! You can upgrade to Premium!
class PlayerNoPermissionPremiumException : Throwable()
