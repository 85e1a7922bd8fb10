/*
 * Produces the DbClient by resolving a UBidDatabase and a RoomMapper from their providers and
 * passing them to DataModel.providesDbClient. On each get() the database provider is resolved
 * before the mapper. The null check turns a null module result into a NullPointerException
 * carrying the message below.
 */
package com.brilaro.di.modules.data.local.room;

import com.brilaro.data.local.DbClient;
import com.brilaro.data.local.room.UBidDatabase;
import com.brilaro.data.local.room.model.RoomMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModel_ProvidesDbClientFactory implements Factory<DbClient> {
  private final DataModel module;

  private final Provider<UBidDatabase> dbProvider;

  private final Provider<RoomMapper> mapperProvider;

  public DataModel_ProvidesDbClientFactory(DataModel module, Provider<UBidDatabase> dbProvider,
      Provider<RoomMapper> mapperProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DbClient get() {
    // The module is held as a plain instance rather than a provider, so every call goes through
    // the same DataModel object.
    return providesDbClient(module, dbProvider.get(), mapperProvider.get());
  }

  public static DataModel_ProvidesDbClientFactory create(DataModel module,
      Provider<UBidDatabase> dbProvider, Provider<RoomMapper> mapperProvider) {
    return new DataModel_ProvidesDbClientFactory(module, dbProvider, mapperProvider);
  }

  public static DbClient providesDbClient(DataModel instance, UBidDatabase db, RoomMapper mapper) {
    return Preconditions.checkNotNull(instance.providesDbClient(db, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
