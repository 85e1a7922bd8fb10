/*
 * Supplies a new FragmentHelper, which has no dependencies, for each injection.
 */
package com.brilaro.di.modules.presenter

import com.brilaro.presenter.common.FragmentHelper

import dagger.Module
import dagger.Provides

@Module
internal class HelpModel {

    @Provides
    fun providesFragmentHelper(): FragmentHelper {
        return FragmentHelper()
    }
}
