/*
 * Supplies the UBidDatabase by resolving the Application provider and calling
 * DataModel.providesRoomDataBase with it. The static helper rejects a null database with a
 * NullPointerException.
 */
package com.brilaro.di.modules.data.local.room;

import android.app.Application;

import com.brilaro.data.local.room.UBidDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModel_ProvidesRoomDataBaseFactory implements Factory<UBidDatabase> {
  private final DataModel module;

  private final Provider<Application> appProvider;

  public DataModel_ProvidesRoomDataBaseFactory(DataModel module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public UBidDatabase get() {
    // get() caches nothing, so each call runs the module method again. Any reuse of one database
    // has to come from the module or from whoever holds this factory.
    return providesRoomDataBase(module, appProvider.get());
  }

  public static DataModel_ProvidesRoomDataBaseFactory create(DataModel module,
      Provider<Application> appProvider) {
    return new DataModel_ProvidesRoomDataBaseFactory(module, appProvider);
  }

  public static UBidDatabase providesRoomDataBase(DataModel instance, Application app) {
    return Preconditions.checkNotNull(instance.providesRoomDataBase(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
