/*
 * Dagger module that creates the Room database and the two local storage clients, each kept as a
 * single instance per component. DbClient wraps that database together with the shared Room
 * mapper.
 */
package com.brilaro.di.modules.data.local.room

import android.app.Application

import androidx.room.Room

import com.brilaro.data.local.DbClient
import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.data.local.room.UBidDatabase
import com.brilaro.data.local.room.model.RoomMapper
import com.brilaro.device.util.appUtils.AppUtilPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DataModel {

    /************* Room *************/

    @Provides
    @Singleton
    fun providesRoomDataBase(
        app: Application
    ): UBidDatabase {

        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes and no migration exists. Stored rows are lost instead of the app failing
        // to open.
        return Room.databaseBuilder(
            app.applicationContext,
            UBidDatabase::class.java,
            "uBid-database"
        ).fallbackToDestructiveMigration().build()

    }

    @Provides
    @Singleton
    fun providesDbClient(
        db: UBidDatabase,
        mapper: RoomMapper
    ): DbClient =
        DbClient(
            db = db,
            mapper = mapper
        )

    @Provides
    @Singleton
    fun providesPreferencesClient(
        appPref: AppUtilPreferences
    ): PreferencesClient =
            PreferencesClient(appPref)

}
