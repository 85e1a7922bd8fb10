package com.brilaro.domain.exceptions

//Action impossible as the current subscription is lower
class PlayerNoPermissionPlusException : Throwable()
