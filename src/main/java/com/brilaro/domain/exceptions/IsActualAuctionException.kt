package com.brilaro.domain.exceptions

//Bid already exists
class IsActualAuctionException : Throwable()
