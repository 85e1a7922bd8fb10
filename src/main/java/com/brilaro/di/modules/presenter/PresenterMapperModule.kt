/*
 * Lets Dagger supply a fresh ExceptionMapper, with no dependencies, every time one is injected.
 */
package com.brilaro.di.modules.presenter

import com.brilaro.presenter.common.base.ExceptionMapper

import dagger.Module
import dagger.Provides

@Module
internal class PresenterMapperModule {

    
    @Provides
    fun providesExceptionMapper(): ExceptionMapper {
        
        return ExceptionMapper()
    }
}
