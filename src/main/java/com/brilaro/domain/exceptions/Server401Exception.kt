/*
 * Plain Throwable subclass with no message or cause attached.
 */
package com.brilaro.domain.exceptions

class Server401Exception : Throwable()
