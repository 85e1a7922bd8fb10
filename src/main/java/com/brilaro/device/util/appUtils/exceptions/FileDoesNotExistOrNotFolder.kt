/*
 * Message-less AppUtillException subclass; a catch of AppUtillException also handles this one.
 */
package com.brilaro.device.util.appUtils.exceptions

class FileDoesNotExistOrNotFolder : AppUtillException()
