/*
 * A LinearLayoutManager that changes nothing; it passes the context straight through.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context)
