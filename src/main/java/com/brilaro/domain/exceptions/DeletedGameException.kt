package com.brilaro.domain.exceptions

//Game is deleted
class DeletedGameException : Throwable()
