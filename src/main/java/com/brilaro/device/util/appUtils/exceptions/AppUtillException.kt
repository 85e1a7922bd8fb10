/*
 * Abstract Exception subtype with no message or cause; catching it also catches every subclass.
 */
package com.brilaro.device.util.appUtils.exceptions

abstract class AppUtillException : Exception()
