/*
 * Wraps DataMapperModule.providesRoomMapper as a Factory with no dependencies. get() simply calls
 * the module through the static helper, which throws if the module returns null.
 */
package com.brilaro.di.modules.data;

import com.brilaro.data.local.room.model.RoomMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataMapperModule_ProvidesRoomMapperFactory implements Factory<RoomMapper> {
  private final DataMapperModule module;

  public DataMapperModule_ProvidesRoomMapperFactory(DataMapperModule module) {
    this.module = module;
  }

  @Override
  public RoomMapper get() {
    return providesRoomMapper(module);
  }

  public static DataMapperModule_ProvidesRoomMapperFactory create(DataMapperModule module) {
    return new DataMapperModule_ProvidesRoomMapperFactory(module);
  }

  /**
   * Can be called without a factory instance, and the same null check applies.
   */
  public static RoomMapper providesRoomMapper(DataMapperModule instance) {
    return Preconditions.checkNotNull(instance.providesRoomMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
