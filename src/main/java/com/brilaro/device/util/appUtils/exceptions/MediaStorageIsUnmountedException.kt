/*
 * AppUtillException subclass with no message or cause, distinguished from its siblings only by
 * type.
 */
package com.brilaro.device.util.appUtils.exceptions

class MediaStorageIsUnmountedException : AppUtillException()
