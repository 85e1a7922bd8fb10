package com.brilaro.domain.exceptions

//No theme is selected
class NotSelectThemeException : Throwable()
