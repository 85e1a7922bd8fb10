/*
 * AppUtillException subclass carrying no message or cause, so handlers can tell it apart only by
 * its type.
 */
package com.brilaro.device.util.appUtils.exceptions

class FileDoesNotCreated : AppUtillException()
