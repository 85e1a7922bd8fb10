package com.brilaro.domain.exceptions

/*
* Using a wrong API version.
* Missing an AndroidManifest permission.
* Missing the support for specific feature.
* Missing or wrong information in the Google Play Console.
* */
class BillingDeveloperErrorException : Throwable()
