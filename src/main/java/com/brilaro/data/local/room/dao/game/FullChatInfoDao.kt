/*
 * Declares an empty interface with no queries or members.
 */
package com.brilaro.data.local.room.dao.game

interface FullChatInfoDao {
}
