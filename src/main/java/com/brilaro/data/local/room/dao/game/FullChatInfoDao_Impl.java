/*
 * Keeps the RoomDatabase it is given but declares no queries or statements.
 */
package com.brilaro.data.local.room.dao.game;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class FullChatInfoDao_Impl implements FullChatInfoDao {
  private final RoomDatabase __db;

  public FullChatInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
