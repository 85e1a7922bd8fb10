/*
 * Declares an injectable class that only stores the Application passed to its constructor.
 */
package com.brilaro.device.util.appUtils

import android.app.Application

import javax.inject.Inject

class AppUtilDialog
@Inject
constructor(private val mApplication: Application)
