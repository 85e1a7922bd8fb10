/*
 * Dagger module that builds each data mapper once for the component's lifetime.
 */
package com.brilaro.di.modules.data

import com.brilaro.data.local.room.model.RoomMapper
import com.brilaro.data.remote.retrofit.model.RetrofitMapper
import com.brilaro.device.util.appUtils.AppUtilImage

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DataMapperModule {

    /**
     * The network mapper gets the injected image utility, and every consumer shares this one
     * instance.
     */
    @Provides
    @Singleton
    fun providesRetrofitMapper(
        appUtilImage: AppUtilImage
    ): RetrofitMapper =
            RetrofitMapper(mAppUtilImage = appUtilImage)

    @Provides
    @Singleton
    fun providesRoomMapper(): RoomMapper =
            RoomMapper()

}
