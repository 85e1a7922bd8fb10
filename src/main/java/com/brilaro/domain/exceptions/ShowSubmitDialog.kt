package com.brilaro.domain.exceptions

//No game updates
class ShowSubmitDialog : Throwable()
